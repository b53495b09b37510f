// Stand-in for getActivity's XXPermissions (com.hjq.permissions), written from this app's calls: checks the
// permissions with Android, asks the user for the missing ones through the activity and reports the outcome.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            // The permissions are not checked against the manifest in this stub. The library does
            // check them when the app is debuggable, and throws for one that the manifest does not
            // declare.
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || activity == null || activity.isFinishing()) {
            // Nothing to ask, or no activity to ask through: report the current state.
            deliver(mContext, null, mPermissions, callback);
            return;
        }
        PermissionFragment.request(activity, missing.toArray(new String[0]),
                () -> deliver(mContext, activity, mPermissions, callback));
    }

    /**
     * Reports the granted permissions, then the denied ones; "never" is judged only after Android was asked.
     */
    static void deliver(Context context, Activity askedThrough, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (askedThrough != null) {
                for (String permission : denied) {
                    never |= !ActivityCompat.shouldShowRequestPermissionRationale(askedThrough, permission);
                }
            }
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
