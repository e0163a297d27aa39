/*
 * Tests the tag page and the certification page, each reached from the edit-profile screen. seed
 * gives the user one category with two tags and one user_tags row whose target_id is 1. The test
 * expects the first tag inserted, 爬山, to have id 1 and the second, 摄影, id 2. Each test signs the
 * user in and follows the recorded intent from the profile screen. The certification test inserts
 * a certification between two builds of the page from the same intent.
 */
package com.evratix.thinksnsplus.modules.usertag;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * J37-J38, from the edit-profile page: the tag page lists the tags by category with the user's own
 * marked, and a tap adds or removes one; the certification page shows the user's certification.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserTagActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(EditUserTagActivityTest::seed);

    private static void seed(Store store) {
        JsonObject frank = store.addUser("frank", null, null, "secret");
        JsonObject category = new JsonObject();
        category.addProperty("name", "兴趣");
        category = store.table("tag_categories").insert(category);
        for (String name : new String[]{"爬山", "摄影"}) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", name);
            tag.add("tag_category_id", category.get("id"));
            store.table("tags").insert(tag);
        }
        JsonObject mine = new JsonObject();
        mine.add("user_id", frank.get("id"));
        // target_id 1 marks the first inserted tag, 爬山, as already the user's own.
        mine.addProperty("target_id", 1);
        store.table("user_tags").insert(mine);
    }

    private static UserInfoActivity openEditProfile() {
        // Looks the user up by name each time, because seed keeps no reference to it.
        signIn(SERVER.store(), SERVER.store().table("users").first("name", "frank"));
        return Robolectric.setupActivity(UserInfoActivity.class);
    }

    @Test
    public void tappingATagAddsOrRemovesIt() {
        UserInfoActivity profile = openEditProfile();
        click(profile, R.id.ll_tag_container);
        // The tag page is started for a result.
        Intent open = shadowOf(profile).getNextStartedActivityForResult().intent;
        EditUserTagActivity activity = Robolectric.buildActivity(EditUserTagActivity.class, open).setup().get();
        View root = activity.findViewById(R.id.ll_tag_categories);
        // Waits for the last tag to appear.
        waitFor(() -> tab(root, "摄影") != null);
        assertTrue(tab(root, "兴趣") != null);
        assertTrue(tab(root, "爬山").isSelected());
        assertFalse(tab(root, "摄影").isSelected());

        tab(root, "摄影").performClick();
        waitFor(() -> tab(root, "摄影").isSelected());
        tab(root, "爬山").performClick();
        waitFor(() -> !tab(root, "爬山").isSelected());
        // After adding 摄影 and removing 爬山, exactly one row is left, pointing at tag id 2.
        assertEquals(1, SERVER.store().table("user_tags").size());
        assertEquals(2, SERVER.store().table("user_tags").all().get(0).get("target_id").getAsLong());
    }

    @Test
    public void certificationShowsItsStatusOrNone() {
        UserInfoActivity profile = openEditProfile();
        click(profile, R.id.tv_go_certification);
        Intent open = shadowOf(profile).getNextStartedActivity();
        CertificationDetailActivity none = Robolectric.buildActivity(CertificationDetailActivity.class, open).setup().get();
        // With no certification row, the status reads 未认证.
        waitFor(() -> "未认证".contentEquals(((android.widget.TextView) none.findViewById(R.id.tv_certification_status)).getText()));

        JsonObject certification = new JsonObject();
        certification.add("user_id", SERVER.store().table("users").first("name", "frank").get("id"));
        certification.addProperty("certification_name", "个人认证");
        certification.addProperty("name", "王弗兰");
        certification.addProperty("status", 1);
        // Inserted after the first page loads. A fresh page built from the same intent must then
        // show 已认证 for status 1, with the certified name in the detail.
        SERVER.store().table("certifications").insert(certification);
        CertificationDetailActivity passed = Robolectric.buildActivity(CertificationDetailActivity.class, open).setup().get();
        waitFor(() -> "已认证".contentEquals(((android.widget.TextView) passed.findViewById(R.id.tv_certification_status)).getText()));
        assertTrue(((android.widget.TextView) passed.findViewById(R.id.tv_certification_detail)).getText().toString().contains("王弗兰"));
    }
}
