/*
 * Collects string key names in one place so every reader and writer spells each key the same way.
 */
package com.priberen.divination.app;

public class SharedPrefre {
    //订单ID
    public static final String orderId = "orderId";

    public static final String FIRST_TIME = "first_time";

    //用户Id
    public static final String UID = "uid";

    //是否是第一次启动
    public static final String IS_FIRST = "is_first";

    /**
     * All ten values differ from one another, so no two keys collide.
     */
    public static final String COUNT = "count";

    public static final String IS_LOGIN = "is_login";
    public static final String RULE_VERSION = "rule_version";
    //用户生辰
    public static final String userBirth = "userBirth";

    public static final String userName = "userName";

    public static final String userSex = "userSex";
}
