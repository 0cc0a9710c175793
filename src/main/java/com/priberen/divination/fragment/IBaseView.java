/*
 * Declares what a view offers its callers: its Context, closing, toasts by text or string
 * resource, and a progress indicator with an optional hint and outside-touch cancelling.
 */
package com.priberen.divination.fragment;

import android.content.Context;

public interface IBaseView {
    Context getContext();
    void close();

    void showToast(String tip);

    void showToast(int strId);

    void showProgress(boolean outSideCancel, String hint);

    void showProgress(boolean outSideCancel);

    void showProgress(String hint);

    void showProgress();

    void hideProgress();
}
