/*
 * Collects a phone number and either an SMS code or the carrier's number, sends them through
 * ApiClient, and shows LoadingDialog while each request runs. The code path needs a fixed order:
 * get_code calls sendSms, which stores the session cookie, and login_btn then reads that cookie
 * back from AppPrefs for loginAndRegister. The one-click path asks OneClickAuth for the number,
 * and its answer comes back through LoginSmsResultListener to handler. loginByToken logs in a
 * carrier-reported number without a code. Each reply is handled by a callback class that is given
 * this activity.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.carrier.auth.OneClickAuth;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.AppPrefs;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

/**
 * Logs in with an SMS code, or in one click with the number the carrier reports. Finishes with
 * RESULT_OK once logged in.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.user_login_phone)
    AppCompatEditText userLoginPhone;
    @BindView(R.id.user_login_code)
    AppCompatEditText userLoginCode;
    /**
     * Receives the carrier's number (1011) from LoginSmsResultListener.
     */
    Handler handler = new LoginHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the
        // inflated layout. It must also come before btnBack is used.
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Trimmed phone number, or null after telling the user it is not 11 digits.
     */
    private String readPhone() {
        String phone = userLoginPhone.getText().toString().trim();
        // Exactly 11 digit characters are required after trimming. For example, " 12345678901 "
        // passes, but "123 4567 8901" fails because of its inner spaces.
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            showMessage("请输入正确的手机号！");
            return null;
        }
        return phone;
    }

    /**
     * ApiClient.sendSms keeps the session cookie under AppPrefs.KEY_COOKIE; the code is checked
     * against that session.
     */
    private void sendCode() {
        String phone = readPhone();
        if (phone == null) {
            return;
        }
        LoadingDialog.showLoading(this, "正在获取验证码，请稍等...");
        // The cookie is stored before VerifyCodeCallback runs, so that callback can already rely
        // on it.
        ApiClient.sendSms(phone, new VerifyCodeCallback(this));
    }

    private void loginWithCode() {
        String phone = readPhone();
        if (phone == null) {
            return;
        }
        String code = userLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码！");
            return;
        }
        // If get_code was never used, the empty default is sent as the cookie.
        String cookie = AppPrefs.getInstance().getString(AppPrefs.KEY_COOKIE, "");
        LoadingDialog.showLoading(this, "登录中，请稍等...");
        ApiClient.loginAndRegister(phone, code, cookie, new LoginResponseCallback(this));
    }

    /**
     * The carrier answers LoginSmsResultListener, which hands the number to handler.
     */
    private void loginOneKey() {
        LoadingDialog.showLoading(this, "正在获取本机号码，请稍等...");
        OneClickAuth.getPhoneNumber(this, new LoginSmsResultListener(this));
    }

    /**
     * Logs in the number the carrier reported, without an SMS code.
     */
    final void loginByToken(String mobile) {
        LoadingDialog.showLoading(this, "登录中，请稍等...");
        // This path sends neither an SMS code nor a cookie.
        ApiClient.noVerifyLogin(mobile, new OneKeyLoginResponseCallback(this));
    }

    @OnClick({R.id.btn_back, R.id.get_code, R.id.login_btn, R.id.one_key_login, R.id.clear_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.get_code:
                sendCode();
                break;
            case R.id.login_btn:
                loginWithCode();
                break;
            case R.id.one_key_login:
                loginOneKey();
                break;
            // This only empties the number field; the code field keeps its text.
            case R.id.clear_phone:
                userLoginPhone.setText("");
                break;
        }
    }
}
