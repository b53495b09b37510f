/*
 * Holds the variant entries of one product as a list of Products_KD_Bean, which remains null until
 * setRows is called.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.Products_KD_Bean;

import java.util.List;

/**
 * Reply of the query of a product's sizes / variants.
 */
public class Products_KD_Rows {
    private List<Products_KD_Bean> rows;

    public List<Products_KD_Bean> getRows() {
        return rows;
    }

    public void setRows(List<Products_KD_Bean> rows) {
        this.rows = rows;
    }
}
