/*
 * Adds no behaviour of its own and only passes the layout-inflation constructor on to TextView.
 */
package com.priberen.divination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 底部导航按钮，文字和图标来自布局，选中状态由 selector 显示
 */
public class TabBar_Mains extends TextView {

    public TabBar_Mains(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
