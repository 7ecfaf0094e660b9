package com.cyrano.tvlauncher.tvback.domain;

public class UpdateInfo {
    private String version;
    private String apkurl;
    private String description;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
