/*
 * Binds the ten views that a FingerAnalysisActivity uses. Clicks on the back icon, the five hand
 * rows and the ll_bazi row go to onViewClicked, which tells them apart by view id. Every lookup is
 * required, so the layout must contain each id with a matching view type, or binding fails with an
 * error naming the field. unbind nulls the same ten fields.
 */
package com.priberen.divination.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

public class FingerAnalysisActivity$$ViewBinder<T extends FingerAnalysisActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // For views that also take clicks, the description names the method as well. The
        // description only appears in the error text when the view is missing.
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
        // All five hand rows share one handler. The activity lists them by field, not in the order
        // they are bound here.
        view = (View) finder.findRequiredView(source, R.id.ll_hand1, "field 'llHand1' and method 'onViewClicked'");
        target.llHand1 = (LinearLayout) finder.castView(view, R.id.ll_hand1, "field 'llHand1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.ll_hand2, "field 'llHand2' and method 'onViewClicked'");
        target.llHand2 = (LinearLayout) finder.castView(view, R.id.ll_hand2, "field 'llHand2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.ll_hand3, "field 'llHand3' and method 'onViewClicked'");
        target.llHand3 = (LinearLayout) finder.castView(view, R.id.ll_hand3, "field 'llHand3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.ll_hand4, "field 'llHand4' and method 'onViewClicked'");
        target.llHand4 = (LinearLayout) finder.castView(view, R.id.ll_hand4, "field 'llHand4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.ll_hand5, "field 'llHand5' and method 'onViewClicked'");
        target.llHand5 = (LinearLayout) finder.castView(view, R.id.ll_hand5, "field 'llHand5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // The content text gets no listener; the activity writes the chosen hand's text into it.
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // ll_bazi is the seventh click target and is forwarded like the others.
        view = (View) finder.findRequiredView(source, R.id.ll_bazi, "field 'llBazi' and method 'onViewClicked'");
        target.llBazi = (LinearLayout) finder.castView(view, R.id.ll_bazi, "field 'llBazi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
    }

    /**
     * Clears all ten fields. The activity's own list of hand rows is not touched here.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.llHand1 = null;
        target.llHand2 = null;
        target.llHand3 = null;
        target.llHand4 = null;
        target.llHand5 = null;
        target.tvContent = null;
        target.llBazi = null;
    }

}
