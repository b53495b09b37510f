package com.brarebex.model;

import java.util.List;

/**
 * After-sales work orders, one page of rows; each order lists its items in childer.
 */
public class GongdanListDataBean {

    private List<GongdanItemBean> rows;

    public List<GongdanItemBean> getRows() {
        return rows;
    }

    public void setRows(List<GongdanItemBean> rows) {
        this.rows = rows;
    }

    public static class GongdanItemBean {

        private String agentName;
        private String shSts;
        private String rq;
        private String shCode;
        private String logisticsNum;
        private String shProductNum;
        private String logisticsType;
        private String logisticsCode;
        private String sendMan;
        private String sendTel;
        private String sendAddress;
        private List<ChilderDTO> childer;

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
            return childer;
        }

        public void setChilder(List<ChilderDTO> childer) {
            this.childer = childer;
        }

        /**
         * One machine or part of the order and the state of its repair.
         */
        public static class ChilderDTO {

            private String productImage;
            private String productName;
            private String partsName;
            private String repairType;
            private String repairSts;
            private String repairNum;
            private String faultMemo;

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
        }
    }
}
