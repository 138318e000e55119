/*
 * Holds one image cell's thumbnail and tick views for reuse.
 */
package com.es.ohcartoon.adapter;

import android.widget.ImageView;

class ImageHolder {
    ImageView shortcutIcon;
    ImageView tickIcon;
}
