/*
 * Defines a parcelable model holding a list of row records, so the list can be passed between
 * Android components inside a Parcel. The outer QingxiModel writes its list with Parcel.writeList,
 * which writes each RowsBean through RowsBean.writeToParcel. Reading goes the other way: CREATOR
 * calls the parcel constructor, and Parcel.readList rebuilds each row through RowsBean.CREATOR.
 * Each RowsBean writes its seventeen String fields in a fixed order and reads them back in that
 * same order, so the two sequences must stay aligned.
 */
package com.brarebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the row list so the whole result can travel as one Parcelable.
 */
public class QingxiModel implements Parcelable {

    /**
     * Stays null after the no-argument constructor until setRows is called; the parcel constructor
     * always assigns a new list.
     */
    private List<RowsBean> rows;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps a reference to the given list without copying it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the element count and then each element through writeValue, which for a
        // RowsBean records its class and calls RowsBean.writeToParcel.
        dest.writeList(this.rows);
    }

    public QingxiModel() {
    }

    /**
     * Rebuilds the model from a Parcel positioned where writeToParcel started writing, so it must
     * consume exactly what that method wrote.
     */
    protected QingxiModel(Parcel in) {
        // readList adds into an existing list rather than returning one, so the list has to be
        // created before the call.
        this.rows = new ArrayList<RowsBean>();
        // The class loader lets the Parcel resolve RowsBean and its CREATOR while it unpacks each
        // element.
        in.readList(this.rows, RowsBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the exact name CREATOR through reflection, so it must stay
     * public, static and named this way.
     */
    public static final Parcelable.Creator<QingxiModel> CREATOR = new Parcelable.Creator<QingxiModel>() {
        @Override
        public QingxiModel createFromParcel(Parcel source) {
            return new QingxiModel(source);
        }

        @Override
        public QingxiModel[] newArray(int size) {
            // Used by the framework when it unparcels arrays of this type; only the array is
            // sized, and its slots start as null.
            return new QingxiModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither this model nor its rows hold file descriptors.
        return 0;
    }


    /**
     * One record of seventeen String fields; any field may be null, since writeString and
     * readString carry null through unchanged.
     */
    public static class RowsBean implements Parcelable {
        private String arr_man;
        private String agent_name;
        private String srv_date;
        private String arr_tel;
        private String product_image;
        private String srv_code;
        private String sequence_code;
        private String arr_address;
        private String srv_sts;
        private String product_name;
        private String yj_rinse;
        private String ph_date;
        private String sj_rinse;
        private String rinse_date;
        private String srv_memo;
        private String product_id;
        private String agent_code;

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getSrv_date() {
            return srv_date;
        }

        public void setSrv_date(String srv_date) {
            this.srv_date = srv_date;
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

        public String getSrv_code() {
            return srv_code;
        }

        public void setSrv_code(String srv_code) {
            this.srv_code = srv_code;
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

        public String getSrv_sts() {
            return srv_sts;
        }

        public void setSrv_sts(String srv_sts) {
            this.srv_sts = srv_sts;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getYj_rinse() {
            return yj_rinse;
        }

        public void setYj_rinse(String yj_rinse) {
            this.yj_rinse = yj_rinse;
        }

        public String getPh_date() {
            return ph_date;
        }

        public void setPh_date(String ph_date) {
            this.ph_date = ph_date;
        }

        public String getSj_rinse() {
            return sj_rinse;
        }

        public void setSj_rinse(String sj_rinse) {
            this.sj_rinse = sj_rinse;
        }

        public String getRinse_date() {
            return rinse_date;
        }

        public void setRinse_date(String rinse_date) {
            this.rinse_date = rinse_date;
        }

        public String getSrv_memo() {
            return srv_memo;
        }

        public void setSrv_memo(String srv_memo) {
            this.srv_memo = srv_memo;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }


        /**
         * The write order here is the wire format: a field added or moved must be added or moved
         * at the same position in the parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.arr_man);
            dest.writeString(this.agent_name);
            dest.writeString(this.srv_date);
            dest.writeString(this.arr_tel);
            dest.writeString(this.product_image);
            dest.writeString(this.srv_code);
            dest.writeString(this.sequence_code);
            dest.writeString(this.arr_address);
            dest.writeString(this.srv_sts);
            dest.writeString(this.product_name);
            dest.writeString(this.yj_rinse);
            dest.writeString(this.ph_date);
            dest.writeString(this.sj_rinse);
            dest.writeString(this.rinse_date);
            dest.writeString(this.srv_memo);
            dest.writeString(this.product_id);
            dest.writeString(this.agent_code);
        }

        public RowsBean() {
        }

        /**
         * Reads fields in the same order writeToParcel wrote them; if two reads were swapped, for
         * example srv_date and arr_tel, each value would land in the other's field with no error
         * raised.
         */
        protected RowsBean(Parcel in) {
            this.arr_man = in.readString();
            this.agent_name = in.readString();
            this.srv_date = in.readString();
            this.arr_tel = in.readString();
            this.product_image = in.readString();
            this.srv_code = in.readString();
            this.sequence_code = in.readString();
            this.arr_address = in.readString();
            this.srv_sts = in.readString();
            this.product_name = in.readString();
            this.yj_rinse = in.readString();
            this.ph_date = in.readString();
            this.sj_rinse = in.readString();
            this.rinse_date = in.readString();
            this.srv_memo = in.readString();
            this.product_id = in.readString();
            this.agent_code = in.readString();
        }

        /**
         * Also located by name through reflection, which Parcel.readList in the outer model
         * depends on to rebuild each row.
         */
        public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                // Allocates an empty array of the requested size for the framework to fill.
                return new RowsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because a row holds only strings and no file descriptors.
            return 0;
        }
    }
}
