/*
 * Handles the banner list response for MainActivity: a non-empty list is handed to the activity's
 * postBannerEvents and then written to the file cache under the key "banner". Failures and empty
 * or missing lists change nothing.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BannerBean;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.util.FileCache;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for loading banner data
 */
class BannerCallback implements Callback<BaseResponse<List<BannerBean>>> {
    
    private final MainActivity activity;
    
    BannerCallback(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse<List<BannerBean>>> call, Throwable t) {
        // Silently ignore banner loading failures
    }
    
    @Override
    public void onResponse(Call<BaseResponse<List<BannerBean>>> call, 
                          Response<BaseResponse<List<BannerBean>>> response) {
        try {
            if (response != null && response.body() != null) {
                List<BannerBean> list = response.body().getData();
                if (list != null && list.size() > 0) {
                    // Posting comes before caching, so a failing cache write still leaves the
                    // banners posted; its exception is caught below and printed.
                    activity.postBannerEvents(list);
                    FileCache.writeCache(list, "banner");
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }
}
