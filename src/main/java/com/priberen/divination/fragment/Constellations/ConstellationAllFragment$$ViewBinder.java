/*
 * Fills the fragment's lvList field from the lv_list view when binding, and sets it back to null
 * on unbind.
 */
package com.priberen.divination.fragment.Constellations;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.priberen.divination.R;

public class ConstellationAllFragment$$ViewBinder<T extends ConstellationAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error that findRequiredView raises when
    // lv_list is absent.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
  }
}
