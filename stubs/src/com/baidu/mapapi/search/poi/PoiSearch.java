// Stand-in for the Baidu Map SDK's PoiSearch (com.baidu.mapapi.search.poi), a plain stand-in: no map service.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

/**
 * There is no map service here, so every search is answered, on the main thread, with a result that holds no POIs.
 */
public class PoiSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return reportNoPois(option != null);
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return reportNoPois(option != null && option.location != null);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Sends the answer a search gets without a map service: a result with no POIs. */
    private boolean reportNoPois(boolean validOption) {
        if (destroyed || !validOption) {
            return false;
        }
        mainHandler.post(() -> {
            OnGetPoiSearchResultListener l = listener;
            if (l != null) {
                l.onGetPoiResult(new PoiResult(null));
            }
        });
        return true;
    }
}
