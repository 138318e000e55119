/*
 * Shows a mixed community list in a RecyclerView, where each CommunityBean's circle type picks the
 * row kind: types 1 to 4 are topic rows, 5 a banner, 6 a section title and 7 a category tile.
 * onBindViewHolder fills each row and stores its position as the row's tag. The click handlers in
 * the inner holders read that tag back to find the bean they act on. Following a topic goes
 * through followCommunity, which shows a loading dialog and calls the API with the logged-in
 * user's id, handing the adapter and the clicked text view to CommunityFollowCallback.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.ui.AllCommunityActivity;
import com.es.ohcartoon.ui.BookInfoActivity;
import com.es.ohcartoon.ui.CommunityDetailsActivity;
import com.es.ohcartoon.ui.WebActivity;
import com.es.ohcartoon.view.CircleImageView;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * beans holds the caller's list by reference, and insertItem adds to it in place.
     */
    Context context;
    List<CommunityBean> beans;
    private LayoutInflater inflater;

    public CommunityAdapter(Context context, List<CommunityBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(this.context);
    }

    /*关注圈子*/
    private void followCommunity(int id, final AppCompatTextView view) {
        LoadingDialog.showLoading(context, "关注提交中，请稍等...");
        // Callers must make sure a user is logged in, because getLoginBean() is used here without
        // a null check; both ids are sent to the API as strings.
        ApiClient.followCommunity(OHApplication.getInstance().getLoginBean().getId() + "", id + "", new CommunityFollowCallback(this, view));
    }

    void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's circle type doubles as the view type, so onCreateViewHolder and
        // onBindViewHolder must switch on the same values.
        return beans.get(position).getCircleType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside 1 to 7 matches no case, so null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
            case 2:
            case 3:
            case 4:
                viewHolder = new HotListHolder(inflater.inflate(R.layout.item_community_topic, parent, false));
                break;
            case 5:
                viewHolder = new BannerHolder(inflater.inflate(R.layout.item_rank_banner, parent, false));
                break;
            case 6:
                viewHolder = new TitleHolder(inflater.inflate(R.layout.item_community_type, parent, false));
                break;
            case 7:
                viewHolder = new TypeHolder(inflater.inflate(R.layout.item_community_kind, parent, false));
                break;
        }
        return viewHolder;
    }

    /*插入数据*/
    public void insertItem(int index, CommunityBean bean) {
        beans.add(index, bean);
        // Every row from index to the end is re-bound so that each shifted row gets its new
        // position tag. For example, inserting at 2 into 5 items gives 6, and 6 - 2 = 4 rows
        // (positions 2 to 5) are refreshed.
        notifyItemRangeChanged(index, beans.size() - index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityBean bean = beans.get(position);
        switch (bean.getCircleType()) {
            case 1:
            case 2:
            case 3:
            case 4:
                HotListHolder hotListHolder = (HotListHolder) holder;
                // onViewClicked reads this tag back to find the row's bean.
                hotListHolder.itemView.setTag(position);
                hotListHolder.topicNameEt.setText(bean.getCircleName());
                Glide.with(context)
                        .load(bean.getCircleIcon())
                        .error(R.mipmap.ic_community_logo)
                        .into(hotListHolder.topicLogo);
                break;
            case 5:
                BannerHolder bannerHolder = (BannerHolder) holder;
                bannerHolder.itemView.setTag(position);
                /*加载Banner*/
                Glide.with(context).load(bean.getCircleIcon()).error(R.mipmap.ic_community_logo).into(bannerHolder.cartoonImg);
                break;
            case 6:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.itemView.setTag(position);
                titleHolder.etName.setText(bean.getCircleName());
                // A title row whose userId is 1 hides the "more" button; the others show it, also
                // on a holder recycled from a hidden one.
                if (bean.getUserId() == 1)
                    titleHolder.moreCommunity.setVisibility(View.GONE);
                else
                    titleHolder.moreCommunity.setVisibility(View.VISIBLE);
                break;
            case 7:
                TypeHolder typeHolder = (TypeHolder) holder;
                typeHolder.itemView.setTag(position);
                // The label is hidden on every category tile, so only the image shows.
                typeHolder.tvType.setVisibility(View.GONE);
                // userId picks the tile icon: 0 cartoon, 1 donghua, 2 game, 3 other; any other
                // value starts no image load.
                switch (bean.getUserId()) {
                    case 0:
                        Glide.with(context).load(R.drawable.ic_community_cartoon).into(typeHolder.imgType);
                        break;
                    case 1:
                        Glide.with(context).load(R.drawable.ic_community_donghua).into(typeHolder.imgType);
                        break;
                    case 2:
                        Glide.with(context).load(R.drawable.ic_community_game).into(typeHolder.imgType);
                        break;
                    case 3:
                        Glide.with(context).load(R.drawable.ic_community_other).into(typeHolder.imgType);
                        break;
                }
                break;
        }
    }

    /**
     * Category tile row. A click anywhere on its layout opens AllCommunityActivity with the bean's
     * userId as the "type" extra, the same value that chose the icon.
     */
    class TypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_type)
        AppCompatImageView imgType;
        @BindView(R.id.tv_type)
        AppCompatTextView tvType;
        @BindView(R.id.type_ll)
        RelativeLayout typeLl;

        TypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.type_ll)
        public void onViewClicked() {
            // The tag set in onBindViewHolder is an Integer, and this cast unboxes it.
            int position = (int) itemView.getTag();
            CommunityBean bean = beans.get(position);
            Intent intent = new Intent(context, AllCommunityActivity.class);
            intent.putExtra("type", bean.getUserId());
            context.startActivity(intent);
        }
    }

    /**
     * Topic row with two click targets handled in one method: the follow text and the whole row
     * layout.
     */
    class HotListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_name_et)
        AppCompatTextView topicNameEt;
        @BindView(R.id.topic_logo)
        CircleImageView topicLogo;
        @BindView(R.id.et_)
        AppCompatTextView et;
        @BindView(R.id.hot_community)
        LinearLayout hotCommunity;

        HotListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.et_, R.id.hot_community})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.et_:
                    LoginBean bean = OHApplication.getInstance().getLoginBean();
                    // Following needs a login bean whose isLogin is true; otherwise only a login
                    // prompt toast is shown and no request is made.
                    if (bean != null && bean.isLogin()) {
                        int position = (int) itemView.getTag();
                        CommunityBean communityBean = beans.get(position);
                        followCommunity(communityBean.getId(), et);
                    } else
                        showToast("请先登录!");
                    break;
                case R.id.hot_community:
                    int position = (int) itemView.getTag();
                    CommunityBean communityBean = beans.get(position);
                    Intent intent = new Intent(context, CommunityDetailsActivity.class);
                    // The whole bean goes into the "data" extra, which requires CommunityBean to
                    // be Serializable or Parcelable.
                    intent.putExtra("data", communityBean);
                    context.startActivity(intent);
                    break;
            }
        }
    }


    /**
     * Section header row. Its more icon opens AllCommunityActivity with type 6, but only for the
     * title 热门圈子; on any other title the click does nothing.
     */
    class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_name)
        AppCompatTextView etName;
        @BindView(R.id.more_community)
        AppCompatImageView moreCommunity;

        TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.more_community)
        public void onViewClicked() {
            int position = (int) itemView.getTag();
            CommunityBean bean = beans.get(position);
            // The section is matched by its exact text, so a changed title string turns the button
            // into a no-op.
            if (bean.getCircleName().equals("热门圈子")) {
                Intent intent = new Intent(context, AllCommunityActivity.class);
                intent.putExtra("type", 6);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Banner row. A click opens WebActivity as an ad when the bean's circleLabel starts with http,
     * and otherwise opens BookInfoActivity with no extras.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner)
        AppCompatImageView cartoonImg;

        BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_banner)
        public void onClick(View view) {
            int position = (int) itemView.getTag();
            CommunityBean bean = beans.get(position);
            // Any label starting with http, https included, takes this branch. The label is only
            // tested here, and the page opened is the fixed originalUrl below.
            if (!TextUtils.isEmpty(bean.getCircleLabel()) && bean.getCircleLabel().startsWith("http")) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("isAd", true);
                intent.putExtra("originalUrl", "http://www.migudm.cn/dimensionalIdol/");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, BookInfoActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
