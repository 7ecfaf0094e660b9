package com.cyrano.tvlauncher.tvback.domain;

public class ProgramInfo {
    private String programName;
    private String programUrl;
    private String time;

    public String getProgramName() {
        return this.programName;
    }

    public String getProgramUrl() {
        return this.programUrl;
    }

    public String getTime() {
        return this.time;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramUrl(String programUrl) {
        this.programUrl = programUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
