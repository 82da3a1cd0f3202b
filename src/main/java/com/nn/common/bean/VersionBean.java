/*
 * Read-only version reply: isUpdate() gives the update mode as an int, getVersion() a long version
 * number, and getUrl() the url string.
 */
package com.nn.common.bean;

/**
 * 版本信息. isUpdate 0 = none, 1 = forced, 2 = optional.
 */
public class VersionBean {
    private int isUpdate;
    private String content;
    private long version;
    private String url;

    public int isUpdate() {
        return isUpdate;
    }

    public String getContent() {
        return content;
    }

    public long getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
