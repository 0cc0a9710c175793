/*
 * Attaches IndexFragment's views and click handling to a layout. bind runs once per inflated view
 * tree: for each id it finds the view in source through the Finder, casts it to the field's
 * declared type and stores it on the target. It sets a debounced click listener on the 21
 * clickable ids, and each listener forwards to the target's single onViewClicked. unbind undoes
 * the field half of that work by clearing every field bind assigned. bind must run before the
 * fragment touches any of these fields, and unbind after it stops using them.
 */
package com.priberen.divination.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.priberen.divination.R;

/**
 * The generic bound lets the same binder serve IndexFragment or a subclass, because it only
 * touches fields and the method declared on IndexFragment.
 */
public class IndexFragment$$ViewBinder<T extends com.priberen.divination.fragment.IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is set on the freshly found view before
    // the next lookup overwrites this variable.
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the quoted
    // text names the field so the error points at it. castView then checks the view against
    // EditText and raises a similar error on a mismatch.
    view = (View) finder.findRequiredView(source, R.id.et_bazi_name, "field 'etBaziName'");
    target.etBaziName = (EditText) finder.castView(view, R.id.et_bazi_name, "field 'etBaziName'");
    view = (View) finder.findRequiredView(source, R.id.bazi_rb_nan, "field 'baziRbNan'");
    target.baziRbNan = (RadioButton) finder.castView(view, R.id.bazi_rb_nan, "field 'baziRbNan'");
    view = (View) finder.findRequiredView(source, R.id.bazi_rb_nv, "field 'baziRbNv'");
    target.baziRbNv = (RadioButton) finder.castView(view, R.id.bazi_rb_nv, "field 'baziRbNv'");
    // Only the RadioGroup and the two RadioButtons inside it are bound here, with no listener.
    // onViewClicked reads their checked state only when the analysis text view is tapped.
    view = (View) finder.findRequiredView(source, R.id.bazi_rg_male, "field 'baziRgMale'");
    target.baziRgMale = (RadioGroup) finder.castView(view, R.id.bazi_rg_male, "field 'baziRgMale'");
    // The description mentions both the field and the method, because a missing view would break
    // both the assignment and the click wiring for this id.
    view = (View) finder.findRequiredView(source, R.id.bazi_tv_birth, "field 'baziTvBirth' and method 'onViewClicked'");
    target.baziTvBirth = (TextView) finder.castView(view, R.id.bazi_tv_birth, "field 'baziTvBirth'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // handling has returned to the main thread's queue, so a double tap opens one picker or one
    // screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, and onViewClicked tells the sources
        // apart by view.getId(). Adding a new clickable id therefore needs a new case there as
        // well as a new block here.
        target.onViewClicked(p0);
      }
    });
    // Taps on this view open the hour picker in onViewClicked, whose result is written back into
    // the field stored on the line below.
    view = (View) finder.findRequiredView(source, R.id.bazi_tv_shichen, "field 'baziTvShichen' and method 'onViewClicked'");
    target.baziTvShichen = (TextView) finder.castView(view, R.id.bazi_tv_shichen, "field 'baziTvShichen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and the analysis id that follows are the last two entries of the bazi input row.
    // Order only starts a new screen, while analysis gathers the inputs bound above.
    view = (View) finder.findRequiredView(source, R.id.bazi_tv_order, "field 'baziTvOrder' and method 'onViewClicked'");
    target.baziTvOrder = (TextView) finder.castView(view, R.id.bazi_tv_order, "field 'baziTvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bazi_tv_analysis, "field 'baziTvAnalysis' and method 'onViewClicked'");
    target.baziTvAnalysis = (TextView) finder.castView(view, R.id.bazi_tv_analysis, "field 'baziTvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first of the tools group. This more link asks the host MainActivity to switch fragments,
    // while the four tools_ll_* layouts that follow each start an activity.
    view = (View) finder.findRequiredView(source, R.id.tools_tv_more, "field 'toolsTvMore' and method 'onViewClicked'");
    target.toolsTvMore = (TextView) finder.castView(view, R.id.tools_tv_more, "field 'toolsTvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tools_ll_bazi, "field 'toolsLlBazi' and method 'onViewClicked'");
    target.toolsLlBazi = (LinearLayout) finder.castView(view, R.id.tools_ll_bazi, "field 'toolsLlBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tools_ll_chenggu, "field 'toolsLlChenggu' and method 'onViewClicked'");
    target.toolsLlChenggu = (LinearLayout) finder.castView(view, R.id.tools_ll_chenggu, "field 'toolsLlChenggu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tools_ll_paipan, "field 'toolsLlPaipan' and method 'onViewClicked'");
    target.toolsLlPaipan = (LinearLayout) finder.castView(view, R.id.tools_ll_paipan, "field 'toolsLlPaipan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tools_ll_name, "field 'toolsLlName' and method 'onViewClicked'");
    target.toolsLlName = (LinearLayout) finder.castView(view, R.id.tools_ll_name, "field 'toolsLlName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four num_ll_* layouts all reach the same activity in onViewClicked, which tells them
    // apart only by the type extra it adds.
    view = (View) finder.findRequiredView(source, R.id.num_ll_phone, "field 'numLlPhone' and method 'onViewClicked'");
    target.numLlPhone = (LinearLayout) finder.castView(view, R.id.num_ll_phone, "field 'numLlPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.num_ll_qq, "field 'numLlQq' and method 'onViewClicked'");
    target.numLlQq = (LinearLayout) finder.castView(view, R.id.num_ll_qq, "field 'numLlQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.num_ll_car, "field 'numLlCar' and method 'onViewClicked'");
    target.numLlCar = (LinearLayout) finder.castView(view, R.id.num_ll_car, "field 'numLlCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.num_ll_user, "field 'numLlUser' and method 'onViewClicked'");
    target.numLlUser = (LinearLayout) finder.castView(view, R.id.num_ll_user, "field 'numLlUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The minjian_tv_* text views each map to one activity with no extras.
    view = (View) finder.findRequiredView(source, R.id.minjian_tv_hand, "field 'minjianTvHand' and method 'onViewClicked'");
    target.minjianTvHand = (TextView) finder.castView(view, R.id.minjian_tv_hand, "field 'minjianTvHand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.minjian_tv_baby, "field 'minjianTvBaby' and method 'onViewClicked'");
    target.minjianTvBaby = (TextView) finder.castView(view, R.id.minjian_tv_baby, "field 'minjianTvBaby'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.minjian_tv_eye, "field 'minjianTvEye' and method 'onViewClicked'");
    target.minjianTvEye = (TextView) finder.castView(view, R.id.minjian_tv_eye, "field 'minjianTvEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four peidui_ll_* layouts follow the same pattern: one activity each, with no extras.
    view = (View) finder.findRequiredView(source, R.id.peidui_ll_xingzuo, "field 'peiduiLlXingzuo' and method 'onViewClicked'");
    target.peiduiLlXingzuo = (LinearLayout) finder.castView(view, R.id.peidui_ll_xingzuo, "field 'peiduiLlXingzuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.peidui_ll_shengxiao, "field 'peiduiLlShengxiao' and method 'onViewClicked'");
    target.peiduiLlShengxiao = (LinearLayout) finder.castView(view, R.id.peidui_ll_shengxiao, "field 'peiduiLlShengxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.peidui_ll_blood, "field 'peiduiLlBlood' and method 'onViewClicked'");
    target.peiduiLlBlood = (LinearLayout) finder.castView(view, R.id.peidui_ll_blood, "field 'peiduiLlBlood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.peidui_ll_bazi, "field 'peiduiLlBazi' and method 'onViewClicked'");
    target.peiduiLlBazi = (LinearLayout) finder.castView(view, R.id.peidui_ll_bazi, "field 'peiduiLlBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This more link, like tools_tv_more, switches the host's fragment instead of starting an
    // activity.
    view = (View) finder.findRequiredView(source, R.id.xingzuo_tv_more, "field 'xingzuoTvMore' and method 'onViewClicked'");
    target.xingzuoTvMore = (TextView) finder.castView(view, R.id.xingzuo_tv_more, "field 'xingzuoTvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the banner are bound as fields only. Their item clicks are registered in
    // IndexFragment.initView through their own listener types, not through onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.xingzuo_list, "field 'xingzuoList'");
    target.xingzuoList = (ListView) finder.castView(view, R.id.xingzuo_list, "field 'xingzuoList'");
    // ConvenientBanner is a custom view class, so castView checks it against that library type. A
    // layout that declares a different class under this id fails here.
    view = (View) finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = (ConvenientBanner) finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
  }

  @Override
  public void unbind(T target) {
    target.etBaziName = null;
    target.baziRbNan = null;
    target.baziRbNv = null;
    target.baziRgMale = null;
    target.baziTvBirth = null;
    target.baziTvShichen = null;
    target.baziTvOrder = null;
    target.baziTvAnalysis = null;
    target.toolsTvMore = null;
    target.toolsLlBazi = null;
    target.toolsLlChenggu = null;
    target.toolsLlPaipan = null;
    target.toolsLlName = null;
    target.numLlPhone = null;
    target.numLlQq = null;
    target.numLlCar = null;
    target.numLlUser = null;
    target.minjianTvHand = null;
    target.minjianTvBaby = null;
    target.minjianTvEye = null;
    target.peiduiLlXingzuo = null;
    target.peiduiLlShengxiao = null;
    target.peiduiLlBlood = null;
    target.peiduiLlBazi = null;
    target.xingzuoTvMore = null;
    target.xingzuoList = null;
    // After this line every bound field on the target is null, so code that runs after unbind,
    // such as a late network callback calling setAdapter or setPages, would see null fields.
    target.convenientBanner = null;
  }
}
