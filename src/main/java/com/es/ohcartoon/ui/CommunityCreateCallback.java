/*
 * Handles the server reply to a community-creation request from CommunityGratedActivity. Every
 * outcome first dismisses the shared loading dialog. A missing body, a result code other than 1 or
 * null data shows a failure message and leaves the activity open. A non-null CommunityBean is
 * handed back to the caller under the "data" extra with RESULT_OK, and the activity then finishes.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.Intent;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommunityCreateCallback implements Callback<BaseResponse<CommunityBean>> {
    final CommunityGratedActivity activity;

    CommunityCreateCallback(CommunityGratedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BaseResponse<CommunityBean>> call, Throwable t) {
        LoadingDialog.dismissLoading();
        activity.showMessage("连接服务器失败，请稍后重试...");
    }

    @Override
    public void onResponse(Call<BaseResponse<CommunityBean>> call, Response<BaseResponse<CommunityBean>> response) {
        // 隐藏Loading框
        LoadingDialog.dismissLoading();
        BaseResponse<CommunityBean> rep = response.body();
        // Retrofit gives a null body for an HTTP error status, so both that and a refused request
        // end here without closing the screen, and the user can try again.
        if (rep == null || rep.getResultCode() != 1) {
            activity.showMessage("创建圈子失败！");
            return;
        }
        CommunityBean communityBean = rep.getData();
        if (communityBean != null) {
            activity.showMessage("创建圈子成功！");
            Intent intent = new Intent();
            // Putting a CommunityBean into an Intent extra requires it to be Serializable or
            // Parcelable.
            intent.putExtra("data",communityBean);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        } else {
            activity.showMessage("创建圈子失败！");
        }
    }
}
