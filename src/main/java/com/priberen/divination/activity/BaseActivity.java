/*
 * Screens extending this class get their annotated fields bound inside onCreate and unbound in
 * onDestroy, so the fields are usable from initData onward and null again after destruction;
 * subclasses supply only the layout step and the data step.
 */
package com.priberen.divination.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：initView 设置布局，绑定控件后 initData 填充数据
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        // Must follow initView, because binding looks the views up in the content view that
        // initView set and fails if none is set yet.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();
}
