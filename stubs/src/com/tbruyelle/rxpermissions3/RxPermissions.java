// Stand-in for tbruyelle's RxPermissions 0.12 (com.tbruyelle.rxpermissions3) on RxJava 3, written from this app's
// calls: on subscription checks the permissions with Android, asks the user for the missing ones through the
// activity, and emits true when all of them are granted.
package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // An empty permissions list gives true here; the library's request throws
            // IllegalArgumentException when no permission is given.
            if (allGranted(mActivity, permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment.request(mActivity, permissions, () -> {
                emitter.onNext(allGranted(mActivity, permissions));
                emitter.onComplete();
            });
        });
    }

    static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
