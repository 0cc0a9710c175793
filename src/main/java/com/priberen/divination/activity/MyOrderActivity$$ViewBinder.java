/*
 * Connects MyOrderActivity's nine view fields to its layout and sends clicks from ivBack and
 * tvSearch to onViewClicked. bind looks up each id under source, casts the view and stores it on
 * the target. unbind clears the same nine fields.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes binding throw, with the
   * description string in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Like all ButterKnife debouncing listeners, this ignores a repeat tap while an earlier one is
    // being handled. Here that stops back from finishing twice and search from sending duplicate
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // tvSearch, not ivSearch, is the view that triggers the order lookup; ivSearch is bound
    // without a listener.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener: initData sets tvName and hides xingzuoTvMore, and the search
    // response fills xingzuoList and shows llOrder.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.xingzuo_tv_more, "field 'xingzuoTvMore'");
    target.xingzuoTvMore = finder.castView(view, R.id.xingzuo_tv_more, "field 'xingzuoTvMore'");
    view = finder.findRequiredView(source, R.id.xingzuo_list, "field 'xingzuoList'");
    target.xingzuoList = finder.castView(view, R.id.xingzuo_list, "field 'xingzuoList'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvSearch = null;
    target.tvName = null;
    target.xingzuoTvMore = null;
    target.xingzuoList = null;
    target.etNum = null;
    target.llOrder = null;
  }
}
