// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg), a plain stand-in: a shared video page.
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject implements WXMediaMessage.IMediaObject {

    public String videoUrl;
}
