/*
 * Caches a topic row's name view, which TopicListAdapter keeps in the row's tag.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatTextView;

class TopicListHolder {

    AppCompatTextView nameView;
}
