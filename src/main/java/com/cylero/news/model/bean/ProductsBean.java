/*
 * Holds one product record as mutable fields, mostly strings that start as empty text, plus three
 * price figures kept as doubles. Values go in and out through plain getters and setters, and a
 * handful of setters return the object itself so calls can be chained. The object can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must list
 * the same fields in the same order and with the same types, and CREATOR connects that constructor
 * to the platform. toString renders the object as JSON through JsonUtil.
 */
package com.cylero.news.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylero.news.utils.JsonUtil;

public class ProductsBean implements Parcelable {
    /**
     * Most string fields start as empty text rather than null, but any setter or the Parcel
     * constructor can still store null in them.
     */
    private String gas_type = "";//柜身颜色
    private String gas_style = "";//柜身结构
    private String pcs_dj = "";//门板规格
    private String isvisible = "";//是否新品
    private String code = "";//编号
    private String product_txm = "";//条形码
    private String product_image = "";
    private String product_info="";
    /**
     * No initializer, so the price is 0.0 until a setter or the parcel supplies a value.
     */
    private double product_price;
    private String product_code = "";//产品编号
    private String demo = "";//规格
    private String colors = "";
    private double type_sales;//销售价
    private String rand = "";
    private String xl_name = "";
    private String sizes = "";
    private String product_id = "";//id
    private String product_untl = "";//换算规则
    private String series_name = "";//系列名称
    private String iszx = "";
    private String product_md = "";//门型
    private double type_agent;//经销价
    private String pack_num = "";//包装数量
    private String types = "";
    private String product_size = "";//尺寸
    private String zdqdl = "";//最低起订量
    private String product_num = "";
    private String product_color = "";
    private String product_name = "";//产品详细名称
    private String pack_memo = "";
    private String pack_type = "";//包装类型
    private String series_code = "";//系列编号
    private String xl_code = "";
    private String price_type = "";
    private String product_memo = "";//产品详细描述
    private String sku_value = "";//门板尺寸
    private String spu_id = "";//所属spuid
    private String configfieldname = "";//规格字段
    private String colorfieldname = "";//颜色字段
    private String classfieldname = "";
    private String isdecimal = "";//是否出现小数点，0为不显示，1为显示
    /**
     * Unlike the neighbouring strings, this field has no initializer, so it is null until set or
     * read from a parcel.
     */
    private String diy_name;
    private String door_height = "";//门高
    private String door_width = "";//门宽
    private String door_thickness = "";//门厚
    /**
     * Starts at 0.0 when never set.
     */
    private double old_product_price;
    private String product_syjx="";

    private String pfj="";

    private String channel_name=""; //渠道名称

    private String zxyh="";

    /**
     * Returns empty text in place of null, so callers can use the result without a null check; the
     * other getters here, apart from getChannel_name, hand back the field exactly as stored, null
     * included.
     */
    public String getZxyh() {
        return zxyh==null?"":zxyh;
    }

    /**
     * Returns this object so further setter calls can be chained on it.
     */
    public ProductsBean setZxyh(String zxyh) {
        this.zxyh = zxyh;
        return this;
    }

    /**
     * Same null-to-empty guard as getZxyh.
     */
    public String getChannel_name() {
        return channel_name==null?"":channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    /**
     * Chainable; returns this object.
     */
    public ProductsBean setSku_value(String sku_value) {
        this.sku_value = sku_value;

        return this;
    }

    /**
     * Chainable; returns this object.
     */
    public ProductsBean setSpu_id(String spu_id) {
        this.spu_id = spu_id;

        return this;
    }

    /**
     * Chainable; returns this object.
     */
    public ProductsBean setProduct_syjx(String product_syjx) {
        this.product_syjx = product_syjx;

        return this;
    }

    public double getOld_product_price() {
        return old_product_price;
    }

    /**
     * Chainable like the other setters that return ProductsBean.
     */
    public ProductsBean setOld_product_price(double old_product_price) {

        this.old_product_price = old_product_price;

        return this;
    }

    public String getPfj() {
        return pfj;
    }

    public void setPfj(String pfj) {
        this.pfj = pfj;
    }

    public String getDoor_height() {
        return door_height;
    }

    public void setDoor_height(String door_height) {
        this.door_height = door_height;
    }

    public String getDoor_width() {
        return door_width;
    }

    public void setDoor_width(String door_width) {
        this.door_width = door_width;
    }

    public String getDoor_thickness() {
        return door_thickness;
    }

    public void setDoor_thickness(String door_thickness) {
        this.door_thickness = door_thickness;
    }

    public String getProduct_syjx() {
        return product_syjx;

    }

    public String getSku_value() {
        return sku_value;
    }

    public String getSpu_id() {
        return spu_id;
    }

    /**
     * Two setType_sales overloads exist. The compiler picks this double version for fractional
     * arguments, so 12.5 is kept as 12.5.
     */
    public void setType_sales(double type_sales) {
        this.type_sales = type_sales;
    }

    public String getIsdecimal() {
        return isdecimal;
    }

    public void setIsdecimal(String isdecimal) {
        this.isdecimal = isdecimal;
    }

    public String getConfigfieldname() {
        return configfieldname;
    }

    public void setConfigfieldname(String configfieldname) {
        this.configfieldname = configfieldname;
    }

    public String getColorfieldname() {
        return colorfieldname;
    }

    public void setColorfieldname(String colorfieldname) {
        this.colorfieldname = colorfieldname;
    }

    public String getClassfieldname() {
        return classfieldname;
    }

    public void setClassfieldname(String classfieldname) {
        this.classfieldname = classfieldname;
    }

    public String getGas_type() {
        return gas_type;
    }

    public void setGas_type(String gas_type) {
        this.gas_type = gas_type;
    }

    public String getGas_style() {
        return gas_style;
    }

    public void setGas_style(String gas_style) {
        this.gas_style = gas_style;
    }

    public String getPcs_dj() {
        return pcs_dj;
    }

    public void setPcs_dj(String pcs_dj) {
        this.pcs_dj = pcs_dj;
    }

    public String getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(String isvisible) {
        this.isvisible = isvisible;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProduct_txm() {
        return product_txm;
    }

    public void setProduct_txm(String product_txm) {
        this.product_txm = product_txm;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_info() {
        return product_info;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public double getType_sales() {
        return type_sales;
    }

    /**
     * The compiler picks this overload for int arguments, and the value is widened to double, so
     * 199 is stored as 199.0.
     */
    public void setType_sales(int type_sales) {
        this.type_sales = type_sales;
    }

    public String getRand() {
        return rand;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

    public String getXl_name() {
        return xl_name;
    }

    public void setXl_name(String xl_name) {
        this.xl_name = xl_name;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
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

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getIszx() {
        return iszx;
    }

    public void setIszx(String iszx) {
        this.iszx = iszx;
    }

    public String getProduct_md() {
        return product_md;
    }

    public void setProduct_md(String product_md) {
        this.product_md = product_md;
    }

    public double getType_agent() {
        return type_agent;
    }

    public void setType_agent(double type_agent) {
        this.type_agent = type_agent;
    }

    public String getPack_num() {
        return pack_num;
    }

    public void setPack_num(String pack_num) {
        this.pack_num = pack_num;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public String getZdqdl() {
        return zdqdl;
    }

    public void setZdqdl(String zdqdl) {
        this.zdqdl = zdqdl;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getProduct_color() {
        return product_color;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPack_memo() {
        return pack_memo;
    }

    public void setPack_memo(String pack_memo) {
        this.pack_memo = pack_memo;
    }

    public String getPack_type() {
        return pack_type;
    }

    public void setPack_type(String pack_type) {
        this.pack_type = pack_type;
    }

    public String getSeries_code() {
        return series_code;
    }

    public void setSeries_code(String series_code) {
        this.series_code = series_code;
    }

    public String getXl_code() {
        return xl_code;
    }

    public void setXl_code(String xl_code) {
        this.xl_code = xl_code;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProduct_memo() {
        return product_memo;
    }

    public void setProduct_memo(String product_memo) {
        this.product_memo = product_memo;
    }


    public String getDiy_name() {
        return diy_name;
    }

    public void setDiy_name(String diy_name) {
        this.diy_name = diy_name;
    }


    /**
     * Returns the JSON text that the object from JsonUtil.getCommonGson() produces for this
     * instance, so string output shows field values instead of Object's class-name-and-hash form.
     */
    @Override
    public String toString() {
        return JsonUtil.getCommonGson().toJson(this);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back one for one. Parcel
     * stores values without names, so adding, removing or reordering a line here without the same
     * change there shifts every later read onto the wrong field or type. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gas_type);
        dest.writeString(this.gas_style);
        dest.writeString(this.pcs_dj);
        dest.writeString(this.isvisible);
        dest.writeString(this.code);
        dest.writeString(this.product_txm);
        dest.writeString(this.product_image);
        dest.writeString(this.product_info);
        // Prices go out with writeDouble and must be read with readDouble at the same position;
        // reading one as a string would misalign every later field.
        dest.writeDouble(this.product_price);
        dest.writeString(this.product_code);
        dest.writeString(this.demo);
        dest.writeString(this.colors);
        dest.writeDouble(this.type_sales);
        dest.writeString(this.rand);
        dest.writeString(this.xl_name);
        dest.writeString(this.sizes);
        dest.writeString(this.product_id);
        dest.writeString(this.product_untl);
        dest.writeString(this.series_name);
        dest.writeString(this.iszx);
        dest.writeString(this.product_md);
        dest.writeDouble(this.type_agent);
        dest.writeString(this.pack_num);
        dest.writeString(this.types);
        dest.writeString(this.product_size);
        dest.writeString(this.zdqdl);
        dest.writeString(this.product_num);
        dest.writeString(this.product_color);
        dest.writeString(this.product_name);
        dest.writeString(this.pack_memo);
        dest.writeString(this.pack_type);
        dest.writeString(this.series_code);
        dest.writeString(this.xl_code);
        dest.writeString(this.price_type);
        dest.writeString(this.product_memo);
        dest.writeString(this.sku_value);
        dest.writeString(this.spu_id);
        dest.writeString(this.configfieldname);
        dest.writeString(this.colorfieldname);
        dest.writeString(this.classfieldname);
        dest.writeString(this.isdecimal);
        dest.writeString(this.door_height);
        dest.writeString(this.door_width);
        dest.writeString(this.door_thickness);
        // diy_name may be null here; writeString accepts null and readString gives null back for
        // it.
        dest.writeString(this.diy_name);
    }

    /**
     * Leaves every field at its declared default: empty text for most strings, null for diy_name
     * and 0.0 for the doubles.
     */
    public ProductsBean() {
    }

    /**
     * Field initializers run before this body, so a field that is not read here keeps its declared
     * default. Every field read here is overwritten, and it becomes null if null was written.
     */
    protected ProductsBean(Parcel in) {
        this.gas_type = in.readString();
        this.gas_style = in.readString();
        this.pcs_dj = in.readString();
        this.isvisible = in.readString();
        this.code = in.readString();
        this.product_txm = in.readString();
        this.product_image = in.readString();
        this.product_info = in.readString();
        // The three doubles are read at the slots where writeToParcel wrote them: after
        // product_info, after colors and after product_md.
        this.product_price = in.readDouble();
        this.product_code = in.readString();
        this.demo = in.readString();
        this.colors = in.readString();
        this.type_sales = in.readDouble();
        this.rand = in.readString();
        this.xl_name = in.readString();
        this.sizes = in.readString();
        this.product_id = in.readString();
        this.product_untl = in.readString();
        this.series_name = in.readString();
        this.iszx = in.readString();
        this.product_md = in.readString();
        this.type_agent = in.readDouble();
        this.pack_num = in.readString();
        this.types = in.readString();
        this.product_size = in.readString();
        this.zdqdl = in.readString();
        this.product_num = in.readString();
        this.product_color = in.readString();
        this.product_name = in.readString();
        this.pack_memo = in.readString();
        this.pack_type = in.readString();
        this.series_code = in.readString();
        this.xl_code = in.readString();
        this.price_type = in.readString();
        this.product_memo = in.readString();
        this.sku_value = in.readString();
        this.spu_id = in.readString();
        this.configfieldname = in.readString();
        this.colorfieldname = in.readString();
        this.classfieldname = in.readString();
        this.isdecimal = in.readString();
        this.door_height = in.readString();
        this.door_width = in.readString();
        this.door_thickness = in.readString();
        // Read last because it was written last; a field appended to writeToParcel must be
        // appended here as well.
        this.diy_name = in.readString();
    }

    /**
     * The platform looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray supplies typed arrays
     * when lists of products are unparcelled.
     */
    public static final Parcelable.Creator<ProductsBean> CREATOR = new Parcelable.Creator<ProductsBean>() {
        @Override
        public ProductsBean createFromParcel(Parcel source) {
            return new ProductsBean(source);
        }

        @Override
        public ProductsBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the caller to fill.
            return new ProductsBean[size];
        }
    };
}
