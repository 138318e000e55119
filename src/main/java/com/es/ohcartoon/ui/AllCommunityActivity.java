/*
 * A paged list of circles for one category, fetched from ApiClient.getCommunityList ten per page.
 * It offers pull-to-refresh, a clickable footer that shows page progress, and a button to create a
 * circle. onCreate reads the "type" extra (default 1). initTitleAndList shifts the type, sets the
 * title and attaches the listeners, and then the first page is requested. page, pageSize,
 * totalPages, refreshing and the adapter are package fields shared with the refresh, load-more,
 * item-click, handler and request-callback helpers. updateList adds each page to the list. A
 * circle created in CommunityGratedActivity comes back through onActivityResult and is put at the
 * top.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.adapter.CommunityListAdapter;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

import java.util.ArrayList;
import java.util.List;

public class AllCommunityActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.et_name)
    AppCompatTextView etName;
    @BindView(R.id.more_community)
    AppCompatImageView addCommunity;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private ProgressBar footerProgress;
    private AppCompatTextView footerPageInfo;
    private View footerView;
    /**
     * Request code passed to startActivityForResult when opening the create-circle screen.
     */
    private final int createRequestCode = 1003;

    private int currentType;
    List<CommunityBean> communities;
    CommunityListAdapter communityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_community);
        ButterKnife.bind(this);
        communities = new ArrayList<>();

        currentType = getIntent().getIntExtra("type", 1);

        initTitleAndList();
        LoadingDialog.showLoading(this, "正在获取圈子列表,请稍等...");

        loadCommunities();
    }

    @OnClick({R.id.btn_back, R.id.more_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.more_community:
                openCreateCommunity();
                break;
        }
    }

    /**
     * Paging state that the helper classes read and change. page starts at 1 and is sent with each
     * request.
     */
    boolean refreshing;
    int page = 1;
    int pageSize = 10;
    int totalPages;

    /**
     * Before any page has loaded there is no adapter, so one is built holding only the new circle.
     * Otherwise the circle is prepended to the existing list.
     */
    private void addCommunityToList(CommunityBean createdCommunity) {
        if (communityAdapter == null) {
            List<CommunityBean> newCommunities = new ArrayList<>();
            newCommunities.add(createdCommunity);
            communityAdapter = new CommunityListAdapter(this, newCommunities, false);
            list.setAdapter(communityAdapter);
        } else {
            communityAdapter.prependItem(createdCommunity);
        }
    }

    /**
     * Appends when an adapter exists and this is not a refresh. A refresh or the first load
     * replaces the adapter with the given list. The footer then shows, for example, page 2 of 5 as
     * "第 2 页 / 总 5 页".
     */
    void updateList(List<CommunityBean> communities, boolean refresh) {
        if (communityAdapter != null && !refresh) {
            communityAdapter.appendItems(communities);
        } else {
            communityAdapter = new CommunityListAdapter(this, communities, false);
            list.setAdapter(communityAdapter);
        }
        showPageInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Assumes a RESULT_OK reply carries an intent with a serializable "data" extra. A
            // missing bean is ignored.
            CommunityBean createdCommunity = (CommunityBean) data.getSerializableExtra("data");
            if (createdCommunity != null) {
                addCommunityToList(createdCommunity);
            }
        }
    }

    private void initTitleAndList() {
        // Values up to 4 are shifted by one, so the default 1 becomes 2, and 4 becomes 5. Values 5
        // and 6 stay as they are. Titles exist for 1–4 and 6. Type 5, or anything above 6, leaves
        // the title unchanged. The shifted value is also what later requests and the create screen
        // use.
        if (currentType <= 4) {
            currentType = currentType + 1;
        }
        switch (currentType) {
            case 1:
                etName.setText("圈子 --> " + getString(R.string.manghua));
                break;
            case 2:
                etName.setText("圈子 --> " + getString(R.string.donghua));
                break;
            case 3:
                etName.setText("圈子 --> " + getString(R.string.game));
                break;
            case 4:
                etName.setText("圈子 --> 其他");
                break;
            case 6:
                etName.setText("圈子 --> 热门");
                break;
        }

        btnBack.setVisibility(View.VISIBLE);

        refresh.setColorSchemeResources(R.color.red);
        refresh.setOnRefreshListener(new AllCommunityRefreshListener(this));
        initFooter();
        // The footer is added as non-selectable, so list item clicks skip it. Its own listener,
        // set in initFooter, handles load-more taps.
        list.addFooterView(footerView, null, false);
        list.setOnItemClickListener(new AllCommunityItemClickListener(this));

    }

    /**
     * Shows the spinner in the footer while a page is being fetched. showPageInfo hides it again.
     */
    final void showLoading() {
        footerProgress.setVisibility(View.VISIBLE);
        footerPageInfo.setText("正在获取数据中...");
    }

    private void showPageInfo() {
        // INVISIBLE rather than GONE keeps the spinner's space, so the footer does not change
        // height.
        footerProgress.setVisibility(View.INVISIBLE);
        footerPageInfo.setText(String.format("第 %s 页 / 总 %s 页", page, totalPages));
    }

    private void initFooter() {
        footerView = getLayoutInflater().inflate(R.layout.footer_community_list, null, false);
        footerProgress = footerView.findViewById(R.id.progressBar);
        footerPageInfo = footerView.findViewById(R.id.tv_page_info);
        footerView.setOnClickListener(new AllCommunityLoadMoreListener(this));

    }

    /**
     * Requests whatever page the shared page field holds, so callers set page before calling.
     */
    final void loadCommunities() {
        // Type 6 (hot) is queried as -1.
        int queryType = currentType == 6 ? -1 : currentType;
        ApiClient.getCommunityList(queryType, page, pageSize, new AllCommunityRequestCallback(this));
    }

    private void openCreateCommunity() {
        Intent intent = new Intent(this, CommunityGratedActivity.class);
        // The hot list has no category of its own, so a circle created from it is sent type 0.
        if (currentType == 6) {
            intent.putExtra("type", 0);
        } else {
            intent.putExtra("type", currentType);
        }
        startActivityForResult(intent, createRequestCode);
    }

    /**
     * Created when the activity is constructed, holding a reference to this activity.
     */
    Handler handler = new AllCommunityHandler(this);
}
