package com.cylero.news.model.bean;

/**
 * A sub category (left list) of the product lists. Two replies fill that list: the old class
 * query (ClassListModel.RowsBean) and the children of a new series
 * (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO). The list tells them apart by getIntType and
 * casts to the matching class.
 */
public interface ProductTypeChildrenParent {

    /**
     * 1 for a ClassListModel.RowsBean, any other value for a
     * NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO.
     */
    int getIntType();
}
