/*
 * Static helpers that turn selected option ids into titles or SkuAttribute pairs, and that search,
 * filter and join SkuAttribute lists and string lists. Ids are matched against the option list one
 * by one, so results follow the order of the ids. Lookups that find nothing return an empty
 * string, index 0 or an empty list instead of null. getRemoveVlueList and getNonDingzhiList change
 * the list they are given, and the other helpers only read their input.
 */
package com.wuhenzhizao.sku.utils;

import android.text.TextUtils;

import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 定制工具
 */

public class DingzhiUtils {

    /**
     * 根据id数组 找到title数组
     *
     * @param ids
     * @return
     */
    public static ArrayList<String> getDingzhiTitleArrayFromId(List<String> ids, List<DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean> optionsItemBeanList) {
        // The outer loop runs over ids, so titles come out in id order. An id that matches no bean
        // adds nothing, so the result can be shorter than ids. The break keeps only the first bean
        // with that id.
        ArrayList<String> titleStrArry = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            for (DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean bean : optionsItemBeanList) {
                if (TextUtils.equals(bean.getId(), ids.get(i))) {
                    titleStrArry.add(bean.getTitle());
                    break;
                }
            }
        }

        return titleStrArry;
    }

    /**
     * 把title数组 拼成逗号分隔的字符串
     *
     * @param titleStrArry
     * @return
     */
    public static String getDingzhiTitleStringFromId(List<String> titleStrArry) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < titleStrArry.size(); i++) {
            // Only the last element gets no trailing comma, so ["a","b"] gives "a,b" and an empty
            // list gives "".
            if (i == titleStrArry.size() - 1) {
                stringBuilder.append(titleStrArry.get(i));
            } else {
                stringBuilder.append(titleStrArry.get(i) + ",");
            }
        }
        return stringBuilder.toString();
    }


    /**
     * 根据id数组 生成属性列表
     *
     * @param ids
     * @return
     */
    public static List<SkuAttribute> getProductSkuAttributeList(List<String> ids, List<DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean> optionsItemBeanList) {
        List<SkuAttribute> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            for (DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean bean : optionsItemBeanList) {
                if (TextUtils.equals(bean.getId(), ids.get(i))) {
                    // The key is the bean's main title and the value is its title with every {...}
                    // segment stripped, so a title of "Red{x}" is stored as "Red".
                    list.add(new SkuAttribute(bean.getMainTitle(), clearBracket(bean.getTitle())));
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Returns true at the first option whose calField contains key as a substring, and false for
     * an empty list.
     */
    public static boolean isIncludeKey(List<DingzhiTypeProductModel.DataDTO.SpecOptions> specOptions, String key) {
        boolean isContain = false;
        for (DingzhiTypeProductModel.DataDTO.SpecOptions specOptions1 : specOptions) {
            if (specOptions1.getCalField().contains(key)) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }


    public static String getSelectWidthHeightString(List<SkuAttribute> skuAttributes, String keyEnglish, String keyZhongwen) {

        String value = "";
        for (SkuAttribute skuAttribute : skuAttributes) {
            // Takes the value of the first attribute whose key contains either substring. If none
            // match, value stays "".
            if (skuAttribute.getKey().contains(keyEnglish) || skuAttribute
                    .getKey().contains(keyZhongwen)) {
                value = skuAttribute.getValue();
                break;
            }
        }

        // Drops everything from the first "(" onward, so "120(cm)" returns "120".
        if (value.contains("(")) {
            return value.substring(0, value.indexOf("("));
        }
        return value;
    }

    /**
     * Works the same as the three-argument overload, but a key may also match the third substring.
     */
    public static String getSelectWidthHeightString(List<SkuAttribute> skuAttributes, String keyEnglish, String keyZhongwen, String keyZhongwenJiashu) {

        String value = "";
        for (SkuAttribute skuAttribute : skuAttributes) {
            if (skuAttribute.getKey().contains(keyEnglish) || skuAttribute
                    .getKey().contains(keyZhongwen) || skuAttribute.getKey().contains(keyZhongwenJiashu)) {
                value = skuAttribute.getValue();
                break;
            }
        }

        if (value.contains("(")) {
            return value.substring(0, value.indexOf("("));
        }
        return value;
    }


    /**
     * Reverse lookup that returns the key of the first attribute whose value is exactly equal, or
     * "" if there is none.
     */
    public static String getSelectKeyFromValue(List<SkuAttribute> skuAttributes, String value) {
        String key = "";
        for (SkuAttribute skuAttribute : skuAttributes) {
            if (TextUtils.equals(value, skuAttribute.getValue())) {
                key = skuAttribute.getKey();
                break;
            }
        }
        return key;
    }

    public static int getFixWidthPositionFromList(String[] values, String
            value) {
        // Returns the index of the first equal element. When nothing matches it also returns 0, so
        // a miss looks the same as a match at index 0.
        int j = 0;
        for (int i1 = 0; i1 < values.length; i1++) {
            if (TextUtils.equals(value, values[i1])) {
                j = i1;
                break;
            }
        }
        return j;
    }


    /**
     * 清除{} 中间的数据
     *
     * @param content
     */

    public static String clearBracket(String content) {
        // The non-greedy ".*?" removes each brace pair on its own, so "a{1}b{2}c" becomes "abc"
        // and the "b" between them is kept.
        String regex = "\\{.*?\\}";
        String content1 = content.replaceAll(regex, "");
        return content1;
    }

    public static String getEndNotDouhaoString(String content) {
        // Removes a single trailing comma only, so "a,b,," becomes "a,b,".
        if (content.endsWith(",")) {
            return content.substring(0, content.length() - 1);
        }
        return content;
    }


    /**
     * 从列表中删除等于rmValue的数据
     * @param rmValue
     * @param lists
     * @return
     */
    public static List<String> getRemoveVlueList(String rmValue,List<String> lists){
        // Removes every element equal to rmValue from the caller's own list through
        // Iterator.remove, then returns that same list. If rmValue is empty or the list is null,
        // it returns a new empty list instead.
        if(!TextUtils.isEmpty(rmValue)&&(lists!=null)){
            Iterator<String> it = lists.iterator();
            while(it.hasNext()){
                String x = it.next();
                if (TextUtils.equals(x,rmValue)) {
                    it.remove();
                }
            }
            return lists;
        }
        return new ArrayList<>();
    }


    public static String[] getNonDingzhiList(List<String> listBig,List<String> listFilter){

           // First pass: each element of listBig that equals some filter value gets "remove"
           // appended, which changes the caller's list in place.
           for(int i=0;i<listFilter.size();i++){
               for (int j=0;j<listBig.size();j++){
                 if(TextUtils.equals(listBig.get(j),listFilter.get(i))){
                     // Marking the element here, instead of removing it, keeps the index j valid
                     // while the nested loops run.
                     listBig.set(j,listBig.get(j)+"remove");
                 }
               }
           }

        // Second pass: drops every element containing "remove". The elements that are left keep
        // their original order in the returned array.
        Iterator<String> it = listBig.iterator();
        while(it.hasNext()){
            String x = it.next();
            if (x.contains("remove")) {
                it.remove();
            }
        }

        return listBig.toArray(new String[listBig.size()]);
    }

    /**
     * Joins the values with commas. A value containing "定制" is replaced by changString for a
     * length key or by kuanString for a width key, and is skipped if the key is neither. Example:
     * [("颜色","红"),("长度","定制")] with changString "120" gives "红,120".
     */
    public static String getNonDingzhiSkuNameValue(List<SkuAttribute> skuAttributes,String changString,String kuanString){
        StringBuilder sb = new StringBuilder();

        for(int j=0;j<skuAttributes.size();j++){
            SkuAttribute attribute =skuAttributes.get(j);
            if (attribute.getValue().contains("定制")) {
                if(attribute.getKey().contains("length")||attribute.getKey().contains("长度")){
                    if(j==skuAttributes.size()-1){
                        sb.append(changString);
                    }else {
                        sb.append(changString+",");
                    }

                }

                if(attribute.getKey().contains("width")||attribute.getKey().contains("宽度")){
                    if(j==skuAttributes.size()-1){
                        sb.append(kuanString);
                    }else {
                        sb.append(kuanString+",");
                    }
                }
            }else {
                if(j==skuAttributes.size()-1){
                    sb.append(attribute.getValue());
                }else {
                    sb.append(attribute.getValue()+",");
                }
            }
        }
        return sb.toString();
    }



}
