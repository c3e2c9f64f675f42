// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): no Alipay here, so every order answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Alipay's answer map: resultStatus 6001 (not paid, the payment was not completed), memo, result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "支付未完成");
        answer.put("result", "");
        return answer;
    }
}
