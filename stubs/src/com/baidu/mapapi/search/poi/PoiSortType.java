// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi), a plain stand-in: the sort order of a nearby search.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    /**
     * This enum has only this constant; the SDK's PoiSortType also has comprehensive.
     */
    distance_from_near_to_far
}
