/*
 * Finds the four views an EyeJumpActivity uses in the given source, stores each in its field, and
 * sends clicks on the back icon and the ll_bazi row to onViewClicked. unbind drops the same four
 * references. Every lookup is required, so bind must run after the layout is set, and a missing or
 * wrongly typed view stops binding with an error that names the field.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class EyeJumpActivity$$ViewBinder<T extends EyeJumpActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a rapid repeat tap. Both listeners call the same handler,
        // which picks the action from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = (View) finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
        target.llBazi = (LinearLayout) finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
    }

    /**
     * Clears every field that bind set, so the activity holds no view references after unbinding.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.llBazi = null;
    }

}
