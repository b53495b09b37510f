/*
 * Provides JSON helpers: one pulls the objects out of a named array with org.json, and one builds
 * a Gson instance that uses MyTypeAdapterFactory.
 */
package com.cylero.news.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.http.gsonfactory.MyTypeAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtil {
    
    /**
     * 解析 json里面指定key的 json对象数组
     */
    public static List getList4JsonStringKey(String jsonData, String keyName)
    {
        // These defaults mean that a parse failure still returns an empty list rather than null.
        JSONArray data = new JSONArray();
        List list = new ArrayList();
        JSONObject json_test = null;
        try
        {
            json_test = new JSONObject(jsonData);
            data = json_test.getJSONArray(keyName);
            for(int i = 0; i < data.length(); i++)
            {
                JSONObject obj = data.getJSONObject(i);
                // Each element must be a JSON object; the first one that is not throws, and the
                // list keeps only the objects before it.
                list.add(data.getJSONObject(i));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return list;
    }

    public static Gson getCommonGson(){
        // Builds a new Gson on every call; nothing is cached.
        return new GsonBuilder().registerTypeAdapterFactory(
                new MyTypeAdapterFactory()).create();
    }
}
