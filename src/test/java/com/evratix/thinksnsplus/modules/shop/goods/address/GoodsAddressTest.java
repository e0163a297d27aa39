/*
 * Checks the shipping-address screens against the stub server, asserting both on the server's
 * "addresses" rows and on the list fragment's data. The rule seeds one user, `address` inserts
 * rows for that user straight into the store, and `returnResult` hands the add/edit activity's
 * result back to the list, which is how the list learns about a save. The first test runs list,
 * two adds, edit and delete in that order, and each step relies on the rows the step before it
 * left. The second test opens the list in pick mode and reads the chosen address back from the
 * list's result intent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment;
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
 * The shipping addresses from the mine tab: the list, adding one (a new default takes the tag from
 * the old one), editing and deleting one, and picking one for an order.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddressTest {

    /**
     * Both annotations on one field make JUnit apply the same rule instance around the whole class
     * and around each test; the lambda seeds the one user that `address` and the mine-tab helper
     * look up by name.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("阿美", "13800000002", null, null));

    /**
     * Looks up the owner as the first "users" row with the seeded name, so the rule's seed must
     * exist. Returns the id the store assigns on insert. Province, city and detail together form
     * the line the list shows, "浙江省杭州市文三路 1 号".
     */
    private static long address(Store store, String name, boolean isDefault) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", store.table("users").first("name", "阿美").get("id").getAsLong());
        row.addProperty("name", name);
        row.addProperty("phone", "13800000002");
        row.addProperty("province", "浙江省");
        row.addProperty("city", "杭州市");
        row.addProperty("detail", "文三路 1 号");
        row.addProperty("is_default", isDefault);
        return store.table("addresses").insert(row).get("id").getAsLong();
    }

    /** Hands what the add/edit screen sent back to the list activity that started it. */
    private static void returnResult(GoodsAddressListActivity list, Activity screen) {
        // The add/edit screen's shadow holds the code and intent it passed to setResult.
        // receiveResult delivers them to the list as if the started screen had returned to it;
        // without this step the list is never told about the save.
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(list).receiveResult(screen.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void listsAddsEditsAndDeletesAddresses() {
        Store store = SERVER.store();
        // `old` is the pre-existing default row; the edit and delete steps below both act on it by
        // this id.
        long old = address(store, "阿美", true);
        GoodsAddressListActivity list = MineTestSupport.openFromMineTab(store, "阿美", "收货地址", GoodsAddressListActivity.class);
        GoodsAddressListFragment page = list.getContanierFragment();
        // The list loads from the server asynchronously, so poll until the one seeded row is in
        // the fragment's data before asserting on its text.
        waitFor(() -> page.getListDatas().size() == 1);
        assertNotNull(AccountTestSupport.tab(page.getView(), "浙江省杭州市文三路 1 号"));

        // two added one after the other are each kept, under ids of the server's own
        for (String name : new String[]{"阿杰", "阿强"}) {
            // Robolectric only records the started intent, so each add screen is built by hand
            // from that intent and its result is delivered back by `returnResult`.
            click(list, R.id.bt_add_goods_address);
            Intent add = shadowOf(list).getNextStartedActivity();
            AddGoodsAddressActivity adding = Robolectric.buildActivity(AddGoodsAddressActivity.class, add).setup().get();
            type(adding, R.id.et_address_name, name);
            type(adding, R.id.et_address_phone, "13900000000");
            type(adding, R.id.et_address_detail, "西湖边");
            click(adding, R.id.ck_address_default);
            adding.findViewById(R.id.tv_toolbar_right).performClick();
            // Saving goes through the server, and the screen finishes only after the server
            // answers, so wait for `isFinishing` before reading its result.
            waitFor(adding::isFinishing);
            returnResult(list, adding);
        }
        // Two adds plus the seeded row make 3. Indexes 1 and 2 follow the order of adding, and
        // their ids are looked up in the store, so the list must carry the ids the server
        // assigned.
        assertEquals(3, store.table("addresses").size());
        assertFalse(store.table("addresses").get(old).get("is_default").getAsBoolean());
        assertEquals(3, page.getListDatas().size());
        assertEquals("阿杰", store.table("addresses").get(page.getListDatas().get(1).getId()).get("name").getAsString());
        assertEquals("阿强", store.table("addresses").get(page.getListDatas().get(2).getId()).get("name").getAsString());
        assertFalse(page.getListDatas().get(0).isIs_default());

        // edit the first one: its text changes on the server and in the list
        page.onEditClick(0);
        // Editing reuses the add activity; the assertion that follows shows that it opens filled
        // in with the chosen row.
        AddGoodsAddressActivity editing = Robolectric.buildActivity(AddGoodsAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("阿美", AccountTestSupport.text(editing, R.id.et_address_name));
        type(editing, R.id.et_address_detail, "文三路 2 号");
        editing.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(editing::isFinishing);
        // The server row changes before the result reaches the list; the list's copy changes only
        // after `returnResult`.
        assertEquals("文三路 2 号", store.table("addresses").get(old).get("detail").getAsString());
        returnResult(list, editing);
        assertEquals("文三路 2 号", page.getListDatas().get(0).getDetail());

        // delete it
        page.onEditClick(0);
        AddGoodsAddressActivity deleting = Robolectric.buildActivity(AddGoodsAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Deleting asks first in a popup; the tapped row is the one whose text is the confirmation
        // question.
        click(deleting, R.id.tv_address_delete);
        AccountTestSupport.tab(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView(), "确定删除该地址？").performClick();
        waitFor(deleting::isFinishing);
        // After the delete the store returns null for the removed id.
        assertEquals(null, store.table("addresses").get(old));
        returnResult(list, deleting);
        assertEquals(2, page.getListDatas().size());
    }

    @Test
    public void pickingAnAddressReturnsItToTheOrder() {
        Store store = SERVER.store();
        address(store, "阿美", true);
        // Signs in directly, because this test opens the list from an intent rather than from the
        // mine tab.
        AccountTestSupport.signIn(store, store.table("users").first("name", "阿美"));
        // KEY_IS_LOOK set to true opens the list in pick mode, where tapping a row returns that
        // row instead of editing it.
        Intent pick = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsAddressListActivity.class)
                .putExtra(GoodsAddressListFragment.KEY_IS_LOOK, true);
        GoodsAddressListActivity list = Robolectric.buildActivity(GoodsAddressListActivity.class, pick).setup().get();
        GoodsAddressListFragment page = list.getContanierFragment();
        waitFor(() -> page.getListDatas().size() == 1);
        // Null views are passed because only the position (0, the single seeded row) is used to
        // pick the address.
        page.onItemClick(null, null, 0);
        assertTrue(list.isFinishing());
        // The picked bean travels back under "bundle_goods_address" in the list's result intent.
        GoodsAddressBean picked = shadowOf(list).getResultIntent().getParcelableExtra("bundle_goods_address");
        assertEquals("阿美", picked.getName());
    }
}
