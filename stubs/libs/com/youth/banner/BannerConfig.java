// Stand-in for the app's customised Banner (com.youth.banner:banner 1.4.x), not served: banner styles
// and indicator positions.
package com.youth.banner;

public final class BannerConfig {

    /** Styles (setBannerStyle). Values past 5 show the number with the title. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    /** Indicator positions (setIndicatorGravity). */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
