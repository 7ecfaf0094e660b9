/*
 * Plain mutable holder for one channel date entry: a date string, a URL and a display label. Each
 * field has its own getter and setter with no checks, so any field stays null until it is set.
 */
package com.cyrano.tvlauncher.tvback.domain;

public class ChannelDateInfo {
    private String channelDate;
    private String channelDate_Url;
    private String channelDate_label;

    public String getChannelDate() {
        return this.channelDate;
    }

    public String getChannelDate_Url() {
        return this.channelDate_Url;
    }

    public String getChannelDate_label() {
        return this.channelDate_label;
    }

    public void setChannelDate(String channelDate) {
        this.channelDate = channelDate;
    }

    public void setChannelDate_Url(String channelDate_Url) {
        this.channelDate_Url = channelDate_Url;
    }

    public void setChannelDate_label(String channelDate_label) {
        this.channelDate_label = channelDate_label;
    }
}
