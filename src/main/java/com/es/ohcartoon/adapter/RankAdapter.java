/*
 * Shows a mixed ranking list in a RecyclerView, where each RankBean's cartoonType picks both the
 * row layout and the holder class. onBindViewHolder fills each holder and stores the position in
 * each clickable row's tag. The holders' click handlers read that tag back to fetch the bean from
 * the shared beans list. Clicks then open http links in WebActivity or, after checkLoginAndVip
 * passes, hand the bean to BigImgActivity.
 */
package com.es.ohcartoon.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.ui.BigImgActivity;
import com.es.ohcartoon.ui.WebActivity;
import com.eszzapp.hocartoon.R;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The holders read this backing list directly through their adapter reference, and every
     * position stored in a row tag indexes into it.
     */
    List<RankBean> beans;
    Context context;

    public RankAdapter(Context context, List<RankBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only for a logged-in user whose userLevel is above 0 and whose validTimeLong,
     * in epoch milliseconds, is later than now. Each failing case shows one toast, checked in the
     * order login, level, expiry. For example, level 2 with validTimeLong equal to now fails as
     * expired, because the test is strictly greater.
     */
    final boolean checkLoginAndVip() {
        LoginBean bean = OHApplication.getInstance().getLoginBean();
        if (bean == null || !bean.isLogin()) {
            showToast("请先登录！");
        } else {
            if (bean.getUserLevel() > 0) {
                if (bean.getValidTimeLong() > System.currentTimeMillis()) {
                    return true;
                } else {
                    showToast("VIP等级已经过期，请先续费..");
                }
            } else {
                showToast("请先升级VIP！");
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's cartoonType is used unchanged as the view type, so the casts in
        // onBindViewHolder line up with the holder created here.
        return beans.get(position).getCartoonType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 1 is the cartoon row, 2 a title, 3 a banner and 4 the local cartoon row. Each bean
        // must carry one of these, since any other value leaves holder null.
        switch (viewType) {
            case 1:
                holder = new CartoonHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_migu, parent, false));
                break;
            case 2:
                holder = new TitleHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_title, parent, false));
                break;
            case 3:
                holder = new BannerHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_banner, parent, false));
                break;
            case 4:
                holder = new CartoonLocalHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_local, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Inserts the bean, then rebinds every row from position to the end, because those rows shift
     * down by one and their stored position tags would point at the previous bean. For example,
     * with 5 beans and position 2, the list grows to 6 and rows 2 to 5 (a count of 4) are rebound.
     */
    public void addItem(int position, RankBean bean) {
        beans.add(position, bean);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, beans.size() - position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RankBean bean = beans.get(position);
        int cartoonType = bean.getCartoonType();
        String cartoonIcon = bean.getCartoonIcon();
        String cartoonName = bean.getCartoonName();
        switch (cartoonType) {
            case 1:
                CartoonHolder holder = (CartoonHolder) viewHolder;
                holder.cartoonTv.setText(cartoonName);
                // The tag ties a click to the bean bound here. If the list changes without a
                // notify call, the tag can point at another bean or past the end.
                holder.itemView.setTag(position);
                // Glide shows the launcher icon while loading and on failure, and dontAnimate
                // skips the fade on recycled rows.
                Glide.with(context).load(cartoonIcon).placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(holder.cartoonImg);
                break;
            case 2:
                TitleHolder titleHolder = (TitleHolder) viewHolder;
                titleHolder.tvTitle.setText(cartoonName);
                break;
            case 3:
                BannerHolder bannerHolder = (BannerHolder) viewHolder;
                bannerHolder.itemView.setTag(position);
                Glide.with(context).load(cartoonIcon).placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(bannerHolder.cartoonImg);
                break;
            case 4:
                CartoonLocalHolder localHolder = (CartoonLocalHolder) viewHolder;
                localHolder.cartoonTv.setText(cartoonName);
                localHolder.itemView.setTag(position);
                Glide.with(context).load(cartoonIcon).placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(localHolder.cartoonImg);
                break;
        }
    }

    public void addData(List<RankBean> beans) {
        // Appends after the existing beans. notifyDataSetChanged rebinds every row, which also
        // refreshes the position tags.
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Because the list is cleared first, passing the adapter's own list (from getData) leaves it
     * empty.
     */
    public void replaceBeans(List<RankBean> beans) {
        this.beans.clear();
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Changes made through it skip the notifyDataSetChanged() call that the mutators make.
     */
    public List<RankBean> getData() {
        return beans;
    }

    /**
     * Holder for type 1 rows. ButterKnife.bind fills the annotated fields through
     * RankAdapter$CartoonHolder_ViewBinding, which also attaches the like-area click listener.
     */
    static class CartoonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.show_img)
        AppCompatImageView cartoonImg;
        @BindView(R.id.show_text)
        AppCompatTextView cartoonTv;
        @BindView(R.id.show_like)
        LinearLayout showLike;
        final RankAdapter rankAdapter;

        public CartoonHolder(RankAdapter adapter, View itemView) {
            super(itemView);
            rankAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.show_like)
        public void onClick(View view) {
            // The tag is the Integer set in onBindViewHolder and is unboxed here, so the row must
            // have been bound before it is clicked.
            int position = (int) itemView.getTag();
            RankBean bean = rankAdapter.beans.get(position);
            String cartoonUrl = bean.getCartoonUrl();
            // Beans whose localName is "ad" skip the login check and open their URL in
            // WebActivity, but only if it starts with "http". For any other URL the click does
            // nothing.
            if (!TextUtils.isEmpty(bean.getLocalName()) && bean.getLocalName().equals("ad")) {

                if (!TextUtils.isEmpty(cartoonUrl) && cartoonUrl.startsWith("http")) {
                    Intent intent = new Intent(rankAdapter.context, WebActivity.class);
                    intent.putExtra("originalUrl", cartoonUrl);
                    rankAdapter.context.startActivity(intent);
                }

            } else if (rankAdapter.checkLoginAndVip()) {
                Intent intent = new Intent(rankAdapter.context, BigImgActivity.class);
                intent.putExtra("data", bean);
                rankAdapter.context.startActivity(intent);
            }

        }
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        final RankAdapter rankAdapter;

        public TitleHolder(RankAdapter adapter, View itemView) {
            super(itemView);
            rankAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner rows carry only an image. Tapping one opens the bean's http URL in WebActivity with
     * "isAd" set, and no login check is made.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_banner)
        AppCompatImageView cartoonImg;
        final RankAdapter rankAdapter;

        public BannerHolder(RankAdapter adapter, View itemView) {
            super(itemView);
            rankAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_banner)
        public void onClick(View view) {
            int position = (int) itemView.getTag();
            RankBean bean = rankAdapter.beans.get(position);
            if (!TextUtils.isEmpty(bean.getCartoonUrl()) && bean.getCartoonUrl().startsWith("http")) {
                Intent intent = new Intent(rankAdapter.context, WebActivity.class);
                intent.putExtra("isAd", true);
                intent.putExtra("originalUrl", bean.getCartoonUrl());
                rankAdapter.context.startActivity(intent);
            }
        }
    }

    static class CartoonLocalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.show_img)
        AppCompatImageView cartoonImg;
        @BindView(R.id.show_text)
        AppCompatTextView cartoonTv;
        @BindView(R.id.show_like)
        LinearLayout showLike;
        final RankAdapter rankAdapter;

        public CartoonLocalHolder(RankAdapter adapter, View itemView) {
            super(itemView);
            rankAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.show_like)
        public void onClick(View view) {
            // Same lookup as CartoonHolder: "ad" beans open an http URL directly, and the rest go
            // to BigImgActivity once checkLoginAndVip passes.
            int position = (int) itemView.getTag();
            RankBean bean = rankAdapter.beans.get(position);
            String cartoonUrl = bean.getCartoonUrl();
            if (!TextUtils.isEmpty(bean.getLocalName()) && bean.getLocalName().equals("ad")) {

                if (!TextUtils.isEmpty(cartoonUrl) && cartoonUrl.startsWith("http")) {
                    Intent intent = new Intent(rankAdapter.context, WebActivity.class);
                    intent.putExtra("originalUrl", cartoonUrl);
                    rankAdapter.context.startActivity(intent);
                }

            } else if (rankAdapter.checkLoginAndVip()) {
                Intent intent = new Intent(rankAdapter.context, BigImgActivity.class);
                intent.putExtra("data", bean);
                rankAdapter.context.startActivity(intent);
            }

        }
    }
}
