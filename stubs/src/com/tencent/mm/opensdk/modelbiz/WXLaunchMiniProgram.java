// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelbiz), a plain stand-in: the mini program request.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {

    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {

        public String userName;
        public String path;
        public int miniprogramType;
    }
}
