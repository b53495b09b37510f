/*
 * Implementers supply only getContext. The defaults walk its wrapper chain to an Activity and
 * start screens from it, adding a new-task flag when the context cannot host one.
 */
package com.cylero.news.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Activity helpers for whatever has a context: finding its activity and opening screens.
 */
public interface ActivityAction {

    Context getContext();

    /** The activity behind the context, or null when there is none. */
    default Activity getActivity() {
        Context context = getContext();
        // Each ContextWrapper is unwrapped through getBaseContext until an Activity appears; a
        // null context, or one that is no wrapper, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /** Opens the screen; from a context that is no activity it opens in a new task. */
    default void startActivity(Intent intent) {
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }
}
