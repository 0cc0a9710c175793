/*
 * Connects MainActivity to its layout. bind finds each required view by id in the source, casts it
 * to the field's type and stores it on the target. The four tab bars also get a click listener
 * that forwards to the target's onViewClicked. unbind clears the same five fields, so bind must
 * run before the activity uses them.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;
import com.priberen.divination.widget.TabBar_Mains;

public class MainActivity$$ViewBinder<T extends com.priberen.divination.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the id is missing from the
    // layout or the cast fails.
    view = finder.findRequiredView(source, R.id.framelayout_mains, "field 'framelayoutMains'");
    target.framelayoutMains = (FrameLayout) finder.castView(view, R.id.framelayout_mains, "field 'framelayoutMains'");
    view = finder.findRequiredView(source, R.id.index_mains, "field 'indexMains' and method 'onViewClicked'");
    target.indexMains = (TabBar_Mains) finder.castView(view, R.id.index_mains, "field 'indexMains'");
    // The debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.divination_mains, "field 'divinationMains' and method 'onViewClicked'");
    target.divinationMains = (TabBar_Mains) finder.castView(view, R.id.divination_mains, "field 'divinationMains'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.xingzuo_mains, "field 'xingzuoMains' and method 'onViewClicked'");
    target.xingzuoMains = (TabBar_Mains) finder.castView(view, R.id.xingzuo_mains, "field 'xingzuoMains'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.me_mains, "field 'meMains' and method 'onViewClicked'");
    target.meMains = (TabBar_Mains) finder.castView(view, R.id.me_mains, "field 'meMains'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.framelayoutMains = null;
    target.indexMains = null;
    target.divinationMains = null;
    target.xingzuoMains = null;
    target.meMains = null;
  }
}
