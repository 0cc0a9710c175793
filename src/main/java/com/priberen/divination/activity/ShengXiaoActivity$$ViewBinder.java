/*
 * Binds the ShengXiaoActivity layout's views to the activity's fields and sends clicks on five of
 * them (back, both zodiac labels, analysis and the bazi row) to the one onViewClicked handler.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * stores it on target. unbind sets the same twelve fields back to null. Every lookup is required,
 * so the layout must contain every id before bind runs.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class ShengXiaoActivity$$ViewBinder<T extends ShengXiaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for each lookup. The quoted strings name the field and
   * method only for the error the Finder raises when an id is not found in source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap on back reaches onViewClicked once. The
    // clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ivSearch gets a field but no click listener, so taps on it reach no handler in this class.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // The bind-and-listen pattern repeats for each clickable view, and every one shares the same
    // target method. A new clickable id therefore also needs a case in onViewClicked's switch, or
    // its clicks do nothing.
    view = finder.findRequiredView(source, R.id.tv_xingzuo1, "field 'tvXingzuo1' and method 'onViewClicked'");
    target.tvXingzuo1 = finder.castView(view, R.id.tv_xingzuo1, "field 'tvXingzuo1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xingzuo2, "field 'tvXingzuo2' and method 'onViewClicked'");
    target.tvXingzuo2 = finder.castView(view, R.id.tv_xingzuo2, "field 'tvXingzuo2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
    target.llBazi = finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_result_title1, "field 'tvResultTitle1'");
    target.tvResultTitle1 = finder.castView(view, R.id.tv_result_title1, "field 'tvResultTitle1'");
    view = finder.findRequiredView(source, R.id.tv_result1, "field 'tvResult1'");
    target.tvResult1 = finder.castView(view, R.id.tv_result1, "field 'tvResult1'");
    view = finder.findRequiredView(source, R.id.tv_result_title2, "field 'tvResultTitle2'");
    target.tvResultTitle2 = finder.castView(view, R.id.tv_result_title2, "field 'tvResultTitle2'");
    view = finder.findRequiredView(source, R.id.tv_result2, "field 'tvResult2'");
    target.tvResult2 = finder.castView(view, R.id.tv_result2, "field 'tvResult2'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
  }

  /**
   * This clears exactly the twelve fields that bind set. Any code that runs after unbind, such as
   * a late network callback, sees null in these fields and must not use them.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvXingzuo1 = null;
    target.tvXingzuo2 = null;
    target.tvAnalysis = null;
    target.llBazi = null;
    target.tvResultTitle1 = null;
    target.tvResult1 = null;
    target.tvResultTitle2 = null;
    target.tvResult2 = null;
    target.llResult = null;
  }
}
