/*
 * Deletes one row of LocalBookAdapter when that row's delete button is tapped. It removes the book
 * from the adapter's list and from the application store, then redraws.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.RankBean;

class DeleteClickListener implements View.OnClickListener {
    final LocalBookAdapter adapter;

    DeleteClickListener(LocalBookAdapter localBookAdapter) {
        this.adapter = localBookAdapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer row index; getView sets it on every bind.
        int position = (int) v.getTag();
        RankBean book = adapter.books.get(position);
        if (book != null) {
            adapter.books.remove(position);
            OHApplication.getInstance().removeBook(book);
            adapter.notifyDataSetChanged();
        }
    }
}
