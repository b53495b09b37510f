/*
 * Flattens a total count and a list of Rows records into an Android Parcel and rebuilds them from
 * it. Each writeToParcel writes fields in a fixed order, and each protected Parcel constructor,
 * reached through its CREATOR, reads them back in that same order. The outer object writes total
 * and then the list, whose elements go through Rows.writeToParcel. Adding, removing or reordering
 * a field on one side only shifts every later read and corrupts the rebuilt values.
 */
package com.cylero.news.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KucunModel implements Parcelable{

    /**
     * Written and read separately from rows, so nothing keeps it equal to rows.size(); it can
     * report more or fewer entries than the list holds.
     */
    private int total;
    private List<Rows> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * Implements Parcelable so the outer writeList can flatten each element; without it, writing a
     * non-empty rows list to a Parcel would fail.
     */
    public static class Rows implements Parcelable{

        private String pcs_dj;
        private String product_image;
        private String product_size;
        private String product_num;
        /**
         * product_price and type_sales are boxed Double and may be null, while cbjj and
         * product_amount are primitive floats that start at 0. This difference decides which
         * Parcel call is used for each field below.
         */
        private Double product_price;
        private String product_code;
        private String product_name;
        private Double type_sales;
        private float cbjj;
        private String sts;
        private String series_code;
        private String product_id;
        private String product_untl;
        private String xl_code;
        private String id;
        private String agent_code;
        private float product_amount;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg one, so this constructor
         * keeps new Rows() available; the same holds for KucunModel below.
         */
        public Rows(){

        }

        public String getPcs_dj() {
            return pcs_dj;
        }

        public void setPcs_dj(String pcs_dj) {
            this.pcs_dj = pcs_dj;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public Double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(Double product_price) {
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

        public Double getType_sales() {
            return type_sales;
        }

        public void setType_sales(Double type_sales) {
            this.type_sales = type_sales;
        }

        public float getCbjj() {
            return cbjj;
        }

        public void setCbjj(int cbjj) {
            this.cbjj = cbjj;
        }

        public String getSts() {
            return sts;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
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

        public String getXl_code() {
            return xl_code;
        }

        public void setXl_code(String xl_code) {
            this.xl_code = xl_code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }

        public float getProduct_amount() {
            return product_amount;
        }

        public void setProduct_amount(int product_amount) {
            this.product_amount = product_amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pcs_dj);
            dest.writeString(this.product_image);
            dest.writeString(this.product_size);
            dest.writeString(this.product_num);
            // Uses writeValue, not writeDouble, because the boxed field may be null. writeValue
            // stores a type tag first, so a null comes back as null rather than failing on
            // unboxing.
            dest.writeValue(this.product_price);
            dest.writeString(this.product_code);
            dest.writeString(this.product_name);
            dest.writeValue(this.type_sales);
            dest.writeFloat(this.cbjj);
            dest.writeString(this.sts);
            dest.writeString(this.series_code);
            dest.writeString(this.product_id);
            dest.writeString(this.product_untl);
            dest.writeString(this.xl_code);
            dest.writeString(this.id);
            dest.writeString(this.agent_code);
            dest.writeFloat(this.product_amount);
        }

        /**
         * Reads the 17 values in exactly the order writeToParcel wrote them. For example, if
         * writeFloat(cbjj) were moved ahead of writeValue(type_sales), the readValue for
         * type_sales here would start on the float's bytes, and every later field would be
         * misread.
         */
        protected Rows(Parcel in) {
            this.pcs_dj = in.readString();
            this.product_image = in.readString();
            this.product_size = in.readString();
            this.product_num = in.readString();
            this.product_price = (Double) in.readValue(Double.class.getClassLoader());
            this.product_code = in.readString();
            this.product_name = in.readString();
            this.type_sales = (Double) in.readValue(Double.class.getClassLoader());
            this.cbjj = in.readFloat();
            this.sts = in.readString();
            this.series_code = in.readString();
            this.product_id = in.readString();
            this.product_untl = in.readString();
            this.xl_code = in.readString();
            this.id = in.readString();
            this.agent_code = in.readString();
            this.product_amount = in.readFloat();
        }

        /**
         * Android looks this field up by the name CREATOR when unparceling, so it must stay
         * public, static and named exactly so. createFromParcel hands off to the protected
         * constructor.
         */
        public static final Creator<Rows> CREATOR = new Creator<Rows>() {
            @Override
            public Rows createFromParcel(Parcel source) {
                return new Rows(source);
            }

            @Override
            public Rows[] newArray(int size) {
                return new Rows[size];
            }
        };
    }

    public KucunModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total goes first, so the constructor below must read it first.
        dest.writeInt(this.total);
        dest.writeList(this.rows);
    }

    protected KucunModel(Parcel in) {
        this.total = in.readInt();
        // The list is created before readList because readList adds into an existing list instead
        // of returning one. As a result, rows is never null after unparceling.
        this.rows = new ArrayList<Rows>();
        // Rows' class loader lets the Parcel find the Rows CREATOR for each element it rebuilds.
        in.readList(this.rows, Rows.class.getClassLoader());
    }

    public static final Creator<KucunModel> CREATOR = new Creator<KucunModel>() {
        @Override
        public KucunModel createFromParcel(Parcel source) {
            return new KucunModel(source);
        }

        @Override
        public KucunModel[] newArray(int size) {
            return new KucunModel[size];
        }
    };
}
