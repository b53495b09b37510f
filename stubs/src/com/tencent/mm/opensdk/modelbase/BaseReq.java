// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelbase), a plain stand-in: base of requests to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
