/*
 * Shows one community passed in the intent, lists its topics, lets a logged-in user follow it and
 * opens a screen to add a topic. onCreate reads the CommunityBean and marks the follow label when
 * the intent type is "focus". It then fills the header, hooks up refresh and item clicks, and
 * starts the topic request. Network work goes through ApiClient with callback objects that receive
 * this activity, and each request shows a loading dialog first. A topic added on AddTopicActivity
 * comes back through onActivityResult and is appended to the list adapter, or seeds a new adapter
 * when none exists yet.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.adapter.TopicListAdapter;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.bean.TopicBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.CircleImageView;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.ArrayList;

/**
 * 社区详情：
 */

public class CommunityDetailsActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.community_name)
    AppCompatTextView communityName;
    @BindView(R.id.community_tag)
    AppCompatTextView communityTag;
    @BindView(R.id.community_focus)
    AppCompatTextView communityFocus;
    @BindView(R.id.et_name)
    AppCompatTextView etName;
    @BindView(R.id.more_community)
    AppCompatImageView moreCommunity;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.logo_img)
    CircleImageView logoImg;

    /**
     * Sent with the add-topic request; onActivityResult checks only the result code, not this
     * value.
     */
    private final int addTopicRequestCode = 1000;
    TopicListAdapter topicAdapter;
    /**
     * Created when the activity is constructed, so it exists before onCreate runs.
     */
    Handler handler = new CommunityDetailsHandler(this);
    private CommunityBean community;
    boolean refreshing;

    /**
     * Sends the logged-in user's id and the community id as strings; callers must check login
     * first, as onViewClicked does, because getLoginBean() is dereferenced here.
     */
    private void followCommunity(int communityId) {
        LoadingDialog.showLoading(this, "关注提交中，请稍等...");
        ApiClient.followCommunity(OHApplication.getInstance().getLoginBean().getId() + "", communityId + "", new FollowCallback(this));
    }

    final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null, false);
        emptyView.findViewById(R.id.empty_msg).setOnClickListener(new CommunityDetailsClickListener(this));
        return emptyView;
    }

    /**
     * Needs community set from the intent; the response goes to TopicsLoadCallback along with this
     * activity.
     */
    final void loadTopics() {
        LoadingDialog.showLoading(this, "正在获取话题中，请稍等...");
        ApiClient.getTopicsByCircle(community.getId() + "", new TopicsLoadCallback(this));
    }

    private void showCommunityInfo() {
        btnBack.setVisibility(View.VISIBLE);
        communityName.setText(community.getCircleName());
        communityTag.setText(community.getCircleLabel());
        // Falls back to the bundled community logo if the icon fails to load.
        Glide.with(this).load(community.getCircleIcon()).error(R.mipmap.ic_community_logo).into(logoImg);
        refresh.setColorSchemeResources(R.color.red);
        refresh.setOnRefreshListener(new CommunityDetailsRefreshListener(this));
        list.setOnItemClickListener(new TopicItemClickListener(this));
    }

    private void openAddTopic() {
        Intent intent = new Intent(this, AddTopicActivity.class);
        intent.putExtra("circleId",community.getId());
        startActivityForResult(intent,addTopicRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK the result intent is read directly, so the add-topic screen must return
        // one; a null topic is ignored.
        if(resultCode == RESULT_OK){
            TopicBean topicBean = (TopicBean)data.getSerializableExtra("data");
            if(topicBean != null){
                // No adapter yet means no topics have been listed, so a one-item list is built and
                // attached.
                if(topicAdapter == null){
                    ArrayList<TopicBean> topicList = new ArrayList<>();
                    topicList.add(topicBean);
                    topicAdapter = new TopicListAdapter(this,topicList);
                    list.setAdapter(topicAdapter);
                } else {
                    topicAdapter.addTopic(topicBean);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_details);
        ButterKnife.bind(this);
        community = (CommunityBean) getIntent().getSerializableExtra("data");
        String type = getIntent().getStringExtra("type");
        // Only the exact type "focus" changes the label; any other or missing type keeps the
        // layout's default text.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("focus")) {
                communityFocus.setText("已关注");
            }
        }

        showCommunityInfo();

        loadTopics();
    }

    @OnClick({R.id.btn_back, R.id.community_focus, R.id.more_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.community_focus:
                if (OHApplication.getInstance().getLoginBean() == null) {
                    showMessage("请先登录!");
                    return;
                }
                followCommunity(community.getId());
                break;
            case R.id.more_community:
                openAddTopic();
                break;
        }
    }
}
