/*
 * Holds a list of records, each with flat text fields and two nested lists of smaller records. The
 * flat factoryId, factoryMan, factoryTel and factoryAddress sit beside a factory list whose
 * entries have the same four fields, so a caller can copy a chosen entry into the flat fields, but
 * nothing here keeps the two in step. All values are strings that are stored and returned as
 * given, with no checks, and unset fields or lists are null.
 */
package com.brarebex.model;

import java.util.List;

/**
 * What an after-sales application is filed with: the new application's code, the dealer,
 * the return address, the factory that receives it, and the payment accounts.
 */
public class ShouhouInfoDataBean {

    /**
     * Null until set; reading get(0) needs a non-empty list.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it and its own nested classes can be built through implicit no-argument
     * constructors without outer instances.
     */
    public static class RowsDTO {

        /**
         * code and agentCode are separate fields; the class does not relate them.
         */
        private String code;
        private String bxrq;
        private String agentCode;
        private String agentName;
        private String agentType;
        private String sendMan;
        private String sendTel;
        /**
         * The address is split over four fields; joining them for display is the caller's job, and
         * any of them may be null or empty.
         */
        private String sendProv;
        private String sendCity;
        private String sendCounty;
        private String sendAddress;
        /**
         * A flat copy of one factory. It does not change when the factory list below changes, and
         * setting that list does not fill these fields.
         */
        private String factoryId;
        private String factoryMan;
        private String factoryTel;
        private String factoryAddress;
        /**
         * Returned by reference, so edits made through getFactory change this record's list.
         */
        private List<FactoryDTO> factory;
        /**
         * An empty list and null (never set) are different cases, and callers must tell them
         * apart.
         */
        private List<InvoiceDTO> invoice;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Kept as text in whatever form it arrives; no date parsing happens here.
         */
        public String getBxrq() {
            return bxrq;
        }

        public void setBxrq(String bxrq) {
            this.bxrq = bxrq;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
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

        public String getSendProv() {
            return sendProv;
        }

        public void setSendProv(String sendProv) {
            this.sendProv = sendProv;
        }

        public String getSendCity() {
            return sendCity;
        }

        public void setSendCity(String sendCity) {
            this.sendCity = sendCity;
        }

        public String getSendCounty() {
            return sendCounty;
        }

        public void setSendCounty(String sendCounty) {
            this.sendCounty = sendCounty;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryMan() {
            return factoryMan;
        }

        public void setFactoryMan(String factoryMan) {
            this.factoryMan = factoryMan;
        }

        public String getFactoryTel() {
            return factoryTel;
        }

        public void setFactoryTel(String factoryTel) {
            this.factoryTel = factoryTel;
        }

        public String getFactoryAddress() {
            return factoryAddress;
        }

        public void setFactoryAddress(String factoryAddress) {
            this.factoryAddress = factoryAddress;
        }

        /**
         * Hands back the stored list, not a copy; it is null if setFactory was never called.
         */
        public List<FactoryDTO> getFactory() {
            return factory;
        }

        public void setFactory(List<FactoryDTO> factory) {
            this.factory = factory;
        }

        public List<InvoiceDTO> getInvoice() {
            return invoice;
        }

        /**
         * Stores the given list itself, so the caller keeps a live handle to it.
         */
        public void setInvoice(List<InvoiceDTO> invoice) {
            this.invoice = invoice;
        }

        /**
         * A factory address the machines can be sent to.
         */
        public static class FactoryDTO {

            /**
             * Uses the same four field names as the flat fields of RowsDTO; renaming only one side
             * breaks that match for any code that copies between them.
             */
            private String factoryId;
            private String factoryMan;
            private String factoryTel;
            private String factoryAddress;

            public String getFactoryId() {
                return factoryId;
            }

            public void setFactoryId(String factoryId) {
                this.factoryId = factoryId;
            }

            public String getFactoryMan() {
                return factoryMan;
            }

            public void setFactoryMan(String factoryMan) {
                this.factoryMan = factoryMan;
            }

            public String getFactoryTel() {
                return factoryTel;
            }

            public void setFactoryTel(String factoryTel) {
                this.factoryTel = factoryTel;
            }

            public String getFactoryAddress() {
                return factoryAddress;
            }

            public void setFactoryAddress(String factoryAddress) {
                this.factoryAddress = factoryAddress;
            }
        }

        /**
         * A payment account, by title and code.
         */
        public static class InvoiceDTO {

            /**
             * Code and title are independent strings; nothing checks that a code belongs to its
             * title.
             */
            private String invoiceCode;
            private String invoiceTitle;

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }
        }
    }
}
