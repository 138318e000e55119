/*
 * A form for posting a new topic to a circle, whose id comes from the intent's "circleId" extra (0
 * when absent). The submit button runs publishTopic. It checks login, requires a title and content
 * that are non-empty after trimming, and rejects two blocked words. It then sends the fields to
 * ApiClient.addTopic behind a loading dialog. Pressing back with text entered asks whether to
 * publish, and the choice goes to AddTopicConfirmListener or AddTopicCancelListener.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.HashMap;
import java.util.Map;

public class AddTopicActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.ed_name)
    AppCompatEditText edName;
    @BindView(R.id.ed_content)
    AppCompatEditText edContent;
    @BindView(R.id.btn_login)
    Button btnLogin;
    private int circleId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_topic);
        ButterKnife.bind(this);

        btnBack.setVisibility(View.VISIBLE);
        circleId = getIntent().getIntExtra("circleId", 0);
    }

    @OnClick({R.id.btn_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                publishTopic();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Checks the raw text before trimming, so text made only of spaces still brings up the
        // dialog. The screen closes directly only when both fields are empty.
        if (!TextUtils.isEmpty(edName.getText()) || !TextUtils.isEmpty(edContent.getText())) {
            showConfirmDialog("已经填写了内容，是否要发表？", "发表", "不发表", new AddTopicConfirmListener(this), new AddTopicCancelListener(this));
        } else {
            super.onBackPressed();
        }
    }

    final void publishTopic() {
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        if (loginBean == null || !loginBean.isLogin()) {
            showMessage("请先登录，再发表！");
            return;
        }
        String title = edName.getText().toString().trim();
        String content = edContent.getText().toString().trim();

        // Because of the trim, a title of "   " counts as empty here.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            showMessage("请填写完整的信息！");
            return;
        }

        // Content and title are checked separately and give the same message, so either field
        // alone can block the post.
        if (content.contains("约炮") || content.contains("做爱")) {
            showMessage("内容包含敏感词汇，请重新输入");
            return;
        }

        if (title.contains("约炮") || title.contains("做爱")) {
            showMessage("内容包含敏感词汇，请重新输入");
            return;
        }
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("title", title);
        postParams.put("content", content);
        // Reads the login bean again. The check above has already proven it non-null and logged
        // in.
        postParams.put("creatorId", OHApplication.getInstance().getLoginBean().getId());
        postParams.put("circleId", circleId);

        // The dialog is shown before the request goes out.
        LoadingDialog.showLoading(this, "话题数据提交中，请稍等....");
        ApiClient.addTopic(postParams, new AddTopicRequestCallback(this));
    }
}
