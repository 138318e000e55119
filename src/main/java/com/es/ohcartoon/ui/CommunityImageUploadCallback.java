package com.es.ohcartoon.ui;

import android.text.TextUtils;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.view.LoadingDialog;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of creating a community. The image is uploaded, then submitCommunity gets the first
 * returned URL along with the name and tags.
 */
class CommunityImageUploadCallback implements Callback<BaseResponse<List<String>>> {
    final CommunityGratedActivity activity;
    final String name, tags;

    CommunityImageUploadCallback(CommunityGratedActivity activity, String name, String tags) {
        this.activity = activity;
        this.name = name;
        this.tags = tags;
    }

    @Override
    public void onFailure(Call<BaseResponse<List<String>>> call, Throwable t) {
        LoadingDialog.dismissLoading();
        activity.showMessage("连接服务器失败，请稍后重试...");
    }

    @Override
    public void onResponse(Call<BaseResponse<List<String>>> call, Response<BaseResponse<List<String>>> response) {
        BaseResponse<List<String>> rep = response.body();
        if (rep == null || rep.getResultCode() != 1) {
            LoadingDialog.dismissLoading();
            activity.showMessage("数据异常，请稍后重试！");
            return;
        }
        // Only the first URL is used. A null or empty list, or an empty first URL, is treated as
        // bad data.
        List<String> urls = rep.getData();
        if (urls != null && urls.size() > 0) {
            String imageUrl = urls.get(0);
            if (TextUtils.isEmpty(imageUrl)) {
                LoadingDialog.dismissLoading();
                activity.showMessage("数据异常，请稍后重试！");
            } else {
                // The loading dialog stays open here, because the create request that follows
                // dismisses it.
                AppLogger.logInfo(rep.toString());
                activity.submitCommunity(imageUrl, name, tags);
                // The local image is deleted as soon as submitCommunity returns, so a retry finds
                // no file at logoPath.
                File file = new File(activity.logoPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } else {
            LoadingDialog.dismissLoading();
            activity.showMessage("数据异常，请稍后重试！");
        }
    }
}
