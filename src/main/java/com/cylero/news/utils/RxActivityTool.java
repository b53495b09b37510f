/*
 * Starts a target screen with intent flags that clear other screens, then finishes the calling
 * screen when it is an Activity. One variant wipes the whole task, while the other keeps the
 * screens below the target.
 */
package com.cylero.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen in place of the ones open now.
 */
public class RxActivityTool {

    private RxActivityTool() {
    }

    /** Opens the screen as the only one of the task: every other open screen is closed. */
    public static void skipActivityAndFinishAll(Context context, Class<?> clazz) {
        skipActivityAndFinishAll(context, clazz, null);
    }

    /** As skipActivityAndFinishAll, handing the extras to the new screen. */
    public static void skipActivityAndFinishAll(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
        // with both the existing task is emptied before the target starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Finishing the caller is done only after startActivity has been called, and only for an
        // Activity context.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Goes back to the screen: the screens opened above it are closed and it is brought to the
     * top (opened anew when it is not open).
     */
    public static void skipActivityAndFinishAllTop(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // With CLEAR_TOP and SINGLE_TOP, a running instance of the target is kept and receives the
        // intent through onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The calling screen is finished too, even when it sits below the target.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
