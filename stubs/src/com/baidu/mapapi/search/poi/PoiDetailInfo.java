// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi), a plain stand-in: one entry of a POI detail result.
package com.baidu.mapapi.search.poi;

public class PoiDetailInfo {
}
