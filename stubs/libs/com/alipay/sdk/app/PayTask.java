// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android), not served: no payment can be made
// here, so every payment answers "user cancelled" (resultStatus 6001) unless a test has set the
// result it wants through setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** resultStatus of a payment the user left before paying. */
    public static final String STATUS_USER_CANCELLED = "6001";

    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /**
     * Answers as Alipay does when the user backs out: resultStatus 6001, an empty result. The map is
     * a new mutable map each time (callers add their own keys to it).
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> preset = testResult;
        if (preset != null) {
            result.putAll(preset);
            return result;
        }
        result.put("resultStatus", STATUS_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** For tests only: the answer every later payV2 gives (keys resultStatus, result, memo); null restores "cancelled". */
    public static void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }
}
