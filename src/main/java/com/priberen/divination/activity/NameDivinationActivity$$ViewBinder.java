/*
 * Connects the name-divination screen's layout views to the activity's fields and clears them
 * again. bind walks through 43 resource ids in a fixed order. For each id it finds the view in
 * source through the Finder, casts it to the field's type and stores it on the target. The back
 * icon, the analysis view and the bazi view also get a click listener that forwards to
 * target.onViewClicked. unbind sets the same 43 fields back to null, so the activity must not
 * touch them after that call.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

/**
 * T is bounded by NameDivinationActivity, so a subclass of the activity can use this binder too.
 * Every field is written directly on the target, so the activity's bound fields cannot be private.
 */
public class NameDivinationActivity$$ViewBinder<T extends com.priberen.divination.activity.NameDivinationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed long enough to cast
    // it and, for clickable ones, attach a listener.
    View view;
    // The description mentions both the field and the method because this single view fills ivBack
    // and is also wired to onViewClicked below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener is attached to the same view that was just cast, before the local is reassigned
    // by the next lookup. A debouncing listener drops rapid repeat clicks, so a double tap calls
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged so onViewClicked can tell the three
        // clickable views apart by their ids. The target is captured by the anonymous class, which
        // is why bind declares it final.
        target.onViewClicked(p0);
      }
    });
    // Title, search icon and both text inputs are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_name1, "field 'etName1'");
    target.etName1 = finder.castView(view, R.id.et_name1, "field 'etName1'");
    // Same pattern as the back icon: tvAnalysis is both stored and routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBazi is the third and last view that gets a click listener, so it shares the same handler
    // as the other two.
    view = finder.findRequiredView(source, R.id.tv_bazi, "field 'tvBazi' and method 'onViewClicked'");
    target.tvBazi = finder.castView(view, R.id.tv_bazi, "field 'tvBazi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, every view is a plain field assignment, starting with the nine summary result
    // views.
    view = finder.findRequiredView(source, R.id.tv_result_typeface, "field 'tvResultTypeface'");
    target.tvResultTypeface = finder.castView(view, R.id.tv_result_typeface, "field 'tvResultTypeface'");
    view = finder.findRequiredView(source, R.id.tv_result_spell, "field 'tvResultSpell'");
    target.tvResultSpell = finder.castView(view, R.id.tv_result_spell, "field 'tvResultSpell'");
    view = finder.findRequiredView(source, R.id.tv_result_strokes, "field 'tvResultStrokes'");
    target.tvResultStrokes = finder.castView(view, R.id.tv_result_strokes, "field 'tvResultStrokes'");
    view = finder.findRequiredView(source, R.id.tv_result_wuxing, "field 'tvResultWuxing'");
    target.tvResultWuxing = finder.castView(view, R.id.tv_result_wuxing, "field 'tvResultWuxing'");
    view = finder.findRequiredView(source, R.id.tv_result_tiange, "field 'tvResultTiange'");
    target.tvResultTiange = finder.castView(view, R.id.tv_result_tiange, "field 'tvResultTiange'");
    view = finder.findRequiredView(source, R.id.tv_result_renge, "field 'tvResultRenge'");
    target.tvResultRenge = finder.castView(view, R.id.tv_result_renge, "field 'tvResultRenge'");
    view = finder.findRequiredView(source, R.id.tv_result_dige, "field 'tvResultDige'");
    target.tvResultDige = finder.castView(view, R.id.tv_result_dige, "field 'tvResultDige'");
    view = finder.findRequiredView(source, R.id.tv_result_waige, "field 'tvResultWaige'");
    target.tvResultWaige = finder.castView(view, R.id.tv_result_waige, "field 'tvResultWaige'");
    view = finder.findRequiredView(source, R.id.tv_result_zongge, "field 'tvResultZongge'");
    target.tvResultZongge = finder.castView(view, R.id.tv_result_zongge, "field 'tvResultZongge'");
    // Each of the four sections (tiange, renge, dige, waige) binds the same six views in the same
    // order: outline, spellout, shiyue, jiye, family and meaning.
    view = finder.findRequiredView(source, R.id.tv_tiange_outline, "field 'tvTiangeOutline'");
    target.tvTiangeOutline = finder.castView(view, R.id.tv_tiange_outline, "field 'tvTiangeOutline'");
    view = finder.findRequiredView(source, R.id.tv_tiange_spellout, "field 'tvTiangeSpellout'");
    target.tvTiangeSpellout = finder.castView(view, R.id.tv_tiange_spellout, "field 'tvTiangeSpellout'");
    view = finder.findRequiredView(source, R.id.tv_tiange_shiyue, "field 'tvTiangeShiyue'");
    target.tvTiangeShiyue = finder.castView(view, R.id.tv_tiange_shiyue, "field 'tvTiangeShiyue'");
    view = finder.findRequiredView(source, R.id.tv_tiange_jiye, "field 'tvTiangeJiye'");
    target.tvTiangeJiye = finder.castView(view, R.id.tv_tiange_jiye, "field 'tvTiangeJiye'");
    view = finder.findRequiredView(source, R.id.tv_tiange_family, "field 'tvTiangeFamily'");
    target.tvTiangeFamily = finder.castView(view, R.id.tv_tiange_family, "field 'tvTiangeFamily'");
    view = finder.findRequiredView(source, R.id.tv_tiange_meaning, "field 'tvTiangeMeaning'");
    target.tvTiangeMeaning = finder.castView(view, R.id.tv_tiange_meaning, "field 'tvTiangeMeaning'");
    view = finder.findRequiredView(source, R.id.tv_renge_outline, "field 'tvRengeOutline'");
    target.tvRengeOutline = finder.castView(view, R.id.tv_renge_outline, "field 'tvRengeOutline'");
    view = finder.findRequiredView(source, R.id.tv_renge_spellout, "field 'tvRengeSpellout'");
    target.tvRengeSpellout = finder.castView(view, R.id.tv_renge_spellout, "field 'tvRengeSpellout'");
    view = finder.findRequiredView(source, R.id.tv_renge_shiyue, "field 'tvRengeShiyue'");
    target.tvRengeShiyue = finder.castView(view, R.id.tv_renge_shiyue, "field 'tvRengeShiyue'");
    view = finder.findRequiredView(source, R.id.tv_renge_jiye, "field 'tvRengeJiye'");
    target.tvRengeJiye = finder.castView(view, R.id.tv_renge_jiye, "field 'tvRengeJiye'");
    view = finder.findRequiredView(source, R.id.tv_renge_family, "field 'tvRengeFamily'");
    target.tvRengeFamily = finder.castView(view, R.id.tv_renge_family, "field 'tvRengeFamily'");
    view = finder.findRequiredView(source, R.id.tv_renge_meaning, "field 'tvRengeMeaning'");
    target.tvRengeMeaning = finder.castView(view, R.id.tv_renge_meaning, "field 'tvRengeMeaning'");
    view = finder.findRequiredView(source, R.id.tv_dige_outline, "field 'tvDigeOutline'");
    target.tvDigeOutline = finder.castView(view, R.id.tv_dige_outline, "field 'tvDigeOutline'");
    view = finder.findRequiredView(source, R.id.tv_dige_spellout, "field 'tvDigeSpellout'");
    target.tvDigeSpellout = finder.castView(view, R.id.tv_dige_spellout, "field 'tvDigeSpellout'");
    view = finder.findRequiredView(source, R.id.tv_dige_shiyue, "field 'tvDigeShiyue'");
    target.tvDigeShiyue = finder.castView(view, R.id.tv_dige_shiyue, "field 'tvDigeShiyue'");
    view = finder.findRequiredView(source, R.id.tv_dige_jiye, "field 'tvDigeJiye'");
    target.tvDigeJiye = finder.castView(view, R.id.tv_dige_jiye, "field 'tvDigeJiye'");
    view = finder.findRequiredView(source, R.id.tv_dige_family, "field 'tvDigeFamily'");
    target.tvDigeFamily = finder.castView(view, R.id.tv_dige_family, "field 'tvDigeFamily'");
    view = finder.findRequiredView(source, R.id.tv_dige_meaning, "field 'tvDigeMeaning'");
    target.tvDigeMeaning = finder.castView(view, R.id.tv_dige_meaning, "field 'tvDigeMeaning'");
    view = finder.findRequiredView(source, R.id.tv_waige_outline, "field 'tvWaigeOutline'");
    target.tvWaigeOutline = finder.castView(view, R.id.tv_waige_outline, "field 'tvWaigeOutline'");
    view = finder.findRequiredView(source, R.id.tv_waige_spellout, "field 'tvWaigeSpellout'");
    target.tvWaigeSpellout = finder.castView(view, R.id.tv_waige_spellout, "field 'tvWaigeSpellout'");
    view = finder.findRequiredView(source, R.id.tv_waige_shiyue, "field 'tvWaigeShiyue'");
    target.tvWaigeShiyue = finder.castView(view, R.id.tv_waige_shiyue, "field 'tvWaigeShiyue'");
    view = finder.findRequiredView(source, R.id.tv_waige_jiye, "field 'tvWaigeJiye'");
    target.tvWaigeJiye = finder.castView(view, R.id.tv_waige_jiye, "field 'tvWaigeJiye'");
    view = finder.findRequiredView(source, R.id.tv_waige_family, "field 'tvWaigeFamily'");
    target.tvWaigeFamily = finder.castView(view, R.id.tv_waige_family, "field 'tvWaigeFamily'");
    view = finder.findRequiredView(source, R.id.tv_waige_meaning, "field 'tvWaigeMeaning'");
    target.tvWaigeMeaning = finder.castView(view, R.id.tv_waige_meaning, "field 'tvWaigeMeaning'");
    // The remaining views are the effect text, the list and the container layout, bound last.
    view = finder.findRequiredView(source, R.id.tv_effect, "field 'tvEffect'");
    target.tvEffect = finder.castView(view, R.id.tv_effect, "field 'tvEffect'");
    view = finder.findRequiredView(source, R.id.lv_explain, "field 'lvExplain'");
    // castView returns the type of the field, so lvExplain must be a MyListView in the layout or
    // binding fails here.
    target.lvExplain = finder.castView(view, R.id.lv_explain, "field 'lvExplain'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    // llResult is the final assignment, so once bind returns without an exception all 43 fields
    // are non-null.
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
  }

  /**
   * unbind clears exactly the fields that bind assigned, in the same order, dropping the target's
   * references to its views. The click listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etName = null;
    target.etName1 = null;
    target.tvAnalysis = null;
    target.tvBazi = null;
    target.tvResultTypeface = null;
    target.tvResultSpell = null;
    target.tvResultStrokes = null;
    target.tvResultWuxing = null;
    target.tvResultTiange = null;
    target.tvResultRenge = null;
    target.tvResultDige = null;
    target.tvResultWaige = null;
    target.tvResultZongge = null;
    target.tvTiangeOutline = null;
    target.tvTiangeSpellout = null;
    target.tvTiangeShiyue = null;
    target.tvTiangeJiye = null;
    target.tvTiangeFamily = null;
    target.tvTiangeMeaning = null;
    target.tvRengeOutline = null;
    target.tvRengeSpellout = null;
    target.tvRengeShiyue = null;
    target.tvRengeJiye = null;
    target.tvRengeFamily = null;
    target.tvRengeMeaning = null;
    target.tvDigeOutline = null;
    target.tvDigeSpellout = null;
    target.tvDigeShiyue = null;
    target.tvDigeJiye = null;
    target.tvDigeFamily = null;
    target.tvDigeMeaning = null;
    target.tvWaigeOutline = null;
    target.tvWaigeSpellout = null;
    target.tvWaigeShiyue = null;
    target.tvWaigeJiye = null;
    target.tvWaigeFamily = null;
    target.tvWaigeMeaning = null;
    target.tvEffect = null;
    target.lvExplain = null;
    target.llResult = null;
  }
}
