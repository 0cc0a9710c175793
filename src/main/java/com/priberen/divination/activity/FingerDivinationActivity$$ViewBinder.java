/*
 * Connects a FingerDivinationActivity to its layout. bind looks up each of twenty-three views by
 * resource id in the given source, casts it to its field type and stores it on the target. It also
 * wires three of those views to the target's onViewClicked. unbind sets the same twenty-three
 * fields back to null, releasing the activity's references to its views. bind needs the target's
 * layout to be in place first, because every lookup is required.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

/**
 * Generic over T so one binder serves FingerDivinationActivity and any subclass; it keeps no state
 * of its own, so one instance can bind many targets.
 */
public class FingerDivinationActivity$$ViewBinder<T extends FingerDivinationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step calls findRequiredView, which fails with the quoted description naming the field if
   * the id is absent, then castView, which fails the same way if the view is not of the field's
   * type; such a failure stops binding partway, leaving later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, then passes the clicked view to onViewClicked, which tells the three clickable views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // Five blocks follow the same shape: a radio button with suffix W, one with suffix L, then the
    // radio group that holds them; the activity reads only the buttons' checked state, not the
    // group's.
    view = finder.findRequiredView(source, R.id.rb_damu_w, "field 'rbDamuW'");
    target.rbDamuW = finder.castView(view, R.id.rb_damu_w, "field 'rbDamuW'");
    view = finder.findRequiredView(source, R.id.rb_damu_l, "field 'rbDamuL'");
    target.rbDamuL = finder.castView(view, R.id.rb_damu_l, "field 'rbDamuL'");
    view = finder.findRequiredView(source, R.id.rg_damu, "field 'rgDamu'");
    target.rgDamu = finder.castView(view, R.id.rg_damu, "field 'rgDamu'");
    view = finder.findRequiredView(source, R.id.rb_shizhi_w, "field 'rbShizhiW'");
    target.rbShizhiW = finder.castView(view, R.id.rb_shizhi_w, "field 'rbShizhiW'");
    view = finder.findRequiredView(source, R.id.rb_shizhi_l, "field 'rbShizhiL'");
    target.rbShizhiL = finder.castView(view, R.id.rb_shizhi_l, "field 'rbShizhiL'");
    view = finder.findRequiredView(source, R.id.rg_shizhi, "field 'rgShizhi'");
    target.rgShizhi = finder.castView(view, R.id.rg_shizhi, "field 'rgShizhi'");
    view = finder.findRequiredView(source, R.id.rb_zhongzhi_w, "field 'rbZhongzhiW'");
    target.rbZhongzhiW = finder.castView(view, R.id.rb_zhongzhi_w, "field 'rbZhongzhiW'");
    view = finder.findRequiredView(source, R.id.rb_zhongzhi_l, "field 'rbZhongzhiL'");
    target.rbZhongzhiL = finder.castView(view, R.id.rb_zhongzhi_l, "field 'rbZhongzhiL'");
    view = finder.findRequiredView(source, R.id.rg_zhongzhi, "field 'rgZhongzhi'");
    target.rgZhongzhi = finder.castView(view, R.id.rg_zhongzhi, "field 'rgZhongzhi'");
    view = finder.findRequiredView(source, R.id.rb_wuming_w, "field 'rbWumingW'");
    target.rbWumingW = finder.castView(view, R.id.rb_wuming_w, "field 'rbWumingW'");
    view = finder.findRequiredView(source, R.id.rb_wuming_l, "field 'rbWumingL'");
    target.rbWumingL = finder.castView(view, R.id.rb_wuming_l, "field 'rbWumingL'");
    view = finder.findRequiredView(source, R.id.rg_wuming, "field 'rgWuming'");
    target.rgWuming = finder.castView(view, R.id.rg_wuming, "field 'rgWuming'");
    view = finder.findRequiredView(source, R.id.rb_xiaozhi_w, "field 'rbXiaozhiW'");
    target.rbXiaozhiW = finder.castView(view, R.id.rb_xiaozhi_w, "field 'rbXiaozhiW'");
    view = finder.findRequiredView(source, R.id.rb_xiaozhi_l, "field 'rbXiaozhiL'");
    target.rbXiaozhiL = finder.castView(view, R.id.rb_xiaozhi_l, "field 'rbXiaozhiL'");
    view = finder.findRequiredView(source, R.id.rg_xiaozhi, "field 'rgXiaozhi'");
    target.rgXiaozhi = finder.castView(view, R.id.rg_xiaozhi, "field 'rgXiaozhi'");
    // tvAnalysis and tvBazi share one handler with ivBack; only these three views get listeners,
    // while tvTitle, ivSearch, tvResult, llResult and tvDisc are only stored.
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bazi, "field 'tvBazi' and method 'onViewClicked'");
    target.tvBazi = finder.castView(view, R.id.tv_bazi, "field 'tvBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.tv_disc, "field 'tvDisc'");
    target.tvDisc = finder.castView(view, R.id.tv_disc, "field 'tvDisc'");
  }

  /**
   * Clears the same fields bind assigned, in the same order; the click listeners set on the views
   * are left in place.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.rbDamuW = null;
    target.rbDamuL = null;
    target.rgDamu = null;
    target.rbShizhiW = null;
    target.rbShizhiL = null;
    target.rgShizhi = null;
    target.rbZhongzhiW = null;
    target.rbZhongzhiL = null;
    target.rgZhongzhi = null;
    target.rbWumingW = null;
    target.rbWumingL = null;
    target.rgWuming = null;
    target.rbXiaozhiW = null;
    target.rbXiaozhiL = null;
    target.rgXiaozhi = null;
    target.tvAnalysis = null;
    target.tvBazi = null;
    target.tvResult = null;
    target.llResult = null;
    target.tvDisc = null;
  }
}
