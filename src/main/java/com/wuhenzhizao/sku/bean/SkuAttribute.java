/*
 * Holds one spec name and its chosen value, and can be written into and read back from a Parcel.
 * writeToParcel writes key then value, and the Parcel constructor reads them back in the same
 * order, so the two must change together. CREATOR is the factory Parcel uses to rebuild single
 * instances and arrays.
 */
package com.wuhenzhizao.sku.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attribute of a sku: a spec name and the value chosen for it. Parcelable, because DingzhiSku
 * writes its attributes into a Parcel.
 */
public class SkuAttribute implements Parcelable {
    private String key;//属性名, e.g. the attr_id of a spec row
    private String value;//属性值

    /**
     * Leaves key and value null.
     */
    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected SkuAttribute(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel source) {
            return new SkuAttribute(source);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };
}
