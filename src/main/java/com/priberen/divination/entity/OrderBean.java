package com.priberen.divination.entity;

/**
 * One paid order of the bzOrder list.
 */
public class OrderBean {

    /**
     * order_id : 订单号
     * name : 张三
     * sex : 男
     * dateOfBirth : 1990-01-01
     * birthHour : 子时
     * payTime : 2020-01-01 12:00
     */

    private String order_id;
    /**
     * All fields, including dates and hours, are kept as received text. Nothing here parses them.
     */
    private String name;
    private String sex;
    private String dateOfBirth;
    private String birthHour;
    private String payTime;

    /**
     * Getter names follow the field names, underscore included.
     */
    public String getOrder_id() {
        return order_id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getBirthHour() {
        return birthHour;
    }

    public String getPayTime() {
        return payTime;
    }
}
