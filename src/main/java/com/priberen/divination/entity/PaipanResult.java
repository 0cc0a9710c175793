/*
 * Holds one chart result as flat mutable fields with getters and setters and no logic. Most values
 * are single strings. zanggan is a list of lists, and dayun, suici, shiyu, liunian and zhiyu are
 * lists, two of them of Integer. Field names match the keys of the sample in the class comment,
 * except name, which the sample lacks.
 */
package com.priberen.divination.entity;

import java.util.List;

public class PaipanResult {

    /**
     * sex : 男
     * birthplace : 中华人民共和国/广东/广州
     * dateOfBirth : 公元: 1992.07.09(阴历: 漢 壬申年 五月廿六日) 午时
     * taiyuan : 丁亥
     * minggong : 乙巳
     * startLuck : 虚岁8, 周岁7, 2000年12月09起运, 往运後推, 5年零5个月后起运
     * jiaoLuck : 丙子年12月08日19时38分
     * bazi : 壬申 庚午 甲子 辛未
     * shishen : 印 比 偏官
     * sizhu : 伏吟
     * nayin : 金箔金 杨柳木 海中金
     * jieqi : 处暑
     * zanggan : [["己","丁","壬"],["己","丙","丁"],["癸"],["丁","己","乙"]]
     * dayun : ["甲寅","癸丑","壬子","辛亥","庚戌","己酉","戊申","丁未"]
     * suici : ["丙辰","乙卯","甲寅","癸丑","壬子","辛亥","庚戌","己酉"]
     * shiyu : [87,81,79,78,74,66,59,52]
     * liunian : ["庚子","辛丑","壬寅","癸卯","甲辰","乙巳","丙午","丁未","戊申","己酉","庚戌"]
     * zhiyu : [61,57,53,49,46,43,40,37,34,31,28]
     */

    private String name;
    private String sex;
    private String birthplace;
    private String dateOfBirth;
    private String taiyuan;
    private String minggong;
    /**
     * startLuck and jiaoLuck are free text that mix numbers and words in the sample, and nothing
     * here parses them.
     */
    private String startLuck;
    private String jiaoLuck;
    /**
     * bazi, shishen and nayin are each one space-separated string, unlike OrderResult where bazi
     * is a list; in the sample bazi splits into four parts but shishen and nayin into three, so
     * the split results do not line up by index.
     */
    private String bazi;
    private String shishen;
    private String sizhu;
    private String nayin;
    private String jieqi;
    /**
     * Inner lists vary in length, 3, 3, 1 and 3 items in the sample, so code must not assume a
     * fixed size.
     */
    private List<List<String>> zanggan;
    /**
     * dayun, suici and shiyu each hold eight entries in the sample, and liunian and zhiyu eleven;
     * lengths are not checked here, so pairing them by index needs a bounds check.
     */
    private List<String> dayun;
    private List<String> suici;
    /**
     * Holds Integer objects, so a null element throws NullPointerException when it is unboxed into
     * an int.
     */
    private List<Integer> shiyu;
    private List<String> liunian;
    private List<Integer> zhiyu;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getTaiyuan() {
        return taiyuan;
    }

    public void setTaiyuan(String taiyuan) {
        this.taiyuan = taiyuan;
    }

    public String getMinggong() {
        return minggong;
    }

    public void setMinggong(String minggong) {
        this.minggong = minggong;
    }

    public String getStartLuck() {
        return startLuck;
    }

    public void setStartLuck(String startLuck) {
        this.startLuck = startLuck;
    }

    public String getJiaoLuck() {
        return jiaoLuck;
    }

    public void setJiaoLuck(String jiaoLuck) {
        this.jiaoLuck = jiaoLuck;
    }

    public String getBazi() {
        return bazi;
    }

    public void setBazi(String bazi) {
        this.bazi = bazi;
    }

    public String getShishen() {
        return shishen;
    }

    public void setShishen(String shishen) {
        this.shishen = shishen;
    }

    public String getSizhu() {
        return sizhu;
    }

    public void setSizhu(String sizhu) {
        this.sizhu = sizhu;
    }

    public String getNayin() {
        return nayin;
    }

    public void setNayin(String nayin) {
        this.nayin = nayin;
    }

    public String getJieqi() {
        return jieqi;
    }

    public void setJieqi(String jieqi) {
        this.jieqi = jieqi;
    }

    public List<List<String>> getZanggan() {
        return zanggan;
    }

    public void setZanggan(List<List<String>> zanggan) {
        this.zanggan = zanggan;
    }

    public List<String> getDayun() {
        return dayun;
    }

    public void setDayun(List<String> dayun) {
        this.dayun = dayun;
    }

    public List<String> getSuici() {
        return suici;
    }

    public void setSuici(List<String> suici) {
        this.suici = suici;
    }

    public List<Integer> getShiyu() {
        return shiyu;
    }

    public void setShiyu(List<Integer> shiyu) {
        this.shiyu = shiyu;
    }

    public List<String> getLiunian() {
        return liunian;
    }

    public void setLiunian(List<String> liunian) {
        this.liunian = liunian;
    }

    public List<Integer> getZhiyu() {
        return zhiyu;
    }

    public void setZhiyu(List<Integer> zhiyu) {
        this.zhiyu = zhiyu;
    }
}
