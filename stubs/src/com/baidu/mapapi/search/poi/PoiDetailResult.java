// Stand-in for the Baidu Map SDK's PoiDetailResult (com.baidu.mapapi.search.poi), a plain stand-in.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
