// Stand-in for AgentWeb (io.github.justson:agentweb-core), not served: a web container around a plain
// android.webkit.WebView placed in the given parent, with a thin progress line on top, an error view
// for a failed main page, JavaScript objects, a URL loader and JavaScript calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.Map;

public final class AgentWeb {

    /** STRICT_CHECK: only objects with @JavascriptInterface methods are given to the page. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final View indicator;
    private final int errorLayoutId;
    private final SecurityType securityType;
    private View errorView;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(CommonBuilder builder) {
        frame = new FrameLayout(builder.parent.getContext());
        webView = new WebView(builder.parent.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new View(frame.getContext());
        indicator.setBackgroundColor(builder.indicatorColor == -1 ? Color.parseColor("#1aad19") : builder.indicatorColor);
        int height = Math.round(builder.indicatorHeightDp * frame.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(0, height, Gravity.TOP));
        errorLayoutId = builder.errorLayoutId;
        securityType = builder.securityType;
        WebViewClient client = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ViewGroup.LayoutParams params = indicator.getLayoutParams();
                params.width = frame.getWidth() * newProgress / 100;
                indicator.setLayoutParams(params);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    void showErrorPage() {
        if (errorLayoutId == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayoutId, frame, false);
        frame.addView(errorView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public static final class AgentBuilder {
        AgentBuilder() {
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new CommonBuilder(parent, layoutParams);
        }
    }

    public static final class CommonBuilder {
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        int indicatorColor = -1;
        int indicatorHeightDp = 2;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        WebViewClient webViewClient;
        int errorLayoutId;

        CommonBuilder(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** The progress line: its colour (-1 for the default green) and height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The layout shown over the page when the main page fails to load. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayoutId = layoutRes;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** Loads {@code url} and returns the container. */
        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public final class JsInterfaceHolder {
        /** Gives {@code object} to the page's scripts as window.{@code name}. */
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (securityType != SecurityType.STRICT_CHECK || hasJavascriptInterface(object)) {
                webView.addJavascriptInterface(object, name);
            }
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onDestroy() {
            if (frame.getParent() != null) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            webView.destroy();
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url, Map<String, String> headers) {
            if (errorView != null) {
                frame.removeView(errorView);
                errorView = null;
            }
            webView.loadUrl(url, headers);
        }
    }

    public final class JsAccessEntrace {
        /** Calls the page's function {@code method} with {@code params} as string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder script = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) {
                    script.append(',');
                }
                script.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            script.append(')');
            webView.evaluateJavascript(script.toString(), null);
        }
    }
}
