/*
 * Opens the report screen for an item whose author is known only by id, then checks what the
 * screen shows and what reaches the server. Each test signs in as the reporting user, builds a
 * ReportResourceBean for one ReportType and passes it as a Parcelable extra. The item's summary is
 * read at once. The title line that names the author is waited for, because the name has to come
 * from the server. The kind of item decides the server's resource name, and for a question answer
 * nothing is sent.
 */
package com.evratix.thinksnsplus.modules.report;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServerRule;

/**
 * J44-J45: the report page shows the reported item's summary and its author (fetched when only the
 * id is known), and sends the reason to the item's kind of report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        store.addUser("frank", null, null, "secret");
        store.addUser("山行者", null, null, null);
    });

    private static ReportActivity open(ReportType type) {
        // Signs in as the seeded reporter before the screen is built, so the report is filed as
        // that user.
        signIn(SERVER.store(), SERVER.store().table("users").first("name", "frank"));
        // Only the user id is set on the author, which is why the screen has to look up the name.
        UserInfoBean author = new UserInfoBean();
        author.setUser_id(SERVER.store().table("users").first("name", "山行者").get("id").getAsLong());
        ReportResourceBean bean = new ReportResourceBean(author, "7", "周末去爬山", "", "山顶的风景", type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        // The cast picks the Parcelable overload of putExtra.
        intent.putExtra(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA, (android.os.Parcelable) bean);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void reportsTheItemWithTheReason() {
        ReportActivity activity = open(ReportType.DYNAMIC);
        assertEquals("周末去爬山", text(activity, R.id.tv_resource_title));
        waitForText(activity, R.id.tv_title, "举报 山行者 发布的内容");
        // The send button stays disabled until a reason is entered.
        assertFalse(activity.findViewById(R.id.bt_report).isEnabled());

        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_report_content)).getEtContent().setText("广告");
        // The reason went into the EditText that the UserInfoInroduceInputView exposes through
        // getEtContent; entering it is what enables this button.
        click(activity, R.id.bt_report);
        waitFor(() -> SERVER.store().table("reports").size() == 1);
        JsonObject report = SERVER.store().table("reports").all().get(0);
        // A DYNAMIC item is filed under the resource name feeds, with the item's id "7" as the
        // target.
        assertEquals("feeds", report.get("resource").getAsString());
        assertEquals("7", report.get("target_id").getAsString());
        assertEquals("广告", report.get("reason").getAsString());
    }

    @Test
    public void anAnswerCannotBeReported() {
        ReportActivity activity = open(ReportType.QA_ANSWER);
        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_report_content)).getEtContent().setText("广告");
        click(activity, R.id.bt_report);
        // For a QA_ANSWER item no report row appears and the screen stays open.
        List<JsonObject> reports = SERVER.store().table("reports").all();
        assertTrue(reports.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
