/*
 * Shows one topic with its reply list and a reply box. onCreate needs a TopicBean under "data"; it
 * fills the header, attaches an empty TopicReplyAdapter and starts loadReplies. Replies and posts
 * go through ApiClient, using callback classes that keep a reference to this activity. Those
 * helpers work on the package-visible fields together with TopicMessageHandler and the refresh and
 * long-click listeners. TopicRefreshListener sets refreshing, and TopicRepliesCallback fills
 * replies before messaging handler.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.adapter.TopicReplyAdapter;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.TopicBean;
import com.es.ohcartoon.bean.TopicReplyBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题详情：the TopicBean passed as the "data" extra, its replies (floors) and a reply box.
 */
public class TopicActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.topic_title)
    AppCompatTextView topicTitle;
    @BindView(R.id.topic_content)
    AppCompatTextView topicContent;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.en_content)
    AppCompatEditText enContent;

    /**
     * Created together with the activity as a TopicMessageHandler built with this activity, so the
     * callbacks can post to it.
     */
    Handler handler = new TopicMessageHandler(this);
    /**
     * Set by TopicRefreshListener while a pull-to-refresh is loading.
     */
    boolean refreshing;
    /**
     * The last loaded replies, stored by TopicRepliesCallback before it messages the handler.
     */
    List<TopicReplyBean> replies;
    /**
     * Starts empty; this class itself only creates and attaches it, and the loaded replies reach
     * it through the helper classes.
     */
    TopicReplyAdapter replyAdapter;
    private TopicBean topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        // If the extra is missing, the next line throws NullPointerException, so callers must
        // always pass a TopicBean under "data".
        topic = (TopicBean) getIntent().getSerializableExtra("data");
        topicTitle.setText(topic.getTitle());
        topicContent.setText(topic.getContent());

        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        // The adapter marks the user's own replies; a logged-out user's "" matches none.
        String userId = loginBean != null && loginBean.isLogin() ? "" + loginBean.getId() : "";
        replyAdapter = new TopicReplyAdapter(this, new ArrayList<TopicReplyBean>(), userId);
        list.setAdapter(replyAdapter);
        list.setOnItemLongClickListener(new TopicReplyLongClickListener(this));
        refresh.setColorSchemeResources(R.color.red);
        refresh.setOnRefreshListener(new TopicRefreshListener(this));

        loadReplies();
    }

    final void loadReplies() {
        LoadingDialog.showLoading(this, "正在获取回复，请稍等...");
        // The id is sent as a string; for example, id 42 goes out as "42".
        ApiClient.getRepliesBySubject(topic.getId() + "", new TopicRepliesCallback(this));
    }

    private void sendReply() {
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        // This check comes first, so a logged-out user gets the login prompt even when the box is
        // empty.
        if (loginBean == null || !loginBean.isLogin()) {
            showMessage("请先登录，再回复！");
            return;
        }
        // Because of trim(), a reply made only of spaces counts as empty and is refused below.
        String content = enContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入回复内容！");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("subjectId", topic.getId());
        params.put("userId", loginBean.getId());
        params.put("userName", loginBean.getMobile());
        params.put("messageContent", content);
        LoadingDialog.showLoading(this, "回复提交中，请稍等...");
        // The box is not cleared here; anything that happens after the post is up to
        // TopicReplyCallback.
        ApiClient.addMessage(params, new TopicReplyCallback(this));
    }

    @OnClick({R.id.btn_back, R.id.btn_send})
    public void onViewClicked(View view) {
        // A view id that matches neither case is ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_send:
                sendReply();
                break;
        }
    }
}
