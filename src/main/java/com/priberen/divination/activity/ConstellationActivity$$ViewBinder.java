/*
 * Connects ConstellationActivity's fields to the views in its layout and sends clicks on five of
 * them to onViewClicked. bind finds each id in source and casts it to the field's type. For
 * iv_back, tv_xingzuo1, tv_xingzuo2, tv_analysis and ll_bazi it also attaches a debouncing
 * listener that passes the view on. The four rating bars are cast to MaterialRatingBar, so the
 * layout must use that class for those ids. unbind clears all thirteen fields.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ConstellationActivity$$ViewBinder<T extends ConstellationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted description, so binding stops at the
   * first absent view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Repeated rapid taps are filtered by DebouncingOnClickListener before onViewClicked sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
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
    // ll_bazi is a LinearLayout, so the whole row takes the click, not just a text view.
    view = finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
    target.llBazi = finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rating bars and result views get no listeners; the activity only writes ratings, text
    // and visibility to them.
    view = finder.findRequiredView(source, R.id.rb_love, "field 'rbLove'");
    target.rbLove = finder.castView(view, R.id.rb_love, "field 'rbLove'");
    view = finder.findRequiredView(source, R.id.rb_merry, "field 'rbMerry'");
    target.rbMerry = finder.castView(view, R.id.rb_merry, "field 'rbMerry'");
    view = finder.findRequiredView(source, R.id.rb_friend, "field 'rbFriend'");
    target.rbFriend = finder.castView(view, R.id.rb_friend, "field 'rbFriend'");
    view = finder.findRequiredView(source, R.id.rb_qinqing, "field 'rbQinqing'");
    target.rbQinqing = finder.castView(view, R.id.rb_qinqing, "field 'rbQinqing'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
  }

  /**
   * After this the activity holds no view references, and any later use of these fields finds
   * null.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvXingzuo1 = null;
    target.tvXingzuo2 = null;
    target.tvAnalysis = null;
    target.llBazi = null;
    target.rbLove = null;
    target.rbMerry = null;
    target.rbFriend = null;
    target.rbQinqing = null;
    target.tvResult = null;
    target.llResult = null;
  }
}
