/*
 * Retrofit service interface declaring the app's HTTP endpoints as paths relative to a base URL
 * configured elsewhere. Each method returns an unexecuted Call that the caller must enqueue or
 * execute. Most responses arrive wrapped in BaseResponse with a typed payload; getTradeResult is
 * the exception and is parsed straight into CartoonInfoBean. Simple arguments travel as URL query
 * parameters, even on POST endpoints. Several methods take a free-form QueryMap, so the caller
 * supplies the parameter names. The login call passes its Cookie header value explicitly as an
 * argument.
 */
package com.es.ohcartoon.api;

import com.es.ohcartoon.bean.BannerBean;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.CartoonInfoBean;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.NetAPPInfo;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.bean.TopicBean;
import com.es.ohcartoon.bean.TopicReplyBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CartoonApi {
    // 更新checkAppUpdate
    @GET("cartoon/user/updateAppVersion.e")
    Call<BaseResponse<NetAPPInfo>> checkAppUpdate();

    /**
     * choiceType, page and rows are all sent as query parameters, and the server decides the
     * paging meaning of page and rows.
     */
    @GET("cartoon/user/getCartoonContentMsg.e")
    Call<BaseResponse<List<RankBean>>> getCartoonContent(@Query("choiceType") int choiceType,
                                                         @Query("page") int page,
                                                         @Query("rows") int rows);

    /**
     * The mobile number goes in the query string rather than the request body, even though this is
     * a POST.
     */
    @POST("cartoon/user/noverifylogin.e")
    Call<BaseResponse<LoginBean>> noVerifyLogin(@Query("mobile") String mobile);

    @POST("cartoon/user/promoteCartoonUser.e")
    Call<BaseResponse> promoteUser(@Query("mobile") String mobile, @Query("level") int level);

    /**
     * amount is a String, so it is sent exactly as the caller formatted it.
     */
    @POST("cartoon/user/payNotify.e")
    Call<BaseResponse<LoginBean>> payNotify(@Query("mobile") String mobile, @Query("amount") String amount);

    /**
     * 登录
     */
    @Headers({
            "UserAgent: Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1; .NET CLR 2.0.50727)",
            "Accept: text/xml,application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8," +
                    "image/png,*/*;q=0.5",
            "KeepAlive: true",
            "ContentType: application/x-www-form-urlencoded",
    })
    @POST("cartoon/user/loginAndRegist.e")
    Call<BaseResponse<LoginBean>> loginAndRegister(@Query("mobile") String mobile,
                                                   @Query("varifyCode") String verifyCode,
                                                   @Header("Cookie") String cookie);


    /**
     * Each MultipartBody.Part is sent as its own part of a multipart POST, and the payload comes
     * back as a list of strings.
     */
    @Multipart
    @POST("cartoon/circle/uploadImg.e")
    Call<BaseResponse<List<String>>> uploadImages(@Part List<MultipartBody.Part> parts);

    /**
     * Every map entry becomes a query parameter, with its value converted by toString. Retrofit
     * rejects null keys or null values in a QueryMap.
     */
    @GET("cartoon/appLoadLog/add.e")
    Call<BaseResponse<Object>> addAppLoadLog(@QueryMap Map<String, Object> params);

    @GET("cartoon/user/getBanners.e")
    Call<BaseResponse<List<BannerBean>>> getBanners();

    @POST("cartoon/user/sendSms.e")
    Call<BaseResponse> sendSms(@Query("mobile") String mobile);

    /**
     * This sends the same mobile and level pair as promoteUser, but as a GET request.
     */
    @GET("cartoon/user/addCartoonGold.e")
    Call<BaseResponse> addGold(@Query("mobile") String mobile, @Query("level") int level);

    //关注某个圈子
    @GET("cartoon/circle/cartoonCircleFocus.e")
    Call<BaseResponse> focusCircle(@Query("uId") String uId, @Query("circleId") String circleId);

    /**
     * The topic fields come entirely from the caller's map, and the created topic is returned as
     * the payload.
     */
    @GET("cartoon/subject/add.e")
    Call<BaseResponse<TopicBean>> addTopic(@QueryMap Map<String, Object> params);

    /**
     * Unlike the other methods, the body is deserialized directly into CartoonInfoBean, with no
     * BaseResponse wrapper.
     */
    @GET("basePay/tradeResult.e")
    Call<CartoonInfoBean> getTradeResult(@Query("tradeId") String tradeId);

    /**
     * orderType is sent as an int query parameter, and the updated user comes back as a LoginBean.
     */
    @GET("cartoon/user/memberPayNotify.e")
    Call<BaseResponse<LoginBean>> memberPayNotify(@Query("mobile") String mobile, @Query("orderType") int orderType);

    // 插入一条评论
    @GET("cartoon/message/add.e")
    Call<BaseResponse<TopicReplyBean>> addMessage(@QueryMap Map<String, Object> params);

    /**
     * Looks a user up by mobile number alone.
     */
    @GET("cartoon/user/getCartoonUser.e")
    Call<BaseResponse<LoginBean>> getUser(@Query("mobile") String mobile);

    //产看圈子列表
    @GET("cartoon/circle/getCartoonCircleList.e")
    Call<BaseResponse<List<CommunityBean>>> getCircleList(@QueryMap Map<String, Object> params);

    // 查看当前圈子的话题列表
    @GET("cartoon/subject/selectSubjectBy.e")
    Call<BaseResponse<List<TopicBean>>> getTopicsByCircle(@Query("circleId") String circleId);

    //创建圈子
    @GET("cartoon/circle/createCartoonCircle.e")
    Call<BaseResponse<CommunityBean>> createCircle(@QueryMap Map<String, Object> params);

    // 查看话题的评论列表
    @GET("cartoon/message/selectMessageBySubject.e")
    Call<BaseResponse<List<TopicReplyBean>>> getRepliesBySubject(@Query("subjectId") String subjectId);

    //查看我关注的圈子列表
    @GET("cartoon/circle/myCartoonCircleFocus.e")
    Call<BaseResponse<List<CommunityBean>>> getMyFocusedCircles(@Query("mobile") String mobile);

}
