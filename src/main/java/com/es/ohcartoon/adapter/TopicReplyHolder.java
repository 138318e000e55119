/*
 * Holds the owner icon, content, user-name and time views of one reply row, so TopicReplyAdapter
 * looks them up only once per inflated view.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

class TopicReplyHolder {
    AppCompatImageView ownerIcon;
    AppCompatTextView content;
    AppCompatTextView userName;
    AppCompatTextView time;
}
