package com.priberen.divination.entity;

/**
 * One message of the leaveMsg list with its reply; reply is empty while nobody has answered.
 */
public class FeedBack {

    /**
     * name : 张三
     * content : 留言内容
     * addtime : 2020-01-01 12:00
     * prov : 广东
     * city : 广州
     * reply : 回复内容
     */

    private String name;
    /**
     * Fields have getters only, and nothing in this class changes them once they are filled.
     */
    private String content;
    private String addtime;
    private String prov;
    private String city;
    /**
     * Per the class comment this is empty while unanswered, so test it before showing a reply
     * block.
     */
    private String reply;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getReply() {
        return reply;
    }
}
