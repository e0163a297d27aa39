/*
 * Exercises the Q&A screens reached from the app's start against a stub server seeded with two
 * users, a home-grid entry, and two questions each answered by the other user. Tests enter from
 * the home screen or the mine tab, follow each started intent with next, which checks the target
 * class and builds that screen, and wait for text with shown. The question, answer, shown and next
 * helpers are public so the question-detail tests can reuse the same seeding and navigation.
 */
package com.evratix.thinksnsplus.modules.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.qa.answer.recieve.QARecieveAnswerListActivity;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Questions from the app's start: the home grid's Q&A entry lists them (Q6), the "+" menu asks one
 * (Q7), the mine tab lists the answers my questions received (Q8).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class QAScreensTest {
    /**
     * One static rule for class and method scope, seeded by seed below.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(QAScreensTest::seed);

    /**
     * The recommend_entries row with address qa is what the home grid offers; each user asks one
     * question and answers the other's, so the first question has one answer and a reward of 5.
     */
    private static void seed(Store store) {
        JsonObject asker = store.addUser("阿问", "13800000041", null, "secret");
        JsonObject answerer = store.addUser("阿答", "13800000042", null, "secret");
        JsonObject entry = new JsonObject();
        entry.addProperty("name", "问答");
        entry.addProperty("address", "qa");
        store.table("recommend_entries").insert(entry);
        long mine = question(store, asker, "猫为什么怕水", 5);
        long other = question(store, answerer, "狗为什么摇尾巴", 0);
        answer(store, answerer, mine, "它们的毛不容易干");
        answer(store, asker, other, "表示开心");
    }

    /**
     * Builds a question row whose content is the title followed by a full-width question mark and
     * whose author_id is copied from the user row, then returns the id the store assigned.
     */
    public static long question(Store store, JsonObject author, String title, int offer) {
        JsonObject q = new JsonObject();
        q.addProperty("title", title);
        q.addProperty("content", title + "？");
        q.add("author_id", author.get("id"));
        q.addProperty("offer", offer);
        return store.table("questions").insert(q).get("id").getAsLong();
    }

    /** An answer: a feed posted with the question's id. */
    public static long answer(Store store, JsonObject author, long question, String content) {
        JsonObject feed = new JsonObject();
        feed.add("user_id", author.get("id"));
        feed.addProperty("feed_content", content);
        feed.addProperty("question_id", question);
        // Likes start at 0; the detail tests raise one answer's count to set the hot order.
        feed.addProperty("feed_digg_count", 0);
        return store.table("feeds").insert(feed).get("id").getAsLong();
    }

    /**
     * Signs in as the user found by phone number.
     */
    private static void signIn(String phone) {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin(phone));
    }

    /**
     * Polls until a view with the given text is in the decor view, then looks it up once more and
     * returns it.
     */
    public static View shown(Activity activity, String text) {
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), text) != null);
        return AccountTestSupport.tab(activity.getWindow().getDecorView(), text);
    }

    /**
     * Reads the next intent from the from activity's shadow, asserts it targets the expected
     * screen, and builds and sets up that screen with the intent.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theHomeGridsQAEntryListsTheQuestions() {
        // The grid item is clicked through the label's parent view rather than the label itself.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((View) shown(home, "问答").getParent()).performClick();
        QAMainActivity main = next(home, QAMainActivity.class);
        shown(main, "猫为什么怕水");
        shown(main, "狗为什么摇尾巴");
        List<String> texts = AccountTestSupport.shownTexts(main.getWindow().getDecorView());
        // The asker's row summary must begin with the author, one answer and reward 5; the full
        // list of shown texts is the failure message.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("阿问 · 1 个回答 · 悬赏 5")));
    }

    @Test
    public void thePlusMenuAsksAQuestionThatNeedsATitle() {
        // Signed in as the second user, who becomes the author of the new question.
        signIn("13800000042");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.addActionImg);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_wenda).performClick();
        Activity ask = next(home, CreateQAActivity.class);

        // Submitting with no title shows the enter-question prompt and adds nothing: the table
        // still holds the two seeded questions.
        ask.findViewById(R.id.tv_toolbar_right).performClick();
        shown(ask, "请输入问题");
        assertEquals(2, SERVER.store().table("questions").size());

        AccountTestSupport.type(ask, R.id.et_qa_title, "鱼会睡觉吗");
        AccountTestSupport.type(ask, R.id.et_qa_content, "它们不闭眼");
        ask.findViewById(R.id.tv_toolbar_right).performClick();
        AccountTestSupport.waitFor(ask::isFinishing);
        // Read back by id 3, the id after the two seeded questions.
        JsonObject asked = SERVER.store().table("questions").get(3);
        assertEquals("鱼会睡觉吗", asked.get("title").getAsString());
        assertEquals("它们不闭眼", asked.get("content").getAsString());
        assertEquals(SERVER.store().userByLogin("13800000042").get("id").getAsLong(), asked.get("author_id").getAsLong());
    }

    @Test
    public void theMineTabListsTheAnswersMyQuestionsReceived() {
        signIn("13800000041");
        // The received-answers screen is opened through its mine-tab entry, matched by label.
        QARecieveAnswerListActivity answers = WalletTestSupport.openFromMineTab(QARecieveAnswerListActivity.class, "收到的回答");
        shown(answers, "阿答 回答了你的问题：猫为什么怕水");
        shown(answers, "它们的毛不容易干");
        // The asker's own answer to the other user's question must not appear among the answers
        // received.
        assertFalse(AccountTestSupport.shownTexts(answers.getWindow().getDecorView()).contains("表示开心"));
    }
}
