/*
 * Read-only notice record: its id, the target uid, a subType code, the notice text and a long
 * createTime. Fields are exposed through getters only, with no setters.
 */
package com.nn.common.bean.chat;

/**
 * 机器人通知; on is the uid the notice is for.
 */
public class RobotMessage {
    private long msgId;
    private long on;
    private int subType;
    private String notifyContent;
    private long createTime;

    public long getMsgId() {
        return msgId;
    }

    public long getOn() {
        return on;
    }

    public int getSubType() {
        return subType;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public long getCreateTime() {
        return createTime;
    }
}
