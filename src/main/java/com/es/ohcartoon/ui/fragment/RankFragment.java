/*
 * Shows a paged ranking grid that starts from entries cached under "rank". Cached beans go into
 * rankList and a 10001 message goes to the handler. loadPage then calls ApiClient.fetchRank with a
 * RankLoadCallback that records whether the load is a refresh or a next page. The listeners, span
 * lookup, handler and callback all hold this fragment and share its package-private state. reload
 * builds the six-span grid and adapter once and afterwards only swaps in new beans.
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

import com.es.ohcartoon.adapter.RankAdapter;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.FileCache;
import com.eszzapp.hocartoon.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankFragment extends BaseFragment{
    boolean refreshing;
    /**
     * Starts at 1 and is raised only by loadPage when it is asked for the next page.
     */
    int page = 1;
    List<RankBean> rankList;
    RankAdapter adapter;
    int totalCount;
    /**
     * While this is true, loadPage ignores calls. Nothing in this file resets it, so whoever
     * finishes the request must clear it.
     */
    boolean loading;
    @BindView(R.id.four_show_grid)
    RecyclerView fourShowGrid;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    RankBean topBean;
    List<RankBean> beans;
    Handler handler = new RankHandler(this);
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflateView(R.layout.fragment_rank);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        loadData(false);

        return view;
    }

    private void setupViews() {
        // Recreated each time the view is built, so entries from an earlier view are gone before
        // the cache is read.
        rankList =  new ArrayList<>();
        refreshLayout.setColorSchemeResources(R.color.red);
        refreshLayout.setOnRefreshListener(new RankRefreshListener(this));
        fourShowGrid.setOnScrollListener(new RankScrollListener(this));
    }

    /**
     * Expects beans to be set already. After the first call the layout manager and adapter are
     * reused, so a later reload only passes the new beans to replaceBeans.
     */
    void reload(){
        RecyclerView.LayoutManager layoutManager=fourShowGrid.getLayoutManager();
        if(layoutManager == null){
            // Six spans, with each item's share taken from RankSpanSizeLookup.
            layoutManager=new GridLayoutManager(getContext(),6);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new RankSpanSizeLookup(this));
            fourShowGrid.setLayoutManager(layoutManager);
        }
        if(adapter == null){
            adapter=new RankAdapter(getContext(),beans);
            fourShowGrid.setAdapter(adapter);
        }else{
            adapter.replaceBeans(beans);
        }
    }

    void saveCache(List<RankBean> beans) {
        try {
            FileCache.writeCache(beans, "rank");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 先从缓存加载，再异步加载服务器更新信息。
     *
     * @param isRefresh 是否刷新。
     */
    private void loadData(boolean isRefresh) {

        // A refresh skips the cache and asks for the current page.
        if (isRefresh) {
            loadPage(isRefresh,false);
        } else {
            try {
                List<RankBean> data = FileCache.readCache("rank");
                // A cache with zero or one entry is ignored, so a single cached bean posts
                // nothing.
                if (data != null  && data.size() > 1) {
                    Message msg = Message.obtain();
                    rankList.addAll(data);
                    // The message carries only code 10001; the cached entries are reached through
                    // rankList.
                    msg.what = 10001;
                    handler.sendMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whether or not the cache read succeeded.
            loadPage(isRefresh,false);
        }
    }

    // Requests a page unless one is already loading; next advances the page first.
    void loadPage(boolean isRefresh, boolean next) {
        if (loading) {
            return;
        }
        // page is raised only after the loading check, so a call that is skipped leaves the page
        // number unchanged.
        if(next) {
            page++;
        }
        loading=true;
        ApiClient.fetchRank(1, page, new RankLoadCallback(this,isRefresh,next));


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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<RankBean> event) {
        if (event == null || event.getData() == null  ||
                !(event.getData() instanceof RankBean)) {
            return;
        }

        RankBean result = event.getData();
        if (result != null) {
            // The pushed bean is tagged with the local name "ad" and inserted at position 0. If no
            // adapter exists yet, it is only kept in topBean.
            result.setLocalName("ad");
            topBean = result;
            if (adapter != null) {
                adapter.addItem(0, topBean);
                fourShowGrid.scrollToPosition(0);
            }
        }
    }
}
