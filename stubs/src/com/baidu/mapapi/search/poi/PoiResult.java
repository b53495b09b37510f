// Stand-in for the Baidu Map SDK's PoiResult (com.baidu.mapapi.search.poi), a plain stand-in: a POI search result.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * The result of a city or nearby search: the POIs found, or null after a failed search (as the SDK gives).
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
