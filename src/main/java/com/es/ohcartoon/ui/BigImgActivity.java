/*
 * Shows a comic from local storage, either a multi-page book read page by page or a single image,
 * and lets the reader add it to or remove it from the shelf. onCreate reads the RankBean from the
 * intent, creates the handler, sets the shelf label and zoom limits, then picks a path by book
 * type. Type 1 collects every image under the book's folder into imagePaths and shows the first
 * one. Any other type loads one file and fixes the label at page one of one. currentPage is
 * 1-based and indexes imagePaths; the previous and next buttons move it, and showImage keeps the
 * button states and page label in step with it, while load failures go to the handler as message
 * 10.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.constant.OhConstants;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.view.DownloadDialog;
import com.eszzapp.hocartoon.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 漫画书籍阅读
 */

public class BigImgActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;
    @BindView(R.id.per)
    AppCompatTextView per;
    @BindView(R.id.current_reader)
    AppCompatTextView currentReader;
    @BindView(R.id.next)
    AppCompatTextView next;
    @BindView(R.id.o_layout)
    RelativeLayout oLayout;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    private String cartoonName,cartoonIcon,title;
    /**
     * Book read from the intent extra "data"; its cartoon name picks the storage folder and its
     * URL gives the single-image file name.
     */
    RankBean rankBean;
    private boolean onShelf;
    DownloadDialog downloadDialog;
    /**
     * 1-based page number; the image on screen is imagePaths.get(currentPage - 1).
     */
    private int currentPage = 1;
    String pageFormat = "第%d页/总%d页";
    private BigImgHandler handler;
    private boolean localBook;
    /**
     * Filled only by loadLocalBook; in single-image mode it stays null and both page buttons are
     * disabled.
     */
    private List<String> imagePaths;

    @OnClick({R.id.per, R.id.next, R.id.btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per:
                // Relies on showImage disabling this button on page 1, so currentPage stays at 1
                // or above.
                currentPage --;
                showImage(imagePaths.get(currentPage-1));
                break;
            case R.id.next:
                // Bounded by the list size, so on the last page a toast is shown and currentPage
                // stays put.
                if(currentPage < imagePaths.size()) {
                    currentPage ++;
                    showImage(imagePaths.get(currentPage-1));
                } else {
                    showMessage("已经最后一页了");
                }
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                // Shelf membership lives in the application object; the flag, the label and the
                // shelf list are flipped together, and a shelf-changed event is posted on the
                // EventBus in both cases for any subscribers.
                if (onShelf) {
                    onShelf = false;
                    OHApplication.getInstance().removeBook(rankBean);
                    tvTitleRight.setText("添加到\n书架");
                    showMessage("移除成功");
                } else {
                    onShelf = true;
                    OHApplication.getInstance().addBook(rankBean);
                    tvTitleRight.setText("已添加\n书架");
                    showMessage("添加成功");
                }
                EventBus.getDefault().post(new EventMessage<>(OhConstants.EVENT_SHELF_CHANGED));
                break;
        }
    }

    /**
     * Walks folders depth-first and appends .jpg and .png paths, each folder's files sorted by
     * name. A subfolder's images are inserted where that folder is met.
     */
    private void collectImages(String dirPath) {

        try {
            File file = new File(dirPath);
            AppLogger.log(file.getAbsolutePath());
            File[] files = file.listFiles();
            if(files == null || files.length < 1) {
                return;
            }
            // Files compare by their full path strings character by character, so 10.jpg sorts
            // before 2.jpg, while zero-padded names such as 001.jpg and 002.jpg keep reading
            // order.
            Arrays.sort(files);
            for(int i = 0; i < files.length; i++) {
                File child = files[i];
                // The suffix test is case-sensitive and runs before the directory test.
                if(child.getName().endsWith(".jpg") || child.getName().endsWith(".png")) {
                    imagePaths.add(child.getAbsolutePath());
                } else if(child.isDirectory()) {
                    collectImages(child.getAbsolutePath());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void showImage(String path){

        // Example with 5 pages: page 1 disables previous, page 5 disables next, page 3 enables
        // both, and the label reads page 3 of 5.
        if(currentPage == 1) {
            per.setEnabled(false);
            next.setEnabled(true);
        } else if(currentPage == imagePaths.size()) {
            per.setEnabled(true);
            next.setEnabled(false);
        } else {
            per.setEnabled(true);
            next.setEnabled(true);
        }
        // Opens the file at scale 1.1 with the view centred on source point (0, 0) and no
        // rotation.
        imageView.setImage(ImageSource.uri(Uri.fromFile(new File(path))), new ImageViewState(1.1f, new PointF(0, 0), 0));
        currentReader.setText(String.format(pageFormat,currentPage,imagePaths.size()));
    }


    final void showDownloadError() {
        currentReader.setText("下载错误");
        per.setEnabled(false);
        next.setEnabled(false);
    }

    /**
     * Reads a multi-page book from the files directory under the cartoon name, collecting every
     * image below it into a fresh imagePaths list.
     */
    final void loadLocalBook() {

        imagePaths = new ArrayList<>();
        // The local name is the URL text after the last slash, so ".../books/ch1.zip" gives
        // "ch1.zip"; with no slash lastIndexOf returns -1 and the whole URL is kept.
        String localName = rankBean.getCartoonUrl().substring(rankBean.getCartoonUrl().lastIndexOf("/") + 1);
        rankBean.setLocalName(localName);
        String bookName = rankBean.getCartoonName();
        String bookLoc = getFilesDir() + File.separator + bookName + File.separator;
        File file = new File(bookLoc);
        if(file.exists()) {
            collectImages(bookLoc);
            if(imagePaths.size() > 0) {
                showImage(imagePaths.get(0));
            } else {
                notifyLoadFailed();
            }
        } else {
            // The missing folder is created, but the load is still reported as failed because it
            // holds no images yet.
            file.mkdirs();
            notifyLoadFailed();
        }
    }

    private void showSinglePage() {
        currentReader.setText(String.format(pageFormat,1,1));
        per.setEnabled(false);
        next.setEnabled(false);
    }

    /**
     * Loads the one file named by the URL's last segment from the book's folder; a missing path or
     * a directory there counts as a failure.
     */
    final void loadSingleImage() {
        String localName = rankBean.getCartoonUrl().substring(rankBean.getCartoonUrl().lastIndexOf("/") + 1);
        rankBean.setLocalName(localName);
        String bookName = rankBean.getCartoonName();
        String bookLoc = getFilesDir() + File.separator + bookName + File.separator + localName;
        File file = new File(bookLoc);
        if(file.exists() && file.isFile()) {
            PointF pointF = new PointF(0,-10);
            // new ImageViewState(float scale, PointF center, int orientation)
            imageView.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(1.1f, pointF, 0));
        } else {
            notifyLoadFailed();
        }
    }

    private void notifyLoadFailed() {
        // Message code 10 goes to BigImgHandler, so handler must already exist; onCreate creates
        // it before either load path runs.
        handler.sendEmptyMessage(10);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(imageView != null) {
            // Releases the view's decoded image data after leaving the screen; the null check
            // covers a view that was never bound or has been cleared.
            imageView.recycle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);//添加到书架
        Intent intent = getIntent();
        // Missing data ends the screen before the handler or any view state is set up.
        rankBean = (RankBean) intent.getSerializableExtra("data");
        if(rankBean == null) {
            showMessage("数据异常！");
            onBackPressed();
            return;
        }
        cartoonName = rankBean.getCartoonName();
        cartoonIcon = rankBean.getCartoonIcon();
        title = rankBean.getCartoonName();
        handler = new BigImgHandler(this,this);

        // The contains check relies on RankBean's equals to match the shelf entry.
        if (OHApplication.getInstance().getRankBooks().contains(rankBean)) {
            onShelf = true;
            tvTitleRight.setText("已添加\n书架");
        } else {
            tvTitleRight.setText("添加到\n书架");
        }

        // A custom minimum scale type makes setMinScale(1f) the lower zoom limit, with 3x as the
        // upper.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        imageView.setMinScale(1f);
        imageView.setMaxScale(3f);
        if(rankBean.getBookType() == 1) {
            localBook = true;
            loadLocalBook();
        } else {
            localBook = false;
            loadSingleImage();
            // Must follow loadSingleImage so the label is fixed at page 1 of 1 and both page
            // buttons stay disabled, since imagePaths is never filled in this mode.
            showSinglePage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
