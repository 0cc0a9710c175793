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
    private String content;
    private String addtime;
    private String prov;
    private String city;
    private String reply;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
