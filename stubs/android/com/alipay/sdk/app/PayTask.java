// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing service, not rebuilt).
// No payment is ever made here: payV2 answers that the user cancelled (resultStatus 6001), so an
// order stays unpaid. Only a test's own call to setTestResultStatus may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String RESULT_CANCELLED = "6001";

    private static String testResultStatus = null;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the resultStatus the next payV2 calls answer; null restores "cancelled". */
    @VisibleForTesting
    public static synchronized void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = testResultStatus != null ? testResultStatus : RESULT_CANCELLED;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", RESULT_CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
