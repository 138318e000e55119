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
        // 1011: msisdn received, 1102/1103: login failed
        switch (msg.what) {
            case 1011:
                LoadingDialog.dismissLoading();
                // For 1011, obj carries the msisdn string sent by LoginSmsResultListener.
                String mNumber = (String) msg.obj;
                activity.loginByToken(mNumber);
                break;
            case 1102:
            case 1103:
                LoadingDialog.dismissLoading();
                // For 1102 and 1103, obj must be non-null; empty text falls back to a generic
                // failure message. Other codes are ignored.
                activity.showMessage(TextUtils.isEmpty(msg.obj.toString()) ? "登录失败" :
                        msg.obj.toString());
                break;
        }
    }
}
