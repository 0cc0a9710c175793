/*
 * Connects SettingActivity's view fields to its layout for ButterKnife. bind looks up each ID in
 * source and casts it into the matching field of target. On four of the views (the back icon and
 * the cache, update and about rows) it also installs a listener that forwards clicks to
 * target.onViewClicked. unbind sets all ten fields back to null, and bind has to run before any
 * code reads them.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class SettingActivity$$ViewBinder<T extends com.priberen.divination.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; a click listener is attached right after the cast, before the
    // variable moves on to the next view.
    View view;
    // findRequiredView fails with the given description when the ID is absent from source, so each
    // of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener lets a quick double tap reach onViewClicked only once; onViewClicked
    // then tells the four views apart by ID.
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
    view = finder.findRequiredView(source, R.id.can_push, "field 'canPush'");
    target.canPush = finder.castView(view, R.id.can_push, "field 'canPush'");
    view = finder.findRequiredView(source, R.id.ll_push, "field 'llPush'");
    target.llPush = finder.castView(view, R.id.ll_push, "field 'llPush'");
    view = finder.findRequiredView(source, R.id.tv_cache_count, "field 'tvCacheCount'");
    target.tvCacheCount = finder.castView(view, R.id.tv_cache_count, "field 'tvCacheCount'");
    view = finder.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onViewClicked'");
    target.llCache = finder.castView(view, R.id.ll_cache, "field 'llCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vervion, "field 'tvVervion'");
    target.tvVervion = finder.castView(view, R.id.tv_vervion, "field 'tvVervion'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views themselves.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.canPush = null;
    target.llPush = null;
    target.tvCacheCount = null;
    target.llCache = null;
    target.llUpdate = null;
    target.llAbout = null;
    target.tvVervion = null;
  }
}
