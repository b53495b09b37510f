/*
 * Holds the parsed reply of the multi-spec product query as plain beans. rows lists each spec with
 * its values. Each totals entry is one sku whose sku_value gives one value per row in the same
 * order, so position i of sku_value belongs to rows[i]. Each sku also carries its own fitting
 * groups, each holding fittings, and its own special prices. Most quantities and prices below the
 * sku's own price arrive as strings and must be parsed before any arithmetic.
 */
package com.wuhenzhizao.sku.bean;

import java.util.List;

/**
 * Reply of the multi-spec product query: the specs (rows) and one entry per sku (totals).
 */
public class MoreTypeProductModel {
    /**
     * Order matters: the i-th value in every sku's sku_value belongs to the i-th row here.
     */
    private List<RowsBean> rows;
    private List<TotalsBean> totals;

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

    /**
     * One spec of the product: its name and its comma-separated values.
     */
    public static class RowsBean {
        private String attr_id;//规格名
        /**
         * Example: one row with content "A,B" and another with "S,M" allow four combinations. A
         * sku with sku_value "B,S" takes B for the first row and S for the second.
         */
        private String content;//该规格的可选值, comma-separated

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One sku of the product with its price, limits, fittings and special prices.
     */
    public static class TotalsBean {
        /**
         * Becomes Sku.id. product_code2 is carried separately and is what Sku.getCode returns.
         */
        private String product_code;
        private String product_code2;
        private String product_name;
        private String product_image;
        private String product_size;
        private String product_untl;
        /**
         * Price of one unit. The special prices in prices are separate text values and are not
         * applied to this field.
         */
        private double product_price;
        private double type_sales;
        /**
         * Primitive, so an entry without it reads as 0. The same holds for product_price and
         * type_sales.
         */
        private int pack_num;//装箱数量
        private String sku_value;//该sku每个规格的值, comma-separated in the order of rows
        private String isdecimal;//"1" = quantity may have decimals
        private String pcs_dj;//计价方式
        /**
         * Kept as text, so it must be parsed before it is compared with a quantity.
         */
        private String zdqdl;//最低起订量
        private String door_height;
        private String door_width;
        private String door_thickness;
        /**
         * Compared as text. Sku.stockQuantity limits the quantity when this is "是".
         */
        private String iszx;
        private String dzf;//定制费
        private String product_attr;
        private String isvisible;//"是" = the sku the picker opens on
        /**
         * Left null unless set, so a sku without fittings must be checked before iterating. prices
         * behaves the same way.
         */
        private List<FitProductsBean> fit_products;
        /**
         * Each special price brings its own type, title and memo. Its price is text, unlike
         * product_price above.
         */
        private List<PricesBean> prices;

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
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

        public String getProduct_untl() {
            return product_untl;
        }

        public void setProduct_untl(String product_untl) {
            this.product_untl = product_untl;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public double getType_sales() {
            return type_sales;
        }

        public void setType_sales(double type_sales) {
            this.type_sales = type_sales;
        }

        public int getPack_num() {
            return pack_num;
        }

        public void setPack_num(int pack_num) {
            this.pack_num = pack_num;
        }

        public String getSku_value() {
            return sku_value;
        }

        public void setSku_value(String sku_value) {
            this.sku_value = sku_value;
        }

        public String getIsdecimal() {
            return isdecimal;
        }

        public void setIsdecimal(String isdecimal) {
            this.isdecimal = isdecimal;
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

        public String getIsvisible() {
            return isvisible;
        }

        public void setIsvisible(String isvisible) {
            this.isvisible = isvisible;
        }

        public List<FitProductsBean> getFit_products() {
            return fit_products;
        }

        public void setFit_products(List<FitProductsBean> fit_products) {
            this.fit_products = fit_products;
        }

        public List<PricesBean> getPrices() {
            return prices;
        }

        public void setPrices(List<PricesBean> prices) {
            this.prices = prices;
        }

        /**
         * One group of fittings (搭配) offered with the sku.
         */
        public static class FitProductsBean {
            private String fit_name;//配件组名称
            private String fit_type;//"强制" = a choice is required
            private List<ProductsBean> products;

            public String getFit_name() {
                return fit_name;
            }

            public void setFit_name(String fit_name) {
                this.fit_name = fit_name;
            }

            public String getFit_type() {
                return fit_type;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * One fitting that can go with the sku.
             */
            public static class ProductsBean {
                private String fit_id;
                private String product_name;
                private String fit_num;//数量, edited as text
                /**
                 * Text like fit_num, so it must be parsed before any arithmetic.
                 */
                private String fit_price;
                private String isalter;//"否" = quantity cannot be changed
                private String fit_choose;//"是" = chosen by default

                public String getFit_id() {
                    return fit_id;
                }

                public void setFit_id(String fit_id) {
                    this.fit_id = fit_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public String getFit_num() {
                    return fit_num;
                }

                public void setFit_num(String fit_num) {
                    this.fit_num = fit_num;
                }

                public String getFit_price() {
                    return fit_price;
                }

                public void setFit_price(String fit_price) {
                    this.fit_price = fit_price;
                }

                public String getIsalter() {
                    return isalter;
                }

                public void setIsalter(String isalter) {
                    this.isalter = isalter;
                }

                public String getFit_choose() {
                    return fit_choose;
                }

                public void setFit_choose(String fit_choose) {
                    this.fit_choose = fit_choose;
                }
            }
        }

        /**
         * One special price (特价) offered for the sku.
         */
        public static class PricesBean {
            private String product_type;//特价类型
            /**
             * A String, unlike TotalsBean.product_price, which is a double.
             */
            private String product_price;
            private String prices_title;
            private String prices_memo;

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getPrices_title() {
                return prices_title;
            }

            public void setPrices_title(String prices_title) {
                this.prices_title = prices_title;
            }

            public String getPrices_memo() {
                return prices_memo;
            }

            public void setPrices_memo(String prices_memo) {
                this.prices_memo = prices_memo;
            }
        }
    }
}
