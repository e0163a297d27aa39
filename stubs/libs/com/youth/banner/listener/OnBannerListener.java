// Stand-in for the app's customised Banner (com.youth.banner:banner 1.4.x), not served: told which
// image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** {@code position} is the index in the image list. */
    void OnBannerClick(int position);
}
