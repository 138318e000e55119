/*
 * Keeps the cover, delete-button and name views of one local-book row, found once in
 * LocalBookAdapter.getView and then reused through the view tag.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

class LocalBookHolder {
    final LocalBookAdapter owner;
    AppCompatImageView cover;
    AppCompatImageView deleteButton;
    AppCompatTextView nameText;

    LocalBookHolder(LocalBookAdapter localBookAdapter) {
        this.owner = localBookAdapter;
    }
}
