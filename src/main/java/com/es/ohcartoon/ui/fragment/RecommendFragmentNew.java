/*
 * Shows a paged, pull-to-refresh grid of ranked entries, filled first from a file cache and then
 * from the network. onCreateView binds the views, initViews sets up the list and its listeners,
 * and loadData hands cached items to the handler before calling requestData. requestData fetches
 * one page through ApiClient with a RecommendLoadCallback. The requesting flag allows only one
 * fetch at a time, and page holds the number of the page last asked for. EventBus messages either
 * insert a banner as an ad entry at the top or report whether more pages remain.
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
import com.es.ohcartoon.bean.BannerBean;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.util.FileCache;
import com.eszzapp.hocartoon.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragmentNew extends BaseFragment {
    @BindView(R.id.four_show_grid)
    RecyclerView fourShowGrid;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Set before each fetch; while it is true, requestData ignores further calls.
     */
    boolean requesting;
    /**
     * Starts at 1 and is incremented only for append requests.
     */
    int page = 1;
    int totalCount;
    List<RankBean> beans;
    List<RankBean> rankList;
    RankBean adBean;
    RankAdapter adapter;
    boolean refreshing;
    /**
     * RecommendHandler receives the message that loadData posts after filling rankList from the
     * cache.
     */
    Handler handler = new RecommendHandler(this);

    private void initViews() {
        rankList = new ArrayList<>();
        refreshLayout.setColorSchemeResources(R.color.red);
        refreshLayout.setOnRefreshListener(new RecommendRefreshListener(this));
        fourShowGrid.setOnScrollListener(new RecommendScrollListener(this));
    }

    void reload() {
        // The layout manager is installed only once, so later reloads keep the grid setup and
        // change only the data; its six spans are shared out per item by RecommendSpanSizeLookup.
        if (fourShowGrid.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
            layoutManager.setSpanSizeLookup(new RecommendSpanSizeLookup(this));
            fourShowGrid.setLayoutManager(layoutManager);
        }
        // The first call creates the adapter over beans; later calls pass the new list to
        // replaceBeans instead of swapping adapters.
        if (adapter == null) {
            adapter = new RankAdapter(getContext(), beans);
            fourShowGrid.setAdapter(adapter);
        } else {
            adapter.replaceBeans(beans);
        }
    }

    /**
     * Writes under the same key, recommend, that loadData reads; an IOException is only printed,
     * so a failed write never reaches the caller.
     */
    void saveCache(List<RankBean> cache) {
        try {
            FileCache.writeCache(cache, "recommend");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // On first load, shows the cached list (if any) before requesting fresh data.
    private void loadData(boolean isRefresh) {
        // A refresh skips the cache and goes straight to the network.
        if (isRefresh) {
            requestData(isRefresh, false);
        } else {
            try {
                List<RankBean> cache = FileCache.readCache("recommend");
                if (cache != null) {
                    // Only a cache with at least two entries is shown; an empty or one-entry cache
                    // is skipped, but the network request still follows.
                    if (cache.size() > 1) {
                        Message msg = Message.obtain();
                        // Items are added before the message is sent, so the handler finds them in
                        // rankList.
                        rankList.addAll(cache);
                        msg.what = 10001;
                        handler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                // Any read failure is printed and swallowed, so the network request below still
                // runs.
                e.printStackTrace();
            }
            requestData(isRefresh, false);
        }
    }

    void requestData(boolean isRefresh, boolean isAppend) {
        if (!requesting) {
            if (isAppend) {
                // E.g. page 1 becomes 2 before the call, so an append asks for the next page.
                page = page + 1;
            }
            AppLogger.log("本次加载[page=]" + page);
            requesting = true;
            ApiClient.fetchRank(2, page, new RecommendLoadCallback(this, isRefresh, isAppend));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(R.layout.fragment_rank);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        loadData(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<Object> eventMessage) {
        // The payload type is checked because this subscriber takes EventMessage<Object> and
        // handles two kinds of data.
        if (eventMessage != null && eventMessage.getData() != null) {
            if (eventMessage.getData() instanceof BannerBean) {
                BannerBean b = (BannerBean) eventMessage.getData();
                if(b!=null) {
                    // The banner becomes a RankBean of type 3 with local name ad, and its image
                    // URL serves as both name and link.
                    adBean = new RankBean();
                    adBean.setCartoonIcon(b.getBannerIcon());
                    adBean.setCartoonName(b.getImgUrl());
                    adBean.setLocalName("ad");
                    adBean.setCartoonUrl(b.getImgUrl());
                    adBean.setCartoonType(3);
                    // Without an adapter the ad entry is only kept in adBean; with one it is
                    // inserted at position 0 and the grid scrolls there so it is visible.
                    if (adapter != null) {
                        adapter.addItem(0, adBean);
                        fourShowGrid.scrollToPosition(0);
                    }
                }
            } else if (eventMessage.getData() instanceof Integer) {
                Integer code = (Integer) eventMessage.getData();
                // For code 1 the message appears once page * BOOK_ROWS reaches totalCount, e.g.
                // with BOOK_ROWS 20, page 3 covers 60 rows, so a totalCount of 55 shows it and 61
                // does not.
                if (code == 1) {
                    if (page * ApiClient.BOOK_ROWS >= totalCount) {
                        showMessage("没有更多了...");
                    }
                }
            }
        }

    }
}
