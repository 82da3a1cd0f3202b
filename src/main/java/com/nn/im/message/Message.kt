/*
 * Holds an IM packet as a command head, a message head and a typed body, and turns it into wire
 * bytes for sending. toByteArray first checks the command head's message type for three control
 * packets, which are built only from the sender uid and device id. For any other type, it picks an
 * IMProtocol encoder by the body's runtime protobuf class and fills that encoder from both the
 * head and the body. A body of any other class yields null.
 */
package com.nn.im.message

import com.nn.im.constant.IMConst
import src.main.protobuf.CMessageProtobuf

/**
 * T is declared out, so a Message of a specific body class can be passed where a Message of Any is
 * expected; the three parts are fixed at construction and read only through the getters below.
 */
class Message<out T> constructor(
    private val comHead: CmdHead,
    private val msgHead: MsgHead,
    private val body: T,
) {

    fun getComHead(): CmdHead {
        return comHead
    }

    fun getMsgHead(): MsgHead {
        return msgHead
    }

    fun getBody(): T {
        return body
    }

    override fun toString(): String {
        return "Message(comHead=$comHead, msgHead=$msgHead, body=$body)"
    }

    /**
     * 组包
     */
    fun toByteArray(): ByteArray? {
        // The msgType check runs before the body is looked at, so for types 1, 6 and 8 the body is
        // ignored: msgType 6 with a CP2PMsg body still encodes the offline-message ACK from
        // fromUid and deviceId alone.
        if (comHead.msgType == 1.toByte()) {
            //心跳
            return IMProtocol.encodeHeartBeatData(msgHead.fromUid, msgHead.deviceId)
        } else if (comHead.msgType == 6.toByte()) {
            //离线消息ACK
            return IMProtocol.encodeOfflineMsgAckData(msgHead.fromUid, msgHead.deviceId)
        } else if (comHead.msgType == 8.toByte()) {
            //踢下线ACK
            return IMProtocol.encodeKickOffMsgAckData(msgHead.fromUid, msgHead.deviceId)
        } else {
            // Stays null when the body matches none of the branches below, so callers must handle
            // a null result for any other body class.
            var outData: ByteArray? = null
            // body is a private val, so each is-check smart-casts it and the protobuf fields can
            // be read directly inside the branch.
            if (body is CMessageProtobuf.CBind) {
                //绑定
                val token = body.token
                // Token and versionNo come from the bind body, while deviceId and fromUid come
                // from the message head.
                outData = IMProtocol.encodeBindData(
                    token,
                    body.versionNo,
                    msgHead.deviceId,
                    msgHead.fromUid
                )
            } else if (body is CMessageProtobuf.CP2PMsg) {
                //文本消息（私聊）
                outData = IMProtocol.encodeTextMsgData(
                    9.toByte(),
                    msgHead.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    body.content,
                    msgHead.timestamp,
                    body.tId
                )
            } else if (body is CMessageProtobuf.CMsgAck) {
                // Unlike most encoders here, the device id comes from the global IMConst.deviceId
                // rather than msgHead; the literals 0 and 10 are passed through as given, and the
                // ids, ack sequence, community and chatroom ids come from the ack body.
                outData = IMProtocol.encodeReceiveAck(
                    body.tId,
                    msgHead.timestamp,
                    body.ackSequence,
                    msgHead.code,
                    msgHead.extra,
                    IMConst.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    body.msgId,
                    0,
                    body.ackMsgType,
                    body.communityId,
                    body.chatroomId,
                    10.toByte()
                )
            } else if (body is CMessageProtobuf.CRobotMsgNotifyAck) {
                // Also reads the device id from IMConst instead of the head, and passes the fixed
                // byte 22 as the last argument.
                outData = IMProtocol.encodeRobotNotifyAck(
                    IMConst.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    msgHead.code,
                    msgHead.extra,
                    body.subType,
                    body.msgId,
                    body.ackSequence,
                    body.tId,
                    msgHead.timestamp,
                    22.toByte()
                )
                //聊天室文本消息（公开群）
            } else if (body is CMessageProtobuf.CChatRoomMsg) {
                // The target is msgHead.toUid, while communityId and roomType come from the body;
                // the literal 11 is passed as the first argument.
                outData = IMProtocol.encodeChatRoomMsgData(
                    11.toByte(),
                    msgHead.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    body.content,
                    msgHead.timestamp,
                    body.tId,
                    body.communityId,
                    body.roomType
                )

            } else if (body is CMessageProtobuf.CChatRoomUserAction) {
                // Routing and time fields come from the head, while the action details, including
                // isGuest and deviceTypeList, are taken from the body unchanged.
                outData = IMProtocol.encodeChatRoomUserActionMsgData(
                    body.userActionType,
                    body.extend,
                    msgHead.toUid,
                    body.msgId,
                    body.nickName,
                    body.createTime,
                    body.tId,
                    body.ackSequence,
                    msgHead.deviceId,
                    msgHead.fromUid,
                    msgHead.timestamp,
                    body.communityId,
                    body.isGuest,
                    body.deviceTypeList,
                    body.roomType
                )

            } else if (body is CMessageProtobuf.CChatRoomUserActionAck) {
                outData = IMProtocol.encodeChatRoomUserActionAckMsgData(
                    body.userActionType,
                    body.erroNo,
                    msgHead.toUid,
                    body.msgId,
                    msgHead.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    body.actionedId,
                    body.ackSequence,
                    msgHead.timestamp,
                    body.tId,
                    body.communityId,
                    body.isGuest
                )
            } else if (body is CMessageProtobuf.CChatRoomSettingsAck) {
                // The settings ack reads only msgId and ackSequence from the body; every other
                // argument comes from the head.
                outData = IMProtocol.encodeChatRoomSettingsAckMsgData(
                    body.msgId,
                    msgHead.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    body.ackSequence,
                    msgHead.timestamp
                )
            } else if (body is CMessageProtobuf.CChatRoomHeartAck) {
                // Only communityId is read from the heartbeat-ack body.
                outData = IMProtocol.encodeChatRoomHeartAckMsgData(
                    msgHead.deviceId,
                    msgHead.fromUid,
                    msgHead.toUid,
                    body.communityId,
                    msgHead.timestamp
                )
            } else if (body is CMessageProtobuf.CChatRoomUserList) {
                // The page and perPage fields come from the body, so the requested window is set
                // by whoever builds the CChatRoomUserList.
                outData = IMProtocol.encodeChatRoomUserListMsgData(
                    msgHead.fromUid, msgHead.toUid,
                    body.page, body.perPage,
                    msgHead.timestamp,
                    msgHead.deviceId
                )
            }
            return outData
        }
    }

    companion object {
        /**
         * 祛包
         */
        fun <T> decodeFromByteArray(byteArray: ByteArray): Message<T>? {
            return null
        }
    }

}
