/*
 * Contract for showing a loading indicator, optionally with text, and hiding it.
 */
package com.evratix.thinksnsplus.base.core;

/**
 * @Describe 加载界面接囗
 */
public interface ILoadingView {
    void showLoading();

    void showLoading(String common);

    void dismissLoading();
}
