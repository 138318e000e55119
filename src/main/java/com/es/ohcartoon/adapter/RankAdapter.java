package com.es.ohcartoon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.RankBean;
import com.eszzapp.hocartoon.R;

import java.util.List;

/**
 * Rows come from one shared list of RankBean. Each bean's cartoon type (1 to 4) picks both the row
 * layout and the holder class.
 */
public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<RankBean> beans;
    Context context;

    /**
     * The list is kept by reference, not copied. It must accept add and clear, and the caller sees
     * every change made here.
     */
    public RankAdapter(Context context, List<RankBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only for a logged-in user whose level is above 0 and whose valid time, in epoch
     * milliseconds, is still after now. Each failing check shows its own toast and returns false.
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
        // This type value also selects the holder below and the cast in the binding switch, so all
        // three must stay in step.
        return beans.get(position).getCartoonType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type outside 1 to 4 leaves holder null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new RankAdapter$CartoonHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_migu, parent, false));
                break;
            case 2:
                holder = new RankAdapter$TitleHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_title, parent, false));
                break;
            case 3:
                holder = new RankAdapter$BannerHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_banner, parent, false));
                break;
            case 4:
                holder = new RankAdapter$CartoonLocalHolder(this, LayoutInflater.from(context).inflate(R.layout.item_rank_local, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Every index from position on shifts by one, and bound rows keep their index in a tag, so the
     * count covers the rest. For example, with 5 beans, inserting at 2 gives size 6 and a count of
     * 4.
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
        // Types 1, 3 and 4 store the position in a tag for their click handlers. Titles have no
        // click and get no tag.
        switch (cartoonType) {
            case 1:
                RankAdapter$CartoonHolder holder = (RankAdapter$CartoonHolder) viewHolder;
                holder.cartoonTv.setText(cartoonName);
                holder.itemView.setTag(position);
                Glide.with(context).load(cartoonIcon).placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(holder.cartoonImg);
                break;
            case 2:
                RankAdapter$TitleHolder titleHolder = (RankAdapter$TitleHolder) viewHolder;
                titleHolder.tvTitle.setText(cartoonName);
                break;
            case 3:
                RankAdapter$BannerHolder bannerHolder = (RankAdapter$BannerHolder) viewHolder;
                bannerHolder.itemView.setTag(position);
                Glide.with(context).load(cartoonIcon).placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(bannerHolder.cartoonImg);
                break;
            case 4:
                RankAdapter$CartoonLocalHolder carLocalHolder = (RankAdapter$CartoonLocalHolder) viewHolder;
                carLocalHolder.cartoonTv.setText(cartoonName);
                carLocalHolder.itemView.setTag(position);
                Glide.with(context).load(cartoonIcon).placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(carLocalHolder.cartoonImg);
                break;
        }
    }

    public void addData(List<RankBean> beans) {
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
}
