package com.evratix.thinksnsplus.modules.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.function.Function;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the wallet screens' tests share: a signed-in user whose points and money the server and the
 * kept sign-in both hold, and the rows a list shows.
 */
public final class WalletTestSupport {

    private WalletTestSupport() {
    }

    /**
     * Makes amy with {@code points} and {@code balance} fen on the server and signs her in as the
     * app keeps a signed-in user (points and wallet included); returns her id.
     */
    public static long signInWithMoney(Store store, long points, long balance) {
        JsonObject user = store.addUser("amy", "13800000001", null, "secret");
        long id = user.get("id").getAsLong();
        store.changePoints(id, points, "充值");
        store.changeBalance(id, balance, "充值");
        AuthBean auth = AccountTestSupport.signIn(store, user);
        IntegrationBean currency = new IntegrationBean();
        currency.setSum(points);
        auth.getUser().setCurrency(currency);
        WalletBean wallet = new WalletBean();
        wallet.setBalance(balance);
        auth.getUser().setWallet(wallet);
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth, false);
        return id;
    }

    /**
     * Waits until the app has the server's configuration with {@code part} (the app asks for it as it starts).
     */
    public static void awaitConfig(Function<SystemConfigBean, Object> part) {
        AccountTestSupport.waitFor(() -> part.apply(SystemRepository.getSystemConfig(AppApplication.getContext())) != null);
    }

    /**
     * Row {@code index} of a list once it is laid out at phone width.
     */
    public static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    /**
     * The screen the launcher's mine tab opens from its row {@code title}, started as the row starts it.
     */
    public static <T extends Activity> T openFromMineTab(Class<T> screen, String title) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.ll_mine);
        AccountTestSupport.waitFor(() -> home.findViewById(R.id.ll_mine_entries) != null);
        AccountTestSupport.tab(home.findViewById(R.id.ll_mine_entries), title).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
