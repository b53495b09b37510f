/*
 * Holds one selected product variant in memory and lets Android pass it between components as a
 * Parcelable. Its product fields mirror the ones Gson fills in
 * DingzhiTypeProductModel.DataDTO.DingzhiCanpin. It also carries a list of SkuAttribute values, a
 * string-to-list map and the fitting groups typed by
 * DingzhiTypeProductModel.DingzhiCanpinFitDataBean. writeToParcel writes a subset of the fields in
 * a fixed order. Boxed numbers and the price are preceded by a presence byte. The CREATOR reads
 * none of them back.
 */
package com.wuhenzhizao.sku.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class DingzhiSku implements Parcelable {
    /**
     * 属性
     */
    private List<SkuAttribute> attributes;
    /**
     * Keys map to lists of strings; this field is reached only through its getter and setter.
     */
    private Map<String, List<String>> listMap;

    /**
     * 包装数量
     */
    private Integer packNum;
    private String pcsDj;
    private String productImage;
    /**
     * Boxed Double, unlike productPrice, so callers must handle null from getOldProductPrice.
     */
    private Double oldProductPrice;
    private String zxgg;
    private String productSize;
    private String doorWidth;
    /**
     * Primitive, so it starts at 0.0 and can never be null, even though its setter takes a Double.
     */
    private double productPrice;
    private String productCode;
    private String productName;
    private String isabled;
    private String doorHeight;
    private String skuValue;
    private String productId;
    private String productUntl;
    /**
     * Nullable like packNum and written to the parcel with the same presence byte.
     */
    private Integer qdl;

    private String skuName;
    private String diyName;
    private String spuId;
    /**
     * 虚拟销售量
     */
    private double type_sales;

    /**
     * 门扇封边厚度
     */
    private String door_thickness;

    /**
     * Uses the nested bean type of DingzhiTypeProductModel, so a fitting group parsed there can be
     * stored here without conversion.
     */
    private List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean> fit_series;


    /**
     * Leaves every reference field null and the two primitive doubles at 0.0; CREATOR also builds
     * instances this way.
     */
    public DingzhiSku() {
    };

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

    public Integer getPackNum() {
        return packNum;
    }

    public void setPackNum(Integer packNum) {
        this.packNum = packNum;
    }

    public String getPcsDj() {
        return pcsDj;
    }

    public void setPcsDj(String pcsDj) {
        this.pcsDj = pcsDj;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    /**
     * Returns null when no old price was set.
     */
    public Double getOldProductPrice() {
        return oldProductPrice;
    }

    public void setOldProductPrice(Double oldProductPrice) {
        this.oldProductPrice = oldProductPrice;
    }

    public String getZxgg() {
        return zxgg;
    }

    public void setZxgg(String zxgg) {
        this.zxgg = zxgg;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getDoorWidth() {
        return doorWidth;
    }

    public void setDoorWidth(String doorWidth) {
        this.doorWidth = doorWidth;
    }

    public double getProductPrice() {
        return productPrice;
    }

    /**
     * The Double argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIsabled() {
        return isabled;
    }

    public void setIsabled(String isabled) {
        this.isabled = isabled;
    }

    public String getDoorHeight() {
        return doorHeight;
    }

    public void setDoorHeight(String doorHeight) {
        this.doorHeight = doorHeight;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductUntl() {
        return productUntl;
    }

    public void setProductUntl(String productUntl) {
        this.productUntl = productUntl;
    }

    public Integer getQdl() {
        return qdl;
    }

    public void setQdl(Integer qdl) {
        this.qdl = qdl;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getDiyName() {
        return diyName;
    }

    public void setDiyName(String diyName) {
        this.diyName = diyName;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public double getType_sales() {
        return type_sales;
    }

    public void setType_sales(double type_sales) {
        this.type_sales = type_sales;
    }

    public String getDoor_thickness() {
        return door_thickness;
    }

    public void setDoor_thickness(String door_thickness) {
        this.door_thickness = door_thickness;
    }

    public List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean> getFit_series() {
        return fit_series;
    }

    public void setFit_series(List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean> fit_series) {
        this.fit_series = fit_series;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each element through its own writeToParcel;
        // a null list is written as size -1.
        dest.writeTypedList(attributes);
        // Presence byte before a boxed value: for packNum 4 it writes 1 then 4; for null it writes
        // only 0, and any reader must check the byte before reading the int.
        if (packNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(packNum);
        }
        dest.writeString(pcsDj);
        dest.writeString(productImage);
        if (oldProductPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oldProductPrice);
        }
        dest.writeString(zxgg);
        dest.writeString(productSize);
        dest.writeString(doorWidth);
        // The primitive price has no null, so 0.0 is treated as absent. For 12.5 it writes byte 1
        // then 12.5; for 0.0 it writes only byte 0.
        if (productPrice == 0.0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productPrice);
        }
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(isabled);
        dest.writeString(doorHeight);
        dest.writeString(skuValue);
        dest.writeString(productId);
        dest.writeString(productUntl);
        // Same presence-byte pattern as packNum, placed after productUntl in the write order.
        if (qdl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qdl);
        }
        dest.writeString(skuName);
        dest.writeString(diyName);
        dest.writeString(spuId);
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DingzhiSku> CREATOR = new Creator<DingzhiSku>() {
        // Returns an empty instance; the written fields are not read back
        @Override
        public DingzhiSku createFromParcel(Parcel in) {
            return new DingzhiSku();
        }

        @Override
        public DingzhiSku[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // it.
            return new DingzhiSku[size];
        }
    };
}
