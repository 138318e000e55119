/*
 * Handles the reply to a follow request sent from CommunityListAdapter. It dismisses the loading
 * dialog on every outcome and shows the result as a toast through the adapter.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommunityListFollowCallback implements Callback<BaseResponse> {
    final CommunityListAdapter adapter;
    final AppCompatTextView followButton;

    CommunityListFollowCallback(CommunityListAdapter adapter, AppCompatTextView followButton) {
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
        if (response.body() != null) {
            // Only resultCode 1 counts as success. The button text changes after the toast, and
            // any other code is treated as a refusal whose server message is shown when present.
            if (response.body().getResultCode() == 1) {
                adapter.showToast("关注成功！");
                followButton.setText("已关注");
                return;
            }
            resultInfo = response.body().getResultInfo();
            adapter.showToast(TextUtils.isEmpty(resultInfo) ? "关注失败！" : resultInfo);
            return;
        }
        // Reached only when the body is null, as Retrofit leaves it for non-2xx replies.
        adapter.showToast("关注失败，请稍后再试！");
    }
}
