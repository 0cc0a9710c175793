package com.priberen.divination.entity;

/**
 * One article of the home and article lists.
 */
public class Constellation {

    /**
     * title : 文章标题
     * url : 文章详情页地址
     */

    private String title;
    /**
     * There are no setters, so these values only come from whatever fills the fields reflectively.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
