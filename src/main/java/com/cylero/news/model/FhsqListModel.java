/*
 * Defines a parcelable page of return-application rows: a total count plus a list of RowsBean
 * records, each holding twenty-three string fields. The outer writeToParcel writes total first and
 * then the rows, and the protected Parcel constructor reads them back in that same order. Each row
 * parcels itself field by field, so its writeToParcel and its Parcel constructor form a matched
 * pair that has to change together. Both levels expose a CREATOR, which is how readList and other
 * Parcel readers rebuild instances.
 */
package com.cylero.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货申请列表
 **/
public class FhsqListModel implements Parcelable {

    /**
     * Kept separately from rows and never derived from rows.size(). It can differ from the number
     * of rows held, and it defaults to 0 when it is never set.
     */
    private int total;
    /**
     * Null after the no-arg constructor until setRows is called; after unparceling it is always a
     * non-null ArrayList.
     */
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

    /**
     * Every field is a String, including values such as product_price, back_amount and back_num.
     * Callers must therefore parse them before doing arithmetic and must handle null or
     * non-numeric text themselves.
     */
    public static class RowsBean implements Parcelable {

        private String applyoff_image;
        private String code;
        private String arr_man;
        private String agent_name;
        private String arr_tel;
        private String issend;
        private String product_image;
        private String short_back_code;
        private String back_code;
        private String arr_address;
        private String product_price;
        private String product_code;
        private String product_name;
        private String back_amount;
        private String back_reason;
        private String back_demo;
        private String sh_date;
        private String product_id;
        private String product_untl;
        private String agent_code;
        private String applyoff_state;
        private String applyoff_code;
        private String back_num;

        /**
         * The accessors below store and return values unchanged, so any field can come back null
         * when the source did not supply it.
         */
        public String getApplyoff_image() {
            return applyoff_image;
        }

        public void setApplyoff_image(String applyoff_image) {
            this.applyoff_image = applyoff_image;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }

        public String getIssend() {
            return issend;
        }

        public void setIssend(String issend) {
            this.issend = issend;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getShort_back_code() {
            return short_back_code;
        }

        public void setShort_back_code(String short_back_code) {
            this.short_back_code = short_back_code;
        }

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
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

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getBack_reason() {
            return back_reason;
        }

        public void setBack_reason(String back_reason) {
            this.back_reason = back_reason;
        }

        public String getBack_demo() {
            return back_demo;
        }

        public void setBack_demo(String back_demo) {
            this.back_demo = back_demo;
        }

        public String getSh_date() {
            return sh_date;
        }

        public void setSh_date(String sh_date) {
            this.sh_date = sh_date;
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

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }

        public String getApplyoff_state() {
            return applyoff_state;
        }

        public void setApplyoff_state(String applyoff_state) {
            this.applyoff_state = applyoff_state;
        }

        public String getApplyoff_code() {
            return applyoff_code;
        }

        public void setApplyoff_code(String applyoff_code) {
            this.applyoff_code = applyoff_code;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }


        /**
         * The twenty-three writes define the parcel layout and must match the Parcel constructor
         * one for one. For example, inserting a field after code without also reading it there
         * would make arr_man receive agent_name's value, and every field after it would shift the
         * same way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.applyoff_image);
            dest.writeString(this.code);
            dest.writeString(this.arr_man);
            dest.writeString(this.agent_name);
            dest.writeString(this.arr_tel);
            dest.writeString(this.issend);
            dest.writeString(this.product_image);
            dest.writeString(this.short_back_code);
            dest.writeString(this.back_code);
            dest.writeString(this.arr_address);
            dest.writeString(this.product_price);
            dest.writeString(this.product_code);
            dest.writeString(this.product_name);
            dest.writeString(this.back_amount);
            dest.writeString(this.back_reason);
            dest.writeString(this.back_demo);
            dest.writeString(this.sh_date);
            dest.writeString(this.product_id);
            dest.writeString(this.product_untl);
            dest.writeString(this.agent_code);
            dest.writeString(this.applyoff_state);
            dest.writeString(this.applyoff_code);
            dest.writeString(this.back_num);
        }

        public RowsBean() {
        }

        /**
         * Reads the strings positionally in the same order writeToParcel wrote them. readString
         * returns null for any field that was written as null, so null values survive the round
         * trip.
         */
        protected RowsBean(Parcel in) {
            this.applyoff_image = in.readString();
            this.code = in.readString();
            this.arr_man = in.readString();
            this.agent_name = in.readString();
            this.arr_tel = in.readString();
            this.issend = in.readString();
            this.product_image = in.readString();
            this.short_back_code = in.readString();
            this.back_code = in.readString();
            this.arr_address = in.readString();
            this.product_price = in.readString();
            this.product_code = in.readString();
            this.product_name = in.readString();
            this.back_amount = in.readString();
            this.back_reason = in.readString();
            this.back_demo = in.readString();
            this.sh_date = in.readString();
            this.product_id = in.readString();
            this.product_untl = in.readString();
            this.agent_code = in.readString();
            this.applyoff_state = in.readString();
            this.applyoff_code = in.readString();
            this.back_num = in.readString();
        }

        /**
         * Returns 0 because the row holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readList in the outer constructor finds this through RowsBean's class loader to recreate
         * each row, and newArray serves typed array creation.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves total at 0 and rows null, so callers must set rows before iterating them.
     */
    public FhsqListModel() {
    }



    /**
     * total is written before the list. Reversing this order without also changing the constructor
     * would make readInt consume the list's header instead of the count.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeList(this.rows);
    }

    /**
     * Mirrors writeToParcel: it first reads the int count, then reads the rows into a freshly
     * created list.
     */
    protected FhsqListModel(Parcel in) {
        this.total = in.readInt();
        // readList appends into an existing list, so the list is created here first. This
        // guarantees rows is non-null even when the parcel held no elements.
        this.rows = new ArrayList<RowsBean>();
        in.readList(this.rows, RowsBean.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild this model from a Parcel, for example when it is passed
     * through an Intent extra.
     */
    public static final Creator<FhsqListModel> CREATOR = new Creator<FhsqListModel>() {
        @Override
        public FhsqListModel createFromParcel(Parcel source) {
            return new FhsqListModel(source);
        }

        @Override
        public FhsqListModel[] newArray(int size) {
            return new FhsqListModel[size];
        }
    };
}
