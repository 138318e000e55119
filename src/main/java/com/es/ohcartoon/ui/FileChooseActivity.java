/*
 * Shows a grid of local images for picking one, after asking for storage read and write
 * permissions. Image loading starts only in onPermissionsGranted, which the permission result
 * handler calls once every requested permission is granted. Grid item clicks go to
 * FileChooseItemClickListener. CommunityGratedActivity reads the picked path from the "images"
 * extra of this activity's result.
 */
package com.es.ohcartoon.ui;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.adapter.LocalImageAdapter;
import com.es.ohcartoon.bean.FileInfo;
import com.es.ohcartoon.util.PermissionCallback;
import com.es.ohcartoon.util.PermissionHelper;
import com.eszzapp.hocartoon.R;

import java.util.List;

public class FileChooseActivity extends AppCompatActivity implements PermissionCallback {
    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.file_list)
    GridView fileListView;
    @BindView(R.id.file_show)
    AppCompatButton fileShow;
    @BindView(R.id.complete)
    AppCompatButton complete;
    List<FileInfo> fileInfos;
    LocalImageAdapter imageAdapter;
    private PermissionHelper permissionHelper;
    private final int requestCode = 1000;


    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        permissionHelper = new PermissionHelper(this);
        // Nothing is loaded here; loading waits until onPermissionsGranted runs.
        permissionHelper.requestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        fileListView.setOnItemClickListener(new FileChooseItemClickListener(this));
    }

    @OnClick({R.id.file_show, R.id.complete, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and file_show share one path: both close the screen through onBackPressed, and
            // no result is set here.
            case R.id.btn_back:
            case R.id.file_show:
                onBackPressed();
                break;
            case R.id.complete:
                // The complete button only shows a prompt; it does not return a selection.
                showToast("请先选择图片！");
                break;
        }
    }




    @Override
    public void onPermissionsGranted(String... permissions) {
        // Each call starts a new load, passing this activity in both of the first two arguments.
        ImageLoadTask task = new ImageLoadTask(this,this, 2);
        task.execute();
    }

    /**
     * The user's answer to the storage request that PermissionHelper made. The images load once
     * every permission asked is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionHelper.allGranted(grantResults)) {
            onPermissionsGranted(permissions);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_choose);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so any menu item counts as handled; only the home item also
        // closes the screen.
        return true;
    }
}
