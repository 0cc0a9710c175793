/*
 * Connects BornMaleActivity's annotated view fields and its click handler to the views of the
 * inflated layout. bind looks up each of the eleven views by id in source and casts it into the
 * target's field. It gives the five clickable ones (back, birth, shichen, analysis and the bazi
 * link) a DebouncingOnClickListener that passes the clicked view to target.onViewClicked. unbind
 * clears every field bind set.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class BornMaleActivity$$ViewBinder<T extends BornMaleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing, so the layout must
   * contain every view listed here. The shared view variable is overwritten on each lookup, which
   * is why each listener is attached immediately after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Title and search get fields only; clicks on them are not routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shichen, "field 'tvShichen' and method 'onViewClicked'");
    target.tvShichen = finder.castView(view, R.id.tv_shichen, "field 'tvShichen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The three result TextViews and the result block get no listeners; the activity fills and
    // shows them once a response comes back.
    view = finder.findRequiredView(source, R.id.tv_result_age, "field 'tvResultAge'");
    target.tvResultAge = finder.castView(view, R.id.tv_result_age, "field 'tvResultAge'");
    view = finder.findRequiredView(source, R.id.tv_result_month, "field 'tvResultMonth'");
    target.tvResultMonth = finder.castView(view, R.id.tv_result_month, "field 'tvResultMonth'");
    view = finder.findRequiredView(source, R.id.tv_result_sex, "field 'tvResultSex'");
    target.tvResultSex = finder.castView(view, R.id.tv_result_sex, "field 'tvResultSex'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
    target.llBazi = finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the eleven fields; the click listeners attached in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvBirth = null;
    target.tvShichen = null;
    target.tvAnalysis = null;
    target.tvResultAge = null;
    target.tvResultMonth = null;
    target.tvResultSex = null;
    target.llResult = null;
    target.llBazi = null;
  }
}
