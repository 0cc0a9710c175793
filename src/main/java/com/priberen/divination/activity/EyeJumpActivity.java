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

/**
 * Screen with a back button and a single entry that opens BaziDivinationActivity; ivSearch is
 * bound but given no behaviour here.
 */
public class EyeJumpActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;

    @Override
    protected void initData() {

        tvTitle.setText("眼皮跳测吉凶");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain every @Bind id, since the binder requires each view and fails
        // The layout must contain every @Bind id, since the binder requires each view and fails
        // binding if one is missing.
        setContentView(R.layout.activity_eye_jump);
    }

    @OnClick({R.id.ll_bazi, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bazi:
                // Each tap starts a new BaziDivinationActivity instance; this screen stays on the
                // back stack.
                Intent bazi = new Intent(EyeJumpActivity.this, BaziDivinationActivity.class);
                startActivity(bazi);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
