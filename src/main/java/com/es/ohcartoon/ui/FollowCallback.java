/*
 * Handles the reply to a follow request from CommunityDetailsActivity. It always dismisses the
 * loading dialog first. On result code 1 it shows success and changes the follow button's text to
 * the followed label.
 */
package com.es.ohcartoon.ui;

import android.text.TextUtils;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FollowCallback implements Callback<BaseResponse> {
    final CommunityDetailsActivity activity;

    FollowCallback(CommunityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        LoadingDialog.dismissLoading();
        activity.showMessage("连接服务失败，请稍后再试!");
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        LoadingDialog.dismissLoading();
        BaseResponse rep = response.body();
        if (rep != null) {
            if (rep.getResultCode() == 1) {
                activity.showMessage("关注成功！");
                activity.communityFocus.setText("已关注");
            } else {
                String info = rep.getResultInfo();
                activity.showMessage(TextUtils.isEmpty(info) ? "关注失败！" : info);
            }
        } else {
            activity.showMessage("关注失败，请稍后再试！");
        }
    }
}
