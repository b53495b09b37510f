/*
 * Stores a tracking reply: a success flag, a list of traces each holding a station text and a time
 * string, and a reason text.
 */
package com.cylero.news.model;

import java.util.List;

// A courier tracking reply as Kdniao (快递鸟) gives it, passed on by the backend; hence the capitalised keys.
public class WuliuBean {
    /**
     * A primitive boolean, so it is false when never set; a reply without the flag therefore reads
     * as a failure.
     */
    private boolean Success;
    /**
     * Null when the reply carries no traces; getTraces returns this same list, not a copy.
     */
    private List<TracesBean> Traces;
    private String Reason;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public static class TracesBean {
        private String AcceptStation;
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }
    }
}
