/*
 * Checks that the system configuration fetched when the app starts reaches SystemRepository's
 * static getters and is saved to shared preferences. The rule seeds the bootstrappers and
 * circle/config documents on the stub server. The test then waits for the mall section to arrive,
 * reads back the refund, IM helper and circle permission values, and parses the saved JSON to
 * confirm the mall values were kept.
 */
package com.evratix.thinksnsplus.data.source.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/** The system configuration: fetched from the server at start, kept for the static getters the screens read. */
@RunWith(RobolectricTestRunner.class)
public class SystemRepositoryTest {

    /**
     * Being both a class rule and a rule, the same server wraps the whole class and each test. The
     * lambda seeds the documents that the start-up fetch reads.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject mall = new JsonObject();
        mall.addProperty("refund_count", 3);
        mall.addProperty("refund_explain", "七天内可退");
        // The mall section sits inside the bootstrappers document. Its refund_count of 3 is
        // checked both in memory and in the saved copy.
        store.document("bootstrappers").add("mall", mall);
        JsonObject helper = new JsonObject();
        helper.addProperty("uid", 9);
        JsonArray helpers = new JsonArray();
        helpers.add(helper);
        // im_helper is an array of objects, and getImHelperUid is expected to return its single
        // entry's uid 9 as a long.
        store.document("bootstrappers").add("im_helper", helpers);
        JsonObject permission = new JsonObject();
        permission.addProperty("value", "member");
        JsonArray permissions = new JsonArray();
        permissions.add(permission);
        // The circle configuration lives in its own document and is read through getCircleConfig,
        // which takes no context.
        store.document("circle/config").add("publish_permissions", permissions);
    });

    @Test
    public void theConfigFetchedAtStartIsKeptForTheStaticGettersAndSaved() {
        Application app = RuntimeEnvironment.getApplication();

        // the app's start (AppApplication) asks the server for it
        KownledgeContainerTest.waitUntil(() -> SystemRepository.getSystemConfig(app).getMall() != null);

        assertEquals(3, SystemRepository.getSystemConfig(app).getMall().getRefund_count());
        assertEquals("七天内可退", SystemRepository.getSystemConfig(app).getMall().getRefund_explain());
        assertEquals(9L, SystemRepository.getImHelperUid(app));
        assertEquals("member", SystemRepository.getCircleConfig().getPublish_permissions().get(0).getValue());
        // saved, so the next start has it before the server answers
        String saved = app.getSharedPreferences(SystemRepository.SP_NAME, Context.MODE_PRIVATE)
                .getString(SystemRepository.KEY_SYSTEM_CONFIG, null);
        // Parsing the stored text with a new Gson shows that the saved preference alone holds the
        // mall values.
        assertEquals(3, new com.google.gson.Gson().fromJson(saved, SystemConfigBean.class).getMall().getRefund_count());
    }
}
