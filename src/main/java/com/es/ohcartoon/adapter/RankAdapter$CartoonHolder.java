package com.es.ohcartoon.adapter;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.ui.BigImgActivity;
import com.es.ohcartoon.ui.WebActivity;
import com.eszzapp.hocartoon.R;

/**
 * Row for type 1. It behaves the same as the local holder; only the layout differs.
 */
class RankAdapter$CartoonHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.show_img)
    AppCompatImageView cartoonImg;
    @BindView(R.id.show_text)
    AppCompatTextView cartoonTv;
    @BindView(R.id.show_like)
    LinearLayout showLike;
    final RankAdapter rankAdapter;

    public RankAdapter$CartoonHolder(RankAdapter adapter, View itemView) {
        super(itemView);
        rankAdapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @OnClick({ 2131493093 })
    public void onClick(View view) {
        int position = ((Integer) itemView.getTag()).intValue();
        RankBean bean = (RankBean) rankAdapter.beans.get(position);
        String cartoonUrl = bean.getCartoonUrl();
        // Beans whose local name is "ad" skip the login and VIP check. The isEmpty test comes
        // first, so a null name is never compared.
        if ((!TextUtils.isEmpty(bean.getLocalName())) && (bean.getLocalName().equals("ad"))) {

            // Unlike the banner, this ad page opens without the "isAd" extra.
            if ((!TextUtils.isEmpty(cartoonUrl)) && (cartoonUrl.startsWith("http"))) {
                Intent intent = new Intent(rankAdapter.context, WebActivity.class);
                intent.putExtra("originalUrl", cartoonUrl);
                rankAdapter.context.startActivity(intent);
            }

        } else if (rankAdapter.checkLoginAndVip()) {
            // Everything else needs login and an active VIP, and checkLoginAndVip toasts the
            // reason when it refuses. The bean is passed whole as "data", so RankBean must stay
            // Parcelable or Serializable.
            Intent intent = new Intent(rankAdapter.context, BigImgActivity.class);
            intent.putExtra("data", bean);
            rankAdapter.context.startActivity(intent);
        }

    }
}
