package com.priberen.divination.entity;

/**
 * The apkVersion part of the appVersion answer.
 */
public class VersionBean {

    /**
     * version : 1.0
     * downloadUrl : 安装包地址
     * apkName : 安装包文件名
     */

    private String version;
    /**
     * All three are plain strings. Nothing here checks their format.
     */
    private String downloadUrl;
    private String apkName;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getApkName() {
        return apkName;
    }
}
