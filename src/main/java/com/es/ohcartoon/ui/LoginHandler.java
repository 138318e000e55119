package com.es.ohcartoon.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.es.ohcartoon.view.LoadingDialog;

/**
 * Handler for processing messages in LoginActivity
 */
class LoginHandler extends Handler {
    
    private final LoginActivity activity;
    
    LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // 1011: msisdn received, 1012/1013: no number
        switch (msg.what) {
            case 1011:
                LoadingDialog.dismissLoading();
                // For 1011, obj carries the msisdn string sent by LoginSmsResultListener.
                String mobile = (String) msg.obj;
                activity.loginByToken(mobile);
                break;
            case 1012:
            case 1013:
                LoadingDialog.dismissLoading();
                // For 1012 and 1013, obj carries the sign-in's message; empty text falls back to a generic
                // failure message. Other codes are ignored.
                activity.showMessage(TextUtils.isEmpty(msg.obj.toString()) ? "登录失败" :
                        msg.obj.toString());
                break;
        }
    }
}
