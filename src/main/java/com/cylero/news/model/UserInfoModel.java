/*
 * Holds a result string and a list of SessionBean records, where each record is a flat set of
 * String fields reached through matching getters and setters. No method computes, checks or
 * converts anything: a value goes in through a setter and comes back unchanged through the getter,
 * and any field never set stays null. Nothing ties one field to another, so related-looking values
 * are only as consistent as the code that fills them.
 */
package com.cylero.news.model;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit one leaves result and session null. equals and
 * hashCode are not overridden, so two instances with equal contents still compare unequal.
 */
public class UserInfoModel {

    /**
     * Stored as given; nothing in this class compares it with the session list or acts on its
     * value.
     */
    private String result;
    /**
     * May be null before setSession is called and may be empty afterwards. Readers must handle
     * both before indexing, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private List<SessionBean> session;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned list changes this object's session.
     */
    public List<SessionBean> getSession() {
        return session;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here. Passing null puts session back to its unset state.
     */
    public void setSession(List<SessionBean> session) {
        this.session = session;
    }

    /**
     * Static nested, so records can be created and kept without any UserInfoModel. Each of the 55
     * fields is a String with its own getter and setter pair that pass the value through
     * unchanged, which leaves parsing, defaults and null handling to callers.
     */
    public static class SessionBean {

        /**
         * A field added here is reachable by callers only once it gets its own getter and setter,
         * as every existing field has.
         */
        private String ADH_AGENTCODE;
        private String AGENT;
        private String AGENT_HEADIMAGE;
        private String ALLOWDISCOUNT;
        private String AUTHAMOUNT;
        private String BGCOLOR;
        private String BGIMAGE;
        private String BRAND_NAME;
        /**
         * CURDATE, CURSHORTDATE, CURTIME, DATE, DAY, DAYCN, MONTH, YEAR, FIRSTDAYSOFCURMONTH and
         * LASTDAYSOFCURMONTH are independent strings. No setter derives one from another, so
         * calling setYEAR leaves CURDATE and the rest untouched.
         */
        private String CURDATE;
        private String CURSHORTDATE;
        private String CURTIME;
        private String DATE;
        private String DAY;
        private String DAYCN;
        private String DWDM;
        private String FIRSTDAYSOFCURMONTH;
        private String FLAG;
        private String GXF;
        private String GXF_TYPE;
        private String IP;
        private String IS_SHARE;
        private String LASTDAYSOFCURMONTH;
        /**
         * LAT, LON and ZOOM are stored as text. A caller needing numbers must parse them and cope
         * with null or non-numeric content, because nothing here rejects such values.
         */
        private String LAT;
        private String LON;
        private String MAX_GDS;
        private String MAX_HSTS;
        private String MONTH;
        private String NEWSDATE;
        /**
         * NEWSDATEE differs from NEWSDATE only by a trailing E, yet it is a separate field with
         * separate accessors. Calling the wrong pair reads or writes the other value with no
         * error.
         */
        private String NEWSDATEE;
        /**
         * The six QX fields share a prefix but no logic; each accessor touches only its own field.
         */
        private String QXCD;
        private String QXCK;
        private String QXDJ;
        private String QXQT;
        private String QXSH;
        private String QXTS;
        private String SJ;
        /**
         * SYSTEMBHD, SYSTEMFHD and SYSTEMTYD differ by a few letters, as do MAX_GDS and MAX_HSTS,
         * GXF and GXF_TYPE, and YHZ and YHZEG. Each setter writes only the field it names.
         */
        private String SYSTEMBHD;
        private String SYSTEMFHD;
        private String SYSTEMTYD;
        private String TITLE;
        private String URL;
        private String WARE;
        /**
         * The WX_ fields and ZFB_EWM are not linked to each other, so one can be set while the
         * others stay null.
         */
        private String WX_EWM;
        private String WX_HEADIMAGE;
        private String WX_NICK;
        private String WX_OPENID;
        private String XM;
        private String YEAR;
        private String YHDM;
        private String YHJB;
        private String YHZ;
        private String YHZEG;
        private String ZFB_EWM;
        private String ZOOM;
        private String ZS;

        /**
         * Returns null when setTITLE was never called; no getter in this class substitutes an
         * empty string or other default.
         */
        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getYHDM() {
            return YHDM;
        }

        public void setYHDM(String YHDM) {
            this.YHDM = YHDM;
        }

        public String getZS() {
            return ZS;
        }

        public void setZS(String ZS) {
            this.ZS = ZS;
        }

        public String getWARE() {
            return WARE;
        }

        public void setWARE(String WARE) {
            this.WARE = WARE;
        }

        /**
         * Held as a String, not a boolean, as are FLAG and ALLOWDISCOUNT. Callers therefore test
         * it by text comparison and must handle null, for example by calling equals on a constant.
         */
        public String getIS_SHARE() {
            return IS_SHARE;
        }

        public void setIS_SHARE(String IS_SHARE) {
            this.IS_SHARE = IS_SHARE;
        }

        public String getALLOWDISCOUNT() {
            return ALLOWDISCOUNT;
        }

        public void setALLOWDISCOUNT(String ALLOWDISCOUNT) {
            this.ALLOWDISCOUNT = ALLOWDISCOUNT;
        }


        public String getLAT() {
            return LAT;
        }

        public void setLAT(String LAT) {
            this.LAT = LAT;
        }

        public String getLON() {
            return LON;
        }

        public void setLON(String LON) {
            this.LON = LON;
        }

        public String getGXF() {
            return GXF;
        }

        public void setGXF(String GXF) {
            this.GXF = GXF;
        }

        public String getGXF_TYPE() {
            return GXF_TYPE;
        }

        public void setGXF_TYPE(String GXF_TYPE) {
            this.GXF_TYPE = GXF_TYPE;
        }

        public String getYHZ() {
            return YHZ;
        }

        public void setYHZ(String YHZ) {
            this.YHZ = YHZ;
        }

        public String getYHZEG() {
            return YHZEG;
        }

        public void setYHZEG(String YHZEG) {
            this.YHZEG = YHZEG;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getDWDM() {
            return DWDM;
        }

        public void setDWDM(String DWDM) {
            this.DWDM = DWDM;
        }

        public String getQXCD() {
            return QXCD;
        }

        public void setQXCD(String QXCD) {
            this.QXCD = QXCD;
        }

        public String getQXQT() {
            return QXQT;
        }

        public void setQXQT(String QXQT) {
            this.QXQT = QXQT;
        }

        public String getQXCK() {
            return QXCK;
        }

        public void setQXCK(String QXCK) {
            this.QXCK = QXCK;
        }

        public String getQXDJ() {
            return QXDJ;
        }

        public void setQXDJ(String QXDJ) {
            this.QXDJ = QXDJ;
        }

        public String getQXTS() {
            return QXTS;
        }

        public void setQXTS(String QXTS) {
            this.QXTS = QXTS;
        }

        public String getQXSH() {
            return QXSH;
        }

        public void setQXSH(String QXSH) {
            this.QXSH = QXSH;
        }

        public String getSJ() {
            return SJ;
        }

        public void setSJ(String SJ) {
            this.SJ = SJ;
        }

        public String getFLAG() {
            return FLAG;
        }

        public void setFLAG(String FLAG) {
            this.FLAG = FLAG;
        }

        public String getYEAR() {
            return YEAR;
        }

        public void setYEAR(String YEAR) {
            this.YEAR = YEAR;
        }

        public String getMONTH() {
            return MONTH;
        }

        public void setMONTH(String MONTH) {
            this.MONTH = MONTH;
        }

        public String getDAY() {
            return DAY;
        }

        public void setDAY(String DAY) {
            this.DAY = DAY;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getAGENT() {
            return AGENT;
        }

        public void setAGENT(String AGENT) {
            this.AGENT = AGENT;
        }

        public String getLASTDAYSOFCURMONTH() {
            return LASTDAYSOFCURMONTH;
        }

        public void setLASTDAYSOFCURMONTH(String LASTDAYSOFCURMONTH) {
            this.LASTDAYSOFCURMONTH = LASTDAYSOFCURMONTH;
        }

        public String getFIRSTDAYSOFCURMONTH() {
            return FIRSTDAYSOFCURMONTH;
        }

        public void setFIRSTDAYSOFCURMONTH(String FIRSTDAYSOFCURMONTH) {
            this.FIRSTDAYSOFCURMONTH = FIRSTDAYSOFCURMONTH;
        }

        public String getCURDATE() {
            return CURDATE;
        }

        public void setCURDATE(String CURDATE) {
            this.CURDATE = CURDATE;
        }

        public String getCURSHORTDATE() {
            return CURSHORTDATE;
        }

        public void setCURSHORTDATE(String CURSHORTDATE) {
            this.CURSHORTDATE = CURSHORTDATE;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getBGCOLOR() {
            return BGCOLOR;
        }

        public void setBGCOLOR(String BGCOLOR) {
            this.BGCOLOR = BGCOLOR;
        }

        public String getBGIMAGE() {
            return BGIMAGE;
        }

        public void setBGIMAGE(String BGIMAGE) {
            this.BGIMAGE = BGIMAGE;
        }

        public String getSYSTEMBHD() {
            return SYSTEMBHD;
        }

        public void setSYSTEMBHD(String SYSTEMBHD) {
            this.SYSTEMBHD = SYSTEMBHD;
        }

        public String getSYSTEMFHD() {
            return SYSTEMFHD;
        }

        public void setSYSTEMFHD(String SYSTEMFHD) {
            this.SYSTEMFHD = SYSTEMFHD;
        }

        public String getSYSTEMTYD() {
            return SYSTEMTYD;
        }

        public void setSYSTEMTYD(String SYSTEMTYD) {
            this.SYSTEMTYD = SYSTEMTYD;
        }

        /**
         * Kept as text like every field here, so no rounding or precision loss happens in this
         * class; turning it into a number is left to the caller.
         */
        public String getAUTHAMOUNT() {
            return AUTHAMOUNT;
        }

        public void setAUTHAMOUNT(String AUTHAMOUNT) {
            this.AUTHAMOUNT = AUTHAMOUNT;
        }

        public String getZOOM() {
            return ZOOM;
        }

        public void setZOOM(String ZOOM) {
            this.ZOOM = ZOOM;
        }

        public String getCURTIME() {
            return CURTIME;
        }

        public void setCURTIME(String CURTIME) {
            this.CURTIME = CURTIME;
        }

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        public String getDAYCN() {
            return DAYCN;
        }

        public void setDAYCN(String DAYCN) {
            this.DAYCN = DAYCN;
        }

        public String getNEWSDATEE() {
            return NEWSDATEE;
        }

        public void setNEWSDATEE(String NEWSDATEE) {
            this.NEWSDATEE = NEWSDATEE;
        }

        public String getNEWSDATE() {
            return NEWSDATE;
        }

        public void setNEWSDATE(String NEWSDATE) {
            this.NEWSDATE = NEWSDATE;
        }

        public String getYHJB() {
            return YHJB;
        }

        public void setYHJB(String YHJB) {
            this.YHJB = YHJB;
        }

        public String getBRAND_NAME() {
            return BRAND_NAME;
        }

        public void setBRAND_NAME(String BRAND_NAME) {
            this.BRAND_NAME = BRAND_NAME;
        }

        public String getWX_HEADIMAGE() {
            return WX_HEADIMAGE;
        }

        public void setWX_HEADIMAGE(String WX_HEADIMAGE) {
            this.WX_HEADIMAGE = WX_HEADIMAGE;
        }

        public String getWX_NICK() {
            return WX_NICK;
        }

        public void setWX_NICK(String WX_NICK) {
            this.WX_NICK = WX_NICK;
        }

        public String getWX_OPENID() {
            return WX_OPENID;
        }

        public void setWX_OPENID(String WX_OPENID) {
            this.WX_OPENID = WX_OPENID;
        }

        public String getWX_EWM() {
            return WX_EWM;
        }

        public void setWX_EWM(String WX_EWM) {
            this.WX_EWM = WX_EWM;
        }

        public String getZFB_EWM() {
            return ZFB_EWM;
        }

        public void setZFB_EWM(String ZFB_EWM) {
            this.ZFB_EWM = ZFB_EWM;
        }

        public String getAGENT_HEADIMAGE() {
            return AGENT_HEADIMAGE;
        }

        public void setAGENT_HEADIMAGE(String AGENT_HEADIMAGE) {
            this.AGENT_HEADIMAGE = AGENT_HEADIMAGE;
        }

        public String getMAX_GDS() {
            return MAX_GDS;
        }

        public void setMAX_GDS(String MAX_GDS) {
            this.MAX_GDS = MAX_GDS;
        }

        public String getMAX_HSTS() {
            return MAX_HSTS;
        }

        public void setMAX_HSTS(String MAX_HSTS) {
            this.MAX_HSTS = MAX_HSTS;
        }

        public String getADH_AGENTCODE() {
            return ADH_AGENTCODE;
        }

        /**
         * Like every setter here, it stores null or empty input as given and checks no format.
         */
        public void setADH_AGENTCODE(String ADH_AGENTCODE) {
            this.ADH_AGENTCODE = ADH_AGENTCODE;
        }
    }
}
