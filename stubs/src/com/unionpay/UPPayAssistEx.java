// Stand-in for the UnionPay UPPay plugin (com.unionpay), a plain billing stand-in: the plugin is absent, nothing paid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * The calling activity gets the plugin's "cancel" result in onActivityResult, on the main thread.
 */
public class UPPayAssistEx {

    private static final int PLUGIN_NOT_FOUND = -1;
    /** The request code the plugin's result comes back with. */
    private static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /**
     * spId, sysProvider, orderInfo and mode are ignored here; the real plugin uses orderInfo as
     * the order to pay.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            new Handler(Looper.getMainLooper()).post(() -> deliverCancel(activity));
        }
        return PLUGIN_NOT_FOUND;
    }

    private static void deliverCancel(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the UnionPay result", e);
        }
    }
}
