/*
 * About screen. initView sets its layout, and initData, which runs once the views are bound, fills
 * in the header title, the app name from resources and the version text; the back arrow closes the
 * screen.
 */
package com.priberen.divination.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priberen.divination.R;
import com.priberen.divination.util.CommonUtil;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_app_name)
    TextView tvAppName;
    @Bind(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the layout may be set here: the fields are bound right after this returns, so they
        // are still null inside initView.
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initData() {
        tvTitle.setText("关于我们");
        tvAppName.setText(getString(R.string.app_name));
        tvVersion.setText("版本号：V" + CommonUtil.getVerName(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
