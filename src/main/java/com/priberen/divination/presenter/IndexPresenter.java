/*
 * Single-method contract; IndexPresenterImp fulfils it with a signed POST.
 */
package com.priberen.divination.presenter;

public interface IndexPresenter {

    /**
     * 获取首页内容
     */
    void getData();
}
