/*
 * Shows a menu of six divination tools, and tapping a tool starts its activity. The views are
 * bound from the layout by id, and onViewClicked maps each tool's id to an activity class.
 * initView and managerArguments do nothing, and getUmengFragmentName returns null.
 */
package com.priberen.divination.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.priberen.divination.R;
import com.priberen.divination.activity.BaziDivinationActivity;
import com.priberen.divination.activity.ChenguActivity;
import com.priberen.divination.activity.FingerDivinationActivity;
import com.priberen.divination.activity.NameDivinationActivity;
import com.priberen.divination.activity.PaipanActivity;
import com.priberen.divination.activity.RandomDivinationActivity;

public class DivinateFragment extends BaseFragment {


    @Bind(R.id.tools_ll_bazi)
    LinearLayout toolsLlBazi;
    @Bind(R.id.tools_ll_chenggu)
    LinearLayout toolsLlChenggu;
    @Bind(R.id.tools_ll_paipan)
    LinearLayout toolsLlPaipan;
    @Bind(R.id.tools_ll_name)
    LinearLayout toolsLlName;
    @Bind(R.id.tools_ll_chouqian)
    LinearLayout toolsLlChouqian;
    @Bind(R.id.tools_ll_zhiwen)
    LinearLayout toolsLlZhiwen;
    /**
     * Holds the latest intent; each click replaces it just before starting the activity.
     */
    Intent intent;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_divinate;
    }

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


    @OnClick({R.id.tools_ll_bazi, R.id.tools_ll_chenggu, R.id.tools_ll_paipan, R.id.tools_ll_name, R.id.tools_ll_chouqian, R.id.tools_ll_zhiwen})
    public void onViewClicked(View view) {
        // Only the six bound ids reach this method through the click listeners; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tools_ll_bazi:
                intent = new Intent(getActivity(), BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_chenggu:
                intent = new Intent(getActivity(), ChenguActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_paipan:
                intent = new Intent(getActivity(), PaipanActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_name:
                intent = new Intent(getActivity(), NameDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_chouqian:
                intent = new Intent(getActivity(), RandomDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_zhiwen:
                intent = new Intent(getActivity(), FingerDivinationActivity.class);
                startActivity(intent);
                break;
        }
    }
}
