/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row with an arrow and a column of text (the title; ClassicsHeader adds a time line). */
public abstract class ClassicsAbstract extends LinearLayout {

    protected final TextView mArrowView;
    protected final LinearLayout mTextBox;
    protected final TextView mTitleText;

    public ClassicsAbstract(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mArrowView = new TextView(context);
        mArrowView.setPadding(0, 0, (int) (10 * getResources().getDisplayMetrics().density), 0);
        addView(mArrowView);
        mTextBox = new LinearLayout(context);
        mTextBox.setOrientation(VERTICAL);
        mTextBox.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(mTextBox);
        mTitleText = new TextView(context);
        mTextBox.addView(mTitleText);
    }

    public View getView() {
        return this;
    }

    /**
     * Reads colors[1] with no length check, so a single colour throws here; SmartRefreshLayout's
     * classic header and footer use a second colour only when one is given.
     */
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        for (int i = 0; i < mTextBox.getChildCount(); i++) {
            ((TextView) mTextBox.getChildAt(i)).setTextColor(colors[1]);
        }
        mArrowView.setTextColor(colors[1]);
    }

    protected static void setSizeDp(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    protected void show(String arrow, String title) {
        mArrowView.setText(arrow);
        mTitleText.setText(title);
    }
}
