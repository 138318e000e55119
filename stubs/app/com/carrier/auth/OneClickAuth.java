// Stand-in for the mobile carrier's one-click sign-in SDK, which reads the phone number of the
// device's SIM and answers a SmsSendCallback. Here the number comes from the system property
// "carrier.msisdn"; with none set it answers that no number was found.
package com.carrier.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.es.ohcartoon.net.SmsSendCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-click sign-in stand-in: answers on the main thread with the configured number as "msisdn".
 */
public class OneClickAuth {

    public static void getPhoneNumber(Context context, final SmsSendCallback callback) {
        final String msisdn = System.getProperty("carrier.msisdn");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(msisdn)) {
                    callback.onResult("1", "no number", new JSONObject());
                    return;
                }
                JSONObject obj = new JSONObject();
                try {
                    obj.put("msisdn", msisdn);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                callback.onResult("0", "ok", obj);
            }
        });
    }
}
