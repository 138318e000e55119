/*
 * Network callback for the community list request. It updates the paging state and the activity's
 * communities list, then hands the new page to AllCommunityHandler as message 1000. It sends 1001
 * when the request fails or returns nothing.
 */
package com.es.ohcartoon.ui;

import android.os.Message;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.view.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AllCommunityRequestCallback implements Callback<BaseResponse<List<CommunityBean>>> {

    final AllCommunityActivity activity;

    AllCommunityRequestCallback(AllCommunityActivity allCommunityActivity) {
        this.activity = allCommunityActivity;
    }

    @Override
    public final void onFailure(Call<BaseResponse<List<CommunityBean>>> call, Throwable th) {
        LoadingDialog.dismissLoading();
        activity.handler.sendEmptyMessage(1001);
    }

    @Override
    public final void onResponse(Call<BaseResponse<List<CommunityBean>>> call,
            Response<BaseResponse<List<CommunityBean>>> response) {
        LoadingDialog.dismissLoading();
        if (response.body() == null || response.body().getData() == null) {
            activity.handler.sendEmptyMessage(1001);
            return;
        }
        // Example: a total of 25 with pageSize 10 gives ceil(2.5) = 3 pages. The float cast keeps
        // integer division from truncating the result to 2.
        activity.totalPages = (int) Math.ceil((float) response.body().getTotal() / activity.pageSize);
        // New rows are appended to the accumulated list, while the handler receives only this
        // page's rows.
        activity.communities.addAll(response.body().getData());
        Message message = Message.obtain();
        message.obj = response.body().getData();
        message.what = 1000;
        activity.handler.sendMessage(message);
    }
}
