/*
 * Receives the answer to the community list request and passes it to the fragment's handler as a
 * message. On success the list is first saved through saveCache and then sent under REFRESH_WHAT.
 * A failed call sends LOAD_FAILED_WHAT with no payload.
 */
package com.es.ohcartoon.ui.fragment;

import android.os.Message;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.CommunityBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 加载数据
 *
 */
class CommunityLoadCallback implements Callback<BaseResponse<List<CommunityBean>>> {

    /**
     * The fragment that supplies saveCache and the handler that every outcome is posted to.
     */
    final CommunityFragment fragment;

    CommunityLoadCallback(CommunityFragment cf) {
        this.fragment = cf;
    }

    @Override
    public void onResponse(Call<BaseResponse<List<CommunityBean>>> call, Response<BaseResponse<List<CommunityBean>>> response) {
        // A missing body or missing data still sends REFRESH_WHAT, with a null obj; only a
        // transport failure sends LOAD_FAILED_WHAT.
        if (response.body() == null || response.body().getData() == null) {
            Message reMsg = Message.obtain();
            reMsg.obj = null;
            reMsg.what = CommunityFragment.REFRESH_WHAT;
            fragment.handler.sendMessage(reMsg);
            return;
        }
        // Caching happens before the message is sent, so the cache already holds the same list
        // that the handler receives.
        fragment.saveCache(response.body().getData());
        Message reMsg = Message.obtain();
        reMsg.obj = response.body().getData();
        reMsg.what = CommunityFragment.REFRESH_WHAT;
        fragment.handler.sendMessage(reMsg);
    }

    @Override
    public void onFailure(Call<BaseResponse<List<CommunityBean>>> call, Throwable t) {
        Message reMsg = Message.obtain();
        reMsg.obj = null;
        reMsg.what = CommunityFragment.LOAD_FAILED_WHAT;
        fragment.handler.sendMessage(reMsg);
    }
}
