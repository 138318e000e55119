/*
 * Reads a comic chapter from images bundled in the app's assets. onCreate picks the chapter from
 * the "data" bundle, using 1 when it is absent. openChapter lists and sorts that chapter's folder
 * and resets to its first page. showPage loads the current file with Glide and updates the buttons
 * and the page label. Clicks move currentPage by one or open the next numbered folder. chapter,
 * pages and currentPage are the state these share, and showPage may only run after a successful
 * openChapter.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eszzapp.hocartoon.R;

import java.io.IOException;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 章节阅读：shows chapter "content" (1, 2 or 3, from BookInfoActivity) page by page from the
 * bundled assets book/<chapter>/, in file name order, with PhotoView zoom.
 */
public class ReaderActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.cartoon_img)
    AppCompatImageView cartoonImg;
    @BindView(R.id.per)
    AppCompatTextView per;
    @BindView(R.id.current_reader)
    AppCompatTextView currentReader;
    @BindView(R.id.next)
    AppCompatTextView next;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    /**
     * Made anew by ReaderImageLoadListener for every page that finishes loading.
     */
    PhotoViewAttacher photoViewAttacher;
    /**
     * Takes the chapter, the page and the total, e.g. "第1话 第2页/总5页".
     */
    private String pageFormat = "第%d话 第%d页/总%d页";
    /**
     * The chapter whose folder filled pages. The next chapter is always chapter + 1.
     */
    private int chapter;
    /**
     * The chapter's asset file names, sorted; currentPage indexes it from 0.
     */
    private String[] pages;
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("下一章");
        Bundle data = getIntent().getBundleExtra("data");
        // When no pages exist, pages stays null and both page buttons are disabled, so the page
        // handlers cannot reach showPage.
        if (!openChapter(data == null ? 1 : data.getInt("content", 1))) {
            showMessage("没有找到章节内容！");
            per.setEnabled(false);
            next.setEnabled(false);
        }
    }

    /**
     * Opens the first page of the chapter; false, with nothing changed, when it has no pages.
     */
    private boolean openChapter(int chapter) {
        String[] names;
        try {
            // A missing folder gives no names or throws an IOException, and both are treated as
            // empty below.
            names = getAssets().list("book/" + chapter);
        } catch (IOException e) {
            names = null;
        }
        if (names == null || names.length == 0) {
            return false;
        }
        // Sorting is by string, so a name starting "10" comes before one starting "2". Page files
        // must be named to sort in reading order, for example with zero-padded numbers.
        Arrays.sort(names);
        // The fields change only once the folder is known to be non-empty, so the current chapter
        // stays intact when the next one is missing.
        this.chapter = chapter;
        pages = names;
        currentPage = 0;
        showPage();
        return true;
    }

    private void showPage() {
        // The buttons follow the index. For example, page 0 of 5 disables per, and page 4 disables
        // next, which keeps currentPage within 0..length-1 for the click handlers.
        per.setEnabled(currentPage > 0);
        next.setEnabled(currentPage < pages.length - 1);
        // The label is 1-based while currentPage is 0-based.
        currentReader.setText(String.format(pageFormat, chapter, currentPage + 1, pages.length));
        Glide.with(this).load("file:///android_asset/book/" + chapter + "/" + pages[currentPage])
                .listener(new ReaderImageLoadListener(this)).into(cartoonImg);
    }

    @OnClick({R.id.btn_back, R.id.per, R.id.next, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.per:
                // There is no bounds check here. The enabled state set by showPage is what keeps
                // the index inside the array.
                currentPage--;
                showPage();
                break;
            case R.id.next:
                currentPage++;
                showPage();
                break;
            case R.id.tv_title_right:
                // Tries the next folder. On failure, openChapter changes nothing and the current
                // page stays on screen.
                if (!openChapter(chapter + 1)) {
                    showMessage("已经是最后一章了");
                }
                break;
        }
    }
}
