/*
 * Holds a server list result, a total count plus rows of sixteen string fields each, and lets it
 * travel between Android components as a Parcelable. The outer object writes the total and then
 * the rows through the typed-list calls, which hand each row to RowsBean.writeToParcel. The Parcel
 * constructors read everything back in exactly the order it was written.
 */
package com.brarebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChuChangListModel implements Parcelable {

    /**
     * Count carried alongside the list; nothing here derives it from rows, so it can differ from
     * rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes total before rows; the Parcel constructor must read in this same order, because a
     * Parcel holds values by position, not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // writeTypedList stores the element count and then each row's fields without class names;
        // a null list is stored as a count of -1.
        dest.writeTypedList(this.rows);
    }

    /**
     * No-argument constructor, leaving total at 0 and rows null until the setters run.
     */
    public ChuChangListModel() {
    }

    /**
     * Used by CREATOR; mirrors writeToParcel step for step.
     */
    protected ChuChangListModel(Parcel in) {
        this.total = in.readInt();
        // createTypedArrayList rebuilds each row through RowsBean.CREATOR and returns null for a
        // list written as null, so rows can still be null afterwards.
        this.rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<ChuChangListModel> CREATOR = new Parcelable.Creator<ChuChangListModel>() {
        @Override
        public ChuChangListModel createFromParcel(Parcel source) {
            return new ChuChangListModel(source);
        }

        @Override
        public ChuChangListModel[] newArray(int size) {
            return new ChuChangListModel[size];
        }
    };

    /**
     * One row of sixteen string fields; each field stays null until set, or until read from a
     * Parcel that held a non-null string for it.
     */
    public static class RowsBean implements Parcelable {

        private String az_date;
        private String rinse_date;
        private String arr_man;
        private String arr_tel;
        private String product_image;
        private String product_id;
        private String sequence_code;
        private String arr_address;
        private String product_code;
        private String product_name;
        private String fxs_agentname;
        private String ph_date;
        private String fxs_agentcode;
        private String az_man;
        private String domain_man;
        private String az_tel;

        public String getAz_date() {
            return az_date;
        }

        public void setAz_date(String az_date) {
            this.az_date = az_date;
        }

        public String getRinse_date() {
            return rinse_date;
        }

        public void setRinse_date(String rinse_date) {
            this.rinse_date = rinse_date;
        }

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getFxs_agentname() {
            return fxs_agentname;
        }

        public void setFxs_agentname(String fxs_agentname) {
            this.fxs_agentname = fxs_agentname;
        }

        public String getPh_date() {
            return ph_date;
        }

        public void setPh_date(String ph_date) {
            this.ph_date = ph_date;
        }

        public String getFxs_agentcode() {
            return fxs_agentcode;
        }

        public void setFxs_agentcode(String fxs_agentcode) {
            this.fxs_agentcode = fxs_agentcode;
        }

        public String getAz_man() {
            return az_man;
        }

        public void setAz_man(String az_man) {
            this.az_man = az_man;
        }

        public String getDomain_man() {
            return domain_man;
        }

        public void setDomain_man(String domain_man) {
            this.domain_man = domain_man;
        }

        public String getAz_tel() {
            return az_tel;
        }

        public void setAz_tel(String az_tel) {
            this.az_tel = az_tel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The sixteen strings are written in declaration order; moving or adding a field means
         * changing the constructor below the same way, or values shift. For example, swapping the
         * first two reads would put rinse_date's value into az_date.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.az_date);
            dest.writeString(this.rinse_date);
            dest.writeString(this.arr_man);
            dest.writeString(this.arr_tel);
            dest.writeString(this.product_image);
            dest.writeString(this.product_id);
            dest.writeString(this.sequence_code);
            dest.writeString(this.arr_address);
            dest.writeString(this.product_code);
            dest.writeString(this.product_name);
            dest.writeString(this.fxs_agentname);
            dest.writeString(this.ph_date);
            dest.writeString(this.fxs_agentcode);
            dest.writeString(this.az_man);
            dest.writeString(this.domain_man);
            dest.writeString(this.az_tel);
        }

        public RowsBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote, one readString per field; a null written
         * there reads back as null.
         */
        protected RowsBean(Parcel in) {
            this.az_date = in.readString();
            this.rinse_date = in.readString();
            this.arr_man = in.readString();
            this.arr_tel = in.readString();
            this.product_image = in.readString();
            this.product_id = in.readString();
            this.sequence_code = in.readString();
            this.arr_address = in.readString();
            this.product_code = in.readString();
            this.product_name = in.readString();
            this.fxs_agentname = in.readString();
            this.ph_date = in.readString();
            this.fxs_agentcode = in.readString();
            this.az_man = in.readString();
            this.domain_man = in.readString();
            this.az_tel = in.readString();
        }

        /**
         * Used by the outer constructor's createTypedArrayList to build each row; newArray
         * supplies typed arrays for Parcel's array helpers.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }
}
