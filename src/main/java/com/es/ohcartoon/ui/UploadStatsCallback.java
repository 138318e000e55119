/*
 * Logs the outcome of MainActivity's stats upload and does nothing else: a failure logs a fixed
 * text and a response logs its body.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.util.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for uploading analysis data
 */
class UploadStatsCallback implements Callback<BaseResponse<Object>> {
    
    private final MainActivity activity;
    
    UploadStatsCallback(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
        AppLogger.log("上传结果：异常");
    }
    
    @Override
    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
        // A null body makes toString throw; the catch turns that into a fixed log line instead of
        // a crash.
        try {
            AppLogger.log("上传结果：" + response.body().toString());
        } catch (Exception e) {
            AppLogger.log("抛异常了，上传统计数据");
        }
    }
}
