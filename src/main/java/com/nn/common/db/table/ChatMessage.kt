/*
 * Defines the Room row for one chat message and builds such rows from the chat beans and from
 * incoming protobuf IM frames. Each factory in the companion fills the constructor with fixed
 * session codes: 0 for private, 2 for chatroom, 3 for robot, and -1 for chatroom user actions and
 * settings. The `init` block then derives `conversationId` from `sessionType` and the two uids.
 * When a source carries no local id, a new `tid` comes from `generateTid`. `fromProtoMessage`
 * dispatches on the head's `msgType`, casts the body to the matching protobuf class, and returns
 * null for any type it does not handle.
 */
package com.nn.common.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.nn.common.bean.chat.GroupMessage
import com.nn.common.bean.chat.PrivateMessage
import com.nn.common.bean.chat.RobotMessage
import com.nn.im.constant.IMConst
import com.nn.im.message.Message
import com.nn.im.utils.NLog

import kotlin.jvm.JvmStatic

import src.main.protobuf.CMessageProtobuf

/**
 * `tid` is already the primary key and also gets its own named index. `time_index` is composite,
 * so it serves queries that filter or order by `send_time` first and then `update_time`. The
 * `index = true` flags on `msgId`, `send_time` and `update_time` ask Room for separate
 * single-column indexes as well.
 */
@Entity(tableName = "chat_table_msg",
    indices = [
        Index(value = ["tid"], name = "tid_index"),
        Index(value = ["send_time", "update_time"], name = "time_index")
    ])
@TypeConverters(ChatMessageConverters::class)
data class ChatMessage(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "tid", index = true)
    var tid: Long, //本地使用的消息id
    @ColumnInfo(name = "direction", index = false)
    var direction: Int = 0, //发送或接收
    @ColumnInfo(name = "status", index = false)
    var status: Int = MsgStatus.SENDING.status,
    @ColumnInfo(name = "session_type", index = false)
    var sessionType: Int = 0,
    @ColumnInfo(name = "clientFileId", index = false)
    var clientFileId: Int = 0, //客户端自定义的id
    @ColumnInfo(name = "sliceId", index = false)
    var sliceId: Int = 0, //切片id
    @ColumnInfo(name = "sliceEnd", index = false)
    var sliceEnd: Int = 0,  //切片结束标志位
    @ColumnInfo(name = "isDelete", index = false)
    var isDelete: Int = 0,  //删除标志位

    @ColumnInfo(name = "msgId", index = true)
    var msgId: String = "", //消息唯一id
    @ColumnInfo(name = "content", index = false)
    var content: String = "",
    @ColumnInfo(name = "content_ex", index = false)
    var content_ex: String = "",
    @ColumnInfo(name = "create_time", index = false)
    var createTime: Long = 0,
    @ColumnInfo(name = "send_time", index = true)
    var sendTime: Long = 0,
    @ColumnInfo(name = "update_time", index = true)
    var updateTime: Long = 0,
    @ColumnInfo(name = "read_time", index = false)
    var readTime: Long = 0,
    @ColumnInfo(name = "fromUid", index = false)
    var fromUid: Int = 0, //发送信息用户id
    @ColumnInfo(name = "toUid", index = false)
    var toUid: Int = 0, //接收信息用户id
    @ColumnInfo(name = "contentType", index = false)
    var contentType: Int = 0,
    @ColumnInfo(name = "cmdInChat", index = false)
    var cmdInChat: Int = 0,
    @ColumnInfo(name = "uniqueCode", index = false)
    var uniqueCode: String = "", //消息唯一标识
    @ColumnInfo(name = "note", index = false)
    var note: String = "", //备注
    @ColumnInfo(name = "subType", index = false)
    var subType: Int = -1 //robot message sub type
) {
    // Declared in the class body rather than the constructor, so the data class `equals`,
    // `hashCode`, `toString` and `copy` do not include it.
    var id: Long = 0
    // Like `id`, this lives outside the constructor. It is set only once, in `init`, so later
    // assignments to `sessionType`, `fromUid` or `toUid` do not change it. A `copy(...)` runs
    // `init` again and does recompute it.
    var conversationId: String

    init {
        conversationId = if (sessionType == 2) {
            toUid.toString() //群聊用toUid作为会话id toUid=chatroomId
        } else {
            // Putting the smaller uid first gives both sides of a private chat the same key. For
            // example, fromUid=7 and toUid=3 give "3:7", as do fromUid=3 and toUid=7. A chatroom
            // with toUid=42 simply gives "42".
            if (fromUid > toUid) "${toUid}:${fromUid}" else "${fromUid}:${toUid}"
        }
    }

    // The `status` ints are what gets stored in the `status` column. The factories that write the
    // literal `status = 0` are storing `SENDING`.
    enum class MsgStatus(val status: Int) {
        SENDING(0), //消息发送中
        UNREAD(1), //消息发送成功或者接收成功 --- 未读
        READ(2), //消息已读
        REFUSED(3) //消息发送失败
    }

    companion object {

        /**
         * Builds an id by summing `IMConst.userId`, 3, the timestamp and a random number from
         * 10000 to 99999. For example, userId=100 and timestamp=1000 give 1103 plus the random
         * part, so a value between 11103 and 100102. Two calls with the same inputs can still
         * differ because of the random part.
         */
        private fun generateTid(timestamp: Long): Long {
            val tid = IMConst.userId + 3 + timestamp +
                        (10000..99999).random()
            NLog.i("generateTid: $tid")
            return tid

        }

        /**
         * Maps a private bean with sessionType 0 and direction 0, and always generates a fresh
         * `tid`. The bean's create time fills all three of `createTime`, `sendTime` and
         * `updateTime`, and its uids are narrowed to Int.
         */
        fun fromPrivateMessage(msg: PrivateMessage): ChatMessage {
            return ChatMessage(
                tid = generateTid(msg.getCreateTime()),
                direction = 0,
                status = 0,
                sessionType = 0,
                isDelete = 0,
                msgId = msg.getMsgId().toString(),
                content = msg.getContent(),
                content_ex = "",
                createTime = msg.getCreateTime(),
                sendTime = msg.getCreateTime(),
                updateTime = msg.getCreateTime(),
                readTime = 0,
                fromUid = msg.getFromUid().toInt(),
                toUid = msg.getToUid().toInt(),
                contentType = msg.getMsgContType()
            )
        }

        /**
         * Robot rows use sessionType 3 with fromUid fixed at 0, so `conversationId` becomes
         * "0:<on>" whenever `on` is positive, e.g. on=55 gives "0:55". `subType` keeps the robot
         * sub type, and `content` takes the notify text.
         */
        fun fromRobotMessage(msg: RobotMessage): ChatMessage {
            return ChatMessage(
                tid = generateTid(msg.getCreateTime()),
                direction = 0,
                status = 0,
                sessionType = 3,
                isDelete = 0,
                msgId = msg.getMsgId().toString(),
                content = msg.getNotifyContent(),
                content_ex = "",
                createTime = msg.getCreateTime(),
                sendTime = msg.getCreateTime(),
                updateTime = msg.getCreateTime(),
                readTime = 0,
                fromUid = 0, //robot发送给自己
                toUid = msg.getOn().toInt(), //my uid
                contentType = 0,
                subType = msg.getSubType()
            )
        }

        /**
         * Group rows use direction 1 and sessionType 2, so `conversationId` is the chatroom id.
         * The same `msgContType` is written to both `contentType` and `subType`, and `cmdInChat`
         * keeps the bean's cmd.
         */
        fun fromGroupMessage(msg: GroupMessage): ChatMessage {
            return ChatMessage(
                tid = generateTid(msg.createTime),
                direction = 1,
                status = 0,
                sessionType = 2,
                isDelete = 0,
                msgId = msg.msgId.toString(),
                content = msg.content,
                content_ex = "",
                createTime = msg.createTime,
                sendTime = msg.createTime,
                updateTime = msg.createTime,
                readTime = 0,
                fromUid = msg.senderUid.toInt(), //发送方用户id
                toUid = msg.chatroomId.toInt(), //群聊用隐藏id作为toID
                contentType = msg.msgContType,
                cmdInChat = msg.cmd,
                subType = msg.msgContType
            )
        }

        /* Converts from Message to ChatMessage. */
        @JvmStatic
        fun fromProtoMessage(msg: Message<*>): ChatMessage? {
            NLog.i("fromProtoMessage, msg: $msg")
            // Each branch casts `getBody()` with `as`. If a body does not match the class expected
            // for its `msgType`, the cast throws ClassCastException instead of returning null.
            when (msg.getMsgHead().msgType) {
                9 -> { // p2p message
                    val body = msg.getBody() as CMessageProtobuf.CP2PMsg
                    // A body `tId` of 0 means no local id was assigned, so one is generated from
                    // the message's create time. Any non-zero `tId` is kept, which lets the row
                    // match the existing record with that key.
                    val tid = if (body.getTId() == 0L) {
                        generateTid(body.getCreateTime())
                    } else {
                        body.getTId()
                    }
                    return ChatMessage(
                        tid = tid ,
                        status = MsgStatus.SENDING.status,
                        sessionType = 0,
                        clientFileId = 0,
                        sliceId = 0,
                        sliceEnd = 0, isDelete = 0,
                        msgId = body.getMsgId(),
                        content = body.getContent(),
                        content_ex = "",
                        createTime = body.getCreateTime(),
                        sendTime = body.getCreateTime(),
                        updateTime = body.getCreateTime(),
                        readTime = 0,
                        fromUid = msg.getMsgHead().fromUid,
                        toUid = msg.getMsgHead().toUid,
                        contentType = body.getMsgContTypeValue()
                    )
                }
                // An ack carries only `tId` and `msgId`, so the returned row is mostly constructor
                // defaults: status `SENDING`, empty content and zero times. It identifies the
                // message by `tid` rather than holding a full message.
                10 -> { // p2p message ack
                    val body = msg.getBody() as CMessageProtobuf.CMsgAck
                    return ChatMessage(
                        tid =  body.getTId(),
                        sessionType = 0,
                        msgId = body.getMsgId()
                    )
                }
                // The chatroom id from the body, not the head's `toUid`, becomes `toUid`. With
                // sessionType 2, that id is also the `conversationId`. `cmdInChat` stores the
                // protobuf enum's number.
                11 -> { // chatroom message
                    val body = msg.getBody() as CMessageProtobuf.CChatRoomMsg
                    val tid = if (body.getTId() == 0L) {
                        generateTid(body.getCreateTime())
                    } else {
                        body.getTId()
                    }
                    return ChatMessage(
                        tid =  tid,
                        status = MsgStatus.SENDING.status,
                        sessionType = 2,
                        clientFileId = 0,
                        sliceId = 0,
                        sliceEnd = 0,
                        isDelete = 0,
                        msgId = body.getMsgId(),
                        content = body.getContent(),
                        content_ex = "",
                        createTime = body.getCreateTime(),
                        sendTime = body.getCreateTime(),
                        updateTime = body.getCreateTime(),
                        readTime = 0,
                        fromUid = msg.getMsgHead().fromUid,
                        toUid = body.getChatroomId(), //群聊用隐藏id作为toID
                        contentType = body.getMsgContTypeValue(),
                        cmdInChat = body.getCmd().number
                    )
                }
                // Same shape as the p2p ack, but with sessionType 2, so `conversationId` is the
                // string of `toUid`, which defaults to 0 here.
                12 -> { // chatroom message ack
                    val body = msg.getBody() as CMessageProtobuf.CMsgAck
                    return ChatMessage(
                        tid =  body.getTId(),
                        sessionType = 2,
                        msgId = body.getMsgId()
                    )
                }
                // User actions get sessionType -1 and contentType -1 with empty content. Because
                // -1 is not 2, `conversationId` uses the ordered "min:max" pair of the head's
                // uids.
                13 -> { // chatroom user action
                    val body = msg.getBody() as CMessageProtobuf.CChatRoomUserAction
                    val tid = if (body.getTId() == 0L) {
                        generateTid(body.getCreateTime())
                    } else {
                        body.getTId()
                    }
                    return ChatMessage(
                        tid = tid,
                        status = MsgStatus.SENDING.status,
                        sessionType = -1,
                        isDelete = 0,
                        msgId = body.getMsgId(),
                        content = "",
                        content_ex = "",
                        createTime = body.getCreateTime(),
                        sendTime = body.getCreateTime(),
                        updateTime = body.getCreateTime(),
                        readTime = 0,
                        fromUid = msg.getMsgHead().fromUid,
                        toUid = msg.getMsgHead().toUid,
                        contentType = -1
                    )
                }
                // Robot notifies take every time field and the fallback `tid` from the head's
                // `timestamp`, since this branch reads no create time from the body.
                21 -> { // robot message notify
                    val body = msg.getBody() as CMessageProtobuf.CRobotMsgNotify
                    val tid = if (body.getTId() == 0L) {
                        generateTid(msg.getMsgHead().timestamp)
                    } else {
                        body.getTId()
                    }
                    return ChatMessage(
                        tid = tid,
                        direction = 0,
                        status = 0,
                        sessionType = 3,
                        isDelete = 0,
                        msgId = body.getMsgId(),
                        content = body.getNotifyContent(),
                        content_ex = "",
                        createTime = msg.getMsgHead().timestamp,
                        sendTime = msg.getMsgHead().timestamp,
                        updateTime = msg.getMsgHead().timestamp,
                        readTime = 0,
                        fromUid = msg.getMsgHead().fromUid,
                        toUid = msg.getMsgHead().toUid,
                        contentType = 0,
                        subType = body.getSubTypeValue()
                    )
                }
                // Only `tid` is set, from the head timestamp, and every other column keeps its
                // default. The body is not read.
                18 -> {
                    return ChatMessage(tid = generateTid(msg.getMsgHead().timestamp))
                }
                15 -> { // chatroom settings
                    val body = msg.getBody() as CMessageProtobuf.CChatRoomSettings
                    // Unlike the other branches, this one never reads a `tId` from the body, so
                    // every settings frame gets a newly generated `tid`. The settings text goes
                    // into `content`.
                    val tid = generateTid(msg.getMsgHead().timestamp)
                    return ChatMessage(
                        tid = tid,
                        status = MsgStatus.SENDING.status,
                        sessionType = -1,
                        isDelete = 0,
                        msgId = body.getMsgId(),
                        content = body.getSettingContent(),
                        content_ex = "",
                        createTime = msg.getMsgHead().timestamp,
                        sendTime = msg.getMsgHead().timestamp,
                        updateTime = msg.getMsgHead().timestamp,
                        readTime = 0,
                        fromUid = msg.getMsgHead().fromUid,
                        toUid = msg.getMsgHead().toUid,
                        contentType = -1
                    )
                }
            }
            // Reached for every `msgType` not listed above, so callers must handle null.
            return null

        }
    }
}
