/*
 * Binds the views of a PaipanActivity for ButterKnife. bind looks up each view by id in source,
 * casts it to the field's declared type and stores it on the target. It also attaches a debouncing
 * click listener to six of the views, and every one of those listeners forwards to the single
 * target.onViewClicked handler. unbind clears the same fields in the same order. bind must run
 * before the activity reads any of these fields, and after unbind they are null again.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

/**
 * T is PaipanActivity or a subclass, and this class sits in the same package, so it can assign the
 * activity's package-private fields directly.
 */
public class PaipanActivity$$ViewBinder<T extends PaipanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The call order here fixes nothing beyond each field's own assignment, but each listener must
   * be attached to the view just looked up, because the single view variable is reused for the
   * next id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reassigned for each id, so a listener must be set before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an error that carries the description text when the id is absent
    // from source. This means a layout lacking iv_back stops the binding here rather than leaving
    // ivBack null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView converts the found view to the field's type, ImageView for ivBack, and reports the
    // field name if the view is of another class.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The ButterKnife debouncing listener collapses rapid repeated taps, so a double tap on the
    // back arrow reaches onViewClicked once instead of calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the shared handler can tell the six
        // sources apart by getId.
        target.onViewClicked(p0);
      }
    });
    // The title, search icon, name field and both radio buttons are looked up without listeners,
    // because their descriptions name a field only and no method.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.rb_nan, "field 'rbNan'");
    target.rbNan = finder.castView(view, R.id.rb_nan, "field 'rbNan'");
    view = finder.findRequiredView(source, R.id.rb_nv, "field 'rbNv'");
    target.rbNv = finder.castView(view, R.id.rb_nv, "field 'rbNv'");
    view = finder.findRequiredView(source, R.id.bazi_rg_male, "field 'baziRgMale'");
    target.baziRgMale = finder.castView(view, R.id.bazi_rg_male, "field 'baziRgMale'");
    // The birthplace, birth date, shichen, analysis and bazi views each get their own listener
    // instance, but all of them call the same handler as the back arrow.
    view = finder.findRequiredView(source, R.id.tv_birthplace, "field 'tvBirthplace' and method 'onViewClicked'");
    target.tvBirthplace = finder.castView(view, R.id.tv_birthplace, "field 'tvBirthplace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shichen, "field 'tvShichen' and method 'onViewClicked'");
    target.tvShichen = finder.castView(view, R.id.tv_shichen, "field 'tvShichen'");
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
    view = finder.findRequiredView(source, R.id.tv_bazi, "field 'tvBazi' and method 'onViewClicked'");
    target.tvBazi = finder.castView(view, R.id.tv_bazi, "field 'tvBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every view from here to the end is for display only and is filled in by the activity after a
    // successful response, so none of them gets a listener.
    view = finder.findRequiredView(source, R.id.tv_result_name, "field 'tvResultName'");
    target.tvResultName = finder.castView(view, R.id.tv_result_name, "field 'tvResultName'");
    view = finder.findRequiredView(source, R.id.tv_result_sex, "field 'tvResultSex'");
    target.tvResultSex = finder.castView(view, R.id.tv_result_sex, "field 'tvResultSex'");
    view = finder.findRequiredView(source, R.id.tv_result_place, "field 'tvResultPlace'");
    target.tvResultPlace = finder.castView(view, R.id.tv_result_place, "field 'tvResultPlace'");
    view = finder.findRequiredView(source, R.id.tv_result_birth, "field 'tvResultBirth'");
    target.tvResultBirth = finder.castView(view, R.id.tv_result_birth, "field 'tvResultBirth'");
    view = finder.findRequiredView(source, R.id.tv_result_taiyuan, "field 'tvResultTaiyuan'");
    target.tvResultTaiyuan = finder.castView(view, R.id.tv_result_taiyuan, "field 'tvResultTaiyuan'");
    view = finder.findRequiredView(source, R.id.tv_result_minggong, "field 'tvResultMinggong'");
    target.tvResultMinggong = finder.castView(view, R.id.tv_result_minggong, "field 'tvResultMinggong'");
    view = finder.findRequiredView(source, R.id.tv_result_qiyun, "field 'tvResultQiyun'");
    target.tvResultQiyun = finder.castView(view, R.id.tv_result_qiyun, "field 'tvResultQiyun'");
    view = finder.findRequiredView(source, R.id.tv_result_jiaoyun, "field 'tvResultJiaoyun'");
    target.tvResultJiaoyun = finder.castView(view, R.id.tv_result_jiaoyun, "field 'tvResultJiaoyun'");
    view = finder.findRequiredView(source, R.id.tv_result_bazi, "field 'tvResultBazi'");
    target.tvResultBazi = finder.castView(view, R.id.tv_result_bazi, "field 'tvResultBazi'");
    view = finder.findRequiredView(source, R.id.tv_result_shishen, "field 'tvResultShishen'");
    target.tvResultShishen = finder.castView(view, R.id.tv_result_shishen, "field 'tvResultShishen'");
    view = finder.findRequiredView(source, R.id.tv_result_sizhu, "field 'tvResultSizhu'");
    target.tvResultSizhu = finder.castView(view, R.id.tv_result_sizhu, "field 'tvResultSizhu'");
    view = finder.findRequiredView(source, R.id.tv_result_nayin, "field 'tvResultNayin'");
    target.tvResultNayin = finder.castView(view, R.id.tv_result_nayin, "field 'tvResultNayin'");
    view = finder.findRequiredView(source, R.id.tv_result_jieqi, "field 'tvResultJieqi'");
    target.tvResultJieqi = finder.castView(view, R.id.tv_result_jieqi, "field 'tvResultJieqi'");
    // llResult is the container the activity makes visible once the result fields are populated.
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    // The generic castView returns whatever type the field expects, so lvZanggan gets a MyListView
    // and the five gv fields get MyGridView with no explicit cast.
    view = finder.findRequiredView(source, R.id.lv_zanggan, "field 'lvZanggan'");
    target.lvZanggan = finder.castView(view, R.id.lv_zanggan, "field 'lvZanggan'");
    view = finder.findRequiredView(source, R.id.gv_dayun, "field 'gvDayun'");
    target.gvDayun = finder.castView(view, R.id.gv_dayun, "field 'gvDayun'");
    view = finder.findRequiredView(source, R.id.gv_suici, "field 'gvSuici'");
    target.gvSuici = finder.castView(view, R.id.gv_suici, "field 'gvSuici'");
    view = finder.findRequiredView(source, R.id.gv_shiyu, "field 'gvShiyu'");
    target.gvShiyu = finder.castView(view, R.id.gv_shiyu, "field 'gvShiyu'");
    view = finder.findRequiredView(source, R.id.gv_liunian, "field 'gvLiunian'");
    target.gvLiunian = finder.castView(view, R.id.gv_liunian, "field 'gvLiunian'");
    view = finder.findRequiredView(source, R.id.gv_zhiyu, "field 'gvZhiyu'");
    target.gvZhiyu = finder.castView(view, R.id.gv_zhiyu, "field 'gvZhiyu'");
  }

  /**
   * unbind clears each of the 32 fields that bind set, so the activity no longer references the
   * views. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etName = null;
    target.rbNan = null;
    target.rbNv = null;
    target.baziRgMale = null;
    target.tvBirthplace = null;
    target.tvBirth = null;
    target.tvShichen = null;
    target.tvAnalysis = null;
    target.tvBazi = null;
    target.tvResultName = null;
    target.tvResultSex = null;
    target.tvResultPlace = null;
    target.tvResultBirth = null;
    target.tvResultTaiyuan = null;
    target.tvResultMinggong = null;
    target.tvResultQiyun = null;
    target.tvResultJiaoyun = null;
    target.tvResultBazi = null;
    target.tvResultShishen = null;
    target.tvResultSizhu = null;
    target.tvResultNayin = null;
    target.tvResultJieqi = null;
    target.llResult = null;
    target.lvZanggan = null;
    target.gvDayun = null;
    target.gvSuici = null;
    target.gvShiyu = null;
    target.gvLiunian = null;
    target.gvZhiyu = null;
  }
}
