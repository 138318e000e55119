/*
 * Runs the launch gate. onCreate shows the splash layout and requests both storage permissions
 * through PermissionHelper. The system's answer arrives in onRequestPermissionsResult, which
 * passes a full grant on to onPermissionsGranted and otherwise shows a two-button dialog whose
 * listeners get this activity. onPermissionsGranted posts SplashNavigateRunnable after a delay.
 */
package com.es.ohcartoon.ui;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;

import com.es.ohcartoon.util.PermissionCallback;
import com.es.ohcartoon.util.PermissionHelper;
import com.eszzapp.hocartoon.R;

/**
 * Launcher screen. Asks for storage access, then opens the ad screen; a refusal offers retry or
 * exit.
 */
public class SplashActivity extends BaseActivity implements PermissionCallback {

    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        permissionHelper = new PermissionHelper(this);
        requestStoragePermission();
    }

    final void requestStoragePermission() {
        permissionHelper.requestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The splash stays one second before the ad screen opens.
     */
    @Override
    public void onPermissionsGranted(String... permissions) {
        // new Handler() takes the looper of the calling thread, so this method must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new SplashNavigateRunnable(this), 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of other requests are left to the base class call above.
        if (requestCode != PermissionHelper.REQUEST_CODE) {
            return;
        }
        if (PermissionHelper.allGranted(grantResults)) {
            onPermissionsGranted(permissions);
        } else {
            showConfirmDialog("需要存储权限才能阅读漫画，是否重新授权？", "重试", "退出", new SplashRetryDialogListener(this), new SplashExitDialogListener(this));
        }
    }
}
