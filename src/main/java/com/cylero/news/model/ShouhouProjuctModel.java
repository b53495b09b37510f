/*
 * Defines a parcelable list of after-sales product rows with a nullable total count. Each RowsBean
 * parcels seven fields in a fixed order. Its Parcel constructor and its readFromParcel method both
 * read those fields back in that same order, so the three must be kept aligned. The outer class
 * pairs writeToParcel with the same two read paths: the constructor used by CREATOR, and
 * readFromParcel for refilling an existing instance.
 */
package com.cylero.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后产品列表展示
 **/
public class ShouhouProjuctModel implements Parcelable {

    /**
     * Boxed, so it can be null; it is parceled with writeValue, which keeps that null through a
     * round trip.
     */
    private Integer total;
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Parcelable {

        private String product_untl;
        private String product_size;
        /**
         * Boxed, so it can be null until it is set, but the parcel path cannot preserve that null.
         */
        private Integer product_num;
        private String id;
        private String product_code;
        private String product_name;
        private String product_image;

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_untl() {
            return product_untl;
        }

        public void setProduct_untl(String product_untl) {
            this.product_untl = product_untl;
        }

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public Integer getProduct_num() {
            // Maps a missing count to 0, so callers get a number rather than null. For example, an
            // unset product_num reads as 0.
            return product_num==null?0:product_num;
        }

        public void setProduct_num(Integer product_num) {
            this.product_num = product_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public RowsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.product_untl);
            dest.writeString(this.product_size);
            // Writes the value through the getter, so a null count is stored as the int 0. After
            // unparceling, product_num is 0 rather than null.
            dest.writeInt(getProduct_num());
            dest.writeString(this.id);
            dest.writeString(this.product_code);
            dest.writeString(this.product_name);
            dest.writeString(this.product_image);
        }
        /**
         * Refills this existing row from a parcel, using the same read order as the Parcel
         * constructor. It overwrites every field, so any earlier values are lost.
         */
        public void readFromParcel(Parcel source) {
            this.product_untl = source.readString();
            this.product_size = source.readString();
            // readInt always yields a primitive, which is boxed here. The field is never null
            // after reading.
            this.product_num = source.readInt();
            this.id = source.readString();
            this.product_code = source.readString();
            this.product_name = source.readString();
            this.product_image = source.readString();

        }

        protected RowsBean(Parcel in) {
            this.product_untl = in.readString();
            this.product_size = in.readString();
            this.product_num = in.readInt();
            this.id = in.readString();
            this.product_code = in.readString();
            this.product_name = in.readString();
            this.product_image = in.readString();
        }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag together with the value. This is why the reads below use
        // readValue and cast the result back to Integer.
        dest.writeValue(this.total);
        dest.writeList(this.rows);
    }
    /**
     * Overwrites total and replaces rows with a new list, so any list reference obtained earlier
     * from getRows is no longer the one this object holds.
     */
    public void readFromParcel(Parcel source) {
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rows = new ArrayList<RowsBean>();
        source.readList(this.rows, RowsBean.class.getClassLoader());
    }

    public ShouhouProjuctModel() {
    }

    protected ShouhouProjuctModel(Parcel in) {
        // Must read total before rows to match writeToParcel. The new list is created first
        // because readList fills the list it is given.
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rows = new ArrayList<RowsBean>();
        in.readList(this.rows, RowsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShouhouProjuctModel> CREATOR = new Parcelable.Creator<ShouhouProjuctModel>() {
        @Override
        public ShouhouProjuctModel createFromParcel(Parcel source) {
            return new ShouhouProjuctModel(source);
        }

        @Override
        public ShouhouProjuctModel[] newArray(int size) {
            return new ShouhouProjuctModel[size];
        }
    };
}
