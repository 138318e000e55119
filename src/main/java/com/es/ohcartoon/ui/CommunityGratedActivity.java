/*
 * Lets a logged-in user whose paid level is still valid create a community by picking a logo,
 * filling in a name, tags and a type, and submitting them. The logo passes through two activity
 * results. FileChooseActivity returns a file path under request 1001, and that path is sent to the
 * system crop action, which writes a new file under request 1002. The cropped file's path is then
 * stored as a tag on the logo view. On submit, that tag decides whether the image is uploaded
 * first or sent directly as the icon, and the fields plus userId and circleType are posted through
 * ApiClient.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.FileUtils;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CommunityGratedActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.ed_name)
    AppCompatEditText edName;
    @BindView(R.id.ed_tags)
    AppCompatEditText edTags;
    @BindView(R.id.community_logo)
    AppCompatImageView communityLogo;
    @BindView(R.id.btn_grated)
    Button btnGrated;
    @BindView(R.id.rg_types)
    RadioGroup rgTypes;
    @BindView(R.id.type_tv)
    AppCompatTextView tvType;
    private Unbinder binder;
    /**
     * 0 means no type has been chosen. onCreate fills this from the "type" intent extra, and
     * values 1 to 4 are the ones given a label there.
     */
    int circleType = 0;
    /**
     * Path of the file the crop action writes to. cropImage sets it before the crop starts, and it
     * is read when request 1002 returns.
     */
    String logoPath = "";
    /**
     * Set from the login bean in onViewClicked just before checkAndSubmit runs, so submitCommunity
     * sees the current user's id.
     */
    private int userId;

    private void uploadLogoAndCreate(String name,String tags) {
        // Only showSelectedLogo sets this tag, so it holds the cropped file path, or null if no
        // logo was picked.
        String logo = (String) communityLogo.getTag(R.id.tag_id_logo);
        // From Android N on, a missing logo is submitted as "http"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (TextUtils.isEmpty(logo)) {
                logo = "http";
            }
        }
        // Below Android N an empty tag stops here with a prompt. From N on, the tag was already
        // replaced above, so this branch is reached only on older versions.
        if (TextUtils.isEmpty(logo)) {
            showMessage("请选择圈子图片！");
        } else {
            LoadingDialog.showLoading(this, "正在创建圈子中，请稍等....");
            // A value starting with "http" is sent as the icon unchanged; any other value is a
            // local path that is uploaded first. For example, "http" goes straight to
            // submitCommunity, while a path such as "/x/y.jpg" goes to uploadLogo.
            if(logo.startsWith("http")){
                submitCommunity(logo,name,tags);
            }else {
                uploadLogo(logo,name,tags);
            }
        }
    }

    void submitCommunity(String logoUri,String name,String tags){
        // The map keys are the request field names. circleType is non-zero here because
        // checkAndSubmit rejects 0.
        Map<String,Object> data = new HashMap<>();
        data.put("userId",userId);
        data.put("circleName",name);
        data.put("circleLabel",tags);
        data.put("circleIcon",logoUri);
        data.put("circleType",circleType);
        ApiClient.submitCommunity(data, new CommunityCreateCallback(this));
    }

    private void uploadLogo(String path,String name,String tags){
        // Name and tags are handed to the upload callback along with this activity, so they reach
        // whatever runs after the upload.
        ApiClient.uploadImage(path, new CommunityImageUploadCallback(this,name,tags));
    }



    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        rgTypes.setOnCheckedChangeListener(new CommunityTypeCheckListener(this));
    }

    /**
     * Checks run in order and stop at the first failure with a prompt: empty name, empty tags,
     * circleType 0, then either of two listed words in the name or in the tags. Only when every
     * check passes does the logo step start.
     */
    private void checkAndSubmit() {
        String name = edName.getText().toString();
        String tags = edTags.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入圈子名字！");
            return;
        }
        if(TextUtils.isEmpty(tags)){
            showMessage("请输入圈子标签！");
            return;
        }
        if(circleType == 0){
            showMessage("请选择圈子类型！");
            return;
        }
        if(name.contains("约炮") || name.contains("做爱")){
            showMessage("内容包含敏感词汇，请重新输入");
            return;
        }
        if(tags.contains("约炮") || tags.contains("做爱")){
            showMessage("内容包含敏感词汇，请重新输入");
            return;
        }
        uploadLogoAndCreate(name,tags);
    }

    @OnClick({R.id.community_logo, R.id.btn_grated,R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.community_logo:
                Intent intent = new Intent(this, FileChooseActivity.class);
                // Request 1001; the chosen path comes back in onActivityResult under the "images"
                // extra.
                startActivityForResult(intent, 1001);
                break;
            case R.id.btn_grated:
                // Creation needs a logged-in user whose level is above 0 and whose valid-until
                // time, in milliseconds, is later than now. For example, level 1 with a time one
                // hour in the past shows the expired prompt and sends nothing.
                LoginBean bean = OHApplication.getInstance().getLoginBean();
                if (bean == null || !bean.isLogin()) {
                    showMessage("请先登录，再创建圈子！");
                    return;
                }
                userId = OHApplication.getInstance().getLoginBean().getId();
                if (bean.getUserLevel() > 0) {
                    if (bean.getValidTimeLong() > System.currentTimeMillis()) {
                        checkAndSubmit();
                    }else {
                        showMessage("VIP等级已经过期，请先续费..");
                    }

                } else {
                    showMessage("请先升级用户等级，再创建圈子！");
                }
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_greate);
        binder = ButterKnife.bind(this);
        // A caller that passes a type gets a fixed label and no radio group. With no extra, the
        // default 0 keeps the radio group and hides the label. A value outside 1 to 4 hides the
        // radio group and leaves the label text as it was.
        circleType = getIntent().getIntExtra("type",0);
        if(circleType == 0){
            tvType.setVisibility(View.GONE);
        }else {
            rgTypes.setVisibility(View.GONE);
            switch (circleType){
                case 1:
                    tvType.setText("--> 动漫");
                    break;
                case 2:
                    tvType.setText("--> 动画");
                    break;
                case 3:
                    tvType.setText("--> 游戏");
                    break;
                case 4:
                    tvType.setText("--> 其他");
                    break;
            }
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        // binder stays null if onCreate never reached ButterKnife.bind, hence the check.
        if (binder != null)
            binder.unbind();
        super.onDestroy();
    }

    private void showSelectedLogo() {
        // uploadLogoAndCreate reads this tag back, so the image on screen and the one submitted
        // are the same file.
        communityLogo.setTag(R.id.tag_id_logo, logoPath);
        Glide.with(this)
                .load(logoPath)
                .into(communityLogo);
    }

    /**
     * Requests a square 1:1 crop scaled to 200 by 200 pixels. return-data is false, so the result
     * is written to the EXTRA_OUTPUT file instead of coming back in the intent. If no output file
     * can be created, a prompt is shown, logoPath keeps its earlier value, and the crop still
     * starts.
     */
    public void cropImage(File file) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileUtils.getImageUri(this, file);
            intent.setDataAndType(contentUri, "image/*");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "image/*");
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        try {
            File takeImage = FileUtils.createImageFile(this);
            if (takeImage == null) {
                showMessage("请检查您的SD卡是否正常!");
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takeImage));
                logoPath = takeImage.getPath();
            }
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // setFlags replaces any earlier flags with read permission, and write permission is
            // added next, so the crop app can read the source and write the output.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 1002);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            showMessage("选择照片发生错误！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                showMessage("获取图片异常，请重试！");
            } else {
                switch (requestCode) {
                    case 1001:
                        String url = data.getStringExtra("images");
                        if (!TextUtils.isEmpty(url)) {
                            File file = new File(url);
                            cropImage(file);
                        }
                        break;
                    case 1002:
                        if (!TextUtils.isEmpty(logoPath)) {
                            showSelectedLogo();
                        }
                        break;
                }
            }
        }else if(resultCode == RESULT_CANCELED){
            showMessage("选择图片失败或者用户取消！");
        }
    }
}
