/*
 * Mutable holder that pairs a channel name with a URL. Setters store values as given, so either
 * field stays null until assigned.
 */
package com.cyrano.tvlauncher.tvback.domain;

public class ChannelInfo {
    private String channelName;
    private String channelUrl;

    public String getChannelName() {
        return this.channelName;
    }

    public String getChannelUrl() {
        return this.channelUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
}
