package com.priberen.divination.entity;

/**
 * One item of the bzhehun list: an aspect of the match and its reading.
 */
public class MerryResult {

    /**
     * title : 生肖配对
     * content : 解读内容
     */

    private String title;
    /**
     * This is a read-only pair, with one instance for each aspect of the match.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
