package com.evratix.thinksnsplus.modules;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the account screens' tests share: typing, clicking, letting the server call and Rx finish,
 * and a signed-in user made in the server stand-in.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper (where Rx hands the server's answers back) until {@code done} holds.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the view with {@code id} shows {@code expected}.
     */
    public static void waitForText(Activity activity, int id, String expected) {
        waitFor(() -> expected.equals(text(activity, id)));
    }

    /**
     * Signs {@code user} (a stored user) in as the app does after logging in: a token of the server
     * saved through the AuthRepository.
     */
    public static AuthBean signIn(Store store, JsonObject user) {
        long id = user.get("id").getAsLong();
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUser_id(id);
        userInfoBean.setName(user.get("name").getAsString());
        AuthBean authBean = new AuthBean();
        authBean.setAccess_token(store.issueToken(id));
        authBean.setToken_type("Bearer");
        authBean.setUser(userInfoBean);
        AppApplication.getContext().getAuthRepository().saveAuthBean(authBean, true);
        return authBean;
    }
}
