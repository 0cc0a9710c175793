/*
 * Holds a user's birth details and name as mutable fields; because it implements Serializable,
 * every field it adds must also be serializable.
 */
package com.priberen.divination.entity;

import java.io.Serializable;

public class UserInfo  implements Serializable {

    /**
     * An int, so it reads 0 when never set.
     */
    private int rili;
    /**
     * shiChenId and shichen are separate fields that differ only in case, and each getter reads
     * its own field.
     */
    private String shiChenId;
    private String birth_china;
    /**
     * birth_internal and shichen start as empty strings while the other strings start null, so a
     * check for the empty string alone misses an unset name or sex.
     */
    private String birth_internal="";
    private String name;
    private String sex;


    private String shichen="";
    private String bornPlace;

    public int getRili() {
        return rili;
    }

    public void setRili(int rili) {
        this.rili = rili;
    }

    public String getShiChenId() {
        return shiChenId;
    }

    public void setShiChenId(String shiChenId) {
        this.shiChenId = shiChenId;
    }

    public String getBirth_china() {
        return birth_china;
    }

    public void setBirth_china(String birth_china) {
        this.birth_china = birth_china;
    }

    public String getBirth_internal() {
        return birth_internal;
    }

    public void setBirth_internal(String birth_internal) {
        this.birth_internal = birth_internal;
    }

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

    public String getShichen() {
        return shichen;
    }

    public void setShichen(String shichen) {
        this.shichen = shichen;
    }

    public String getBornPlace() {
        return bornPlace;
    }

    public void setBornPlace(String bornPlace) {
        this.bornPlace = bornPlace;
    }
}
