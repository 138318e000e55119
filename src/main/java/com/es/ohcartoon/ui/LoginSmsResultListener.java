/*
 * Turns a sign-in result into a message for LoginActivity's handler. An obj with a non-empty
 * "msisdn" sends 1011 carrying that number, an obj without one sends 1012, and a null obj sends
 * 1013, the last two carrying msg. LoginHandler then either logs in by that number or shows msg.
 */
package com.es.ohcartoon.ui;

import android.os.Message;
import android.text.TextUtils;

import com.es.ohcartoon.net.SmsSendCallback;

import org.json.JSONObject;

/**
 * Passes the msisdn from the result on to LoginActivity's handler
 */
class LoginSmsResultListener implements SmsSendCallback {
    
    private final LoginActivity activity;
    
    LoginSmsResultListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(String type, String msg, JSONObject obj) {
        // type is not used; obj decides the outcome and msg is the failure text.
        if (obj != null) {
            // optString returns an empty string when the key is absent, so a missing number and an
            // empty one both lead to 1012.
            String mobile = obj.optString("msisdn");
            if (!TextUtils.isEmpty(mobile)) {
                Message message = activity.handler.obtainMessage();
                message.what = 1011;
                message.obj = mobile;
                activity.handler.sendMessage(message);
            } else {
                Message message = activity.handler.obtainMessage();
                message.what = 1012;
                message.obj = msg;
                activity.handler.sendMessage(message);
            }
        } else {
            Message message = activity.handler.obtainMessage();
            message.what = 1013;
            message.obj = msg;
            activity.handler.sendMessage(message);
        }
    }
}
