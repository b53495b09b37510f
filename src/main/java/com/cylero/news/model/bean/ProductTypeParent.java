package com.cylero.news.model.bean;

/**
 * A top product category of the product lists. Two replies fill those lists: the old category
 * query (TypeListModel.RowsBean) and the new series query (NewProductTopTypeModel.SeriesDataDTO).
 * The lists tell them apart by getIntType and cast to the matching class.
 */
public interface ProductTypeParent {

    /**
     * 1 for a TypeListModel.RowsBean, any other value for a NewProductTopTypeModel.SeriesDataDTO.
     */
    int getIntType();
}
