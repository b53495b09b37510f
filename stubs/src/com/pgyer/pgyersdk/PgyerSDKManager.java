// Stand-in for the Pgyer SDK (com.pgyer.pgyersdk), a plain stand-in: no update service, so never a new version.
package com.pgyer.pgyersdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

/**
 * An update check always answers "no new version", on the main thread.
 */
public class PgyerSDKManager {

    private static volatile Context appContext;

    private PgyerSDKManager() {
    }

    public static void checkVersionUpdate(CheckoutCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onNonentityVersionExist("no new version"));
    }

    public static class Init {

        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            // Here start only keeps the context; the Pgyer SDK's start sets the SDK itself up.
            appContext = context;
        }
    }
}
