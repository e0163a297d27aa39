/*
 * Exercises circle editing and creation against a store seeded with four post permissions, one
 * circle owned by the first user, and three member rows. openEditPage signs the creator in, waits
 * for the circle config, opens the detail page and follows its edit button. openPermissionPage
 * then follows the permission entry from the edit page. The tests drive the screens, pass results
 * between them with receiveResult, and read the circles and circle_members tables to check what
 * was saved. The circle is taken to have id 1, and the users ids 1 to 3 in the order they were
 * added.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.edit.allow_members.AllowMembersListActivity;
import com.evratix.thinksnsplus.modules.circle.permission.PermissionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The creator manages a circle from its detail page: edits its name and introduction, chooses who may
 * post from the circle config's permissions, and gives or takes members' own right to post; a new
 * circle is created the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCircleActivityTest {
    /**
     * Seeds the circle config's post permission choices, then a circle created by the first user;
     * the creator and the third user are members who may post (can_pub 1) and the second user is a
     * member who may not (0).
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonArray permissions = new JsonArray();
        permissions.add(permission("all", "所有成员"));
        permissions.add(permission("founder", "仅圈主"));
        permissions.add(permission("byManager", "由管理员指定"));
        permissions.add(permission("some", "指定成员可以发帖"));
        // The byManager choice is stored too; the rename test expects the permission page not to
        // list it.
        store.document("circle/config").add("publish_permissions", permissions);
        JsonObject owner = store.addUser("圈主甲", "13800000021", null, "secret");
        JsonObject circle = new JsonObject();
        circle.addProperty("name", "摄影");
        circle.add("creator_user_id", owner.get("id"));
        // Keeps the id the store gave the circle, so the member rows point at it.
        long id = store.table("circles").insert(circle).get("id").getAsLong();
        member(store, id, owner, 1);
        member(store, id, store.addUser("小明", "13800000022", null, "secret"), 0);
        member(store, id, store.addUser("小红", "13800000023", null, "secret"), 1);
    });

    /**
     * One permission choice: value is what a chosen option returns and what is saved on the
     * circle, and intro is the text the permission page shows.
     */
    private static JsonObject permission(String value, String intro) {
        JsonObject p = new JsonObject();
        p.addProperty("value", value);
        p.addProperty("intro", intro);
        return p;
    }

    /**
     * A membership row that links the user to the circle through target_id; canPub reads can_pub
     * back, where 1 lets the member post and 0 does not.
     */
    private static void member(Store store, long circle, JsonObject user, int canPub) {
        JsonObject row = new JsonObject();
        row.add("user_id", user.get("id"));
        row.addProperty("target_id", circle);
        row.addProperty("can_pub", canPub);
        store.table("circle_members").insert(row);
    }

    /**
     * Waits until a view showing text exists, then looks it up again to return it.
     */
    private static View shown(Activity activity, String text) {
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), text) != null);
        return AccountTestSupport.tab(activity.getWindow().getDecorView(), text);
    }

    /** Signs the creator in and opens the circle's edit page from its detail page. */
    private static Activity openEditPage() {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000021"));
        // After sign-in the test waits until SystemRepository holds the circle config before any
        // circle screen is opened.
        AccountTestSupport.waitFor(() -> SystemRepository.getCircleConfig() != null);
        Activity detail = Robolectric.buildActivity(CircleDetailActivity.class, new Intent()
                .putExtra(CircleDetailActivity.BUNDLE_CIRCLE_ID, 1L)).setup().get();
        // The edit button must become visible for the creator before it is tapped; the other test
        // checks that it stays GONE for a member.
        AccountTestSupport.waitFor(() -> detail.findViewById(R.id.tv_circle_detail_edit).getVisibility() == View.VISIBLE);
        AccountTestSupport.click(detail, R.id.tv_circle_detail_edit);
        // The edit page was started for a result; it is built from that recorded intent.
        Activity edit = Robolectric.buildActivity(EditCircleActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // Waiting for the stored name shows the page has loaded the circle before anything is
        // typed.
        AccountTestSupport.waitForText(edit, R.id.et_circle_name, "摄影");
        return edit;
    }

    /** Opens the permission page from the edit page. */
    private static Activity openPermissionPage(Activity edit) {
        AccountTestSupport.click(edit, R.id.tv_circle_permission);
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        // Asserts that the edit page asked for the permission page with
        // PermissionActivity.REQUEST_CODE.
        assertEquals(PermissionActivity.REQUEST_CODE, started.requestCode);
        return Robolectric.buildActivity(PermissionActivity.class, started.intent).setup().get();
    }

    @Test
    public void theCreatorRenamesTheCircleAndChoosesWhoMayPost() {
        Activity edit = openEditPage();
        AccountTestSupport.type(edit, R.id.et_circle_name, "风光摄影");
        AccountTestSupport.type(edit, R.id.et_circle_intro, "山川湖海");

        Activity permission = openPermissionPage(edit);
        shown(permission, "所有成员");
        // The seeded byManager option must not be listed.
        assertTrue(AccountTestSupport.tab(permission.getWindow().getDecorView(), "由管理员指定") == null);
        shown(permission, "指定成员可以发帖");
        // Choosing an option finishes the page at once, with the option's value under
        // POST_PERMISSION_KEY.
        shown(permission, "仅圈主").performClick();
        assertTrue(permission.isFinishing());
        Intent chosen = shadowOf(permission).getResultIntent();
        assertEquals("founder", chosen.getStringExtra(PermissionActivity.POST_PERMISSION_KEY));
        // The result is handed back by hand; the edit page then shows the option's intro after its
        // label.
        shadowOf(edit).receiveResult(new Intent(edit, PermissionActivity.class), Activity.RESULT_OK, chosen);
        AccountTestSupport.waitForText(edit, R.id.tv_circle_permission, "发帖权限：仅圈主");

        // Saving sends the changes; the store is read only after the page has finished.
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        AccountTestSupport.waitFor(edit::isFinishing);
        JsonObject circle = SERVER.store().table("circles").get(1);
        assertEquals("风光摄影", circle.get("name").getAsString());
        assertEquals("山川湖海", circle.get("intro").getAsString());
        assertEquals("founder", circle.get("permission").getAsString());
    }

    @Test
    public void aCircleNeedsANameAndOnlyItsCreatorMayEditIt() {
        Activity edit = openEditPage();
        // A name of only a space is refused: the page shows the name prompt and the stored name
        // stays unchanged.
        AccountTestSupport.type(edit, R.id.et_circle_name, " ");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        shown(edit, "请输入圈子名称");
        assertEquals("摄影", SERVER.store().table("circles").get(1).get("name").getAsString());

        // Signed in as the second user, a member who is not the creator, the detail page keeps the
        // edit button GONE.
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000022"));
        Activity detail = Robolectric.buildActivity(CircleDetailActivity.class, new Intent()
                .putExtra(CircleDetailActivity.BUNDLE_CIRCLE_ID, 1L)).setup().get();
        shown(detail, "摄影");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_circle_detail_edit).getVisibility());
    }

    @Test
    public void theCreatorGivesAndTakesMembersRightToPost() {
        Activity permission = openPermissionPage(openEditPage());
        // The specified-members option starts the members list.
        shown(permission, "指定成员可以发帖").performClick();
        Activity members = Robolectric.buildActivity(AllowMembersListActivity.class,
                shadowOf(permission).getNextStartedActivity()).setup().get();

        ((View) shown(members, "小明").getParent()).performClick();
        AccountTestSupport.waitForText(members, R.id.txt_sure, "允许发帖(1)");
        AccountTestSupport.click(members, R.id.txt_sure);
        // Granting stores can_pub 1 for user 2 and clears the selection, so the count drops back
        // to 0.
        AccountTestSupport.waitFor(() -> canPub(2) == 1);

        AccountTestSupport.waitForText(members, R.id.txt_sure, "允许发帖(0)");
        ((View) shown(members, "小红").getParent()).performClick();
        // Selecting a member who may post counts on the revoke button, and revoking stores can_pub
        // 0 for user 3.
        AccountTestSupport.waitForText(members, R.id.txt_del, "取消发帖(1)");
        AccountTestSupport.click(members, R.id.txt_del);
        AccountTestSupport.waitFor(() -> canPub(3) == 0);
    }

    @Test
    public void aNewCircleIsCreatedWithWhoMayPostAndANameNotTaken() {
        // Creating as the second user, the first save uses the existing circle's name and is
        // refused with the name-taken message.
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000022"));
        AccountTestSupport.waitFor(() -> SystemRepository.getCircleConfig() != null);
        Activity create = Robolectric.buildActivity(CreateCircleActivity.class).setup().get();
        AccountTestSupport.type(create, R.id.et_circle_name, "摄影");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        shown(create, "圈子名称已存在");

        AccountTestSupport.type(create, R.id.et_circle_name, "观鸟");
        AccountTestSupport.click(create, R.id.tv_circle_permission);
        // The permission page is not built here; its result is answered directly with the value
        // all.
        Intent permission = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(permission, Activity.RESULT_OK,
                new Intent().putExtra(PermissionActivity.POST_PERMISSION_KEY, "all"));
        create.findViewById(R.id.tv_toolbar_right).performClick();
        AccountTestSupport.waitFor(create::isFinishing);
        // The new circle is found by name; its permission is the returned value and its creator is
        // the signed-in user's id, 2.
        JsonObject circle = SERVER.store().table("circles").first("name", "观鸟");
        assertEquals("all", circle.get("permission").getAsString());
        assertEquals(2L, circle.get("creator_user_id").getAsLong());
    }

    /** The stored right to post of the circle's member with this user id. */
    private static int canPub(long userId) {
        // Reads the first circle_members row with this user id; the seed gives each user exactly
        // one row.
        return SERVER.store().table("circle_members").first("user_id", userId).get("can_pub").getAsInt();
    }
}
