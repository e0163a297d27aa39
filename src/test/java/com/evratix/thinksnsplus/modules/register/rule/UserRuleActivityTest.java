/*
 * Opens the agreement screen for each agreement kind and checks that it shows the text the
 * StubServerRule's store holds under that kind's key. The screen is reached in two ways: from the
 * links on the register screen, by replaying the intent that screen started, and directly with the
 * rule-type extra. When the store's text for a kind is null, the screen shows its load-failure
 * text instead.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J31-J32: the user, privacy and VIP agreements, as the server was given them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRuleActivityTest {
    /**
     * Seeds one text per key; the keys are the same strings that are passed as the rule type.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        store.setText("user_agreement", "用户协议正文");
        store.setText("privacy_agreement", "隐私政策正文");
        store.setText("vip_protrol", "会员协议正文");
    });

    /**
     * The register screen only records the intent it starts, so the test builds the agreement
     * screen from that intent itself.
     */
    private static UserRuleActivity open(Intent intent) {
        return Robolectric.buildActivity(UserRuleActivity.class, intent).setup().get();
    }

    private static UserRuleActivity open(String ruleType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRuleActivity.class);
        intent.putExtra(UserRuleActivity.BUNDLE_RULE_TYPE, ruleType);
        return open(intent);
    }

    @Test
    public void theRegisterScreenOpensTheUserAndPrivacyAgreements() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        click(register, R.id.tv_app_rule);
        // The same helper takes the intent the register screen recorded, so the link's own extras
        // decide which agreement loads.
        UserRuleActivity user = open(shadowOf(register).getNextStartedActivity());
        waitForText(user, R.id.tv_rule_content, "用户协议正文");
        assertEquals("用户协议", text(user, R.id.tv_toolbar_center));

        click(register, R.id.tv_privacy_rule);
        UserRuleActivity privacy = open(shadowOf(register).getNextStartedActivity());
        waitForText(privacy, R.id.tv_rule_content, "隐私政策正文");
    }

    @Test
    public void theVipAgreementAndOneTheServerLacks() {
        waitForText(open("vip_protrol"), R.id.tv_rule_content, "会员协议正文");
        // Sets the stored text for this key to null, so the screen opened next shows the failure
        // message instead of the text seeded above.
        SERVER.store().setText("user_agreement", null);
        waitForText(open("user_agreement"), R.id.tv_rule_content, "协议加载失败");
    }
}
