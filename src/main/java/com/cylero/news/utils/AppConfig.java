/*
 * Holds fixed build settings and version values as private constants and exposes them through
 * static getters. Callers read them but cannot change them at runtime.
 */
package com.cylero.news.utils;

public final class AppConfig
{
    
    /**
     * Both flags are compile-time false, so any code guarded by isLogEnable() or isDebug() never
     * runs.
     */
    private static final boolean isLogEnable = false;
    private static final boolean isDebug = false;
    
    private static final String BUILD_TYPE = "release";
    private static final String PACKAGE_NAME = "com.example.iDengBao.PlaceOrder";
    /**
     * VERSION_CODE is an integer, and VERSION_NAME is the display string that goes with it.
     */
    private static final int VERSION_CODE = 149;
    private static final String VERSION_NAME = "5.5.7";
    
    public static boolean isLogEnable()
    {
        return isLogEnable;
    }
    
    public static boolean isDebug()
    {
        return isDebug;
    }
    
    public static String getBuildType()
    {
        return BUILD_TYPE;
    }
    
    public static String getPackageName()
    {
        return PACKAGE_NAME;
    }
    
    public static int getVersionCode()
    {
        return VERSION_CODE;
    }
    
    public static String getVersionName()
    {
        return VERSION_NAME;
    }
}
