/*
 * Models a JSON response for choosing a customised product, as Gson reads it. The top level holds
 * a message, a code string and a DataDTO. DataDTO carries four parts: a default SPU, a list of
 * spec titles with their options, a list of product variants, and fitting groups. Each fitting
 * group holds its own list of fitting items. Gson fills each field by the key in its
 * SerializedName annotation. Keys absent from the JSON leave references null, primitives at 0, and
 * the type_sales initializer at 0.0. The same key is bound to different Java types in different
 * classes, so the JSON value must suit each one.
 */
package com.wuhenzhizao.sku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 定制商品选择实体
 */
public class DingzhiTypeProductModel {

    /**
     * Gson also accepts a JSON number for a String field and stores its text.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Kept as text, so callers compare codes as strings, not as numbers.
     */
    @SerializedName("code")
    private String code;
    /**
     * Null when the response has no data key; every nested getter must be guarded against that.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * One group of fittings. It is used both as an element of DataDTO.fit_products and as an
     * element of DingzhiSku's fit_series list.
     */
    public static class DingzhiCanpinFitDataBean {

        @SerializedName("fit_pxh")
        private String fit_pxh;
        @SerializedName("fit_type")
        private String fit_type;
        @SerializedName("master_id")
        private String master_id;
        @SerializedName("fit_name")
        private String fit_name;
        /**
         * An int here but a String in DingzhiCanpinFitDataSonBean under the same key. Here the
         * JSON value must be a number or a numeric string, or Gson fails the whole parse; absent,
         * it reads 0.
         */
        @SerializedName("fit_code")
        private int fit_code;

        /**
         * The fitting items of this group; null when the key is absent rather than an empty list.
         */
        @SerializedName("products")
        private List<DingzhiCanpinFitDataSonBean> products;

        public String getMaster_id() {
            return master_id;
        }

        public void setMaster_id(String master_id) {
            this.master_id = master_id;
        }

        public String getFit_type() {
            return fit_type;
        }

        public void setFit_type(String fit_type) {
            this.fit_type = fit_type;
        }

        public String getFit_pxh() {
            return fit_pxh;
        }

        public void setFit_pxh(String fit_pxh) {
            this.fit_pxh = fit_pxh;
        }

        public int getFit_code() {
            return fit_code;
        }

        public void setFit_code(int fit_code) {
            this.fit_code = fit_code;
        }

        public String getFit_name() {
            return fit_name;
        }

        public void setFit_name(String fit_name) {
            this.fit_name = fit_name;
        }

        public List<DingzhiCanpinFitDataSonBean> getProducts() {
            return products;
        }

        public void setProducts(List<DingzhiCanpinFitDataSonBean> products) {
            this.products = products;
        }


        /**
         * One fitting item inside a group. master_id, fit_type, fit_code and fit_name repeat the
         * group's keys at item level.
         */
        public static class DingzhiCanpinFitDataSonBean {
            @SerializedName("master_id")
            private String master_id;
            @SerializedName("fit_type")
            private String fit_type;
            @SerializedName("pcs_dj")
            private String pcs_dj;
            /**
             * Primitive, so an item without fit_id reads 0, which cannot be told apart from a real
             * id of 0.
             */
            @SerializedName("fit_id")
            private int fit_id;
            @SerializedName("product_code")
            private String product_code;
            @SerializedName("product_name")
            private String product_name;
            /**
             * Primitive count; a missing fit_num becomes 0.
             */
            @SerializedName("fit_num")
            private int fit_num;
            @SerializedName("fit_choose")
            private String fit_choose;
            @SerializedName("fit_len")
            private String fit_len;
            /**
             * Boxed, so a missing or null fit_price stays null and must be checked before
             * unboxing.
             */
            @SerializedName("fit_price")
            private Double fit_price;
            @SerializedName("product_id")
            private String product_id;
            @SerializedName("isalter")
            private String isalter;

            /**
             * String at item level, so any JSON scalar is accepted here, unlike the group's int
             * fit_code.
             */
            @SerializedName("fit_code")
            private String fit_code;

            @SerializedName("fit_name")
            private String fit_name;


            public String getMaster_id() {
                return master_id;
            }

            public void setMaster_id(String master_id) {
                this.master_id = master_id;
            }

            public String getFit_type() {
                return fit_type;
            }

            public void setFit_type(String fit_type) {
                this.fit_type = fit_type;
            }

            public String getPcs_dj() {
                return pcs_dj;
            }

            public void setPcs_dj(String pcs_dj) {
                this.pcs_dj = pcs_dj;
            }

            public int getFit_id() {
                return fit_id;
            }

            public void setFit_id(int fit_id) {
                this.fit_id = fit_id;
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

            public int getFit_num() {
                return fit_num;
            }

            public void setFit_num(int fit_num) {
                this.fit_num = fit_num;
            }

            public String getFit_choose() {
                return fit_choose;
            }

            public void setFit_choose(String fit_choose) {
                this.fit_choose = fit_choose;
            }

            public String getFit_len() {
                return fit_len;
            }

            public void setFit_len(String fit_len) {
                this.fit_len = fit_len;
            }

            public Double getFit_price() {
                return fit_price;
            }

            public void setFit_price(Double fit_price) {
                this.fit_price = fit_price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getIsalter() {
                return isalter;
            }

            public void setIsalter(String isalter) {
                this.isalter = isalter;
            }

            public String getFit_code() {
                return fit_code;
            }

            public void setFit_code(String fit_code) {
                this.fit_code = fit_code;
            }

            public String getFit_name() {
                return fit_name;
            }

            public void setFit_name(String fit_name) {
                this.fit_name = fit_name;
            }
        }
    }

    /**
     * Payload of the response. Each of its four lists or objects is independently null when its
     * key is missing.
     */
    public static class DataDTO {
        @SerializedName("spu")
        private DefaultSpu spu;

        /**
         * Spec dimensions, each with a title and selectable options.
         */
        @SerializedName("spec")
        private List<SpecOptions> spec;

        /**
         * Concrete product variants, one per combination; each variant's spu_id is described as
         * distinguishing each customised size.
         */
        @SerializedName("products")
        private List<DingzhiCanpin> products;

        /**
         * Same group type as DingzhiCanpinFitDataBean above, reused for the data-level fittings.
         */
        @SerializedName("fit_products")
        private List<DingzhiCanpinFitDataBean> fit_products;

        public DefaultSpu getSpu() {
            return spu;
        }

        public void setSpu(DefaultSpu spu) {
            this.spu = spu;
        }

        public List<SpecOptions> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecOptions> spec) {
            this.spec = spec;
        }

        public List<DingzhiCanpin> getProducts() {
            return products;
        }

        public void setProducts(List<DingzhiCanpin> products) {
            this.products = products;
        }


        public List<DingzhiCanpinFitDataBean> getFit_products() {
            return fit_products;
        }

        public void setFit_products(List<DingzhiCanpinFitDataBean> fit_products) {
            this.fit_products = fit_products;
        }

        /**
         * Has the implicit no-arg constructor, so Gson runs the field initializers and type_sales
         * starts at 0.0 before parsing.
         */
        public static class DingzhiCanpin {
            /**
             * diy_name : 产品名称，一级类目名称
             * product_price : 产品售价
             * sku_name : 产品名称(二级三级)
             * pcs_dj : 产品单价
             */

            @SerializedName("pack_num")
            private Integer packNum;

            @SerializedName("pcs_dj")
            private String pcsDj;
            @SerializedName("product_image")
            private String productImage;
            /**
             * The 0.0 initializer survives only when the key is missing; an explicit JSON null
             * replaces it with null.
             */
            @SerializedName("type_sales")
            private Double type_sales=0.0;
            /**
             * Primitive, so a missing key leaves 0.0. getOldProductPrice boxes it, so that getter
             * never returns null.
             */
            @SerializedName("old_product_price")
            private double oldProductPrice;
            @SerializedName("zxgg")
            private String zxgg;
            @SerializedName("product_size")
            private String productSize;
            @SerializedName("door_width")
            private String doorWidth;
            /**
             * Boxed, so a missing price reads null from getProductPrice. Passing that result to
             * DingzhiSku.setProductPrice unboxes it and throws.
             */
            @SerializedName("product_price")
            private Double productPrice;
            @SerializedName("product_code")
            private String productCode;
            @SerializedName("product_name")
            private String productName;
            @SerializedName("isabled")
            private String isabled;
            @SerializedName("door_height")
            private String doorHeight;
            @SerializedName("sku_value")
            private String skuValue;
            @SerializedName("product_id")
            private String productId;
            @SerializedName("product_untl")
            private String productUntl;
            /**
             * Boxed like packNum, so absence is kept as null instead of 0.
             */
            @SerializedName("qdl")
            private Integer qdl;

            @SerializedName("sku_name")
            private String skuName;

            /**
             * Holds the first-level category name, per the list above; it is separate from
             * sku_name.
             */
            @SerializedName("diy_name")
            private String diyName;

            /**
             * 区分定制每个尺寸产品的id
             */
            @SerializedName("spu_id")
            private String spuId;

            /**
             * 门扇封边厚度
             */
            @SerializedName("door_thickness")
            private String door_thickness;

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
             * Autoboxes the primitive field, so callers receive a non-null Double.
             */
            public Double getOldProductPrice() {
                return oldProductPrice;
            }

            public void setOldProductPrice(double oldProductPrice) {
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

            /**
             * May return null, unlike getOldProductPrice, because the field is boxed.
             */
            public Double getProductPrice() {
                return productPrice;
            }

            /**
             * Takes a primitive, so once set through this method the price can no longer be null.
             */
            public void setProductPrice(double productPrice) {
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

            public String getDoor_thickness() {
                return door_thickness;
            }

            public void setDoor_thickness(String door_thickness) {
                this.door_thickness = door_thickness;
            }

            /**
             * Returns 0.0 when the key was absent, or null if the JSON explicitly held null.
             */
            public Double getType_sales() {
                return type_sales;
            }

            public void setType_sales(Double type_sales) {
                this.type_sales = type_sales;
            }
        }

        /**
         * Default selection for the SPU. Its spu_id is bound to an Integer here, while
         * DingzhiCanpin binds the same key to a String, so the JSON must supply a number for this
         * one.
         */
        public static class DefaultSpu {

            @SerializedName("spu_id")
            private Integer spuId;

            @SerializedName("spu_name")
            private String spuName;

            /**
             * Kept as an opaque string; nothing in this class parses it into parts.
             */
            @SerializedName("default_sku")
            private String defaultSku;

            public Integer getSpuId() {
                return spuId;
            }

            public void setSpuId(Integer spuId) {
                this.spuId = spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public String getDefaultSku() {
                return defaultSku;
            }

            public void setDefaultSku(String defaultSku) {
                this.defaultSku = defaultSku;
            }
        }


        /**
         * One spec dimension. The title is its label, id identifies it and options lists its
         * values.
         */
        public static class SpecOptions {
            @SerializedName("title")
            private String title;

            @SerializedName("id")
            private String id;

            @SerializedName("options")
            private List<OptionsItemBean> options;

            /**
             * Read from cal_field and only stored; no calculation on it happens in this class.
             */
            @SerializedName("cal_field")
            private String calField;

            public List<OptionsItemBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsItemBean> options) {
                this.options = options;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCalField() {
                return calField;
            }

            public void setCalField(String calField) {
                this.calField = calField;
            }

            /**
             * Has no no-arg constructor, so Gson creates instances without calling the constructor
             * and fills id and title from the JSON directly.
             */
            public static class OptionsItemBean {
                @SerializedName("id")
                private String id;

                @SerializedName("title")
                private String title;

                /**
                 * No annotation, so Gson would bind it to a JSON key named mainTitle under default
                 * naming; otherwise it stays null until the setter is called.
                 */
                private String mainTitle;


                /**
                 * Lets code build an option by hand; mainTitle is left null by this path too.
                 */
                public OptionsItemBean(String id, String title) {
                    this.id = id;
                    this.title = title;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getMainTitle() {
                    return mainTitle;
                }

                public void setMainTitle(String mainTitle) {
                    this.mainTitle = mainTitle;
                }
            }
        }
    }
}
