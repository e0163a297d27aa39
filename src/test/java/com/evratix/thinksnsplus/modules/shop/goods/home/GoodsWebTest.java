/*
 * Opens the web mall activity with a goods URL and id, finds its WebView in the window and checks
 * the URL it loaded. It then calls the JavaScript bridge directly, as the page would. After each
 * bridge call the test reads what was started or whether the activity is finishing, so the calls
 * are checked in the order they are made.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evratix.thinksnsplus.modules.shop.lottery.LotteryGoodsDetailActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The web mall as the circle home's pinned goods open it: the page of the goods, and the page's
 * calls to the app (the mall home, a lottery, leaving).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsWebTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Searches depth-first from the given view for the first WebView. A view that is neither a
     * WebView nor a ViewGroup skips the loop and gives null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theGoodsPageLoadsAndItsCallsOpenTheMallHomeAndALottery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsHomeWebActivity.class)
                .putExtra(GoodsHomeWebActivity.BUNDLE_LOAD_URL, "https://mall.example/#/pages/goods_details/index?sysHeight=")
                .putExtra(GoodsHomeWebActivity.GOODS_ID, "7");
        GoodsHomeWebActivity web = Robolectric.buildActivity(GoodsHomeWebActivity.class, intent).setup().get();
        WebView page = webView(web.getWindow().getDecorView());
        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded URL must keep the given prefix and end with the goods id as "&id=7". Only
        // both ends are tested, so whatever the activity inserts between them is left open.
        assertTrue(url, url.startsWith("https://mall.example/#/pages/goods_details/index?sysHeight=") && url.endsWith("&id=7"));

        // The bridge is the object registered under the JavaScript name "android".
        GoodsWebFragment.AndroidInterface bridge = (GoodsWebFragment.AndroidInterface) shadowOf(page).getJavascriptInterface("android");
        bridge.toLoadAppMoth("3");
        assertEquals(GoodsHomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // With code "5", the second argument "12" becomes the lottery activity id, read back as a
        // long extra.
        bridge.toLoadAppMoth("5", "12");
        Intent lottery = shadowOf(web).getNextStartedActivity();
        assertEquals(LotteryGoodsDetailActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(12L, lottery.getLongExtra(LotteryGoodsDetailActivity.lotteryActivityIdKey, 0));
        // Code "6" closes the web page, which leaves the activity finishing.
        bridge.toLoadAppMoth("6");
        assertTrue(web.isFinishing());
    }
}
