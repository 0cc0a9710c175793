/*
 * Binds RandomDivinationActivity's seven fields to its layout and routes clicks on the back arrow,
 * tv_analysis and ll_bazi to the one onViewClicked, which branches on the view id. unbind nulls
 * all seven fields when BaseActivity's onDestroy runs.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class RandomDivinationActivity$$ViewBinder<T extends RandomDivinationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if an id is absent, so all seven ids must
    // exist in the layout that initView sets.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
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
    // tv_analysis is both stored in a field and given a debouncing listener, which drops a click
    // that follows too quickly on another.
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    // The listener sits on the whole LinearLayout ll_bazi, which is also kept in its own field.
    view = finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
    target.llBazi = finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same seven fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvAnalysis = null;
    target.tvResult = null;
    target.llResult = null;
    target.llBazi = null;
  }
}
