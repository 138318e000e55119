/*
 * Shows a recommendation screen with three parts: a banner filled in from an EventBus message, six
 * comic tiles whose cover images come from app assets, and six like slots that are hidden at
 * creation. onCreate registers for events, onCreateView binds the views, loads the tile covers and
 * hides the like slots, and onDestroy releases both the bindings and the registration. Taps go
 * through one handler. For the banner it opens WebActivity on the banner's link. For a tile it
 * first passes a VIP check, then checks that the application is not copying data, and then opens
 * BigImgActivity on that tile's asset folder.
 */
package com.es.ohcartoon.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BannerBean;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.ui.BigImgActivity;
import com.es.ohcartoon.ui.WebActivity;
import com.eszzapp.hocartoon.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and null until then, which is why onDestroy
     * checks it before unbinding.
     */
    private Unbinder unbinder;

    /**
     * Banner slot: loadImages hides it and onMessageEvent shows it again with the received banner
     * icon.
     */
    @BindView(R.id.recommend_banner1)
    AppCompatImageView recommendBanner1;
    /**
     * Cover image and caption of each of the six tiles; the N in a name matches the asset folder
     * sige/N/, which serves both the cover and the viewer opened on click.
     */
    @BindView(R.id.show_four_1_img)
    AppCompatImageView showFour1Img;
    @BindView(R.id.show_four_1_text)
    AppCompatTextView showFour1Text;
    @BindView(R.id.show_four_2_img)
    AppCompatImageView showFour2Img;
    @BindView(R.id.show_four_2_text)
    AppCompatTextView showFour2Text;
    @BindView(R.id.show_four_3_img)
    AppCompatImageView showFour3Img;
    @BindView(R.id.show_four_3_text)
    AppCompatTextView showFour3Text;
    @BindView(R.id.show_four_4_img)
    AppCompatImageView showFour4Img;
    @BindView(R.id.show_four_4_text)
    AppCompatTextView showFour4Text;
    @BindView(R.id.show_four_5_img)
    AppCompatImageView showFour5Img;
    @BindView(R.id.show_four_5_text)
    AppCompatTextView showFour5Text;
    @BindView(R.id.show_four_6_img)
    AppCompatImageView showFour6Img;
    @BindView(R.id.show_four_6_text)
    AppCompatTextView showFour6Text;
    /**
     * Tile containers: onViewClicked is bound to these container ids rather than to the image or
     * caption views inside them.
     */
    @BindView(R.id.show_four_1)
    LinearLayout showFour1;
    @BindView(R.id.show_four_2)
    LinearLayout showFour2;
    @BindView(R.id.show_four_3)
    LinearLayout showFour3;
    @BindView(R.id.show_four_4)
    LinearLayout showFour4;
    @BindView(R.id.show_four_5)
    LinearLayout showFour5;
    @BindView(R.id.show_four_6)
    LinearLayout showFour6;
    /**
     * Children of the like slots; their containers are hidden at creation by hideLikeViews.
     */
    @BindView(R.id.show_like_1_img)
    AppCompatImageView showLike1Img;
    @BindView(R.id.show_like_1_text)
    AppCompatTextView showLike1Text;
    @BindView(R.id.show_like_2_img)
    AppCompatImageView showLike2Img;
    @BindView(R.id.show_like_2_text)
    AppCompatTextView showLike2Text;
    @BindView(R.id.show_like_3_img)
    AppCompatImageView showLike3Img;
    @BindView(R.id.show_like_3_text)
    AppCompatTextView showLike3Text;
    @BindView(R.id.show_like_4_img)
    AppCompatImageView showLike4Img;
    @BindView(R.id.show_like_4_text)
    AppCompatTextView showLike4Text;
    @BindView(R.id.show_like_5_img)
    AppCompatImageView showLike5Img;
    @BindView(R.id.show_like_5_text)
    AppCompatTextView showLike5Text;
    @BindView(R.id.show_like_6_img)
    AppCompatImageView showLike6Img;
    @BindView(R.id.show_like_6_text)
    AppCompatTextView showLike6Text;
    /**
     * Like containers, hidden by hideLikeViews and listed in onViewClicked as show_like_1 to
     * show_like_6.
     */
    @BindView(R.id.show_like_1)
    LinearLayout showLike1;
    @BindView(R.id.show_like_2)
    LinearLayout showLike2;
    @BindView(R.id.show_like_3)
    LinearLayout showLike3;
    @BindView(R.id.show_like_4)
    LinearLayout showLike4;
    @BindView(R.id.show_like_5)
    LinearLayout showLike5;
    @BindView(R.id.show_like_6)
    LinearLayout showLike6;


    private List<RankBean> rankBeans;
    /**
     * Latest banner from onMessageEvent; it stays null until the first event arrives, so the
     * banner click checks it before reading its link.
     */
    private BannerBean bannerBean;

    /**
     * GONE, unlike INVISIBLE, also removes the six like containers from layout, so they take up no
     * space on the screen.
     */
    private void hideLikeViews() {
        showLike1.setVisibility(View.GONE);
        showLike2.setVisibility(View.GONE);
        showLike3.setVisibility(View.GONE);
        showLike4.setVisibility(View.GONE);
        showLike5.setVisibility(View.GONE);
        showLike6.setVisibility(View.GONE);
    }

    // True only for a logged-in user with an unexpired VIP level; otherwise tells the user why not.
    private boolean checkVip() {
        // Starts false, so every branch except the single valid case returns false after showing
        // its own message.
        boolean result = false;
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        if (loginBean == null || !loginBean.isLogin()) {
            showMessage("请先登录！");
        } else {
            // Level is tested before expiry, so a user with level 0 gets the upgrade prompt even
            // when the stored valid time is still in the future.
            if (loginBean.getUserLevel() > 0) {
                // Valid time is compared with epoch milliseconds and the test is strictly greater,
                // e.g. a value 60000 ahead of now passes and a value equal to now fails.
                if (loginBean.getValidTimeLong() > System.currentTimeMillis()) {
                    result = true;
                } else {
                    showMessage("VIP等级已经过期，请先续费..");
                }
            } else {
                showMessage("请先升级用户等级！");
            }
        }
        return result;
    }

    /**
     * Hides the banner until an event supplies one, then loads the first page, 000.jpg, from each
     * tile's asset folder as its cover; Glide.with(this) ties these loads to this fragment's
     * lifecycle.
     */
    private void loadImages() {
        recommendBanner1.setVisibility(View.GONE);
        Glide.with(this).load("file:///android_asset/sige/1/000.jpg").into(showFour1Img);
        Glide.with(this).load("file:///android_asset/sige/2/000.jpg").into(showFour2Img);
        Glide.with(this).load("file:///android_asset/sige/3/000.jpg").into(showFour3Img);
        Glide.with(this).load("file:///android_asset/sige/4/000.jpg").into(showFour4Img);
        Glide.with(this).load("file:///android_asset/sige/5/000.jpg").into(showFour5Img);
        Glide.with(this).load("file:///android_asset/sige/6/000.jpg").into(showFour6Img);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(R.layout.fragment_recommend);
        // Binding must come before loadImages and hideLikeViews, which touch the bound views. The
        // Unbinder is kept so onDestroy() can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        loadImages();
        hideLikeViews();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check makes a
        // repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // unbinder is still null if onCreateView never ran, e.g. when the fragment is destroyed
        // before its view is created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the registration in onCreate, so no banner event reaches a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }



    /**
     * MAIN thread mode delivers on the UI thread, which the visibility change and the Glide load
     * need whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<BannerBean> eventMessage) {
        recommendBanner1.setVisibility(View.VISIBLE);
        // Kept for onViewClicked, which reads this banner's image URL as the link to open.
        bannerBean = eventMessage.getData();
        Glide.with(this).load(bannerBean.getBannerIcon()).into(recommendBanner1);
    }

    @OnClick({R.id.show_four_1, R.id.show_four_2, R.id.show_four_3, R.id.show_four_4, R.id.show_four_5
            , R.id.recommend_banner1, R.id.show_like_1, R.id.show_like_2, R.id.show_like_3, R.id.show_like_4
            , R.id.show_like_5, R.id.show_four_6, R.id.show_like_6})
    public void onViewClicked(View view) {
        // Built up front for the banner and like cases; each tile case creates its own
        // BigImgActivity intent instead.
        Intent intent = new Intent(getActivity(), WebActivity.class);
        switch (view.getId()) {
            case R.id.recommend_banner1:
                // The banner opens only when an event has supplied it and its image URL is
                // non-empty; the URL is passed as originalUrl with isAd set to true.
                if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getImgUrl())) {
                    intent.putExtra("originalUrl", bannerBean.getImgUrl());
                    intent.putExtra("isAd", true);
                    startActivity(intent);
                }
                break;
            case R.id.show_four_1:
                // The VIP check runs first and shows its own message on failure; only then is the
                // application's copying flag checked, and while that flag is set the tile shows a
                // wait message instead of opening.
                if (checkVip()) {
                    if (OHApplication.getInstance().copying) {
                        showMessage("数据正在整理中，请稍等...");
                    } else {
                        Intent intent2 = new Intent(getActivity(), BigImgActivity.class);
                        // path is the same asset folder loadImages read the cover from, and
                        // converName is the title with .jpg appended; each tile case below follows
                        // this pattern with its own folder number and title.
                        intent2.putExtra("path", "sige/1/");
                        intent2.putExtra("name", "头头笑道");
                        intent2.putExtra("converName", "头头笑道.jpg");
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.show_four_2:
                if (checkVip()) {
                    if (OHApplication.getInstance().copying) {
                        showMessage("数据正在整理中，请稍等...");
                    } else {
                        Intent intent2 = new Intent(getActivity(), BigImgActivity.class);
                        intent2.putExtra("path", "sige/2/");
                        intent2.putExtra("name", "笑料庄园");
                        intent2.putExtra("converName", "笑料庄园.jpg");
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.show_four_3:
                if (checkVip()) {
                    if (OHApplication.getInstance().copying) {
                        showMessage("数据正在整理中，请稍等...");
                    } else {
                        Intent intent2 = new Intent(getActivity(), BigImgActivity.class);
                        intent2.putExtra("path", "sige/3/");
                        intent2.putExtra("name", "古代笑话");
                        intent2.putExtra("converName", "古代笑话.jpg");
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.show_four_4:
                if (checkVip()) {
                    if (OHApplication.getInstance().copying) {
                        showMessage("数据正在整理中，请稍等...");
                    } else {
                        Intent intent2 = new Intent(getActivity(), BigImgActivity.class);
                        intent2.putExtra("path", "sige/4/");
                        intent2.putExtra("name", "欢喜冤家");
                        intent2.putExtra("converName", "欢喜冤家.jpg");
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.show_four_5:
                if (checkVip()) {
                    if (OHApplication.getInstance().copying) {
                        showMessage("数据正在整理中，请稍等...");
                    } else {
                        Intent intent2 = new Intent(getActivity(), BigImgActivity.class);
                        intent2.putExtra("path", "sige/5/");
                        intent2.putExtra("name", "情人节");
                        intent2.putExtra("converName", "情人节.jpg");
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.show_four_6:
                if (checkVip()) {
                    if (OHApplication.getInstance().copying) {
                        showMessage("数据正在整理中，请稍等...");
                    } else {
                        Intent intent2 = new Intent(getActivity(), BigImgActivity.class);
                        intent2.putExtra("path", "sige/6/");
                        intent2.putExtra("name", "校园趣事");
                        intent2.putExtra("converName", "校园趣事.jpg");
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.show_like_1:
                intent.putExtra("originalUrl", rankBeans.get(0).getCartoonUrl());
                startActivity(intent);
                break;
            case R.id.show_like_2:
                intent.putExtra("originalUrl", rankBeans.get(1).getCartoonUrl());
                startActivity(intent);
                break;
            case R.id.show_like_3:
                intent.putExtra("originalUrl", rankBeans.get(2).getCartoonUrl());
                startActivity(intent);
                break;
            case R.id.show_like_4:
                intent.putExtra("originalUrl", rankBeans.get(3).getCartoonUrl());
                startActivity(intent);
                break;
            case R.id.show_like_5:
                intent.putExtra("originalUrl", rankBeans.get(4).getCartoonUrl());
                startActivity(intent);
                break;
            case R.id.show_like_6:
                intent.putExtra("originalUrl", rankBeans.get(5).getCartoonUrl());
                startActivity(intent);
                break;
        }
    }
}
