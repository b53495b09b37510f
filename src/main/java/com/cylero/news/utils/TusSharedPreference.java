/*
 * Persists app settings and session strings in a single private SharedPreferences file named
 * "itcast", with one getter/setter pair per key. Every call fetches the file through the stored
 * Context, and every setter writes synchronously with commit(), ignoring its result. Most string
 * getters default to an empty string, but cookies, info and gift info default to null.
 * saveUserData also updates OkGo's global common request headers, and getNewJiesuanYouhuiData
 * decodes the stored gift JSON with Gson.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cylero.news.model.NewJiesuanYouhuiModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

// 存储的工具类
public class TusSharedPreference {
    /**
     * Used for every preferences lookup. In saveUserData its application context is also passed to
     * StrUtils.
     */
    private Context context;
    public TusSharedPreference(Context context) {
        this.context = context;
    }

    /**
     * The maintenance, Hkd, Promotion and Staff flags all use the single key "isFrist". Setting
     * any one of them changes what all four getters return, and all of them read false until one
     * is written.
     */
    public void SetMaintenanceRecord(boolean isFrist) {// 保存维修保养温馨提示
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFrist", isFrist);
        editor.commit();
    }

    public boolean GetMaintenanceRecord() {// 获取维修保养温馨提示
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        boolean isFrist = sp.getBoolean("isFrist", false);
        return isFrist;
    }

    /**
     * Writes the same "isFrist" key as SetMaintenanceRecord.
     */
    public void setFristHkd(boolean isFrist) {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFrist", isFrist);
        editor.commit();
    }

    public boolean getFristHkd() {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        boolean isFrist = sp.getBoolean("isFrist", false);
        return isFrist;
    }

    /**
     * Writes the same "isFrist" key as SetMaintenanceRecord.
     */
    public void setFristPromotion(boolean isFrist) {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFrist", isFrist);
        editor.commit();
    }

    public boolean getFristPromotion() {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        boolean isFrist = sp.getBoolean("isFrist", false);
        return isFrist;
    }

    /**
     * Writes the same "isFrist" key as SetMaintenanceRecord.
     */
    public void setFristStaff(boolean isFrist) {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFrist", isFrist);
        editor.commit();
    }

    public boolean getFristStaff() {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        boolean isFrist = sp.getBoolean("isFrist", false);
        return isFrist;
    }




    /**
     * Stored under "username", which is a different key from "username_tt" below.
     */
    public void saveUsernmae(String username) {// 保存用户名
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("username", username);
        editor.commit();
    }

    public String getUsername() {// 获取用户名
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String username = sp.getString("username", "");
        return username;
    }

    /**
     * The argument is stored under "end_date" and read back by getEnd_date, which returns "" when
     * it is unset.
     */
    public void saveEnd_date(String username) {// 保存结束日期
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("end_date", username);
        editor.commit();
    }

    public String getEnd_date() {// 获取结束日期
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String username = sp.getString("end_date", "");
        return username;
    }

    /**
     * Stored under "yxts"; getYxts returns "" when it is unset.
     */
    public void saveYxts(String username) {// 保存yxts
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("yxts", username);
        editor.commit();
    }

    public String getYxts() {// 获取yxts
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);

        String username = sp.getString("yxts", "");
        return username;
    }

    /**
     * Kept apart from "username", so the two values can differ.
     */
    public void saveUsernmae_tt(String username) {// 保存用户名
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("username_tt", username);
        editor.commit();
    }

    /**
     * Kept as a string rather than a boolean; getIsCooper returns "" when it is unset.
     */
    public void saveIsCooper(String iscooper) {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("iscooper", iscooper);
        editor.commit();
    }

    public String getIsCooper() {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String iscooper = sp.getString("iscooper", "");
        return iscooper;
    }

    public String getUsername_tt() {// 获取用户名
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String username = sp.getString("username_tt", "");
        return username;
    }

    /**
     * Stored as given under "password" and read back with "" as the default.
     */
    public void savePassword(String password) {// 保存密码
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("password", password);
        editor.commit();
    }

    public String getPassword() {// 获取密码
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String password = sp.getString("password", "");
        return password;
    }


    /**
     * The user data is committed before the headers are touched, so it is saved even if building
     * the headers fails. The brand comes from StrUtils.getUserDataXX("BRAND") and the token from
     * SharePreferenceUtils "LOGIN_TOKEN".
     */
    public void saveUserData(String userdata) {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userdata", userdata);
        editor.commit();

        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        // When OkGo has no common headers yet, a new set is built holding both entries.
        if (headers == null) {
            headers = new HttpHeaders();
            headers.put("LS.BRAND", StrUtils.getUserDataXX("BRAND", context.getApplicationContext()));
            headers.put("Token", SharePreferenceUtils.getString("LOGIN_TOKEN"));
        } else {
            // 缺少的公共请求头补上
            if (!headers.headersMap.containsKey("LS.BRAND")) {
                headers.put("LS.BRAND", StrUtils.getUserDataXX("BRAND", context.getApplicationContext()));
            }
            if (!headers.headersMap.containsKey("token")) {
                headers.put("Token", SharePreferenceUtils.getString("LOGIN_TOKEN"));
            }
        }
        // The whole set is handed back to OkGo, so later OkGo requests carry these headers.
        OkGo.getInstance().addCommonHeaders(headers);
    }

    public String getUserData() {// 获取用户数据
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String userdata = sp.getString("userdata", "");
        return userdata;
    }

    /**
     * Stored under "url" and read back with "" as the default.
     */
    public void setURL(String url) {// 保存url
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("url", url);
        editor.commit();
    }

    public String getURL() {// 获取url
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String username = sp.getString("url", "");
        return username;
    }

    /**
     * Stored under "imgurl", which is separate from "url".
     */
    public void setImgURL(String imgurl) {// 保存图片url
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("imgurl", imgurl);
        editor.commit();
    }

    public String getImgURL() {// 获取图片url
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String imgurl = sp.getString("imgurl", "");
        return imgurl;
    }
    /**
     * Stored under "type"; getType returns "" when it is unset.
     */
    public void saveType(String type) {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("type", type);
        editor.commit();
    }

    public String getType() {// 获取类型
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String type = sp.getString("type", "");
        return type;
    }


    /**
     * 保存cookies
     */
    public void saveCookies(String cookies) {
        // Stored as one raw string under "cookies".
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("cookies", cookies);
        editor.commit();

    }
    /**
     * Returns null, not "", when no cookies were saved, so callers must check for null.
     */
    public String getCookies() {// 获取cookies
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        return sp.getString("cookies", null);
    }


    /**
     * Stored under the key "wtf"; getInfo returns null when it is unset.
     */
    public void setInfo(String jsonString) {// 保存信息
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("wtf", jsonString);
        editor.commit();
    }

    public String getInfo() {// 获取信息
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        return sp.getString("wtf", null);

    }


        /**
         * Stored under the key "jsonString". This is the text that getNewJiesuanYouhuiData parses,
         * so it must be JSON that fits NewJiesuanYouhuiModel.
         */
        public void setGiftInfo(String jsonString) {//保存赠品信息
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("jsonString", jsonString);
        editor.commit();
    }



    /**
     * Returns null, not "", when nothing was saved.
     */
    public String getGiftInfo() {//获取赠品信息
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        return sp.getString("jsonString", null);

    }



    /**
     * Stored under "pice" as a string, so any numeric parsing is left to callers.
     */
    public void savePice(String pice) {//存经销商金额
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pice", pice);
        editor.commit();
    }

    public String getPice() {//获取经销商金额
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String pice = sp.getString("pice", "");
        return pice;
    }


    /**
     * Stored under "printer_code", even though the parameter is named pice.
     */
    public void savePrinter_code(String pice) {//存打印机编号
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("printer_code", pice);
        editor.commit();
    }

    public String getPrinter_code() {//获取打印机编号
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String pice = sp.getString("printer_code", "");
        return pice;
    }

    /**
     * Stored under "brand_level"; the getter returns "" when it is unset.
     */
    public void setBrandLevel(String brand_level) {//品牌级别
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("brand_level", brand_level);
        editor.commit();
    }

    public String getBrandLevel() {//品牌级别
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String pice = sp.getString("brand_level", "");
        return pice;
    }



    /**
     * Holds only one keyword, so each call overwrites the previous search.
     */
    public void saveSearchKey(String searchKey) {// 搜索关键字
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("searchKey", searchKey);
        editor.commit();
    }

    public String getSearchKey() {// 搜索关键字
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String searchKey = sp.getString("searchKey", "");
        return searchKey;
    }



    /**
     * Stored under "brand_pay"; getBrand_pay returns "" when it is unset.
     */
    public void setBrand_pay(String brand_pay) {//品牌是否收快递费
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("brand_pay", brand_pay);
        editor.commit();
    }

    public String getBrand_pay() {//品牌是否收快递费
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String brand_pay = sp.getString("brand_pay", "");
        return brand_pay;
    }

    //订单支付类型
    public void setPay_type(String pay_type) {
        // Stored under "pay_type", which is separate from the "type" key above.
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pay_type", pay_type);
        editor.commit();
    }
    public String getPay_type() {
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String type = sp.getString("pay_type", "");
        return type;
    }



    /**
     * Stored under "brand_fee", even though the parameter is named brand_pay.
     */
    public void setBrand_fee(String brand_pay) {//品牌是其他快递费的形成
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("brand_fee", brand_pay);
        editor.commit();
    }
    public  String getBrand_fee() {//品牌是其他快递费的形成
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String brand_pay = sp.getString("brand_fee", "");
        return brand_pay;
    }





    /**
     * Stored under "code", even though the parameter is named url.
     */
    public void setCode(String url) {// 推荐码
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("code", url);
        editor.commit();
    }

    public String getCode() {// 推荐码
        SharedPreferences sp = context.getSharedPreferences("itcast",
                Context.MODE_PRIVATE);
        String username = sp.getString("code", "");
        return username;
    }


    /**
     * 新的促销数据
     */
    public NewJiesuanYouhuiModel getNewJiesuanYouhuiData() {//领取赠品信息
        // A null or empty stored string gives null. Otherwise the JSON is parsed; Gson throws
        // JsonSyntaxException on malformed text, and nothing catches it here.
        String giftinfo = getGiftInfo();
        if (!TextUtils.isEmpty(giftinfo)) {
            // A new Gson is made on every call, and the parsed model is not cached, so each call
            // reads and decodes again.
            Gson gson = new Gson();

            NewJiesuanYouhuiModel fromJson = gson.fromJson(giftinfo, NewJiesuanYouhuiModel.class);
            return fromJson;
        } else {
            return null;
        }
    }



}
