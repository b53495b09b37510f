// Stand-in for getActivity's XXPermissions (com.hjq.permissions), written from this app's calls: the permission
// names the app requests.
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
