package com.evratix.common.mvp.i;

/**
 * What every presenter offers its view.
 */
public interface IBasePresenter {
    /**
     * The view is going away: stop the work started for it.
     */
    void onDestroy();
}
