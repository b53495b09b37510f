// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi), a plain billing stand-in: WeChat is absent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * WeChat is not installed here, so registering fails and no request (payment or mini program) is sent: nothing is paid.
 */
public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NoWeChatApi();
    }

    /** The handle when WeChat is absent: every call reports failure. */
    private static final class NoWeChatApi implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    }
}
