/*
 * Builds the pay page address from the stored login, an amount and a fresh trade id. The same map
 * feeds both the query string and the signature, so the two always cover the same four values.
 */
package com.es.ohcartoon.ui.pay;

import android.content.Context;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.constant.OhConstants;
import com.es.ohcartoon.util.SignUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Builds the signed address of the pay page for the logged-in user.
 */
public class PayUrlBuilder {

    private static final Random random = new Random();

    /**
     * serverUrl + "basePay/pay.e?" + mobile, amount, tradeId and returnUrl sorted by key, then
     * "&amp;sign=" with SignUtils.sign over the same values and OhConstants.PAY_SIGN_KEY.
     */
    public static String buildPayUrl(Context context, String amount) {
        Map<String, String> params = new HashMap<>();
        // This needs a stored LoginBean; with none, this line throws NullPointerException.
        params.put("mobile", OHApplication.getInstance().getLoginBean().getMobile());
        params.put("amount", amount);
        // Digits only: the time in milliseconds and 3 random digits.
        params.put("tradeId", System.currentTimeMillis() + String.format(Locale.US, "%03d", random.nextInt(1000)));
        params.put("returnUrl", OhConstants.serverUrl() + "basePay/return.e");
        return OhConstants.serverUrl() + "basePay/pay.e?" + SignUtils.buildQueryString(params)
                + "&sign=" + SignUtils.sign(params, OhConstants.PAY_SIGN_KEY);
    }
}
