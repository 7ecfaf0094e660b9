package com.cyrano.tvlauncher.tvback.domain;

public class ChannelInfo {
    private String channeName;
    private String channeUrl;

    public String getChanneName() {
        return this.channeName;
    }

    public String getChanneUrl() {
        return this.channeUrl;
    }

    public void setChanneName(String channeName) {
        this.channeName = channeName;
    }

    public void setChanneUrl(String channeUrl) {
        this.channeUrl = channeUrl;
    }
}
