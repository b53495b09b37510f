// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg), a plain stand-in: the content of a share.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public String title;
    public String description;
    /** The JPEG thumbnail, at most 32 KB. */
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** What a share carries: a picture, a web page or a video. */
    public interface IMediaObject {
    }
}
