// Stand-in for youth5201314 banner 1.4 (com.youth.banner), written from this app's calls: the numbers the app passes
// to setBannerStyle and setIndicatorGravity, and the banner's defaults.
package com.youth.banner;

public class BannerConfig {
    // Indicator styles (setBannerStyle).
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    // Indicator positions (setIndicatorGravity).
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
