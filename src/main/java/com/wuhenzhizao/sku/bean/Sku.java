/*
 * Holds one sku in the form the sku picker uses: fields copied from a totals entry, plus the sku's
 * spec values (attributes) and a map from spec name to its values. The full constructor sets every
 * field. The short one sets only identity, price, unit and quantity fields plus attributes. The
 * two constructors take product_name and mainImage in opposite orders. The rest is getters and
 * setters with no checks, and getCode returns the same field as getProduct_code2.
 */
package com.wuhenzhizao.sku.bean;

import java.util.List;
import java.util.Map;

/**
 * One choosable sku of a multi-spec product, built from one entry of MoreTypeProductModel.totals.
 * The short constructor (used by the machine picker) leaves the size limits, iszx, dzf and
 * product_attr empty ("") and the fits and special prices null.
 */
public class Sku {
    private String id;//product_code
    private String product_code2;
    private String product_name;
    private String mainImage;//full image url
    private int stockQuantity;//limit of the quantity when iszx is "是"
    private double sellingPrice;
    private String product_untl;
    private String isdecimal;
    private String product_size;
    private String pcs_dj;
    private String zdqdl;
    private int pack_num;
    /**
     * These "" defaults last only through the short constructor. The full one overwrites them with
     * whatever it is given, null included.
     */
    private String door_height = "";
    private String door_width = "";
    private String door_thickness = "";
    private String iszx = "";
    private String dzf = "";//定制费
    private String product_attr = "";
    /**
     * Left null by the short constructor, as are prices and listMap. type_sales then stays 0.0.
     */
    private List<MoreTypeProductModel.TotalsBean.FitProductsBean> fit_series;
    private List<MoreTypeProductModel.TotalsBean.PricesBean> prices;
    /**
     * One SkuAttribute per spec, each holding this sku's value for that spec.
     */
    private List<SkuAttribute> attributes;
    /**
     * The constructor stores the caller's map itself, so later changes to that map show here.
     */
    private Map<String, List<String>> listMap;//spec name -> its values
    private double type_sales;

    /**
     * Sets every field as given. product_name comes before mainImage here, unlike the short
     * constructor.
     */
    public Sku(String id, String product_code2, String product_name, String mainImage,
            int stockQuantity, double sellingPrice, String product_untl, String isdecimal,
            String product_size, String pcs_dj, String zdqdl, int pack_num, String door_height,
            String door_width, String door_thickness, String iszx, String dzf, String product_attr,
            List<MoreTypeProductModel.TotalsBean.FitProductsBean> fit_series,
            List<MoreTypeProductModel.TotalsBean.PricesBean> prices, List<SkuAttribute> attributes,
            Map<String, List<String>> listMap, double type_sales) {
        this.id = id;
        this.product_code2 = product_code2;
        this.product_name = product_name;
        this.mainImage = mainImage;
        this.stockQuantity = stockQuantity;
        this.sellingPrice = sellingPrice;
        this.product_untl = product_untl;
        this.isdecimal = isdecimal;
        this.product_size = product_size;
        this.pcs_dj = pcs_dj;
        this.zdqdl = zdqdl;
        this.pack_num = pack_num;
        this.door_height = door_height;
        this.door_width = door_width;
        this.door_thickness = door_thickness;
        this.iszx = iszx;
        this.dzf = dzf;
        this.product_attr = product_attr;
        this.fit_series = fit_series;
        this.prices = prices;
        this.attributes = attributes;
        this.listMap = listMap;
        this.type_sales = type_sales;
    }

    /**
     * mainImage comes before product_name here, the reverse of the full constructor. Both are
     * Strings, so swapped arguments compile and silently mix up the image and the name.
     */
    public Sku(String id, String product_code2, String mainImage, String product_name,
            int stockQuantity, double sellingPrice, String product_untl, String isdecimal,
            String product_size, String pcs_dj, String zdqdl, int pack_num,
            List<SkuAttribute> attributes) {
        this.id = id;
        this.product_code2 = product_code2;
        this.mainImage = mainImage;
        this.product_name = product_name;
        this.stockQuantity = stockQuantity;
        this.sellingPrice = sellingPrice;
        this.product_untl = product_untl;
        this.isdecimal = isdecimal;
        this.product_size = product_size;
        this.pcs_dj = pcs_dj;
        this.zdqdl = zdqdl;
        this.pack_num = pack_num;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_code2() {
        return product_code2;
    }

    public void setProduct_code2(String product_code2) {
        this.product_code2 = product_code2;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getProduct_untl() {
        return product_untl;
    }

    public void setProduct_untl(String product_untl) {
        this.product_untl = product_untl;
    }

    public String getIsdecimal() {
        return isdecimal;
    }

    public void setIsdecimal(String isdecimal) {
        this.isdecimal = isdecimal;
    }

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public String getPcs_dj() {
        return pcs_dj;
    }

    public void setPcs_dj(String pcs_dj) {
        this.pcs_dj = pcs_dj;
    }

    public String getZdqdl() {
        return zdqdl;
    }

    public void setZdqdl(String zdqdl) {
        this.zdqdl = zdqdl;
    }

    public int getPack_num() {
        return pack_num;
    }

    public void setPack_num(int pack_num) {
        this.pack_num = pack_num;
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

    public String getIszx() {
        return iszx;
    }

    public void setIszx(String iszx) {
        this.iszx = iszx;
    }

    public String getDzf() {
        return dzf;
    }

    public void setDzf(String dzf) {
        this.dzf = dzf;
    }

    public String getProduct_attr() {
        return product_attr;
    }

    public void setProduct_attr(String product_attr) {
        this.product_attr = product_attr;
    }

    public List<MoreTypeProductModel.TotalsBean.FitProductsBean> getFit_series() {
        return fit_series;
    }

    public void setFit_series(List<MoreTypeProductModel.TotalsBean.FitProductsBean> fit_series) {
        this.fit_series = fit_series;
    }

    public List<MoreTypeProductModel.TotalsBean.PricesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<MoreTypeProductModel.TotalsBean.PricesBean> prices) {
        this.prices = prices;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public Map<String, List<String>> getListMap() {
        return listMap;
    }

    public void setListMap(Map<String, List<String>> listMap) {
        this.listMap = listMap;
    }

    public double getType_sales() {
        return type_sales;
    }

    public void setType_sales(double type_sales) {
        this.type_sales = type_sales;
    }

    /**
     * The second product code, under the name the machine picker reads it by.
     */
    public String getCode() {
        return product_code2;
    }
}
