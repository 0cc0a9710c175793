/*
 * Holds one name-analysis result as plain mutable fields with getters and setters, and has no
 * logic of its own. The outer class carries nine string fields, from typeface to zongge, plus five
 * nested objects: four detail beans of one identical shape, and one bean holding an affect string
 * with a list of explain texts. Four of the five grade strings, all but zongge, have a companion
 * detail bean of similar name. Field names match the keys in the sample payloads written in each
 * nested class's comment.
 */
package com.priberen.divination.entity;

import java.util.List;

/**
 * Every object field starts null until its setter runs, so readers must handle null for any part
 * the data left out.
 */
public class NameResult {

    private String typeface;
    private String spell;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs explicit parsing first.
     */
    private String strokes;
    /**
     * A single string here, while OrderResult's wuxing is a list of strings, so the two cannot be
     * assigned to each other.
     */
    private String wuxing;
    private String tiange;
    private String renge;
    private String dige;
    private String waige;
    private String zongge;
    /**
     * Spelled tiangejixi, while the three sibling fields use jiexi; keep each spelling exactly as
     * it stands when code refers to them.
     */
    private TiangejixiBean tiangejixi;
    private RengejiexiBean rengejiexi;
    /**
     * Set independently of the dige string; nothing here checks that its num agrees with that
     * string.
     */
    private DigejiexiBean digejiexi;
    private WaigejiexiBean waigejiexi;
    /**
     * Unlike the four detail beans, it carries no num, only the affect label and the explain list.
     */
    private SancaishuliaffectBean sancaishuliaffect;

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getStrokes() {
        return strokes;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public String getWuxing() {
        return wuxing;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public String getTiange() {
        return tiange;
    }

    public void setTiange(String tiange) {
        this.tiange = tiange;
    }

    public String getRenge() {
        return renge;
    }

    public void setRenge(String renge) {
        this.renge = renge;
    }

    public String getDige() {
        return dige;
    }

    public void setDige(String dige) {
        this.dige = dige;
    }

    public String getWaige() {
        return waige;
    }

    public void setWaige(String waige) {
        this.waige = waige;
    }

    public String getZongge() {
        return zongge;
    }

    public void setZongge(String zongge) {
        this.zongge = zongge;
    }

    public TiangejixiBean getTiangejixi() {
        return tiangejixi;
    }

    public void setTiangejixi(TiangejixiBean tiangejixi) {
        this.tiangejixi = tiangejixi;
    }

    public RengejiexiBean getRengejiexi() {
        return rengejiexi;
    }

    public void setRengejiexi(RengejiexiBean rengejiexi) {
        this.rengejiexi = rengejiexi;
    }

    public DigejiexiBean getDigejiexi() {
        return digejiexi;
    }

    public void setDigejiexi(DigejiexiBean digejiexi) {
        this.digejiexi = digejiexi;
    }

    public WaigejiexiBean getWaigejiexi() {
        return waigejiexi;
    }

    public void setWaigejiexi(WaigejiexiBean waigejiexi) {
        this.waigejiexi = waigejiexi;
    }

    public SancaishuliaffectBean getSancaishuliaffect() {
        return sancaishuliaffect;
    }

    public void setSancaishuliaffect(SancaishuliaffectBean sancaishuliaffect) {
        this.sancaishuliaffect = sancaishuliaffect;
    }

    /**
     * Shares its seven fields with the other three detail beans, but as separate types none of
     * them can be passed where another is expected, so a change to one shape must be repeated in
     * all four.
     */
    public static class TiangejixiBean {
        /**
         * num : 1
         * outline : ——事业受挫，难成大业
         * spellout : 　　如果什么心都操，或者什么心都不操；什么人都想把好的给予，或者什么人都不想把好的给予，难免处处碰壁、受阻，事业受挫，难以成功。因此，只有想的心多点，操的心少点，为人处世与人为善，力求整体利益的人，方能事事顺心如意，成就大业。
         * shiyue : 事业的进展会遇到一个又一个阻碍，即无助力，人道障碍也多。无助力、厄运多、难以立身。
         * jiye : 人身边根本没有人的帮助，一切都靠自己。到处碰壁，歇斯底里，用尽全力，死而后已。
         * family : "意外灾难、足腕的伤痕、子女缘薄"在女性方面缠绵不断、易出轨、不易家庭和睦，受人尊敬的身份到您您心里如被撕裂，心灰意冷等
         * meaning : 可以被意外的祸事所破坏，不利身。蝉蜕而脱俗，到处碰壁受挫，飘忽不定，到处碰壁经受痛；人贵有自知之明，不可不使为之业务范围
         */

        private int num;
        private String outline;
        /**
         * The spellout samples begin with two full-width spaces; String.trim removes only
         * characters up to U+0020, so it leaves that indentation in place.
         */
        private String spellout;
        private String shiyue;
        private String jiye;
        private String family;
        private String meaning;

        /**
         * num is a primitive int, so it reads 0 both when the data gave 0 and when it gave
         * nothing; the sample shows 1.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getSpellout() {
            return spellout;
        }

        public void setSpellout(String spellout) {
            this.spellout = spellout;
        }

        public String getShiyue() {
            return shiyue;
        }

        public void setShiyue(String shiyue) {
            this.shiyue = shiyue;
        }

        public String getJiye() {
            return jiye;
        }

        public void setJiye(String jiye) {
            this.jiye = jiye;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }
    }

    /**
     * Same shape as TiangejixiBean; its sample carries num 5.
     */
    public static class RengejiexiBean {
        /**
         * num : 5
         * outline : ——经济富裕消灾解难，吉士添财
         * spellout : 　　五行俱旺。五行平衡，心态平和，虚心好学，思想睿智，能使权贵，成就大气非凡之业；经济富裕，能消灾解难，吉士添财。人格溢满大吉大利，故能促进一帆风顺，万事如意的理想生活，从而达到福禄无穷的满意生活境界。
         * shiyue : 五大运势均衡，万事如意，繁荣昌盛，一切如愿。吉士神佑，活力满满。
         * jiye : 生活丰富有余。晚景安乐华贵，福泽绵延。
         * family : 做事时以追求满足为本意不会贪户贪欲,要察觉自己身边拥有的东西,常常以感谢的心情去享受
         * meaning : 非常冷静，思想深邃，顶天立地，处世稳健，上下和顺，只要内助不破坏你的家庭状态，那么将把工作跟家庭分开处理会是最愉快生活
         */

        private int num;
        private String outline;
        private String spellout;
        private String shiyue;
        private String jiye;
        private String family;
        private String meaning;

        /**
         * Returns 0 if setNum was never called, since an int field cannot hold null.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getSpellout() {
            return spellout;
        }

        public void setSpellout(String spellout) {
            this.spellout = spellout;
        }

        public String getShiyue() {
            return shiyue;
        }

        public void setShiyue(String shiyue) {
            this.shiyue = shiyue;
        }

        public String getJiye() {
            return jiye;
        }

        public void setJiye(String jiye) {
            this.jiye = jiye;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }
    }

    /**
     * Same shape as the other detail beans; its sample carries num 3.
     */
    public static class DigejiexiBean {
        /**
         * num : 3
         * outline : ——幻想空想，不务实际
         * spellout : 　　如果只会一味地想，而不会规划愿景；只会一味地干，而不会稍停片刻，总结经验；只会一味服从领导，不会主动配合；只会一味引导别人，处处显示精明，那么很容易导致争吵，受阻，破财，饱受身心之苦，生命无常。因此，只有穷则变，不变则无为，只有求稳则变，才能稳中求胜，才是人之本性聪明造就人一生的洞察力。
         * shiyue : 遇到很多活动性的障碍，也可能会被繁琐的障碍弄的遍体鳞伤。极为不顺利。
         * jiye : 每天都与人争执。不是反复无常就是激烈反叛。反省、仔细考虑，不能因小失大。
         * family : 将充满锐气的冲动冷静地引导向失败后将会是不可收拾的结局
         * meaning : 足底有伤，躯壳易破，使人投机取巧，比较适合做一些空想或难以实现的事物，从事投机赌博的机率也大，倔犟又自我主义的性格，欠真实
         */

        private int num;
        private String outline;
        private String spellout;
        private String shiyue;
        private String jiye;
        private String family;
        private String meaning;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getSpellout() {
            return spellout;
        }

        public void setSpellout(String spellout) {
            this.spellout = spellout;
        }

        public String getShiyue() {
            return shiyue;
        }

        public void setShiyue(String shiyue) {
            this.shiyue = shiyue;
        }

        public String getJiye() {
            return jiye;
        }

        /**
         * Stores the text exactly as given; no length limit or formatting is applied here.
         */
        public void setJiye(String jiye) {
            this.jiye = jiye;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }
    }

    /**
     * Its sample matches TiangejixiBean's exactly, num 1 with identical text, so two beans can
     * arrive with the same num and the same wording.
     */
    public static class WaigejiexiBean {
        /**
         * num : 1
         * outline : ——事业受挫，难成大业
         * spellout : 　　如果什么心都操，或者什么心都不操；什么人都想把好的给予，或者什么人都不想把好的给予，难免处处碰壁、受阻，事业受挫，难以成功。因此，只有想的心多点，操的心少点，为人处世与人为善，力求整体利益的人，方能事事顺心如意，成就大业。
         * shiyue : 事业的进展会遇到一个又一个阻碍，即无助力，人道障碍也多。无助力、厄运多、难以立身。
         * jiye : 人身边根本没有人的帮助，一切都靠自己。到处碰壁，歇斯底里，用尽全力，死而后已。
         * family : "意外灾难、足腕的伤痕、子女缘薄"在女性方面缠绵不断、易出轨、不易家庭和睦，受人尊敬的身份到您您心里如被撕裂，心灰意冷等
         * meaning : 可以被意外的祸事所破坏，不利身。蝉蜕而脱俗，到处碰壁受挫，飘忽不定，到处碰壁经受痛；人贵有自知之明，不可不使为之业务范围
         */

        private int num;
        private String outline;
        private String spellout;
        private String shiyue;
        private String jiye;
        private String family;
        private String meaning;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getSpellout() {
            return spellout;
        }

        public void setSpellout(String spellout) {
            this.spellout = spellout;
        }

        public String getShiyue() {
            return shiyue;
        }

        public void setShiyue(String shiyue) {
            this.shiyue = shiyue;
        }

        public String getJiye() {
            return jiye;
        }

        public void setJiye(String jiye) {
            this.jiye = jiye;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }
    }

    /**
     * Its sample shows affect as one short label and explain as three separate strings.
     */
    public static class SancaishuliaffectBean {
        /**
         * affect : 最坏
         * explain : ["遇事冲动，自作主张，独行其事，往往导致失败。从小娇生惯养，不能吃苦耐劳。","个性独立，善自卫，生性孤僻，不能与人共事。做什么都不坚守，欲卖弄聪明。","胆小无能，易悔恨后悔，怕失败，缺乏自信，生命危，毅力终将失败。"]
         */

        private String affect;
        /**
         * Null until set; no empty list is created here, so iterate only after a null check.
         */
        private List<String> explain;

        /**
         * Free text; the sample value is one word, but nothing here restricts its content.
         */
        public String getAffect() {
            return affect;
        }

        public void setAffect(String affect) {
            this.affect = affect;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes to it change
         * this object too.
         */
        public List<String> getExplain() {
            return explain;
        }

        /**
         * Keeps the caller's list reference as is; later changes to that list show through
         * getExplain.
         */
        public void setExplain(List<String> explain) {
            this.explain = explain;
        }
    }
}
