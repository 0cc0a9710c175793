/*
 * Connects ChenguActivity's fields to the views in its layout and sends clicks to its one handler.
 * bind looks up each view by resource id in source, casts it to the field's type and stores it on
 * target. For the seven clickable ids it also attaches a debouncing listener that passes the
 * clicked view to target.onViewClicked, which then switches on the id. unbind clears the same
 * fourteen fields, so bind must run before the activity reads any of them, and nothing should read
 * them after unbind.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class ChenguActivity$$ViewBinder<T extends ChenguActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is absent from source, findRequiredView throws with the quoted description in its
   * message. A layout missing any of these ids therefore stops binding at that point instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before view is
    // reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a fast double
    // tap reaches onViewClicked once. target is final so the anonymous listener can call back into
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shichen, "field 'tvShichen' and method 'onViewClicked'");
    target.tvShichen = finder.castView(view, R.id.tv_shichen, "field 'tvShichen'");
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
    view = finder.findRequiredView(source, R.id.tv_bazi, "field 'tvBazi' and method 'onViewClicked'");
    target.tvBazi = finder.castView(view, R.id.tv_bazi, "field 'tvBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four result views and their container get no listeners; the activity only writes text
    // and visibility to them.
    view = finder.findRequiredView(source, R.id.tv_result_birth, "field 'tvResultBirth'");
    target.tvResultBirth = finder.castView(view, R.id.tv_result_birth, "field 'tvResultBirth'");
    view = finder.findRequiredView(source, R.id.tv_result_guzhong, "field 'tvResultGuzhong'");
    target.tvResultGuzhong = finder.castView(view, R.id.tv_result_guzhong, "field 'tvResultGuzhong'");
    view = finder.findRequiredView(source, R.id.tv_result_gejue, "field 'tvResultGejue'");
    target.tvResultGejue = finder.castView(view, R.id.tv_result_gejue, "field 'tvResultGejue'");
    view = finder.findRequiredView(source, R.id.tv_result_explan, "field 'tvResultExplan'");
    target.tvResultExplan = finder.castView(view, R.id.tv_result_explan, "field 'tvResultExplan'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
  }

  /**
   * Nulls every bound field so the activity no longer references its views; any later read of
   * these fields finds null.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDate = null;
    target.tvShichen = null;
    target.tvAnalysis = null;
    target.tvBazi = null;
    target.tvResultBirth = null;
    target.tvResultGuzhong = null;
    target.tvResultGejue = null;
    target.tvResultExplan = null;
    target.llResult = null;
  }
}
