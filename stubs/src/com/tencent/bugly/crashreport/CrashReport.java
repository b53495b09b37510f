// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport), a plain stand-in: no crash reporting, init does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
