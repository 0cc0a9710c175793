/*
 * Holds one order's result as nested mutable beans with getters and setters and no logic. The top
 * level has two parts. generalMessage gathers birth-date lists, sound data, four long analysis
 * texts, a yearly reading, the bazi and wuxing lists and a list of monthly entries. glist is a
 * list of title, url and image entries. Each field name matches a key in the sample payload in the
 * class comment, and every object field starts null until set.
 */
package com.priberen.divination.entity;

import java.util.List;

public class OrderResult {

    /**
     * generalMessage : {"dateOfBirth":{"gregorianCalendar":["1993","七","八"],"lunarCalendar":["1993","癸酉年","辰時"]},"atSound":{"baziwuxingCount":"","introduce":"","sijiyongshen":"","qiongtongbao":"","nayin":["天上火","白蠟金","平地木","大海水"]},"characterAnalysis":"1.稟性昂然，才識超群，為人正直，有上進心，易得到長輩的幫助揚才，若干有四柱土多或財多身弱者，自財已無法生助身旺則更佳。\r\n\r\n2.若遇印比沖克損剝，則經商必顯困窘之色。","loveAnalysis":"1.初婚運：配偶不是容貌較佳者就是才學色藝或品德較勝者，若四柱缺水，火旺逢金多，則其配偶生相必佳多金財而有實力。\r\n\r\n2.再婚運：若四柱印比過旺，而命中桃花群姤爭聚，者則感情上是是非非，甜蜜溫馨的有。","causeAnalysis":"1.事業運：可從事金屬物品機械成品、銘刻、裝璜業、汽車機車買賣業、修理業、軍警武職業、裁縫、衣類店、理髮美容院、經營廠商人或企業家。\r\n\r\n2.機遇：時常貴人介紹，或由朋友牽線，或因同行合作等機會而改變困境，甚至可能得到長期事業的伙伴。\r\n\r\n3.缺陷：謀求定性只是能打硬仗，但別人對你的評語多為蕭伯納曾處世不圓，流於衝動又急功近利，仍不如人意，另身邊經常充斥小人拖累。","luckAnalysis":"1.06歲初運：可能喪父、六親無依或與父親無緣，雖然如此，但還可從經商或山而有所得。\r\n\r\n2.36歲起運：交上較佳的運途，前途豔陽普照有康莊大道，如買賣業比較能精打細算有進財之勢，日漸麒麟海角。\r\n\r\n3.26歲運：有死亡或生產婦女謀生較佳的事業。\r\n\r\n4.16歲運：四柱或大運有幫助力強或水火運者，此時期，是你一展身手的黃金時代。\r\n\r\n5.56歲運：可積小錢為大富。\r\n\r\n6.46歲運：年運及月運逢辰戌沖運，易有周轉不靈的揭款情形。\r\n\r\n7.66歲運：若宮無短缺，可坐山收租有印庸、吉運。\r\n\r\n8.平運：歌手演員及單身女性男性受異性歡迎。","yearLuck":{"introduce":"正財逢刃之年。","cause":"近期有傷官、官殺，難免防小人、防暗算、防訴訟、防事業無助力或有阻礙。 宜靜守低調，默默努力。","love":"夫妻感情平平淡淡、談不上情深意長。 對連宮坐財、驛馬星臨，宜防生離、牽掛之事出現。","luck":"近期貴人運運佳，自己運低迷。歲運並臨、同事增強，不宜隨波逐流、固守原則。","fitness":""},"wuxing":["水","火","木","金"],"bazi":["己巳","辛未","己亥","癸酉"],"monthly":[{"month":"一","introduce":"金運一般，水運走好，木運一般，火運沖克。行運平平，防打扛撞傷。"},{"month":"二","introduce":"金運走好，水運一般，木運走好，火運一般。行運沖克，防胸悶咳嗽。"},{"month":"三","introduce":"金運一般，水運走好，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"四","introduce":"金運一般，水運一般，木運一般，火運走好。行運平平，防打扛撞傷。"},{"month":"五","introduce":"金運走好，水運一般，木運走好，火運沖克。行運平平，防胸悶咳嗽。"},{"month":"六","introduce":"金運一般，水運一般，木運一般，火運走好。行運沖克，防胸悶咳嗽。"},{"month":"七","introduce":"金運走好，水運一般，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"八","introduce":"金運一般，水運走好，木運點刑，火運一般。行運沖克，防原料缺失。"},{"month":"九","introduce":"金運走好，水運走好，木運點刑，火運一般。行運沖克，防原料缺失。"},{"month":"十","introduce":"金運一般，水運走好，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"十一","introduce":"金運走好，水運一般，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"十二","introduce":"金運走好，水運走好，木運點刑，火運一般。行運沖克，防原料缺失。"}]}
     * glist : [{"title":"愛情","url":"","img":"热门/aiqing-1.png"},{"title":"金錢","url":"","img":"热门/jinqian-1.png"},{"title":"機運","url":"","img":"热门/jiyun-1.png"},{"title":"去災","url":"","img":"热门/qzai-1.png"},{"title":"配對","url":"","img":"热门/peiduing-1.png"},{"title":"姻緣","url":"","img":"热门/yinyuan-1.png"},{"title":"貴人","url":"","img":"热门/guiren-1.png"},{"title":"事業","url":"","img":"热门/shieBe-1.png"},{"title":"姓名","url":"","img":"热门/xingming-1.png"},{"title":"命理","url":"","img":"热门/mingli-1.png"},{"title":"健康","url":"","img":"热门/jianKong-1.png"}]
     */

    private GeneralMessageBean generalMessage;
    /**
     * Null until set; the sample holds eleven entries, each with an empty url.
     */
    private List<GlistBean> glist;

    /**
     * Null when the data has no generalMessage, so chained calls such as
     * getGeneralMessage().getBazi() can throw NullPointerException.
     */
    public GeneralMessageBean getGeneralMessage() {
        return generalMessage;
    }

    public void setGeneralMessage(GeneralMessageBean generalMessage) {
        this.generalMessage = generalMessage;
    }

    /**
     * Returns the stored list itself, so a caller that sorts or trims it changes this result too.
     */
    public List<GlistBean> getGlist() {
        return glist;
    }

    public void setGlist(List<GlistBean> glist) {
        this.glist = glist;
    }

    /**
     * Its four analysis fields are single strings; in the sample each holds numbered points
     * separated by \r\n\r\n, so a view must keep line breaks to show the points apart.
     */
    public static class GeneralMessageBean {
        /**
         * dateOfBirth : {"gregorianCalendar":["1993","七","八"],"lunarCalendar":["1993","癸酉年","辰時"]}
         * atSound : {"baziwuxingCount":"","introduce":"","sijiyongshen":"","qiongtongbao":"","nayin":["天上火","白蠟金","平地木","大海水"]}
         * characterAnalysis : 1.稟性昂然，才識超群，為人正直，有上進心，易得到長輩的幫助揚才，若干有四柱土多或財多身弱者，自財已無法生助身旺則更佳。

         2.若遇印比沖克損剝，則經商必顯困窘之色。
         * loveAnalysis : 1.初婚運：配偶不是容貌較佳者就是才學色藝或品德較勝者，若四柱缺水，火旺逢金多，則其配偶生相必佳多金財而有實力。

         2.再婚運：若四柱印比過旺，而命中桃花群姤爭聚，者則感情上是是非非，甜蜜溫馨的有。
         * causeAnalysis : 1.事業運：可從事金屬物品機械成品、銘刻、裝璜業、汽車機車買賣業、修理業、軍警武職業、裁縫、衣類店、理髮美容院、經營廠商人或企業家。

         2.機遇：時常貴人介紹，或由朋友牽線，或因同行合作等機會而改變困境，甚至可能得到長期事業的伙伴。

         3.缺陷：謀求定性只是能打硬仗，但別人對你的評語多為蕭伯納曾處世不圓，流於衝動又急功近利，仍不如人意，另身邊經常充斥小人拖累。
         * luckAnalysis : 1.06歲初運：可能喪父、六親無依或與父親無緣，雖然如此，但還可從經商或山而有所得。

         2.36歲起運：交上較佳的運途，前途豔陽普照有康莊大道，如買賣業比較能精打細算有進財之勢，日漸麒麟海角。

         3.26歲運：有死亡或生產婦女謀生較佳的事業。

         4.16歲運：四柱或大運有幫助力強或水火運者，此時期，是你一展身手的黃金時代。

         5.56歲運：可積小錢為大富。

         6.46歲運：年運及月運逢辰戌沖運，易有周轉不靈的揭款情形。

         7.66歲運：若宮無短缺，可坐山收租有印庸、吉運。

         8.平運：歌手演員及單身女性男性受異性歡迎。
         * yearLuck : {"introduce":"正財逢刃之年。","cause":"近期有傷官、官殺，難免防小人、防暗算、防訴訟、防事業無助力或有阻礙。 宜靜守低調，默默努力。","love":"夫妻感情平平淡淡、談不上情深意長。 對連宮坐財、驛馬星臨，宜防生離、牽掛之事出現。","luck":"近期貴人運運佳，自己運低迷。歲運並臨、同事增強，不宜隨波逐流、固守原則。","fitness":""}
         * wuxing : ["水","火","木","金"]
         * bazi : ["己巳","辛未","己亥","癸酉"]
         * monthly : [{"month":"一","introduce":"金運一般，水運走好，木運一般，火運沖克。行運平平，防打扛撞傷。"},{"month":"二","introduce":"金運走好，水運一般，木運走好，火運一般。行運沖克，防胸悶咳嗽。"},{"month":"三","introduce":"金運一般，水運走好，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"四","introduce":"金運一般，水運一般，木運一般，火運走好。行運平平，防打扛撞傷。"},{"month":"五","introduce":"金運走好，水運一般，木運走好，火運沖克。行運平平，防胸悶咳嗽。"},{"month":"六","introduce":"金運一般，水運一般，木運一般，火運走好。行運沖克，防胸悶咳嗽。"},{"month":"七","introduce":"金運走好，水運一般，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"八","introduce":"金運一般，水運走好，木運點刑，火運一般。行運沖克，防原料缺失。"},{"month":"九","introduce":"金運走好，水運走好，木運點刑，火運一般。行運沖克，防原料缺失。"},{"month":"十","introduce":"金運一般，水運走好，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"十一","introduce":"金運走好，水運一般，木運走好，火運一般。行運平平，防打扛撞傷。"},{"month":"十二","introduce":"金運走好，水運走好，木運點刑，火運一般。行運沖克，防原料缺失。"}]
         */

        private DateOfBirthBean dateOfBirth;
        /**
         * Carries nayin as a list, while PaipanResult keeps nayin as one space-separated string.
         */
        private AtSoundBean atSound;
        private String characterAnalysis;
        private String loveAnalysis;
        private String causeAnalysis;
        /**
         * Kept as one opaque string; in the sample its numbered points are not in age order (06,
         * 36, 26, 16 and so on), and nothing here reorders them.
         */
        private String luckAnalysis;
        private YearLuckBean yearLuck;
        /**
         * In the sample bazi, wuxing and atSound's nayin each hold four entries, but nothing
         * enforces equal lengths, so indexing one list by another's size needs a bounds check.
         */
        private List<String> bazi;
        private List<String> wuxing;
        /**
         * The sample has twelve entries labelled 一 to 十二 in order, so month N sits at index N-1
         * there; nothing here enforces that order or count.
         */
        private List<MonthlyBean> monthly;

        public DateOfBirthBean getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(DateOfBirthBean dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public AtSoundBean getAtSound() {
            return atSound;
        }

        public void setAtSound(AtSoundBean atSound) {
            this.atSound = atSound;
        }

        public String getCharacterAnalysis() {
            return characterAnalysis;
        }

        public void setCharacterAnalysis(String characterAnalysis) {
            this.characterAnalysis = characterAnalysis;
        }

        public String getLoveAnalysis() {
            return loveAnalysis;
        }

        public void setLoveAnalysis(String loveAnalysis) {
            this.loveAnalysis = loveAnalysis;
        }

        public String getCauseAnalysis() {
            return causeAnalysis;
        }

        public void setCauseAnalysis(String causeAnalysis) {
            this.causeAnalysis = causeAnalysis;
        }

        public String getLuckAnalysis() {
            return luckAnalysis;
        }

        public void setLuckAnalysis(String luckAnalysis) {
            this.luckAnalysis = luckAnalysis;
        }

        public YearLuckBean getYearLuck() {
            return yearLuck;
        }

        public void setYearLuck(YearLuckBean yearLuck) {
            this.yearLuck = yearLuck;
        }

        /**
         * Returns the stored list; the sample holds four two-character entries such as 己巳.
         */
        public List<String> getBazi() {
            return bazi;
        }

        public void setBazi(List<String> bazi) {
            // Stores the caller's list as is; later edits to it show through getBazi.
            this.bazi = bazi;
        }

        public List<String> getWuxing() {
            return wuxing;
        }

        public void setWuxing(List<String> wuxing) {
            this.wuxing = wuxing;
        }

        /**
         * Null until set, and an empty list and a missing one are different states here.
         */
        public List<MonthlyBean> getMonthly() {
            return monthly;
        }

        public void setMonthly(List<MonthlyBean> monthly) {
            this.monthly = monthly;
        }

        /**
         * Both lists hold strings, numbers included; the sample gregorianCalendar is 1993, 七, 八,
         * so Integer.parseInt works on the year but throws NumberFormatException on the other two.
         */
        public static class DateOfBirthBean {
            private List<String> gregorianCalendar;
            /**
             * Three entries each in the sample, the same count as gregorianCalendar, but nothing
             * here requires that.
             */
            private List<String> lunarCalendar;

            /**
             * Returns the stored list, not a copy.
             */
            public List<String> getGregorianCalendar() {
                return gregorianCalendar;
            }

            public void setGregorianCalendar(List<String> gregorianCalendar) {
                this.gregorianCalendar = gregorianCalendar;
            }

            public List<String> getLunarCalendar() {
                return lunarCalendar;
            }

            public void setLunarCalendar(List<String> lunarCalendar) {
                this.lunarCalendar = lunarCalendar;
            }
        }

        /**
         * Four of its fields are plain strings that are all empty in the sample; only nayin
         * carries data there, so callers need to treat "" as no value.
         */
        public static class AtSoundBean {
            private String baziwuxingCount;
            private String introduce;
            private String sijiyongshen;
            private String qiongtongbao;
            private List<String> nayin;

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getBaziwuxingCount() {
                return baziwuxingCount;
            }

            public void setBaziwuxingCount(String baziwuxingCount) {
                this.baziwuxingCount = baziwuxingCount;
            }

            public String getSijiyongshen() {
                return sijiyongshen;
            }

            public void setSijiyongshen(String sijiyongshen) {
                this.sijiyongshen = sijiyongshen;
            }

            public String getQiongtongbao() {
                return qiongtongbao;
            }

            public void setQiongtongbao(String qiongtongbao) {
                this.qiongtongbao = qiongtongbao;
            }

            public List<String> getNayin() {
                return nayin;
            }

            public void setNayin(List<String> nayin) {
                this.nayin = nayin;
            }
        }

        /**
         * All five are strings; fitness is empty in the sample, so a view that shows it needs an
         * empty-text case.
         */
        public static class YearLuckBean {
            /**
             * introduce : 正財逢刃之年。
             * cause : 近期有傷官、官殺，難免防小人、防暗算、防訴訟、防事業無助力或有阻礙。 宜靜守低調，默默努力。
             * love : 夫妻感情平平淡淡、談不上情深意長。 對連宮坐財、驛馬星臨，宜防生離、牽掛之事出現。
             * luck : 近期貴人運運佳，自己運低迷。歲運並臨、同事增強，不宜隨波逐流、固守原則。
             * fitness :
             */

            private String introduce;
            private String cause;
            private String love;
            private String luck;
            private String fitness;

            public String getCause() {
                return cause;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public String getLove() {
                return love;
            }

            public void setLove(String love) {
                this.love = love;
            }

            public String getLuck() {
                return luck;
            }

            public void setLuck(String luck) {
                this.luck = luck;
            }

            public String getFitness() {
                return fitness;
            }

            public void setFitness(String fitness) {
                this.fitness = fitness;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }

        /**
         * One monthly entry: the label in month and its reading in introduce.
         */
        public static class MonthlyBean {
            /**
             * month : 一
             * introduce : 金運一般，水運走好，木運一般，火運沖克。行運平平，防打扛撞傷。
             */

            private String month;
            /**
             * The sample readings follow one pattern, four clauses and then a closing sentence,
             * but each is stored as a single string and never split here.
             */
            private String introduce;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }
    }

    /**
     * One entry of glist; title, url and img are all strings, and any of them may be null or
     * empty.
     */
    public static class GlistBean {
        /**
         * title : 愛情
         * url :
         * img : 热门/aiqing-1.png
         */

        private String title;
        /**
         * Empty in every sample entry, so opening it without a check would use an empty address.
         */
        private String url;
        /**
         * Holds a relative path, not a full URL, in the sample, for example 热门/aiqing-1.png.
         */
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
