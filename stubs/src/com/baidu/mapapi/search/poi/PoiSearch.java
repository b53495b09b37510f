// Stand-in for the Baidu Map SDK's PoiSearch (com.baidu.mapapi.search.poi): sends each search to the place search
// service (api.map.baidu.com/place/v2/search) through OkHttp and answers the listener on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A search answers with the service's rows (name, address, location {lat, lng}); a failed search answers with a
 * result that holds no POIs (null, as the SDK gives).
 */
public class PoiSearch {

    private static final String PLACE_SEARCH = "http://api.map.baidu.com/place/v2/search";
    private static final OkHttpClient CLIENT = new OkHttpClient();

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
        if (option == null) {
            return false;
        }
        HttpUrl.Builder url = search(option.keyword, option.pageCapacity, option.pageNum);
        if (option.city != null) {
            url.addQueryParameter("region", option.city);
        }
        return send(url);
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        HttpUrl.Builder url = search(option.keyword, option.pageCapacity, option.pageNum)
                .addQueryParameter("location", option.location.latitude + "," + option.location.longitude)
                .addQueryParameter("radius", String.valueOf(option.radius));
        return send(url);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static HttpUrl.Builder search(String keyword, int pageCapacity, int pageNum) {
        return HttpUrl.parse(PLACE_SEARCH).newBuilder()
                .addQueryParameter("query", keyword == null ? "" : keyword)
                .addQueryParameter("page_size", String.valueOf(pageCapacity))
                .addQueryParameter("page_num", String.valueOf(pageNum))
                .addQueryParameter("output", "json");
    }

    private boolean send(HttpUrl.Builder url) {
        if (destroyed) {
            return false;
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                List<PoiInfo> pois = null;
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    if (response.isSuccessful() && json.has("rows")) {
                        pois = new ArrayList<>();
                        for (JsonElement e : json.getAsJsonArray("rows")) {
                            pois.add(poi(e.getAsJsonObject()));
                        }
                    }
                } catch (RuntimeException e) {
                    pois = null;
                }
                report(pois);
            }
        });
        return true;
    }

    private static PoiInfo poi(JsonObject row) {
        PoiInfo poi = new PoiInfo();
        poi.name = row.has("name") ? row.get("name").getAsString() : "";
        poi.address = row.has("address") ? row.get("address").getAsString() : "";
        JsonObject location = row.has("location") ? row.getAsJsonObject("location") : new JsonObject();
        poi.location = new LatLng(location.has("lat") ? location.get("lat").getAsDouble() : 0,
                location.has("lng") ? location.get("lng").getAsDouble() : 0);
        return poi;
    }

    private void report(List<PoiInfo> pois) {
        mainHandler.post(() -> {
            OnGetPoiSearchResultListener l = listener;
            if (!destroyed && l != null) {
                // A failed request, or a body without rows, reaches the listener as a PoiResult
                // whose getAllPoi() is null and which carries no error code. The SDK's result
                // carries an error code.
                l.onGetPoiResult(new PoiResult(pois));
            }
        });
    }
}
