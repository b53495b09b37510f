/*
 * Holds one page of work orders as a three-level tree. Each order row carries header text fields
 * (agent, status, codes, logistics, sender and factory contacts, account, return method and memo)
 * and a childer list of item rows. Each item row carries its own repair fields and a parts list
 * typed as OrderPeijianModel.RowsBean. Every value is a String or a list stored exactly as set,
 * with plain accessors and no parsing. A screen therefore walks rows, then childer, then parts,
 * checking each level for null.
 */
package com.brarebex.model;

import java.util.List;

/**
 * After-sales work orders, one page of rows; each order lists its items in childer.
 */
public class GongdanListDataBean {

    /**
     * Null until setRows runs. This list and all nested lists are held by reference, not copied.
     */
    private List<GongdanItemBean> rows;

    public List<GongdanItemBean> getRows() {
        return rows;
    }

    public void setRows(List<GongdanItemBean> rows) {
        this.rows = rows;
    }

    /**
     * One order; its header values are text and any of them may be null.
     */
    public static class GongdanItemBean {

        private String agentName;
        /**
         * Status as text. Nothing here limits it to a fixed set of values, so compare it with
         * equals and allow for values the screen does not know.
         */
        private String shSts;
        /**
         * rq is kept as a String exactly as set; nothing here parses it.
         */
        private String rq;
        private String shCode;
        /**
         * Kept as text, so a value with leading zeros or letters passes through unchanged.
         */
        private String logisticsNum;
        /**
         * Text like the other header values; parse it before any arithmetic, and expect it to be
         * blank or null.
         */
        private String shProductNum;
        /**
         * logisticsType and logisticsCode are separate Strings; nothing checks that one is present
         * when the other is.
         */
        private String logisticsType;
        private String logisticsCode;
        /**
         * Sender contact in three Strings; nothing checks the phone number's format.
         */
        private String sendMan;
        private String sendTel;
        private String sendAddress;
        /**
         * Null or empty when an order carries no items, so loop over it only after a null check.
         */
        private List<ChilderDTO> childer;
        private String factoryMan;
        private String factoryTel;
        private String factoryAddress;
        private String invoiceTitle;
        private String sendType;
        private String shMemo;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getShSts() {
            return shSts;
        }

        public void setShSts(String shSts) {
            this.shSts = shSts;
        }

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public String getShCode() {
            return shCode;
        }

        public void setShCode(String shCode) {
            this.shCode = shCode;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public String getShProductNum() {
            return shProductNum;
        }

        public void setShProductNum(String shProductNum) {
            this.shProductNum = shProductNum;
        }

        public String getLogisticsType() {
            return logisticsType;
        }

        public void setLogisticsType(String logisticsType) {
            this.logisticsType = logisticsType;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public String getSendMan() {
            return sendMan;
        }

        public void setSendMan(String sendMan) {
            this.sendMan = sendMan;
        }

        public String getSendTel() {
            return sendTel;
        }

        public void setSendTel(String sendTel) {
            this.sendTel = sendTel;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public List<ChilderDTO> getChilder() {
            // Returns the held list itself, so changes made through it change this order.
            return childer;
        }

        public void setChilder(List<ChilderDTO> childer) {
            this.childer = childer;
        }

        /** 寄送至：工厂联系人 */
        public String getFactoryMan() {
            return factoryMan;
        }

        public void setFactoryMan(String factoryMan) {
            this.factoryMan = factoryMan;
        }

        /** 寄送至：工厂电话 */
        public String getFactoryTel() {
            return factoryTel;
        }

        public void setFactoryTel(String factoryTel) {
            this.factoryTel = factoryTel;
        }

        /** 寄送至：工厂地址 */
        public String getFactoryAddress() {
            return factoryAddress;
        }

        public void setFactoryAddress(String factoryAddress) {
            this.factoryAddress = factoryAddress;
        }

        /** 支付账户 */
        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        /** 回寄方式 */
        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        /** 备注 */
        public String getShMemo() {
            return shMemo;
        }

        public void setShMemo(String shMemo) {
            this.shMemo = shMemo;
        }

        /**
         * One machine or part of the order and the state of its repair.
         */
        public static class ChilderDTO {

            /**
             * Item fields are all text with plain accessors and are null until set.
             */
            private String productImage;
            private String productName;
            private String partsName;
            private String repairType;
            /**
             * Repair status as text; compare it with equals and allow for values the screen does
             * not know.
             */
            private String repairSts;
            /**
             * Kept as text next to receiveNum. Comparing the two needs parsing, since as Strings
             * "10" sorts before "9".
             */
            private String repairNum;
            private String faultMemo;
            private String receiveNum;
            private String dealType;
            private String repairDate;
            private String yieldDate;
            private String maintainMan;
            /**
             * Kept as a String rather than a boolean, so a check must compare against the exact
             * text used, and null means the value was not set.
             */
            private String overWarranty;
            private String repairMemo;
            private String backCode;
            private String backDate;
            /**
             * The hours and money fields are separate Strings. Nothing here checks that
             * repairAmount equals laborAmount plus partsAmount, and adding them as Strings
             * concatenates, for example "30" + "20" gives "3020".
             */
            private String workHours;
            private String laborAmount;
            private String partsAmount;
            private String repairAmount;
            /**
             * Typed as OrderPeijianModel.RowsBean, so this list shares that row type; it is null
             * or empty when no parts are listed.
             */
            private List<OrderPeijianModel.RowsBean> parts;

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getPartsName() {
                return partsName;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }

            public String getRepairType() {
                return repairType;
            }

            public void setRepairType(String repairType) {
                this.repairType = repairType;
            }

            public String getRepairSts() {
                return repairSts;
            }

            public void setRepairSts(String repairSts) {
                this.repairSts = repairSts;
            }

            public String getRepairNum() {
                return repairNum;
            }

            public void setRepairNum(String repairNum) {
                this.repairNum = repairNum;
            }

            public String getFaultMemo() {
                return faultMemo;
            }

            public void setFaultMemo(String faultMemo) {
                this.faultMemo = faultMemo;
            }

            /** 实际收到的数量 */
            public String getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(String receiveNum) {
                this.receiveNum = receiveNum;
            }

            /** 处理方式 */
            public String getDealType() {
                return dealType;
            }

            public void setDealType(String dealType) {
                this.dealType = dealType;
            }

            /** 维修日期 */
            public String getRepairDate() {
                return repairDate;
            }

            public void setRepairDate(String repairDate) {
                this.repairDate = repairDate;
            }

            /** 机器生产日期 */
            public String getYieldDate() {
                return yieldDate;
            }

            public void setYieldDate(String yieldDate) {
                this.yieldDate = yieldDate;
            }

            /** 维修技师 */
            public String getMaintainMan() {
                return maintainMan;
            }

            public void setMaintainMan(String maintainMan) {
                this.maintainMan = maintainMan;
            }

            /** 是否过保修期 */
            public String getOverWarranty() {
                return overWarranty;
            }

            public void setOverWarranty(String overWarranty) {
                this.overWarranty = overWarranty;
            }

            /** 维修备注 */
            public String getRepairMemo() {
                return repairMemo;
            }

            public void setRepairMemo(String repairMemo) {
                this.repairMemo = repairMemo;
            }

            /** 回寄单号 */
            public String getBackCode() {
                return backCode;
            }

            public void setBackCode(String backCode) {
                this.backCode = backCode;
            }

            /** 回寄日期 */
            public String getBackDate() {
                return backDate;
            }

            public void setBackDate(String backDate) {
                this.backDate = backDate;
            }

            /** 维修工时 */
            public String getWorkHours() {
                return workHours;
            }

            public void setWorkHours(String workHours) {
                this.workHours = workHours;
            }

            /** 维修人工费 */
            public String getLaborAmount() {
                return laborAmount;
            }

            public void setLaborAmount(String laborAmount) {
                this.laborAmount = laborAmount;
            }

            /** 配件费用 */
            public String getPartsAmount() {
                return partsAmount;
            }

            public void setPartsAmount(String partsAmount) {
                this.partsAmount = partsAmount;
            }

            /** 维修费用合计 */
            public String getRepairAmount() {
                return repairAmount;
            }

            public void setRepairAmount(String repairAmount) {
                this.repairAmount = repairAmount;
            }

            /** 维修用到的配件 */
            public List<OrderPeijianModel.RowsBean> getParts() {
                // Returns the held list itself, so changes made through it change this item.
                return parts;
            }

            public void setParts(List<OrderPeijianModel.RowsBean> parts) {
                this.parts = parts;
            }
        }
    }
}
