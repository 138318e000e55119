package com.es.ohcartoon.ui;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Photo tap listener for ReaderActivity
 */
class ReaderPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    
    private final ReaderActivity activity;
    
    ReaderPhotoTapListener(ReaderActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Set on every new PhotoViewAttacher by ReaderImageLoadListener; the tap coordinates are
     * ignored.
     */
    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Tapping the photo does nothing
    }
}
