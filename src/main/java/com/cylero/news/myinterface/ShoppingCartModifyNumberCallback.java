package com.cylero.news.myinterface;

/**
 * The quantity and size a user confirmed in a cart dialog.
 */
public interface ShoppingCartModifyNumberCallback {

    /**
     * @param productNumber the quantity
     * @param productLength the length (height) of a made-to-measure product, or ""
     * @param productCode   the product
     * @param productSize   the chosen size
     * @param productWidth  the width, or ""
     * @param productHoudu  the thickness, or ""
     * @param note          the line remark
     * @param productPrice  the unit price
     */
    void sureModifyCallback(String productNumber, String productLength, String productCode, String productSize,
                            String productWidth, String productHoudu, String note, String productPrice);
}
