/*
 * Plain fields filled by Gson from the reply, made Parcelable so the model with its menu rows and
 * account flags can cross between screens in an Intent or Bundle. Each class writes its fields and
 * reads them back in the same order in its Parcel constructor, and the CREATOR fields are what
 * Android uses to rebuild them.
 */
package com.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the home menu query: the menu entries and the account flags. Parcelable, because the
 * home page hands it to MoreMenuActivity.
 */
public class MenuModel implements Parcelable {
    /**
     * Null until set or filled from JSON, so readers must check it.
     */
    private List<RowsBean> rows;
    private List<TotalsBean> totals;

    public MenuModel() {
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Rows before totals; the Parcel constructor reads them in the same order, and swapping
        // either side would misread the data.
        dest.writeTypedList(this.rows);
        // A null list is written as a length of -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.totals);
    }

    protected MenuModel(Parcel in) {
        // Each row is rebuilt through RowsBean.CREATOR, which calls the Parcel constructor.
        this.rows = in.createTypedArrayList(RowsBean.CREATOR);
        this.totals = in.createTypedArrayList(TotalsBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<MenuModel> CREATOR = new Creator<MenuModel>() {
        @Override
        public MenuModel createFromParcel(Parcel source) {
            return new MenuModel(source);
        }

        @Override
        public MenuModel[] newArray(int size) {
            return new MenuModel[size];
        }
    };
    /**
     * One menu entry. The four-argument constructor makes a local entry, such as "更多".
     */
    public static class RowsBean implements Parcelable {
        private String menu_img;//图标
        private String gnmc;//功能名称
        private String gnid;//功能id
        private String menu_url;
        private String sjmc;//上级(分组)名称

        public RowsBean() {
        }

        /**
         * sjmc is left null in an entry built here.
         */
        public RowsBean(String menu_img, String gnmc, String gnid, String menu_url) {
            this.menu_img = menu_img;
            this.gnmc = gnmc;
            this.gnid = gnid;
            this.menu_url = menu_url;
        }

        public String getMenu_img() {
            return menu_img;
        }

        public void setMenu_img(String menu_img) {
            this.menu_img = menu_img;
        }

        public String getGnmc() {
            return gnmc;
        }

        public void setGnmc(String gnmc) {
            this.gnmc = gnmc;
        }

        public String getGnid() {
            return gnid;
        }

        public void setGnid(String gnid) {
            this.gnid = gnid;
        }

        public String getMenu_url() {
            return menu_url;
        }

        public void setMenu_url(String menu_url) {
            this.menu_url = menu_url;
        }

        public String getSjmc() {
            return sjmc;
        }

        public void setSjmc(String sjmc) {
            this.sjmc = sjmc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings in a fixed order; the Parcel constructor below must read them in
            // exactly this order.
            dest.writeString(this.menu_img);
            dest.writeString(this.gnmc);
            dest.writeString(this.gnid);
            dest.writeString(this.menu_url);
            dest.writeString(this.sjmc);
        }

        protected RowsBean(Parcel in) {
            // Null strings survive the trip, since readString returns null for what writeString
            // stored as null.
            this.menu_img = in.readString();
            this.gnmc = in.readString();
            this.gnid = in.readString();
            this.menu_url = in.readString();
            this.sjmc = in.readString();
        }

        /**
         * Used by MenuModel's Parcel constructor to rebuild each row.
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

    /**
     * Account flags sent with the menu.
     */
    public static class TotalsBean implements Parcelable {
        private String yhz;//用户组
        /**
         * is_fq is carried through unchanged; nothing in this model interprets it.
         */
        private String is_fq;
        private String return_prompt;//non-empty = the password must be reset

        public TotalsBean() {
        }

        public String getYhz() {
            return yhz;
        }

        public void setYhz(String yhz) {
            this.yhz = yhz;
        }

        public String getIs_fq() {
            return is_fq;
        }

        public void setIs_fq(String is_fq) {
            this.is_fq = is_fq;
        }

        public String getReturn_prompt() {
            return return_prompt;
        }

        public void setReturn_prompt(String return_prompt) {
            this.return_prompt = return_prompt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings, read back in the same order by the Parcel constructor.
            dest.writeString(this.yhz);
            dest.writeString(this.is_fq);
            dest.writeString(this.return_prompt);
        }

        protected TotalsBean(Parcel in) {
            this.yhz = in.readString();
            this.is_fq = in.readString();
            this.return_prompt = in.readString();
        }

        /**
         * Rebuilds the account flags for createTypedArrayList in MenuModel's Parcel constructor.
         */
        public static final Creator<TotalsBean> CREATOR = new Creator<TotalsBean>() {
            @Override
            public TotalsBean createFromParcel(Parcel source) {
                return new TotalsBean(source);
            }

            @Override
            public TotalsBean[] newArray(int size) {
                return new TotalsBean[size];
            }
        };
    }
}
