/*
 * Connects MerryActivity's fifteen view fields to the views in its layout, and sends clicks from
 * seven of them to the single onViewClicked handler. bind looks up each id under source with
 * findRequiredView, casts the view to the field's type and stores it on the target. unbind sets
 * the same fifteen fields back to null. The description strings passed to each lookup name the
 * field and method, and ButterKnife uses them in the error message when a view is missing or has
 * the wrong type.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class MerryActivity$$ViewBinder<T extends MerryActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can call it after bind returns. Every lookup
   * here is required, so the layout must contain all fifteen ids or binding throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come straight after
    // its own lookup to attach to the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled, so a double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view to the same onViewClicked, which branches on
        // view.getId(); adding a click target means adding a case there too.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_name_nan, "field 'etNameNan'");
    target.etNameNan = finder.castView(view, R.id.et_name_nan, "field 'etNameNan'");
    view = finder.findRequiredView(source, R.id.tv_birth_nan, "field 'tvBirthNan' and method 'onViewClicked'");
    target.tvBirthNan = finder.castView(view, R.id.tv_birth_nan, "field 'tvBirthNan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shichen_nan, "field 'tvShichenNan' and method 'onViewClicked'");
    target.tvShichenNan = finder.castView(view, R.id.tv_shichen_nan, "field 'tvShichenNan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name_nv, "field 'etNameNv'");
    target.etNameNv = finder.castView(view, R.id.et_name_nv, "field 'etNameNv'");
    view = finder.findRequiredView(source, R.id.tv_birth_nv, "field 'tvBirthNv' and method 'onViewClicked'");
    target.tvBirthNv = finder.castView(view, R.id.tv_birth_nv, "field 'tvBirthNv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shichen_nv, "field 'tvShichenNv' and method 'onViewClicked'");
    target.tvShichenNv = finder.castView(view, R.id.tv_shichen_nv, "field 'tvShichenNv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
    target.llBazi = finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four result views get no listener; only the analysis response writes to them.
    view = finder.findRequiredView(source, R.id.tv_names, "field 'tvNames'");
    target.tvNames = finder.castView(view, R.id.tv_names, "field 'tvNames'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.lv_result, "field 'lvResult'");
    target.lvResult = finder.castView(view, R.id.lv_result, "field 'lvResult'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
  }

  /**
   * Only the fields are cleared, so the activity no longer holds its views; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etNameNan = null;
    target.tvBirthNan = null;
    target.tvShichenNan = null;
    target.etNameNv = null;
    target.tvBirthNv = null;
    target.tvShichenNv = null;
    target.tvAnalysis = null;
    target.llBazi = null;
    target.tvNames = null;
    target.tvScore = null;
    target.lvResult = null;
    target.llResult = null;
  }
}
