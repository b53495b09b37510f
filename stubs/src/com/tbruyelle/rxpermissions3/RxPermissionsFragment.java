// Stand-in for tbruyelle's RxPermissions 0.12 (com.tbruyelle.rxpermissions3), written from this app's calls: an
// invisible fragment that asks Android for permissions and removes itself when the answer comes.
package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public final class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private String[] mPermissions;
    private Runnable mOnResult;

    static void request(Activity activity, String[] permissions, Runnable onResult) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.mPermissions = permissions;
        fragment.mOnResult = onResult;
        // Each request adds a fresh fragment here, which is removed once answered; the library
        // keeps one retained fragment per activity and reuses it.
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mOnResult == null) {
            // Re-created by the system after the request that made it was lost.
            detach();
            return;
        }
        requestPermissions(mPermissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mOnResult == null) {
            return;
        }
        Runnable onResult = mOnResult;
        mOnResult = null;
        detach();
        onResult.run();
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
