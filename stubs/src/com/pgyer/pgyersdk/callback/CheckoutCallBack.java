// Stand-in for the Pgyer SDK (com.pgyer.pgyersdk.callback), a plain stand-in: receives the answer of an update check.
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

public interface CheckoutCallBack {

    void onNewVersionExist(CheckSoftModel model);

    void onNonentityVersionExist(String message);

    void onFail(String error);
}
