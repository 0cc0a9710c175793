/*
 * Shows five hand-line options. Tapping one highlights it and shows its description; the back icon
 * closes the screen, and ll_bazi opens BaziDivinationActivity. initData collects the five rows
 * into linearLayouts in order, and updateUI uses that order as the index that each click case
 * passes.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priberen.divination.R;

import java.util.ArrayList;

public class FingerAnalysisActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.ll_hand1)
    LinearLayout llHand1;
    @Bind(R.id.ll_hand2)
    LinearLayout llHand2;
    @Bind(R.id.ll_hand3)
    LinearLayout llHand3;
    @Bind(R.id.ll_hand4)
    LinearLayout llHand4;
    @Bind(R.id.ll_hand5)
    LinearLayout llHand5;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;

    /**
     * Holds the hand rows at positions 0 to 4, with hand1 first. The indices passed to updateUI
     * depend on this order.
     */
    private ArrayList<LinearLayout> linearLayouts = new ArrayList<>();

    @Override
    protected void initData() {
        tvTitle.setText("手相图解");
        // Relies on the fields already being bound; a row that was not yet bound would be stored
        // as null and fail in updateUI.
        linearLayouts.add(llHand1);
        linearLayouts.add(llHand2);
        linearLayouts.add(llHand3);
        linearLayouts.add(llHand4);
        linearLayouts.add(llHand5);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finger_analysis);
    }

    @OnClick({R.id.iv_back, R.id.ll_hand1, R.id.ll_hand2, R.id.ll_hand3, R.id.ll_hand4, R.id.ll_hand5, R.id.ll_bazi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each hand case highlights its row by index and then loads that row's text from the
            // string resources.
            case R.id.ll_hand1:
                updateUI(0);
                tvContent.setText(getResources().getString(R.string.hand_ganqing));
                break;
            case R.id.ll_hand2:
                updateUI(1);
                tvContent.setText(getResources().getString(R.string.hand_merry));
                break;
            case R.id.ll_hand3:
                updateUI(2);
                tvContent.setText(getResources().getString(R.string.hand_zhihui));
                break;
            case R.id.ll_hand4:
                updateUI(3);
                tvContent.setText(getResources().getString(R.string.hand_shiye));
                break;
            case R.id.ll_hand5:
                updateUI(4);
                tvContent.setText(getResources().getString(R.string.hand_life));
                break;
            case R.id.ll_bazi:
                Intent bazi = new Intent(FingerAnalysisActivity.this, BaziDivinationActivity.class);
                startActivity(bazi);
                break;
            default:
                break;
        }
    }

    /**
     * Gives the row at position the rounded drawable and every other row the plain color, so only
     * one row looks selected. For example, position 2 marks hand3 and resets hand1, hand2, hand4
     * and hand5. A position outside 0 to 4 resets all five rows.
     */
    private void updateUI(int position) {
        for (int i = 0; i < linearLayouts.size(); i++) {
            if (position == i) {
                linearLayouts.get(i).setBackground(getResources().getDrawable(R.drawable.btn_corner_main_yello));
            } else {
                linearLayouts.get(i).setBackgroundColor(getResources().getColor(R.color.layout_bg_yello));
            }
        }
    }
}
