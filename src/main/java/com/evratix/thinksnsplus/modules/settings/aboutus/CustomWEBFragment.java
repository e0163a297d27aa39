/*
 * Shows one web page in a WebView with JavaScript and DOM storage on. The address comes from
 * getLoadUrl, which appends goods_id when one is given. The toolbar shows the title argument or,
 * when that is empty, the page's own title. Back steps through the WebView history before leaving
 * the screen.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 网页内容：arguments "url"（另可带 "goods_id"，拼到链接后面）、"title"
 */
public class CustomWEBFragment extends TSFragment<IBasePresenter> {
    public static final String BUNDLE_URL = "url";
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_GOODS_ID = "goods_id";

    private WebView mWebView;

    public static CustomWEBFragment newInstance(Bundle bundle) {
        CustomWEBFragment fragment = new CustomWEBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_custom_web;
    }

    @Override
    protected String setCenterTitle() {
        String title = getArguments() == null ? null : getArguments().getString(BUNDLE_TITLE);
        // A missing title becomes empty, which lets onReceivedTitle put the page title in its
        // place.
        return title == null ? "" : title;
    }

    /**
     * 要打开的链接；带商品 id 时加在链接末尾
     */
    protected String getLoadUrl() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        String url = args.getString(BUNDLE_URL);
        String goodsId = args.getString(BUNDLE_GOODS_ID);
        if (url != null && !TextUtils.isEmpty(goodsId)) {
            // A url ending in =, ? or & gets no separator, one with a ? elsewhere gets &, any
            // other gets ?; e.g. a/b gives a/b?goods_id=7 and a/b?x=1 gives a/b?x=1&goods_id=7.
            url = url + (url.endsWith("=") || url.endsWith("?") || url.endsWith("&") ? "" : (url.contains("?") ? "&" : "?")) + "goods_id=" + goodsId;
        }
        return url;
    }

    @Override
    protected void initView(View rootView) {
        mWebView = rootView.findViewById(R.id.wv_custom_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps clicked links inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is used only when no title argument was given.
                if (TextUtils.isEmpty(setCenterTitle()) && mToolbarCenter != null) {
                    mToolbarCenter.setText(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getLoadUrl();
        // No arguments, no url or an empty url loads nothing.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
