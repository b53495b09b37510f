/*
 * Defines a parcelable list of address rows so the whole list can travel between Android
 * components. The outer object parcels its rows with writeList, which writes each RowsBean through
 * that row's own writeToParcel. The protected Parcel constructor rebuilds the rows through
 * RowsBean.CREATOR. Each row holds seven string fields, and the order they are written in must
 * match the order they are read back.
 */
package com.cylero.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class AddressListModel implements Parcelable {

    public AddressListModel() {
    }

    /**
     * Stays null after the public constructor until setRows is called, but after unparceling it is
     * always a fresh ArrayList, never null.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Parcelable {
        private String jsr;
        private String dwbm;
        private String shdzjc;
        private String isdefault;
        private String shdz;
        private String dz_id;
        private String jsrdh;

        public String getJsr() {
            return jsr;
        }

        public void setJsr(String jsr) {
            this.jsr = jsr;
        }

        public String getDwbm() {
            return dwbm;
        }

        public void setDwbm(String dwbm) {
            this.dwbm = dwbm;
        }

        public String getShdzjc() {
            return shdzjc;
        }

        public void setShdzjc(String shdzjc) {
            this.shdzjc = shdzjc;
        }

        public String getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }

        public String getShdz() {
            return shdz;
        }

        public void setShdz(String shdz) {
            this.shdz = shdz;
        }

        public String getDz_id() {
            return dz_id;
        }

        public void setDz_id(String dz_id) {
            this.dz_id = dz_id;
        }

        public String getJsrdh() {
            return jsrdh;
        }

        public void setJsrdh(String jsrdh) {
            this.jsrdh = jsrdh;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format, because the Parcel constructor reads the strings
            // back by position. Adding, removing or reordering a field here must be mirrored
            // there, or every later field lands in the wrong slot.
            dest.writeString(this.jsr);
            dest.writeString(this.dwbm);
            dest.writeString(this.shdzjc);
            dest.writeString(this.isdefault);
            dest.writeString(this.shdz);
            dest.writeString(this.dz_id);
            dest.writeString(this.jsrdh);
        }

        public RowsBean() {
        }

        /**
         * Reads the seven strings in exactly the order writeToParcel wrote them. A field written
         * as null comes back as null.
         */
        protected RowsBean(Parcel in) {
            this.jsr = in.readString();
            this.dwbm = in.readString();
            this.shdzjc = in.readString();
            this.isdefault = in.readString();
            this.shdz = in.readString();
            this.dz_id = in.readString();
            this.jsrdh = in.readString();
        }

        /**
         * Required by the Parcelable contract; the outer class's readList finds it to recreate
         * each row element.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.rows);
    }

    protected AddressListModel(Parcel in) {
        // The list must exist before readList, which fills the list it is handed instead of
        // creating one.
        this.rows = new ArrayList<RowsBean>();
        // Passing RowsBean's class loader lets the framework resolve the row class and its CREATOR
        // while reading.
        in.readList(this.rows, RowsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddressListModel> CREATOR = new Parcelable.Creator<AddressListModel>() {
        @Override
        public AddressListModel createFromParcel(Parcel source) {
            return new AddressListModel(source);
        }

        @Override
        public AddressListModel[] newArray(int size) {
            return new AddressListModel[size];
        }
    };
}
