package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eszzapp.hocartoon.R;

/**
 * Type 2 section header. It shows the bean name only, with no click handler and no position tag.
 */
class RankAdapter$TitleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    final RankAdapter rankAdapter;

    public RankAdapter$TitleHolder(RankAdapter adapter, View itemView) {
        super(itemView);
        rankAdapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
