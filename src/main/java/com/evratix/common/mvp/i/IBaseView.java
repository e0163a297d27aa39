package com.evratix.common.mvp.i;

import android.view.LayoutInflater;

/**
 * What every screen offers its presenter: the presenter is handed in through setPresenter, and the
 * presenter reports back through the prompts below.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showCenterLoading(String message);

    void hideCenterLoading();

    void showAuditTipPopupWindow(String tip);

    /**
     * Inflater for views a presenter draws off screen (share posters).
     */
    LayoutInflater getLocalLayoutInflater();
}
