/*
 * Shows a dialog with no title bar whose whole content is one view the caller supplies, and lets
 * the caller choose where its window sits on screen.
 */
package com.priberen.divination.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 无标题的对话框，内容为调用方给的视图
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
        // Must run in the constructor, before any content is set, because a window no longer
        // accepts feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void addContentView(View view) {
        setContentView(view);
    }

    public void setDialogGravity(int gravity) {
        getWindow().setGravity(gravity);
    }
}
