/*
 * Lists the communities the logged-in user follows, with pull-to-refresh and a way to create a new
 * one. onCreate shows a loading dialog and asks ApiClient for the list by the user's mobile
 * number, and FocusListCallback receives the reply. updateList either replaces the adapter or
 * appends to it. A community created in CommunityGratedActivity comes back as an activity result
 * and is put at the top. A FocusHandler tied to this activity has two kinds of pending message
 * removed in onStop.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.adapter.CommunityListAdapter;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.ArrayList;
import java.util.List;

public class FocusActivity extends BaseActivity {
    @BindView(R.id.more_community)
    AppCompatImageView addCommunity;
    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.et_name)
    AppCompatTextView etName;
    @BindView(R.id.list)
    ListView list;
    List<CommunityBean> communities;
    CommunityListAdapter adapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private int type;

    boolean refreshing;

    private final int createRequestCode = 1003;

    /**
     * With no adapter yet, a new one holding only this item is built. Otherwise the item goes to
     * the front of the existing adapter.
     */
    private void prependCommunity(CommunityBean bean) {
        if (adapter == null) {
            ArrayList<CommunityBean> items = new ArrayList<>();
            items.add(bean);
            adapter = new CommunityListAdapter(this, items, true);
        } else {
            adapter.prependItem(bean);
        }
    }

    /**
     * When first is true, a new adapter is set on the list and earlier items are dropped.
     * Otherwise the items are appended to the current adapter. A call with first false before any
     * adapter exists also builds a new one.
     */
    void updateList(List<CommunityBean> list, boolean first) {
        if (adapter == null || first) {
            adapter = new CommunityListAdapter(this, list, true);
            this.list.setAdapter(adapter);
        } else {
            adapter.appendItems(list);
        }
    }

    private void initView() {
        etName.setText("圈子 --> 我的关注");
        // INVISIBLE hides the add button but keeps its space in the layout and its click binding.
        addCommunity.setVisibility(View.INVISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        refresh.setColorSchemeResources(R.color.red);
        refresh.setOnRefreshListener(new FocusRefreshListener(this));
        list.setOnItemClickListener(new FocusItemClickListener(this));
    }

    /**
     * Created along with the activity instance; onStop clears its pending messages 1000 and 1001.
     */
    Handler handler = new FocusHandler(this);

    final void loadFocusedCommunities() {
        // Assumes a login bean is present, since getMobile is called on it directly.
        ApiClient.getFollowedCommunities(OHApplication.getInstance().getLoginBean().getMobile(), new FocusListCallback(this));
    }

    private void openCreateCommunity() {
        Intent intent = new Intent(this, CommunityGratedActivity.class);
        // Type 6 is sent as 0, which leaves the type radio group open to the user in
        // CommunityGratedActivity. Any other value fixes the type there.
        if (type == 6) {
            intent.putExtra("type", 0);
        } else {
            intent.putExtra("type", type);
        }
        startActivityForResult(intent, createRequestCode);
    }

    @OnClick({R.id.more_community, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_community:
                openCreateCommunity();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the create request are handled. data must be non-null in that case,
        // because it is read without a check.
        if (resultCode == Activity.RESULT_OK && createRequestCode == requestCode) {
            CommunityBean result = (CommunityBean) data.getSerializableExtra("data");
            if (result != null) {
                prependCommunity(result);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_community);
        ButterKnife.bind(this);
        communities = new ArrayList<>();
        // Defaults to 1 when the caller passes no type; openCreateCommunity is the only reader.
        type = getIntent().getIntExtra("type", 1);
        initView();
        LoadingDialog.showLoading(this, "正在获取圈子列表,请稍等...");
        loadFocusedCommunities();
    }

    @Override
    protected void onStop() {
        // Drops pending messages so that none are handled after the activity has stopped.
        handler.removeMessages(1000);
        handler.removeMessages(1001);
        super.onStop();
    }
}
