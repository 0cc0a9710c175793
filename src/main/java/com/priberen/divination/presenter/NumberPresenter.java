package com.priberen.divination.presenter;

/**
 * Implementations choose the request field from key.
 */
public interface NumberPresenter {

    /**
     * @param key       分析的关键字
     * @param analysis  分析的数据
     */
    void Analysis(String key, String analysis);
}
