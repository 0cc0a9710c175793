/*
 * Static API endpoint addresses plus a DECODE flag; only the flag is mutable.
 */
package com.priberen.divination.net;

public class Url {
    public static boolean DECODE = false;
    public final static String baseUrl = "https://api.divination.example/api.html";
    public final static String baseUrlGet = "https://api.divination.example/get.html";
    public final static String rule = "https://api.divination.example/get.html?a=agreement";

}
