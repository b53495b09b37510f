// Stand-in for youth5201314 banner 1.4 (com.youth.banner), written from this app's calls: the banner's click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
