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
 * Row for type 4, inflated from item_rank_local. Its click logic matches the type 1 holder and
 * must change with it.
 */
class RankAdapter$CartoonLocalHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.show_img)
    AppCompatImageView cartoonImg;
    @BindView(R.id.show_text)
    AppCompatTextView cartoonTv;
    @BindView(R.id.show_like)
    LinearLayout showLike;
    final RankAdapter rankAdapter;

    public RankAdapter$CartoonLocalHolder(RankAdapter adapter, View itemView) {
        super(itemView);
        rankAdapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @OnClick({ 2131493093 })
    public void onClick(View view) {
        int position = ((Integer) itemView.getTag()).intValue();
        RankBean bean = (RankBean) rankAdapter.beans.get(position);
        String cartoonUrl = bean.getCartoonUrl();
        // A local name of "ad" marks a link row that bypasses the login and VIP check. Null or
        // empty names fall to the else branch.
        if ((!TextUtils.isEmpty(bean.getLocalName())) && (bean.getLocalName().equals("ad"))) {

            // Non-http URLs are ignored silently.
            if ((!TextUtils.isEmpty(cartoonUrl)) && (cartoonUrl.startsWith("http"))) {
                Intent intent = new Intent(rankAdapter.context, WebActivity.class);
                intent.putExtra("originalUrl", cartoonUrl);
                rankAdapter.context.startActivity(intent);
            }

        } else if (rankAdapter.checkLoginAndVip()) {
            // Needs a logged-in, unexpired VIP. The bean goes whole under "data", so it must
            // remain Parcelable or Serializable.
            Intent intent = new Intent(rankAdapter.context, BigImgActivity.class);
            intent.putExtra("data", bean);
            rankAdapter.context.startActivity(intent);
        }

    }
}
