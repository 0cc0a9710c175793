/*
 * Connects the eleven views of the feedback screen to a FeedBackActivity. Each id is looked up as
 * required, cast to the field's type and stored. The back icon, the location label and the send
 * label get click listeners that forward to onViewClicked. unbind sets the same eleven fields back
 * to null. Binding must happen after the content view is set, and any id that is absent from the
 * layout or of another type stops binding with an error naming the field.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;
import com.priberen.divination.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only appears in the error text when the view is missing. It names
        // both the field and the method because this view is also a click target.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        // The location label is a click target, not an input field; tapping it reaches
        // onViewClicked, which opens the city picker.
        view = (View) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'tvLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        // Send clicks go through the debouncing listener, which drops a rapid second tap.
        view = (View) finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = (TextView) finder.castView(view, R.id.tv_send, "field 'tvSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // The list and the refresh layout get no listeners here; the activity attaches its own
        // refresh and load-more listeners in initData.
        view = (View) finder.findRequiredView(source, R.id.lv_feedbacks, "field 'lvFeedbacks'");
        target.lvFeedbacks = (MyListView) finder.castView(view, R.id.lv_feedbacks, "field 'lvFeedbacks'");
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    }

    /**
     * Nulls every field bound above, so the activity keeps no view references.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.etName = null;
        target.tvLocation = null;
        target.tvCount = null;
        target.etPhone = null;
        target.etContent = null;
        target.tvSend = null;
        target.lvFeedbacks = null;
        target.refreshLayout = null;
    }

}
