/*
 * Wraps Toast.makeText with LENGTH_SHORT over the context given at construction, which the helper
 * keeps for its lifetime.
 */
package com.es.ohcartoon.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts for one screen.
 */
public class ToastHelper {

    private final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
