/*
 * Base for screens that bind their views in onCreate and manage fragments through the support
 * FragmentManager. The subclass sets its content, ButterKnife binds the fields, then initPresenter
 * runs before initView, so view setup can rely on both the bound fields and whatever the presenter
 * step prepared. The add and hide helpers each open a fresh transaction and commit it.
 */
package com.priberen.divination.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

/**
 * 带 Fragment 管理的页面基类
 */
public abstract class BaseCustomActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public abstract void initContentView();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public FragmentManager getBaseFragmentManager() {
        return getSupportFragmentManager();
    }

    public FragmentTransaction getFragmentTransaction() {
        // Each call begins a new transaction, so a caller chaining several changes must keep the
        // returned one instead of calling this again.
        return getBaseFragmentManager().beginTransaction();
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        getFragmentTransaction().add(containerId, fragment, tag).commit();
    }

    public void hideFragment(Fragment fragment) {
        getFragmentTransaction().hide(fragment).commit();
    }
}
