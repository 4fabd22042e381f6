/*
 * Stand-in for Alipay's payment SDK, which no registry here serves. It takes no payment: payV2
 * answers that the user left the payment (resultStatus "6001"). Only a test's own call to
 * setResultStatus makes it answer otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * For tests: "9000" paid, "4000" failed, "6001" left by the user.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "9000".equals(resultStatus) ? "" : "6001".equals(resultStatus) ? "用户中途取消" : "订单支付失败");
        result.put("result", "9000".equals(resultStatus) ? orderInfo : "");
        return result;
    }
}
