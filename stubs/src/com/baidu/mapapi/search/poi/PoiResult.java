// Stand-in for the Baidu Map SDK's PoiResult (com.baidu.mapapi.search.poi), a plain stand-in: a POI search result.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * The result of a city or nearby search; without a map service it holds no POIs (null, as the SDK gives on a failed search).
 */
public class PoiResult {

    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
