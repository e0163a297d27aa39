/*
 * Opens the QR code screen from the mine tab and checks that the code image loads and the user's
 * name is shown. It then shares through the WeChat option of the toolbar's sheet and waits for the
 * not-installed message.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * 31: my QR code card shows the user and a code; sharing it to WeChat tells that WeChat is not
 * installed (as on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCodeActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("frank", null, null, "secret"));

    @Test
    public void showsTheCodeAndSharesIt() {
        MyCodeActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "我的二维码", MyCodeActivity.class);
        ImageView code = activity.findViewById(R.id.iv_user_code);
        // The code image is set asynchronously, so the test polls for it.
        waitUntil(() -> code.getDrawable() != null);
        assertEquals("frank", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        click(activity, R.id.tv_toolbar_right);
        // The share options appear in a popup, read as the latest one the application shadow
        // recorded.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tab(sheet.getContentView(), "微信好友").performClick();
        View root = activity.getWindow().getDecorView();
        // The test environment has no WeChat installed, so the share ends in this message.
        waitUntil(() -> tab(root, "未安装微信，无法分享") != null);
    }
}
