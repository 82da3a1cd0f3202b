/*
 * Read-only private message: sender and receiver uids, text content, an int content type code and
 * a long createTime. The class has getters and no setters.
 */
package com.nn.common.bean.chat;

/**
 * 私聊消息
 */
public class PrivateMessage {
    private long msgId;
    private long fromUid;
    private long toUid;
    private String content;
    private int msgContType;
    private long createTime;

    public long getMsgId() {
        return msgId;
    }

    public long getFromUid() {
        return fromUid;
    }

    public long getToUid() {
        return toUid;
    }

    public String getContent() {
        return content;
    }

    public int getMsgContType() {
        return msgContType;
    }

    public long getCreateTime() {
        return createTime;
    }
}
