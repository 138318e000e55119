/*
 * Settings screen with two actions routed through onViewClicked. checkUpdate shows a loading
 * dialog and asks the server for version info, with SettingUpdateCallback handling the reply.
 * clearCache deletes the plain files at the top of the app's cache directory. showUpdateDialog,
 * package-private and final, builds the confirm dialog. Its confirm side goes to
 * SettingConfirmDialogListener with the download URL, and its cancel side goes to
 * SettingCancelDialogListener.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.bean.NetAPPInfo;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.io.File;

/**
 * 设置：checks the server for a newer version and offers to download it; clears the list caches.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
    }

    private void checkUpdate() {
        LoadingDialog.showLoading(this, "正在检查更新，请稍等...");
        ApiClient.checkAppUpdate(new SettingUpdateCallback(this));
    }

    /**
     * Deletes the files FileCache keeps in the cache folder (lists, banners, version).
     */
    private void clearCache() {
        // listFiles returns null when the directory cannot be read, hence the null check.
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // Deletes only top-level files and skips subfolders. The message below is
                    // shown whether or not anything was deleted.
                    file.delete();
                }
            }
        }
        showMessage("缓存已清除！");
    }

    final void showUpdateDialog(NetAPPInfo appInfo) {
        showConfirmDialog(appInfo.getVersionContent(), "立即更新", "以后再说",
                new SettingConfirmDialogListener(this, appInfo.getDownloadUrl()), new SettingCancelDialogListener(this));
    }

    @OnClick({R.id.btn_back, R.id.check_update, R.id.clear_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.check_update:
                checkUpdate();
                break;
            case R.id.clear_cache:
                clearCache();
                break;
        }
    }
}
