/*
 * Wires the result screen's layout into ResultActivity. bind looks up each view by resource id,
 * casts it to the type of the matching activity field and stores it there, and attaches click
 * listeners to the views that the activity handles in onViewClicked. unbind later clears the same
 * field references. bind must run after the activity's content view is set, because every lookup
 * is required and a missing id fails at once instead of leaving a null field. The activity's
 * initData and its click handling rely on all of these fields being filled.
 */
package com.priberen.divination.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priberen.divination.R;

/**
 * Typed on T extends ResultActivity so it can also bind subclasses. It writes straight into the
 * package-visible fields declared on ResultActivity, which it can reach because it is in the same
 * package.
 */
public class ResultActivity$$ViewBinder<T extends ResultActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Visits the views in one fixed sequence and reuses the single local view for each lookup.
     * findRequiredView throws with the given description if source has no view with that id.
     * castView throws if the view found is not of the field's type. So a layout change that
     * removes or retypes any of these ids fails here, not later as a null or a bad cast inside the
     * activity.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so a failed lookup says which
        // binding needed the view.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Every listener in this method forwards to the same onViewClicked with the clicked view,
        // and the activity tells the views apart by id. DebouncingOnClickListener takes one click
        // and then ignores further clicks on any such listener until a re-enable step, posted to
        // the view's queue, has run. A quick double tap on back or on a month tab is therefore
        // dispatched once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title, search icon, pay-type and user-info views get fields only, with no listener,
        // so this binder routes no clicks from them.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
        view = finder.findRequiredView(source, R.id.tv_userinfo, "field 'tvUserinfo'");
        target.tvUserinfo = finder.castView(view, R.id.tv_userinfo, "field 'tvUserinfo'");
        // The feedback view is the second clickable view; onViewClicked opens the feedback screen
        // for it.
        view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
        target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
        // The text views from here to the analysis views are filled by initValue once the order
        // result arrives; binding only stores the references.
        view = finder.findRequiredView(source, R.id.tv_baziwuxingCount, "field 'tvBaziwuxingCount'");
        target.tvBaziwuxingCount = finder.castView(view, R.id.tv_baziwuxingCount, "field 'tvBaziwuxingCount'");
        view = finder.findRequiredView(source, R.id.tv_sijiyongshen, "field 'tvSijiyongshen'");
        target.tvSijiyongshen = finder.castView(view, R.id.tv_sijiyongshen, "field 'tvSijiyongshen'");
        view = finder.findRequiredView(source, R.id.tv_qiongtongbao, "field 'tvQiongtongbao'");
        target.tvQiongtongbao = finder.castView(view, R.id.tv_qiongtongbao, "field 'tvQiongtongbao'");
        view = finder.findRequiredView(source, R.id.tv_characterAnalysis, "field 'tvCharacterAnalysis'");
        target.tvCharacterAnalysis = finder.castView(view, R.id.tv_characterAnalysis, "field 'tvCharacterAnalysis'");
        view = finder.findRequiredView(source, R.id.tv_loveAnalysis, "field 'tvLoveAnalysis'");
        target.tvLoveAnalysis = finder.castView(view, R.id.tv_loveAnalysis, "field 'tvLoveAnalysis'");
        view = finder.findRequiredView(source, R.id.tv_causeAnalysis, "field 'tvCauseAnalysis'");
        target.tvCauseAnalysis = finder.castView(view, R.id.tv_causeAnalysis, "field 'tvCauseAnalysis'");
        view = finder.findRequiredView(source, R.id.tv_luckAnalysis, "field 'tvLuckAnalysis'");
        target.tvLuckAnalysis = finder.castView(view, R.id.tv_luckAnalysis, "field 'tvLuckAnalysis'");
        // The four category tab views are bound without listeners, so tapping them does not reach
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_tab_shiye, "field 'tvTabShiye'");
        target.tvTabShiye = finder.castView(view, R.id.tv_tab_shiye, "field 'tvTabShiye'");
        view = finder.findRequiredView(source, R.id.tv_tab_love, "field 'tvTabLove'");
        target.tvTabLove = finder.castView(view, R.id.tv_tab_love, "field 'tvTabLove'");
        view = finder.findRequiredView(source, R.id.tv_tab_money, "field 'tvTabMoney'");
        target.tvTabMoney = finder.castView(view, R.id.tv_tab_money, "field 'tvTabMoney'");
        view = finder.findRequiredView(source, R.id.tv_tab_health, "field 'tvTabHealth'");
        target.tvTabHealth = finder.castView(view, R.id.tv_tab_health, "field 'tvTabHealth'");
        view = finder.findRequiredView(source, R.id.tv_yearluck_introduce, "field 'tvYearluckIntroduce'");
        target.tvYearluckIntroduce = finder.castView(view, R.id.tv_yearluck_introduce, "field 'tvYearluckIntroduce'");
        // Each of the twelve month tabs gets its own listener. The activity keeps them in order in
        // its textViews list, so month tab n sits at index n - 1 and shows monthly entry n - 1
        // when tapped.
        view = finder.findRequiredView(source, R.id.tv_tab_month1, "field 'tvTabMonth1' and method 'onViewClicked'");
        target.tvTabMonth1 = finder.castView(view, R.id.tv_tab_month1, "field 'tvTabMonth1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month2, "field 'tvTabMonth2' and method 'onViewClicked'");
        target.tvTabMonth2 = finder.castView(view, R.id.tv_tab_month2, "field 'tvTabMonth2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month3, "field 'tvTabMonth3' and method 'onViewClicked'");
        target.tvTabMonth3 = finder.castView(view, R.id.tv_tab_month3, "field 'tvTabMonth3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month4, "field 'tvTabMonth4' and method 'onViewClicked'");
        target.tvTabMonth4 = finder.castView(view, R.id.tv_tab_month4, "field 'tvTabMonth4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month5, "field 'tvTabMonth5' and method 'onViewClicked'");
        target.tvTabMonth5 = finder.castView(view, R.id.tv_tab_month5, "field 'tvTabMonth5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month6, "field 'tvTabMonth6' and method 'onViewClicked'");
        target.tvTabMonth6 = finder.castView(view, R.id.tv_tab_month6, "field 'tvTabMonth6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month7, "field 'tvTabMonth7' and method 'onViewClicked'");
        target.tvTabMonth7 = finder.castView(view, R.id.tv_tab_month7, "field 'tvTabMonth7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month8, "field 'tvTabMonth8' and method 'onViewClicked'");
        target.tvTabMonth8 = finder.castView(view, R.id.tv_tab_month8, "field 'tvTabMonth8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month9, "field 'tvTabMonth9' and method 'onViewClicked'");
        target.tvTabMonth9 = finder.castView(view, R.id.tv_tab_month9, "field 'tvTabMonth9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month10, "field 'tvTabMonth10' and method 'onViewClicked'");
        target.tvTabMonth10 = finder.castView(view, R.id.tv_tab_month10, "field 'tvTabMonth10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month11, "field 'tvTabMonth11' and method 'onViewClicked'");
        target.tvTabMonth11 = finder.castView(view, R.id.tv_tab_month11, "field 'tvTabMonth11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_month12, "field 'tvTabMonth12' and method 'onViewClicked'");
        target.tvTabMonth12 = finder.castView(view, R.id.tv_tab_month12, "field 'tvTabMonth12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the month description view shared by all month tabs; each month tap replaces its
        // text.
        view = finder.findRequiredView(source, R.id.tv_dayluck_introduce, "field 'tvDayluckIntroduce'");
        target.tvDayluckIntroduce = finder.castView(view, R.id.tv_dayluck_introduce, "field 'tvDayluckIntroduce'");
        // The gift grid gets only a field here. Its item click listener is set by the activity in
        // initData, not by this binder.
        view = finder.findRequiredView(source, R.id.gv_gift, "field 'gvGift'");
        target.gvGift = finder.castView(view, R.id.gv_gift, "field 'gvGift'");
        // The four extra entry views are clickable. The first three open the same divination
        // screen and the fourth opens the share dialog, all through onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_cesuan1, "field 'tvCesuan1' and method 'onViewClicked'");
        target.tvCesuan1 = finder.castView(view, R.id.tv_cesuan1, "field 'tvCesuan1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cesuan2, "field 'tvCesuan2' and method 'onViewClicked'");
        target.tvCesuan2 = finder.castView(view, R.id.tv_cesuan2, "field 'tvCesuan2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cesuan3, "field 'tvCesuan3' and method 'onViewClicked'");
        target.tvCesuan3 = finder.castView(view, R.id.tv_cesuan3, "field 'tvCesuan3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cesuan4, "field 'tvCesuan4' and method 'onViewClicked'");
        target.tvCesuan4 = finder.castView(view, R.id.tv_cesuan4, "field 'tvCesuan4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four progress views receive the yearly scores that initValue parses as integers.
        view = finder.findRequiredView(source, R.id.tasks_view1, "field 'tasksView1'");
        target.tasksView1 = finder.castView(view, R.id.tasks_view1, "field 'tasksView1'");
        view = finder.findRequiredView(source, R.id.tasks_view2, "field 'tasksView2'");
        target.tasksView2 = finder.castView(view, R.id.tasks_view2, "field 'tasksView2'");
        view = finder.findRequiredView(source, R.id.tasks_view3, "field 'tasksView3'");
        target.tasksView3 = finder.castView(view, R.id.tasks_view3, "field 'tasksView3'");
        view = finder.findRequiredView(source, R.id.tasks_view4, "field 'tasksView4'");
        target.tasksView4 = finder.castView(view, R.id.tasks_view4, "field 'tasksView4'");
        // initValue gives these five grids StringTextAdapter1 adapters; until the response arrives
        // they have no adapter.
        view = finder.findRequiredView(source, R.id.gv_gregorianCalendar, "field 'gvGregorianCalendar'");
        target.gvGregorianCalendar = finder.castView(view, R.id.gv_gregorianCalendar, "field 'gvGregorianCalendar'");
        view = finder.findRequiredView(source, R.id.gv_bazi, "field 'gvBazi'");
        target.gvBazi = finder.castView(view, R.id.gv_bazi, "field 'gvBazi'");
        view = finder.findRequiredView(source, R.id.gv_wuxing, "field 'gvWuxing'");
        target.gvWuxing = finder.castView(view, R.id.gv_wuxing, "field 'gvWuxing'");
        view = finder.findRequiredView(source, R.id.gv_lunarCalendar, "field 'gvLunarCalendar'");
        target.gvLunarCalendar = finder.castView(view, R.id.gv_lunarCalendar, "field 'gvLunarCalendar'");
        view = finder.findRequiredView(source, R.id.gv_nayin, "field 'gvNayin'");
        target.gvNayin = finder.castView(view, R.id.gv_nayin, "field 'gvNayin'");
    }

    /**
     * Clears every field that bind assigned, so the activity no longer holds these view
     * references. It sets fields only; the click listeners attached in bind are left on the views.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.tvPayType = null;
        target.tvUserinfo = null;
        target.tvFeedback = null;
        target.tvIntroduce = null;
        target.tvBaziwuxingCount = null;
        target.tvSijiyongshen = null;
        target.tvQiongtongbao = null;
        target.tvCharacterAnalysis = null;
        target.tvLoveAnalysis = null;
        target.tvCauseAnalysis = null;
        target.tvLuckAnalysis = null;
        target.tvTabShiye = null;
        target.tvTabLove = null;
        target.tvTabMoney = null;
        target.tvTabHealth = null;
        target.tvYearluckIntroduce = null;
        // The month tab fields are nulled here, but the activity's textViews list still holds its
        // own references to the same views.
        target.tvTabMonth1 = null;
        target.tvTabMonth2 = null;
        target.tvTabMonth3 = null;
        target.tvTabMonth4 = null;
        target.tvTabMonth5 = null;
        target.tvTabMonth6 = null;
        target.tvTabMonth7 = null;
        target.tvTabMonth8 = null;
        target.tvTabMonth9 = null;
        target.tvTabMonth10 = null;
        target.tvTabMonth11 = null;
        target.tvTabMonth12 = null;
        target.tvDayluckIntroduce = null;
        target.gvGift = null;
        target.tvCesuan1 = null;
        target.tvCesuan2 = null;
        target.tvCesuan3 = null;
        target.tvCesuan4 = null;
        target.tasksView1 = null;
        target.tasksView2 = null;
        target.tasksView3 = null;
        target.tasksView4 = null;
        target.gvGregorianCalendar = null;
        target.gvBazi = null;
        target.gvWuxing = null;
        target.gvLunarCalendar = null;
        target.gvNayin = null;
    }
}
