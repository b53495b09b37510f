/*
 * Holds a list of rows, each with sixteen string fields, and makes it Parcelable. Unlike a typed
 * list, the rows are written with writeList, which stores each element's class name before its
 * fields, and read back with readList, which uses the RowsBean class loader to resolve that name.
 * The outer constructor creates a fresh ArrayList to read into.
 */
package com.brarebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetCodeModel implements Parcelable {

    /**
     * Only field of the outer object; null on an instance built with the no-argument constructor
     * until setRows is called.
     */
    private List<RowsBean> rows;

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
     * writeList writes the size, then each row via writeValue, which for a Parcelable writes its
     * class name followed by the row's own writeToParcel output.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.rows);
    }

    public GetCodeModel() {
    }

    /**
     * rows must be a non-null list before readList, which appends into the list it is given; a
     * list written as null has size -1, so it comes back as an empty list, not null.
     */
    protected GetCodeModel(Parcel in) {
        this.rows = new ArrayList<RowsBean>();
        // The loader resolves the class name stored with each element back to RowsBean.
        in.readList(this.rows, RowsBean.class.getClassLoader());
    }

    /**
     * Must stay a public static field named CREATOR, because Parcel finds it by that name when
     * rebuilding the object.
     */
    public static final Parcelable.Creator<GetCodeModel> CREATOR = new Parcelable.Creator<GetCodeModel>() {
        @Override
        public GetCodeModel createFromParcel(Parcel source) {
            return new GetCodeModel(source);
        }

        @Override
        public GetCodeModel[] newArray(int size) {
            return new GetCodeModel[size];
        }
    };

    /**
     * One row of sixteen string fields; each field stays null until set, or until read from a
     * Parcel that held a non-null string for it.
     */
    public static class RowsBean implements Parcelable {

        private String agent_tel;
        private String az_date;
        private String agent_name;
        private String product_image;
        private String bx_date;
        private String product_id;
        private String product_untl;
        private String sequence_code;
        private String product_size;
        private String product_code;
        private String az_agentcode;
        private String product_name;
        private String az_man;
        private String fxs_agentcode;
        private String az_tel;
        private String az_agentname;

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }

        public String getAz_date() {
            return az_date;
        }

        public void setAz_date(String az_date) {
            this.az_date = az_date;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getBx_date() {
            return bx_date;
        }

        public void setBx_date(String bx_date) {
            this.bx_date = bx_date;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_untl() {
            return product_untl;
        }

        public void setProduct_untl(String product_untl) {
            this.product_untl = product_untl;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getAz_agentcode() {
            return az_agentcode;
        }

        public void setAz_agentcode(String az_agentcode) {
            this.az_agentcode = az_agentcode;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getAz_man() {
            return az_man;
        }

        public void setAz_man(String az_man) {
            this.az_man = az_man;
        }

        public String getFxs_agentcode() {
            return fxs_agentcode;
        }

        public void setFxs_agentcode(String fxs_agentcode) {
            this.fxs_agentcode = fxs_agentcode;
        }

        public String getAz_tel() {
            return az_tel;
        }

        public void setAz_tel(String az_tel) {
            this.az_tel = az_tel;
        }

        public String getAz_agentname() {
            return az_agentname;
        }

        public void setAz_agentname(String az_agentname) {
            this.az_agentname = az_agentname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sixteen fields in declaration order; the Parcel constructor must read in the
         * same order, or values land in the wrong fields. For example, dropping the az_date read
         * would put az_date's string into agent_name and shift every later field by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.agent_tel);
            dest.writeString(this.az_date);
            dest.writeString(this.agent_name);
            dest.writeString(this.product_image);
            dest.writeString(this.bx_date);
            dest.writeString(this.product_id);
            dest.writeString(this.product_untl);
            dest.writeString(this.sequence_code);
            dest.writeString(this.product_size);
            dest.writeString(this.product_code);
            dest.writeString(this.az_agentcode);
            dest.writeString(this.product_name);
            dest.writeString(this.az_man);
            dest.writeString(this.fxs_agentcode);
            dest.writeString(this.az_tel);
            dest.writeString(this.az_agentname);
        }

        public RowsBean() {
        }

        /**
         * Mirrors writeToParcel with one readString per field; a null written there reads back as
         * null here.
         */
        protected RowsBean(Parcel in) {
            this.agent_tel = in.readString();
            this.az_date = in.readString();
            this.agent_name = in.readString();
            this.product_image = in.readString();
            this.bx_date = in.readString();
            this.product_id = in.readString();
            this.product_untl = in.readString();
            this.sequence_code = in.readString();
            this.product_size = in.readString();
            this.product_code = in.readString();
            this.az_agentcode = in.readString();
            this.product_name = in.readString();
            this.az_man = in.readString();
            this.fxs_agentcode = in.readString();
            this.az_tel = in.readString();
            this.az_agentname = in.readString();
        }

        /**
         * Found by reflection when readList rebuilds each element from its stored class name, so
         * it must keep this name and stay public and static.
         */
        public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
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
