/*
 * Mutable holder that pairs a media URL with a name, with no validation. Both fields stay null
 * until their setters are called.
 */
package com.cyrano.tvlauncher.tvback.domain;

public class MediaInfo {
    private String mediaurl;
    private String name;

    public String getMediaurl() {
        return this.mediaurl;
    }

    public String getName() {
        return this.name;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
