/*
 * Gives permission requests a shared onDenied, so subclasses supply only the granted handling. A
 * permanent refusal leads to a dialog on the activity in front that offers the app's settings
 * page. Any other refusal shows a toast asking for the permission again.
 */
package com.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * Permission request result with the app's common handling of a refusal: a toast, or, when Android
 * will not ask again, a prompt that leads to the app's settings page.
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // never marks a refusal the system will not ask about again, so only the settings page can
        // still grant it.
        if (never) {
            showPermissionSettingDialog();
            return;
        }
        ToastUtils.show("授权失败，请正确授予权限");
    }

    /**
     * Asks, on the activity in front, whether to open the app's settings page to grant the
     * permissions by hand.
     */
    private void showPermissionSettingDialog() {
        // The dialog needs a live window. With no activity in front, or one that is finishing, a
        // toast is shown instead.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            ToastUtils.show("权限被永久拒绝，请在设置中手动授予");
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("授权提醒")
                .setMessage("获取权限失败，请手动授予权限")
                .setPositiveButton("前往授权", (dialog, which) -> {
                    // The package URI opens the settings screen on this app's own detail page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
