/*
 * Holds the two lists of the init answer: banner entries, each an image address with the address
 * it opens, and article categories, each a tid with a title. The getters return the lists as
 * stored.
 */
package com.priberen.divination.entity;

import java.util.List;

/**
 * The appInit answer: the home banner and the article categories.
 */
public class IndexValue {

    private List<BannerBean> banner;
    private List<ClassifyBean> classify;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public static class BannerBean {
        /**
         * image : 图片地址
         * jumpUrl : 点击打开的地址
         */

        private String image;
        private String jumpUrl;

        public String getImage() {
            return image;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    public static class ClassifyBean {
        /**
         * tid : 1
         * title : 分类名
         */

        private String tid;
        private String title;

        public String getTid() {
            return tid;
        }

        /**
         * Unlike the banner entries, categories can be changed after loading through these
         * setters.
         */
        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
