// Stand-in for getActivity's XXPermissions (com.hjq.permissions), written from this app's calls: the result of a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are denied
     * @param never       whether one of them is denied for good (Android will not ask again)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
