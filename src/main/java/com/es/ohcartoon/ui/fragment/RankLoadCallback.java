/*
 * Handles the answer to the rank list request for one of three kinds of load, chosen by the flags:
 * refresh, load-more or a plain load. It clears the fragment's loading flag, updates rankList,
 * page and totalCount, and posts 10001 so RankHandler rebuilds beans, or 1002 on any failure.
 */
package com.es.ohcartoon.ui.fragment;

import android.os.Message;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.RankBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 加载数据
 *
 */
class RankLoadCallback implements Callback<BaseResponse<List<RankBean>>> {

    final RankFragment fragment;
    /**
     * When both flags are true, the refresh branch wins because it is tested first.
     */
    final boolean refresh;
    final boolean loadMore;

    RankLoadCallback(RankFragment rf, boolean refresh, boolean loadMore) {
        this.fragment = rf;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(Call<BaseResponse<List<RankBean>>> call, Response<BaseResponse<List<RankBean>>> response) {
        fragment.loading = false;
        if (response == null || response.body() == null || response.body().getData() == null) {
            // A failed load-more moves page back by one, so page 3 becomes 2 and the next scroll
            // check uses 20 against totalCount.
            if (loadMore) fragment.page--;
            fragment.handler.sendEmptyMessage(1002);
            return;
        }
        // This is checked before a refresh resets page, so saveCache runs whenever page is
        // already 1.
        if (fragment.page == 1) fragment.saveCache(response.body().getData());
        // The scroll listener compares totalCount against page times BOOK_ROWS.
        fragment.totalCount = response.body().getTotal();
        Message message = Message.obtain();
        //刷新数据
        if (refresh) {
            fragment.page = 1;
            fragment.rankList.clear();
            fragment.rankList.addAll(response.body().getData());
            message.what = 10001;
        } else if (loadMore) {
            //加载更多
            List<RankBean> list = response.body().getData();
            if (list.size() > 0) {
                // These items go straight to the adapter and skip RankHandler, so they are tagged
                // type 1 here, as the handler would tag rankList items.
                for (RankBean bean : list) bean.setCartoonType(1);
                fragment.rankList.addAll(list);
                if (fragment.adapter != null) fragment.adapter.addData(list);
            }
        } else {
            // A plain load replaces what rankList holds, the cached page included.
            message.what = 10001;
            fragment.rankList.clear();
            fragment.rankList.addAll(response.body().getData());
        }
        // On load-more, message.what stays 0. That matches no case in RankHandler, so only its
        // spinner check runs, and the new rows appear through adapter.addData.
        fragment.handler.sendMessage(message);
    }

    @Override
    public void onFailure(Call<BaseResponse<List<RankBean>>> call, Throwable t) {
        fragment.loading = false;
        if (loadMore) fragment.page--;
        fragment.handler.sendEmptyMessage(1002);
    }
}
