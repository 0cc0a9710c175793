/*
 * Looks up the version name through CommonUtil.getVerName, returning "" when the package cannot be
 * found.
 */
package com.priberen.divination.util;

import android.content.Context;

public class PhoneStateUtil {

    /**
     * 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        return CommonUtil.getVerName(context);
    }
}
