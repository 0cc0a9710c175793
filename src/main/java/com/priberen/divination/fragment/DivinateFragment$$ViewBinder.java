/*
 * Binds the six tool layouts of DivinateFragment by id and sends a click on any of them to the
 * single onViewClicked method, which tells them apart by view id. Every lookup is required, so a
 * layout that lacks any id fails inside bind.
 */
package com.priberen.divination.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class DivinateFragment$$ViewBinder<T extends DivinateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method and is used in the error message when
    // the id is missing.
    view = finder.findRequiredView(source, R.id.tools_ll_bazi, "field 'toolsLlBazi' and method 'onViewClicked'");
    target.toolsLlBazi = finder.castView(view, R.id.tools_ll_bazi, "field 'toolsLlBazi'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap forwards only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tools_ll_chenggu, "field 'toolsLlChenggu' and method 'onViewClicked'");
    target.toolsLlChenggu = finder.castView(view, R.id.tools_ll_chenggu, "field 'toolsLlChenggu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tools_ll_paipan, "field 'toolsLlPaipan' and method 'onViewClicked'");
    target.toolsLlPaipan = finder.castView(view, R.id.tools_ll_paipan, "field 'toolsLlPaipan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tools_ll_name, "field 'toolsLlName' and method 'onViewClicked'");
    target.toolsLlName = finder.castView(view, R.id.tools_ll_name, "field 'toolsLlName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tools_ll_chouqian, "field 'toolsLlChouqian' and method 'onViewClicked'");
    target.toolsLlChouqian = finder.castView(view, R.id.tools_ll_chouqian, "field 'toolsLlChouqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tools_ll_zhiwen, "field 'toolsLlZhiwen' and method 'onViewClicked'");
    target.toolsLlZhiwen = finder.castView(view, R.id.tools_ll_zhiwen, "field 'toolsLlZhiwen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolsLlBazi = null;
    target.toolsLlChenggu = null;
    target.toolsLlPaipan = null;
    target.toolsLlName = null;
    target.toolsLlChouqian = null;
    target.toolsLlZhiwen = null;
  }
}
