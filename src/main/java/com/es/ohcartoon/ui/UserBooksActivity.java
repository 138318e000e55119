/*
 * Shows the saved comic list from the application's rank-book list in a ListView backed by
 * LocalBookAdapter, and reloads the adapter when a shelf-changed event arrives over EventBus. The
 * activity registers with EventBus only when the list is non-empty, and onDestroy unregisters only
 * if registered, so the two stay paired. checkVipValid reads the shared LoginBean and shows one
 * prompt for whichever check fails first.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.adapter.LocalBookAdapter;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.constant.OhConstants;
import com.es.ohcartoon.event.EventMessage;
import com.eszzapp.hocartoon.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserBooksActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.list)
    ListView list;
    private List<RankBean> books;
    LocalBookAdapter adapter;

    /**
     * 检测用户是否有激活VIP权限
     *
     * @return true 已激活 false 尚未激活
     */
    final boolean checkVipValid() {
        boolean isValid = false;
        LoginBean bean = OHApplication.getInstance().getLoginBean();
        // All three checks must pass for true: logged in, level above zero, and an expiry in
        // milliseconds later than the device clock. Each failure shows its own message and returns
        // false.
        if (bean != null && bean.isLogin()) {
            if (bean.getUserLevel() > 0) {
                if (bean.getValidTimeLong() > System.currentTimeMillis()) {
                    isValid = true;
                } else {
                    showMessage("VIP等级已经过期，请先续费..");
                }
            } else {
                showMessage("请先升级VIP！");
            }
        } else {
            showMessage("请先登录！");
        }
        return isValid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_books);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        books = OHApplication.getInstance().getRankBooks();
        // With an empty list only a prompt is shown: no adapter, click listener or EventBus
        // subscription is set up.
        if (books.size() == 0) {
            showMessage("你还没有添加任何漫画，快去添加吧..");
        } else {
            EventBus.getDefault().register(this);
            adapter = new LocalBookAdapter(this);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new UserBooksItemClickListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered guard is needed because onCreate registers only when books exist.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread so reload can touch the list's adapter. adapter stays null when
     * onCreate found no books, hence the null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<Integer> event) {
        if (event.getCode() == OhConstants.EVENT_SHELF_CHANGED) {
            // Events with any other code are ignored.
            if (adapter != null) {
                adapter.reload();
            }
        }
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        this.onBackPressed();
    }
}
