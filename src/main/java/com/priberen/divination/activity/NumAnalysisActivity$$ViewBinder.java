/*
 * Connects the number-analysis screen's view fields to layout views by id and sends clicks on the
 * back icon, the analyse button and the bazi row to the activity's single onViewClicked handler.
 * bind does every lookup as a required lookup, so the layout must already be inflated and must
 * contain every listed id. unbind clears each field that bind set, so the activity stops holding
 * views once its layout is torn down. The three click listeners share one handler, and the handler
 * tells them apart by view id.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

/**
 * Binder for NumAnalysisActivity and its subclasses; it writes the activity's package-private
 * fields directly, so those fields must not be made private.
 */
public class NumAnalysisActivity$$ViewBinder<T extends com.priberen.divination.activity.NumAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns the fields one id at a time, always in the order they are declared. Any id absent from
   * source makes findRequiredView throw, and the string passed with it names the field and method
   * in that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and the click method because this view feeds both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap on back calls finish once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings from here on have no listener; they differ from the clickable ones only
    // in the missing setOnClickListener step.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    // The analyse button uses the same handler as back, so onViewClicked must switch on the view
    // id to tell them apart.
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the bazi row goes through the same handler, which opens a separate activity.
    view = finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
    target.llBazi = finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to the end hold the intro text and the result panels that onNumResponse
    // fills and shows.
    view = finder.findRequiredView(source, R.id.tv_type_title, "field 'tvTypeTitle'");
    target.tvTypeTitle = finder.castView(view, R.id.tv_type_title, "field 'tvTypeTitle'");
    view = finder.findRequiredView(source, R.id.tv_inputType, "field 'tvInputType'");
    target.tvInputType = finder.castView(view, R.id.tv_inputType, "field 'tvInputType'");
    view = finder.findRequiredView(source, R.id.tv_type_content, "field 'tvTypeContent'");
    target.tvTypeContent = finder.castView(view, R.id.tv_type_content, "field 'tvTypeContent'");
    view = finder.findRequiredView(source, R.id.tv_result_num, "field 'tvResultNum'");
    target.tvResultNum = finder.castView(view, R.id.tv_result_num, "field 'tvResultNum'");
    view = finder.findRequiredView(source, R.id.tv_result_fenxi, "field 'tvResultFenxi'");
    target.tvResultFenxi = finder.castView(view, R.id.tv_result_fenxi, "field 'tvResultFenxi'");
    view = finder.findRequiredView(source, R.id.tv_result_xingge, "field 'tvResultXingge'");
    target.tvResultXingge = finder.castView(view, R.id.tv_result_xingge, "field 'tvResultXingge'");
    view = finder.findRequiredView(source, R.id.ll_xingge, "field 'llXingge'");
    target.llXingge = finder.castView(view, R.id.ll_xingge, "field 'llXingge'");
    view = finder.findRequiredView(source, R.id.tv_result_love, "field 'tvResultLove'");
    target.tvResultLove = finder.castView(view, R.id.tv_result_love, "field 'tvResultLove'");
    view = finder.findRequiredView(source, R.id.ll_love, "field 'llLove'");
    target.llLove = finder.castView(view, R.id.ll_love, "field 'llLove'");
    view = finder.findRequiredView(source, R.id.tv_result_work, "field 'tvResultWork'");
    target.tvResultWork = finder.castView(view, R.id.tv_result_work, "field 'tvResultWork'");
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork'");
    target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'");
    view = finder.findRequiredView(source, R.id.tv_result_future, "field 'tvResultFuture'");
    target.tvResultFuture = finder.castView(view, R.id.tv_result_future, "field 'tvResultFuture'");
    view = finder.findRequiredView(source, R.id.ll_future, "field 'llFuture'");
    target.llFuture = finder.castView(view, R.id.ll_future, "field 'llFuture'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.tv_result_location, "field 'tvResultLocation'");
    target.tvResultLocation = finder.castView(view, R.id.tv_result_location, "field 'tvResultLocation'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view = finder.findRequiredView(source, R.id.tv_result_sex, "field 'tvResultSex'");
    target.tvResultSex = finder.castView(view, R.id.tv_result_sex, "field 'tvResultSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view = finder.findRequiredView(source, R.id.ll_xiongji, "field 'llXiongji'");
    target.llXiongji = finder.castView(view, R.id.ll_xiongji, "field 'llXiongji'");
  }

  /**
   * Sets exactly the 25 fields that bind assigned back to null, one for one. Any field added to
   * bind needs a matching line here, or the activity keeps a view alive after teardown.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etNum = null;
    target.tvAnalysis = null;
    target.llBazi = null;
    target.tvTypeTitle = null;
    target.tvInputType = null;
    target.tvTypeContent = null;
    target.tvResultNum = null;
    target.tvResultFenxi = null;
    target.tvResultXingge = null;
    target.llXingge = null;
    target.tvResultLove = null;
    target.llLove = null;
    target.tvResultWork = null;
    target.llWork = null;
    target.tvResultFuture = null;
    target.llFuture = null;
    target.llResult = null;
    target.tvResultLocation = null;
    target.llLocation = null;
    target.tvResultSex = null;
    target.llSex = null;
    target.llXiongji = null;
  }
}
