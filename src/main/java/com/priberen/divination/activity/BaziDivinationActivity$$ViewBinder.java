/*
 * Connects each view in BaziDivinationActivity's layout to its matching field on the activity, and
 * routes clicks on nine of them to the single onViewClicked(View) handler. bind looks up each id
 * through the Finder in source, casts the view to the field's type and stores it on target. unbind
 * later sets the same eighteen fields back to null. bind must run before the activity reads any of
 * these fields, or they are still null.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;
import com.priberen.divination.widget.MyListView;

/**
 * The fields on BaziDivinationActivity are package-private, so this class in the same package can
 * write them directly; T is bounded to that activity for the same reason.
 */
public class BaziDivinationActivity$$ViewBinder<T extends BaziDivinationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local, view, is reused for every lookup. For each id the steps are find, cast, store,
   * and then optionally attach a listener. findRequiredView throws if the id is absent from
   * source, so a layout missing any of these views fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only to build the error message when the lookup or cast
    // fails. It names both the field and the click method bound to that id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, which lets one handler serve all nine ids by switching on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_bazi_name, "field 'etBaziName'");
    target.etBaziName = finder.castView(view, R.id.et_bazi_name, "field 'etBaziName'");
    view = finder.findRequiredView(source, R.id.bazi_rb_nan, "field 'baziRbNan'");
    target.baziRbNan = finder.castView(view, R.id.bazi_rb_nan, "field 'baziRbNan'");
    view = finder.findRequiredView(source, R.id.bazi_rb_nv, "field 'baziRbNv'");
    target.baziRbNv = finder.castView(view, R.id.bazi_rb_nv, "field 'baziRbNv'");
    // The radio group is only bound for reading; it gets no listener, unlike the views above and
    // below.
    view = finder.findRequiredView(source, R.id.bazi_rg_male, "field 'baziRgMale'");
    target.baziRgMale = finder.castView(view, R.id.bazi_rg_male, "field 'baziRgMale'");
    view = finder.findRequiredView(source, R.id.bazi_tv_birth, "field 'baziTvBirth' and method 'onViewClicked'");
    target.baziTvBirth = finder.castView(view, R.id.bazi_tv_birth, "field 'baziTvBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bazi_tv_shichen, "field 'baziTvShichen' and method 'onViewClicked'");
    target.baziTvShichen = finder.castView(view, R.id.bazi_tv_shichen, "field 'baziTvShichen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bazi_tv_analysis, "field 'baziTvAnalysis' and method 'onViewClicked'");
    target.baziTvAnalysis = finder.castView(view, R.id.bazi_tv_analysis, "field 'baziTvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gotop1, "field 'tvGotop1' and method 'onViewClicked'");
    target.tvGotop1 = finder.castView(view, R.id.tv_gotop1, "field 'tvGotop1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bazi_tv_gotop2, "field 'baziTvGotop2' and method 'onViewClicked'");
    target.baziTvGotop2 = finder.castView(view, R.id.bazi_tv_gotop2, "field 'baziTvGotop2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbAgree is cast to the field's declared ImageView type and has no click listener.
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.lv_feedbacks, "field 'lvFeedbacks'");
    target.lvFeedbacks = finder.castView(view, R.id.lv_feedbacks, "field 'lvFeedbacks'");
    view = finder.findRequiredView(source, R.id.tv_cesuan, "field 'tvCesuan' and method 'onViewClicked'");
    target.tvCesuan = finder.castView(view, R.id.tv_cesuan, "field 'tvCesuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scAll is the scroll view that the cesuan and gotop clicks reset to the top.
    view = finder.findRequiredView(source, R.id.sc_all, "field 'scAll'");
    target.scAll = finder.castView(view, R.id.sc_all, "field 'scAll'");
  }

  /**
   * Only the field references are cleared; listeners already set on the views stay attached to
   * them.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etBaziName = null;
    target.baziRbNan = null;
    target.baziRbNv = null;
    target.baziRgMale = null;
    target.baziTvBirth = null;
    target.baziTvShichen = null;
    target.tvRule = null;
    target.baziTvAnalysis = null;
    target.tvGotop1 = null;
    target.baziTvGotop2 = null;
    target.tvFeedback = null;
    target.cbAgree = null;
    target.lvFeedbacks = null;
    target.tvCesuan = null;
    target.scAll = null;
  }
}
