/*
 * Robolectric tests of the profile editor and the location search it opens, against a stub server
 * seeded with user frank. Frank is given an old bio, one tag (户外) linked through user_tags, a
 * shop_infos row with WeChat wx_old, and two location names. openFromMineTab signs frank in, taps
 * 编辑资料 on the home screen's mine tab and builds the editor from the intent that tap produced. The
 * tests fake each sub-page's answer with receiveResult. They then check the users, files and
 * shop_infos tables once the save has finished the page.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServerRule;

/**
 * J39-J43: the mine tab's "edit profile" page lists the user's tags; a new head, name, sex, city (found
 * by the location search), introduction and the merchant's WeChat number are sent; only what changed is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    /**
     * The lambda seeds the store once for the class.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject frank = store.addUser("frank", null, null, "secret");
        store.table("users").set(frank.get("id").getAsLong(), "bio", "旧简介");
        JsonObject tag = new JsonObject();
        tag.addProperty("name", "户外");
        JsonObject has = new JsonObject();
        has.add("user_id", frank.get("id"));
        // insert returns the stored row with its new id, and that id becomes the link's target_id.
        has.add("target_id", store.table("tags").insert(tag).get("id"));
        store.table("user_tags").insert(has);
        JsonObject shop = new JsonObject();
        shop.add("user_id", frank.get("id"));
        shop.addProperty("weChat", "wx_old");
        store.table("shop_infos").insert(shop);
        // Two places are seeded so that a search for 广州 has one to leave out;
        // locationSearchReturnsThePickedPlace checks that exactly one row is listed.
        for (String name : new String[]{"中国 四川省 成都市", "中国 广东省 广州市"}) {
            JsonObject place = new JsonObject();
            place.addProperty("name", name);
            store.table("locations").insert(place);
        }
    });

    private static UserInfoActivity openFromMineTab() {
        signIn(SERVER.store(), SERVER.store().table("users").first("name", "frank"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), "编辑资料").performClick();
        // Robolectric only records started activities, so the editor is built by hand from the
        // recorded intent.
        Intent open = shadowOf(home).getNextStartedActivity();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        // Waiting for the name field to read frank ensures the profile has loaded before the test
        // types over it.
        waitForText(activity, R.id.et_user_name, "frank");
        return activity;
    }

    @Test
    public void editsTheProfile() throws Exception {
        UserInfoActivity activity = openFromMineTab();
        ShadowActivity shadow = shadowOf(activity);
        // The WeChat number comes from the shop_infos row, not from the user row.
        waitForText(activity, R.id.et_wechat_number, "wx_old");
        // the tags row lists the user's tags
        waitFor(() -> tab(activity.findViewById(R.id.fl_tags), "户外") != null);
        // Once at least one tag is listed, the empty-tags hint is hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.tv_tag_hint).getVisibility());

        // A 3-byte file stands in for the picked picture; receiveResult hands its Uri back as if
        // the picker had returned RESULT_OK.
        File head = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        click(activity, R.id.rl_change_head_container);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(head)));
        // One stored file means the head picture was uploaded.
        waitFor(() -> SERVER.store().table("files").size() == 1);
        // the upload's answer (the head's file node) comes back to the screen before it is saved
        java.lang.reflect.Field headNode = UserInfoFragment.class.getDeclaredField("mHeadNode");
        headNode.setAccessible(true);
        UserInfoFragment fragment = (UserInfoFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoFragment).findFirst().get();
        waitFor(() -> {
            try {
                return headNode.get(fragment) != null;
            } catch (IllegalAccessException e) {
                // Field.get declares a checked exception, which the lambda cannot throw, so it is
                // rethrown as a test failure.
                throw new AssertionError(e);
            }
        });

        type(activity, R.id.et_user_name, "弗兰克");
        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_user_introduce)).getEtContent().setText("爱爬山");
        click(activity, R.id.ll_sex_container);
        // The sex choice opens in a PopupWindow; the application shadow gives the most recent one.
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing 女 is expected to be stored as sex "2".
        tab(sex.getContentView(), "女").performClick();
        click(activity, R.id.ll_city_container);
        // The city row starts the location search for a result, and its answer is faked with one
        // of the seeded place names.
        Intent search = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
        shadow.receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(LocationSearchActivity.BUNDLE_LOCATION, "中国 四川省 成都市"));
        type(activity, R.id.et_wechat_number, "wx_new");
        // The toolbar's right button saves; the page finishes only after the save, so waiting for
        // isFinishing waits for the save.
        click(activity, R.id.tv_toolbar_right);
        waitFor(activity::isFinishing);

        // The row is looked up by its new name, which also shows the rename was saved.
        JsonObject frank = SERVER.store().table("users").first("name", "弗兰克");
        assertEquals("爱爬山", frank.get("bio").getAsString());
        assertEquals("2", frank.get("sex").getAsString());
        assertEquals("中国 四川省 成都市", frank.get("location").getAsString());
        // The avatar URL is expected to point at file 1, the only upload this test made.
        assertTrue(frank.getAsJsonObject("avatar").get("url").getAsString().endsWith("api/v2/files/1"));
        assertEquals("wx_new", SERVER.store().table("shop_infos").first("user_id", frank.get("id").getAsLong()).get("weChat").getAsString());
    }

    @Test
    public void aNameTypedBeforeVisitingTheTagPageIsKeptAndSaved() {
        UserInfoActivity activity = openFromMineTab();
        ShadowActivity shadow = shadowOf(activity);
        type(activity, R.id.et_user_name, "弗兰克");
        click(activity, R.id.ll_tag_container);
        Intent tags = shadow.getNextStartedActivityForResult().intent;
        assertEquals(EditUserTagActivity.class.getName(), tags.getComponent().getClassName());
        // on the tag page the user picks one more tag, then comes back
        JsonObject tag = new JsonObject();
        tag.addProperty("name", "摄影");
        JsonObject has = new JsonObject();
        has.add("user_id", SERVER.store().table("users").first("name", "frank").get("id"));
        has.add("target_id", SERVER.store().table("tags").insert(tag).get("id"));
        SERVER.store().table("user_tags").insert(has);
        // The tag page returns RESULT_CANCELED with no data, yet the editor is expected to reload
        // and show 摄影.
        shadow.receiveResult(tags, Activity.RESULT_CANCELED, null);
        waitFor(() -> tab(activity.findViewById(R.id.fl_tags), "摄影") != null);

        assertEquals("弗兰克", text(activity, R.id.et_user_name));
        click(activity, R.id.tv_toolbar_right);
        waitFor(activity::isFinishing);
        assertTrue(SERVER.store().table("users").first("name", "弗兰克") != null);
    }

    @Test
    public void locationSearchReturnsThePickedPlace() {
        // The search page is opened on its own here, not through the profile editor.
        signIn(SERVER.store(), SERVER.store().table("users").first("name", "frank"));
        LocationSearchActivity activity = Robolectric.setupActivity(LocationSearchActivity.class);
        type(activity, R.id.et_location_search, "广州");
        ((android.widget.EditText) activity.findViewById(R.id.et_location_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tab(activity.findViewById(R.id.ll_locations), "中国 广东省 广州市") != null);
        // Only one of the two seeded places contains 广州.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.ll_locations)).getChildCount());
        tab(activity.findViewById(R.id.ll_locations), "中国 广东省 广州市").performClick();
        // Tapping a row sets the picked name as the result extra the profile editor reads.
        assertEquals("中国 广东省 广州市", shadowOf(activity).getResultIntent().getStringExtra(LocationSearchActivity.BUNDLE_LOCATION));
    }
}
