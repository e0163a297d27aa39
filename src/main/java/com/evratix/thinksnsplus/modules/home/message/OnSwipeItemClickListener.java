package com.evratix.thinksnsplus.modules.home.message;

/**
 * The two buttons a swiped message row shows.
 */
public interface OnSwipeItemClickListener {

    void onLeftClick(int position);

    void onRightClick(int position);
}
