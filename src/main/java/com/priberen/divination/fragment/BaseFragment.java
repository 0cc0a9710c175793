/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds its annotated
 * views, then calls managerArguments and initView in that order. onDestroyView releases the
 * bindings.
 */
package com.priberen.divination.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 所有 Fragment 的基类：加载 getLayoutRes 布局，绑定控件后处理参数并初始化
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        // This runs after binding, so both hooks can touch views. initView comes second so it can
        // use what managerArguments read.
        managerArguments();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutRes();

    protected abstract void managerArguments();

    public abstract void initView();

    public abstract String getUmengFragmentName();
}
