// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi), a plain stand-in: the result of a POI detail search.
package com.baidu.mapapi.search.poi;

import java.util.List;

public class PoiDetailSearchResult {

    private final List<PoiDetailInfo> poiDetailInfoList;

    PoiDetailSearchResult(List<PoiDetailInfo> poiDetailInfoList) {
        this.poiDetailInfoList = poiDetailInfoList;
    }

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
