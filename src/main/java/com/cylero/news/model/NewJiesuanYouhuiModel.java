/*
 * Bundles two lists and two numbers: btList of named amounts, lpAmount, recNum, and recList of
 * product entries. The lists start null and the numbers start at 0 until set. recNum is stored on
 * its own, so nothing keeps it equal to recList's size. Amounts here are doubles, but
 * product_price is a String, so mixing them needs a parse step.
 */
package com.cylero.news.model;

import java.util.List;

public class NewJiesuanYouhuiModel {
    private List<BtListDTO> btList;
    /**
     * A double that reads 0.0 until set, so an unset value cannot be told apart from a real zero.
     */
    private double lpAmount;
    /**
     * Independent of recList; a caller that needs the entry count must decide which of the two to
     * trust.
     */
    private int recNum;
    private List<ReclistDTO> recList;

    public List<BtListDTO> getBtList() {
        return btList;
    }

    public void setBtList(List<BtListDTO> btList) {
        this.btList = btList;
    }

    public double getLpAmount() {
        return lpAmount;
    }

    public void setLpAmount(double lpAmount) {
        this.lpAmount = lpAmount;
    }

    public int getRecNum() {
        return recNum;
    }

    public void setRecNum(int recNum) {
        this.recNum = recNum;
    }

    public List<ReclistDTO> getRecList() {
        return recList;
    }

    public void setRecList(List<ReclistDTO> recList) {
        this.recList = recList;
    }

    /**
     * One allowance (补贴) applied at checkout: its name and amount.
     */
    public static class BtListDTO {
        private String bt_name;
        /**
         * A double, so sums across several entries can carry rounding error, for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double bt_amount;

        public String getBt_name() {
            return bt_name;
        }

        public void setBt_name(String bt_name) {
            this.bt_name = bt_name;
        }

        public double getBt_amount() {
            return bt_amount;
        }

        public void setBt_amount(double bt_amount) {
            this.bt_amount = bt_amount;
        }
    }

    public static class ReclistDTO {
        /**
         * Both counts are ints that default to 0. Nothing here keeps product_num at or below
         * max_num, so any cap has to be enforced by the caller.
         */
        private int product_num;
        private int max_num;
        private String product_id;
        private String product_name;
        private String product_image;
        /**
         * Unlike bt_amount this price is text, so it must be parsed before it can be combined with
         * the double amounts.
         */
        private String product_price;

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }
    }
}
