/*
 * Screen with four rows: orders, feedback and settings each start their own activity, and share
 * calls ShareUtils.showShare. The row fields and click wiring come from MineFragment$$ViewBinder
 * when BaseFragment binds the view, so the ids in @Bind and @OnClick must match fragment_mine.
 */
package com.priberen.divination.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.priberen.divination.R;
import com.priberen.divination.activity.FeedBackActivity;
import com.priberen.divination.activity.MyOrderActivity;
import com.priberen.divination.activity.SettingActivity;
import com.priberen.divination.util.ShareUtils;

public class MineFragment extends BaseFragment {

    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.ll_feedback)
    LinearLayout llFeedback;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Reused by each click; only its latest value is kept.
     */
    Intent intent;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing to prepare here: the rows need no data and act only when clicked.
     */
    @Override
    public void initView() {

    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public String getUmengFragmentName() {
        return null;
    }

    @OnClick({R.id.ll_order, R.id.ll_feedback, R.id.ll_setting, R.id.ll_share})
    public void onViewClicked(View view) {
        // Ids outside the four cases fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_feedback:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_share:
                // Passes null for both extra arguments, leaving their handling to ShareUtils.
                ShareUtils.showShare(getActivity(), null, null);
                break;
        }
    }
}
