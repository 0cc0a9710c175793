/*
 * Signs requests with an MD5 digest of the action and the current second.
 */
package com.priberen.divination.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 请求签名：action 加上秒级时间戳（与请求的 key 参数相同）的 MD5，小写十六进制
     */
    public static String getSign(String action, long millis) {
        try {
            // Integer division drops the milliseconds, so 1600000000999 ms hashes the action
            // followed by "1600000000". Client and server must therefore agree on the second.
            byte[] digest = MessageDigest.getInstance("MD5").digest((action + millis / 1000).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff stops negative bytes from sign-extending, and %02x pads each byte to
                // two digits, giving 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
