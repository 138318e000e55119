/*
 * Shows a two-column community list, filled first from the "community" file cache and then from
 * the server. loadData posts cached beans to the handler with REFRESH_WHAT and then calls
 * ApiClient.getCommunityList with a CommunityLoadCallback. The handler, refresh listener, span
 * lookup and callback each hold this fragment and reach its package-private fields. An EventBus
 * subscription, registered in onCreate and dropped in onDestroy, puts a pushed bean at the top of
 * the list.
 */
package com.es.ohcartoon.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.es.ohcartoon.adapter.CommunityAdapter;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.FileCache;
import com.eszzapp.hocartoon.R;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment{
    private CommunityAdapter adapter;
    /**
     * Codes for handler messages; LOAD_FAILED_WHAT is 1000 + 1 = 1001, so it never matches
     * REFRESH_WHAT.
     */
    static final int REFRESH_WHAT = 1000;
    static final int LOAD_FAILED_WHAT = REFRESH_WHAT + 1;
    @BindView(R.id.list) RecyclerView mList;
    @BindView(R.id.refresh) SwipeRefreshLayout refreshView;
    List<CommunityBean> beans;
    CommunityBean topBean;
    boolean refreshing = false;
    String[] categories = new String[]{"漫画","动画","游戏","其他"};
    private Unbinder unbinder;
    Handler handler = new CommunityHandler(this);
    private void loadInitialData() {
        loadData(false);
    }

    private void setupRefresh() {
        refreshView.setColorSchemeResources(R.color.red);
        refreshView.setOnRefreshListener(new CommunityRefreshListener(this));
    }
    /**
     * Lays out two spans, with CommunitySpanSizeLookup deciding each item's width, and builds the
     * adapter over whatever beans holds when this runs.
     */
    void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new CommunitySpanSizeLookup(this));
        mList.setLayoutManager(layoutManager);
        adapter = new CommunityAdapter(getActivity(),beans);
        mList.setAdapter(adapter);
    }

    /**
     * A write failure is only logged, and the caller is not told.
     */
    void saveCache(List<CommunityBean> beans) {
        try {
            FileCache.writeCache(beans, "community");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 先从缓存加载，再异步加载服务器更新信息。
     *
     * @param isRefresh 是否刷新。
     */
    void loadData(boolean isRefresh) {

        // A pull-to-refresh skips the cache and goes straight to the server.
        if (!isRefresh) {
            try {
                List<CommunityBean> data = FileCache.readCache("community");
                // A cache with zero or one entry is ignored. For example, a single cached bean
                // shows nothing until the server answers.
                if (data != null  && data.size() > 1) {
                    Message msg = Message.obtain();
                    // The cached list travels in obj, and what tells the handler it is list data.
                    msg.obj = data;
                    msg.what = REFRESH_WHAT;
                    handler.sendMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The request runs after a cache hit as well, so cached data appears first and server data
        // follows.
        ApiClient.getCommunityList(-1, 1, 4, new CommunityLoadCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflateView(R.layout.fragment_community);
        // Views must be bound before setupRefresh, which uses refreshView.
        unbinder = ButterKnife.bind(this,rootView);
        setupRefresh();
        loadInitialData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // unbinder stays null when no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so the adapter and list can be changed directly. A null payload is
     * ignored. If no adapter exists yet, the bean is only kept in topBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<CommunityBean> messageEvent) {
        CommunityBean result = messageEvent.getData();
        if (result != null) {
            topBean = result;
            if (adapter != null) {
                adapter.insertItem(0, topBean);
                mList.scrollToPosition(0);
            }
        }
    }
}
