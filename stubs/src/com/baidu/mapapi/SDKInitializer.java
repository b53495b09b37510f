// Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi), a plain stand-in: no map service here.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Initialising only records the privacy consent and the application context.
 */
public class SDKInitializer {

    private static volatile boolean agreePrivacy;
    private static volatile Context appContext;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * Consent is never checked here, unlike the SDK, which throws if privacy was not agreed before
     * initialising.
     */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
