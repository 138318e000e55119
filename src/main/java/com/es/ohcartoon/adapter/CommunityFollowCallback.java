/*
 * Retrofit callback for a follow request made from CommunityAdapter. It dismisses the shared
 * loading dialog first on every outcome, reports the result by toast and, on success, relabels the
 * follow button it was given.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommunityFollowCallback implements Callback<BaseResponse> {
    final CommunityAdapter adapter;
    final AppCompatTextView followButton;

    CommunityFollowCallback(CommunityAdapter adapter, AppCompatTextView followButton) {
        this.adapter = adapter;
        this.followButton = followButton;
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
        LoadingDialog.dismissLoading();
        adapter.showToast("连接服务失败，请稍后再试!");
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        LoadingDialog.dismissLoading();
        String resultInfo = null;
        // A null body, which Retrofit gives for a non-2xx reply, falls through to the generic
        // retry message below.
        if (response.body() != null) {
            if (response.body().getResultCode() == 1) {
                followButton.setText("已关注");
                adapter.showToast("关注成功！");
                return;
            }
            resultInfo = response.body().getResultInfo();
            // Server text is preferred, and a null or empty resultInfo falls back to the fixed
            // failure message.
            adapter.showToast(TextUtils.isEmpty(resultInfo) ? "关注失败！" : resultInfo);
            return;
        }
        adapter.showToast("关注失败，请稍后再试！");
    }
}
