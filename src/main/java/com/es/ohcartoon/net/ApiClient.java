/*
 * Wraps every CartoonApi call in a static method that enqueues it asynchronously and hands the
 * caller's Retrofit Callback back on the main thread through mainExecutor. api() builds and caches
 * one service per server address, and all services share one OkHttpClient, so a changed address
 * takes effect on the next call. sendSms is the only method that inspects the reply: it stores the
 * session cookie before forwarding, and loginAndRegister must later be given that stored value.
 * The other methods pass their arguments straight to the matching CartoonApi method.
 */
package com.es.ohcartoon.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.es.ohcartoon.api.CartoonApi;
import com.es.ohcartoon.bean.BannerBean;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.CartoonInfoBean;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.NetAPPInfo;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.bean.TopicBean;
import com.es.ohcartoon.bean.TopicReplyBean;
import com.es.ohcartoon.constant.OhConstants;
import com.es.ohcartoon.util.AppPrefs;
import com.es.ohcartoon.util.CookieUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the CartoonApi requests against OhConstants.serverUrl() and delivers every callback on
 * the main thread.
 */
public class ApiClient {

    /**
     * Rows per page of the book lists; the scroll listeners count pages by it.
     */
    public static final int BOOK_ROWS = 10;

    /**
     * Keyed by the full base URL string. Entries are only ever added, so each address used stays
     * cached for the life of the process.
     */
    private static final Map<String, CartoonApi> apis = new HashMap<>();
    /**
     * Created lazily on the first api() call and reused by every service, so they all share its
     * connection pool and timeouts.
     */
    private static OkHttpClient httpClient;

    /**
     * Retrofit runs callbacks on this executor. Posting to a Handler on the main looper lets
     * callbacks update views directly.
     */
    private static final Executor mainExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * One Retrofit service per server address, read each time.
     */
    static synchronized CartoonApi api() {
        // The method's lock guards both the map and the lazy client. Even if several threads call
        // at once, each address and the client are built only once.
        String url = OhConstants.serverUrl();
        CartoonApi api = apis.get(url);
        if (api == null) {
            if (httpClient == null) {
                // Connecting times out after 15 seconds and reading after 30 seconds. Services
                // built later for other addresses reuse this client.
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();
            }
            // GsonConverterFactory parses the JSON bodies into the beans named by each callback
            // type.
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainExecutor)
                    .build()
                    .create(CartoonApi.class);
            apis.put(url, api);
        }
        return api;
    }

    // ---- user, login and money

    /**
     * Asks for an SMS code. The JSESSIONID of the reply is stored under AppPrefs.KEY_COOKIE
     * before the callback runs, for loginAndRegister.
     */
    public static void sendSms(String mobile, final Callback<BaseResponse> callback) {
        api().sendSms(mobile).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // All Set-Cookie headers are joined into one string, each followed by ';'. For
                // example, "JSESSIONID=ab; Path=/" and "x=1" become "JSESSIONID=ab; Path=/;x=1;",
                // and CookieUtils then takes the session id from that string.
                StringBuilder raw = new StringBuilder();
                // This runs for any HTTP status, because Retrofit calls onResponse for error
                // replies too.
                for (String cookie : response.headers().values("Set-Cookie")) {
                    raw.append(cookie).append(';');
                }
                String sessionId = CookieUtils.extractSessionId(raw.toString());
                // An empty or missing id keeps whatever cookie was stored before.
                if (!TextUtils.isEmpty(sessionId)) {
                    AppPrefs.getInstance().putString(AppPrefs.KEY_COOKIE, sessionId);
                }
                // Forwarding only after the save lets the caller's callback read the new cookie
                // from AppPrefs.
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed request stores nothing and is passed on unchanged.
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Logs in (registering a new mobile) with the SMS code, sending the session cookie of
     * sendSms.
     */
    public static void loginAndRegister(String mobile, String code, String cookie,
                                        Callback<BaseResponse<LoginBean>> callback) {
        // cookie is the value that sendSms saved under AppPrefs.KEY_COOKIE; the code is checked in
        // that session.
        api().loginAndRegister(mobile, code, cookie).enqueue(callback);
    }

    /**
     * Logs in with a mobile number the carrier has vouched for.
     */
    public static void noVerifyLogin(String mobile, Callback<BaseResponse<LoginBean>> callback) {
        // Neither an SMS code nor a cookie is sent on this path, only the mobile number.
        api().noVerifyLogin(mobile).enqueue(callback);
    }

    public static void getUser(String mobile, Callback<BaseResponse<LoginBean>> callback) {
        api().getUser(mobile).enqueue(callback);
    }

    /**
     * Coins for a VIP: the daily login coins, or an ad click's (addGold).
     */
    public static void addGold(String mobile, int level, Callback<BaseResponse> callback) {
        api().addGold(mobile, level).enqueue(callback);
    }

    /**
     * Buys a user level with coins (promoteUser).
     */
    public static void promoteUser(String mobile, int level, Callback<BaseResponse> callback) {
        api().promoteUser(mobile, level).enqueue(callback);
    }

    /**
     * Credits a paid amount (payNotify).
     */
    public static void payNotify(String mobile, String amount, Callback<BaseResponse<LoginBean>> callback) {
        api().payNotify(mobile, amount).enqueue(callback);
    }

    /**
     * Credits a paid VIP pack (memberPayNotify with the pack as orderType).
     */
    public static void memberPayNotify(String mobile, int pack, Callback<BaseResponse<LoginBean>> callback) {
        api().memberPayNotify(mobile, pack).enqueue(callback);
    }

    /**
     * Asks the pay gateway whether a trade was paid.
     */
    public static void getTradeResult(String tradeId, Callback<CartoonInfoBean> callback) {
        // Unlike the other calls, the reply is a bare CartoonInfoBean, not one wrapped in
        // BaseResponse.
        api().getTradeResult(tradeId).enqueue(callback);
    }

    // ---- app

    public static void checkAppUpdate(Callback<BaseResponse<NetAPPInfo>> callback) {
        api().checkAppUpdate().enqueue(callback);
    }

    public static void getBanners(Callback<BaseResponse<List<BannerBean>>> callback) {
        api().getBanners().enqueue(callback);
    }

    /**
     * The map is sent as given. The Object data type means the reply's data is not parsed into a
     * bean.
     */
    public static void addAppLoadLog(Map<String, Object> params, Callback<BaseResponse<Object>> callback) {
        api().addAppLoadLog(params).enqueue(callback);
    }

    // ---- books

    /**
     * One page of the book list of a choiceType (getCartoonContent, 10 rows).
     */
    public static void fetchRank(int choiceType, int page, Callback<BaseResponse<List<RankBean>>> callback) {
        // rows is always BOOK_ROWS here, unlike getCommunityList, where the caller chooses the
        // page size.
        api().getCartoonContent(choiceType, page, BOOK_ROWS).enqueue(callback);
    }

    // ---- community

    /**
     * One page of circles of a type, -1 for the hot list (getCircleList with circleType, page,
     * rows).
     */
    public static void getCommunityList(int type, int page, int rows,
                                        Callback<BaseResponse<List<CommunityBean>>> callback) {
        // The map keys are the parameter names handed to getCircleList, so they must match the
        // server's names exactly. A type of -1 is passed unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("circleType", type);
        params.put("page", page);
        params.put("rows", rows);
        api().getCircleList(params).enqueue(callback);
    }

    /**
     * The circles that the user with this mobile follows (getMyFocusedCircles).
     */
    public static void getFollowedCommunities(String mobile, Callback<BaseResponse<List<CommunityBean>>> callback) {
        api().getMyFocusedCircles(mobile).enqueue(callback);
    }

    /**
     * Follows a circle (focusCircle).
     */
    public static void followCommunity(String uId, String circleId, Callback<BaseResponse> callback) {
        api().focusCircle(uId, circleId).enqueue(callback);
    }

    /**
     * Creates a circle (createCircle).
     */
    public static void submitCommunity(Map<String, Object> params, Callback<BaseResponse<CommunityBean>> callback) {
        // The map goes out as given; the caller must supply every key the server expects.
        api().createCircle(params).enqueue(callback);
    }

    /**
     * Uploads a local image as the multipart part "file"; the reply lists its address.
     */
    public static void uploadImage(String path, Callback<BaseResponse<List<String>>> callback) {
        // RequestBody.create reads the file only when the request is written. A missing path
        // therefore surfaces through callback.onFailure rather than as an exception here.
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The part header carries the file's own name. The list could hold several parts, but only
        // one is added.
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        api().uploadImages(parts).enqueue(callback);
    }

    /**
     * The topics of a circle (getTopicsByCircle).
     */
    public static void getTopicsByCircle(String circleId, Callback<BaseResponse<List<TopicBean>>> callback) {
        api().getTopicsByCircle(circleId).enqueue(callback);
    }

    public static void addTopic(Map<String, Object> params, Callback<BaseResponse<TopicBean>> callback) {
        // As with submitCommunity, the caller's map is sent unchanged.
        api().addTopic(params).enqueue(callback);
    }

    /**
     * The replies of a topic.
     */
    public static void getRepliesBySubject(String subjectId, Callback<BaseResponse<List<TopicReplyBean>>> callback) {
        api().getRepliesBySubject(subjectId).enqueue(callback);
    }

    /**
     * Adds a reply to a topic.
     */
    public static void addMessage(Map<String, Object> params, Callback<BaseResponse<TopicReplyBean>> callback) {
        api().addMessage(params).enqueue(callback);
    }
}
