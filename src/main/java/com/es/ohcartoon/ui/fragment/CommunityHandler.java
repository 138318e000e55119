package com.es.ohcartoon.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.es.ohcartoon.bean.CommunityBean;

import java.util.ArrayList;

/**
 * Created with the no-argument Handler constructor, so messages run on the Looper of the thread
 * that built it.
 */
class CommunityHandler extends Handler
{
  final CommunityFragment fragment;

  CommunityHandler(CommunityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    // Runs before the switch, for every message. The refresh spinner is stopped only if
    // refreshing is true.
    if (fragment.refreshing)
      fragment.refreshView.setRefreshing(false);
    // REFRESH_WHAT: data loaded, LOAD_FAILED_WHAT: loading failed
    switch (msg.what)
    {
    // Rebuilds beans from scratch in this order: optional topBean, a type-6 header, the loaded
    // items, a second type-6 header with user id 1, then one type-7 entry per category with its
    // index as user id. Example: topBean, 3 items and 4 categories give 1+1+3+1+4 = 10 entries.
    case CommunityFragment.REFRESH_WHAT:
    {
      fragment.beans = new ArrayList<>();
      if (fragment.topBean != null)
        fragment.beans.add(fragment.topBean);
      // Reset on success. A later LOAD_FAILED_WHAT then shows the "获取数据失败" message, and the next
      // message leaves the spinner alone.
      fragment.refreshing = false;
      CommunityBean item = new CommunityBean();
      item.setCircleType(6);
      item.setCircleName("热门圈子");
      fragment.beans.add(item);
      // A null obj adds no items, but the headers and categories are still added.
      if (msg.obj != null)
        fragment.beans.addAll((ArrayList)msg.obj);
      item = new CommunityBean();
      item.setCircleType(6);
      item.setCircleName("圈子分类");
      item.setUserId(1);
      fragment.beans.add(item);
      for (int i = 0; i < fragment.categories.length; i++)
      {
        item = new CommunityBean();
        item.setCircleType(7);
        item.setUserId(i);
        item.setCircleName(fragment.categories[i]);
        fragment.beans.add(item);
      }
      fragment.setupList();
      break;
    }
    // The message text depends on refreshing.
    case CommunityFragment.LOAD_FAILED_WHAT:
      if (fragment.refreshing)
        fragment.showMessage("刷新数据失败");
      else
        fragment.showMessage("获取数据失败");
      break;
    default:
      break;
    }
  }
}
