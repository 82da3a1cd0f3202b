/*
 * Builds the outgoing protocol messages for the IM connection: each public function fills a
 * CmdHead, a MsgHead and, for most of them, a protobuf body, then wraps them in a Message for the
 * caller to send. In every function CmdHead.cmdType and MsgHead.cmdId carry the same command
 * number, while requestId, sequenceId and version stay 0. Functions that take no user or device
 * arguments read IMConst.userId and IMConst.deviceId at call time, so they pick up whatever those
 * hold when called. Ack builders that take the received MsgHead copy its sender, receiver,
 * timestamp, device, code and extra instead of using local values.
 */
package com.nn.im.message

import com.nn.im.constant.IMConst
import com.nn.im.utils.NLog
import src.main.protobuf.CMessageProtobuf.CBind
import src.main.protobuf.CMessageProtobuf.CChatRoomHeart
import src.main.protobuf.CMessageProtobuf.CChatRoomHeartAck
import src.main.protobuf.CMessageProtobuf.CChatRoomMsg
import src.main.protobuf.CMessageProtobuf.CChatRoomSettingsAck
import src.main.protobuf.CMessageProtobuf.CChatRoomUserAction
import src.main.protobuf.CMessageProtobuf.CChatRoomUserActionAck
import src.main.protobuf.CMessageProtobuf.CChatRoomUserActionType
import src.main.protobuf.CMessageProtobuf.CChatRoomUserList
import src.main.protobuf.CMessageProtobuf.CMsgAck
import src.main.protobuf.CMessageProtobuf.CP2PMsg
import src.main.protobuf.CMessageProtobuf.CRobotMsgNotifyAck
import src.main.protobuf.CMessageProtobuf.CmdInChat
import src.main.protobuf.CMessageProtobuf.MsgContentType
import src.main.protobuf.CMessageProtobuf.MsgRobotType

/**
 * Keeps no state of its own; every call builds new head and body objects.
 */
object MsgGenerator {
    /**
     *  概述 生成登录信息
     *  参数说明
     *  @param  token 登录token
     *  @return 绑定消息
     */
    fun genBindMsg(token: String, deviceId: String, userId: Int): Message<*> {
        // Device type 3 and version 1 are fixed here; only the token varies per call.
        val cBind = CBind.newBuilder().setDeviceType(3)
            .setToken(token).setVersionNo(1).build()
        val cmdHead = CmdHead(
            cmdType = 3.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        )
        // Takes userId and deviceId as arguments rather than reading IMConst, so it can be built
        // before those are stored there.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = 3.toByte(),
            term = 0.toShort(),
            fromUid = userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return Message(cmdHead, msgHead, cBind)
    }

    /**
     *  概述 生成心跳包
     *  @return 心跳消息
     */
    fun genHeartBeatMsg(): Message<*> {
        // Heartbeat uses command 1 on both heads and sends no body.
        val cmdHead = CmdHead(
            cmdType = 1.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        )
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = 1.toByte(),
            term = 0.toShort(),
            fromUid = IMConst.userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return Message(cmdHead, msgHead, null)
    }

    /**
     * Adds userId, 3, the millisecond timestamp and a random number from 10000 to 99999 inclusive.
     * For example, userId 100, timestamp 1,000,000 and random 12345 give 1,012,448. The result is
     * not checked against earlier ids, and two calls in the same millisecond differ only through
     * the random term.
     */
    private fun generateTid(timestamp: Long): Long {
        val uniqueId = IMConst.userId + 3 + timestamp + (10000..99999).random()
        NLog.i("generateTid: $uniqueId")
        return uniqueId
    }

    fun genP2PTextMsg(fromUid:Int, toUid: Int, msg:String): Message<*> {
        // One timestamp feeds the tid, the body's createTime and the head's timestamp, so all
        // three agree.
        val timestamp = System.currentTimeMillis()
        // Message id, neighbour ids, sequence, ack sequence and client file id are left empty or
        // zero in this request; only the content, tid and creation time come from the sender.
        val c2sMsg = CP2PMsg.newBuilder()
            .setDirection(0)
            .setStatus(0)
            .setMsgContType(MsgContentType.E_TEXT_MSGCONTENT_TYPE)
            .setTId(generateTid(timestamp))
            .setSequence(0)
            .setPrevMsgId("")
            .setNextMsgId("")
            .setCreateTime(timestamp)
            .setMsgId("")
            .setContent(msg)
            .setClientFileId(0)
            .setAckSequence(0)
            .build()

        val cmdHead =
            CmdHead(
                cmdType = 9.toByte(),
                requestId = 0.toByte(),
                sequenceId = 0.toByte()
            )
        // In a peer-to-peer message toUid is the receiving user, unlike the chat room builders,
        // which put the room id there.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = 9.toByte(),
            term = 0.toShort(),
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return Message(cmdHead, msgHead, c2sMsg)
    }

    /**
     * 确认消息
     */
    fun genMsgAck(
        msgType: Byte,
        timestamp: Long,
        tid: Long,
        ackSequence: Long = 0,
        code: Short,
        extra: Long,
        deviceId: String,
        msgSenderUid: Int,
        msgReceiverUid: Int,
        msgId: String,
        readFlag: Int = 0,
        ackMsgType: Int,
        chatRoomId: Int = 0,
        communityId: Int = 0
    ): Message<*> {
        // Logs every body field except tid before building.
        NLog.d("ackSequence=$ackSequence,code=$code,extra=$extra,msgSenderUid=$msgSenderUid,msgReceiverUid=$msgReceiverUid,msgId=$msgId,readFlag=$readFlag,ackMsgType=$ackMsgType,chatRoomId=$chatRoomId,communityId=$communityId")
        val cMsgAck =
            CMsgAck.newBuilder().setTId(tid).setMsgId(msgId).setAckSequence(ackSequence)
                .setReadedFlag(readFlag)
                .setAckMsgType(ackMsgType)
                .setChatroomId(chatRoomId)
                .setCommunityId(communityId).build()
        // The ack reuses the command number of the message it confirms, passed in as msgType.
        val cmdHead = CmdHead(
            cmdType = msgType,
            requestId =  0.toByte(),
            sequenceId = 0.toByte()
        )
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = msgType,
            term = 0.toShort(),
            fromUid = msgSenderUid,
            toUid = msgReceiverUid,
            timestamp = timestamp,
            deviceId = deviceId,
            code = code,
            extra = extra,
            msgType = 5,
            data = null
        )
        return Message(cmdHead, msgHead, cMsgAck)
    }

    /**
     * 发聊天室消息
     */
    fun genChatRoomTextMsg(fromUid:Int, chatRoomId: Int, communityId: Int, roomType: Int, msg:String): Message<*> {
        val timestamp = System.currentTimeMillis()
        // Built like the peer-to-peer text body but with room, community and room type added and
        // the in-chat command set to E_CMD_IN_CHAT_CHANNEL_NONE.
        val c2sMsg = CChatRoomMsg.newBuilder()
            .setChatroomId(chatRoomId)
            .setStatus(0)
            .setMsgContType(MsgContentType.E_TEXT_MSGCONTENT_TYPE)
            .setTId(generateTid(timestamp))
            .setPrevMsgId("")
            .setNextMsgId("")
            .setCreateTime(timestamp)
            .setMsgId("")
            .setContent(msg)
            .setClientFileId(0)
            .setAckSequence(0)
            .setCommunityId(communityId)
            .setRoomType(roomType)
            .setCmd(CmdInChat.E_CMD_IN_CHAT_CHANNEL_NONE)
            .build()

        val cmdHead =
            CmdHead(
                cmdType = 11.toByte(),
                requestId = 0.toByte(),
                sequenceId = 0.toByte()
            )
        // toUid holds the chat room id, so the head addresses the room rather than a user.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = 11.toByte(),
            term = 0.toShort(),
            fromUid = fromUid,
            toUid = chatRoomId,
            timestamp = timestamp,
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return Message(cmdHead, msgHead, c2sMsg)
    }

    /**
     * 发离线消息确认
     */
    fun genOfflineMsgAck(): Message<*> {
        val cmdId = 6
        val cmdHead =
            CmdHead(
                cmdType = cmdId.toByte(),
                requestId = 0.toByte(),
                sequenceId = 0.toByte()
            )
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = cmdId.toByte(),
            term = 0.toShort(),
            fromUid = IMConst.userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return Message(cmdHead, msgHead, null)
    }

    //踢下线确认
    fun genKickOffMsgAck(): Message<*> {
        return Message(CmdHead(
            cmdType = 8.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        ), MsgHead(
            version = 0.toByte(),
            cmdId = 8.toByte(),
            term = 0.toShort(),
            fromUid = IMConst.userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        ), null)
    }

    //发送聊天室设置ack
    fun genChatRoomSettingsAck(msgId: String, ackSequence: Long, msgHead: MsgHead): Message<*> {
        val cSetAck = CChatRoomSettingsAck.newBuilder().setMsgId(msgId).setAckSequence(ackSequence).build()
        return Message(CmdHead(
            cmdType = 16.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        ), MsgHead(
            version = 0.toByte(),
            cmdId = 16.toByte(),
            term = 0.toShort(),
            fromUid = msgHead.fromUid,
            toUid = msgHead.toUid,
            timestamp = msgHead.timestamp,
            deviceId = msgHead.deviceId,
            code = msgHead.code,
            extra = msgHead.extra,
            msgType = 5,
            data = null
        ), cSetAck)
    }

    //获取聊天室用户列表
    fun genChatRoomUserList(fromUid:Int, chatRoomId: Int, page: Int, perPage: Int): Message<*> {
        val tmpCmdId = 17
        val timestamp = System.currentTimeMillis()
        val cChatRoomUserList =
            CChatRoomUserList.newBuilder().setPage(page).setPerPage(perPage).build()
        val cmdHead = CmdHead(
            cmdType =  tmpCmdId.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        )
        // Unlike most builders, term is set to the serialized body size plus
        // IMProtocol.MSG_HEAD_SIZE and msgType is 1. For example, a 6-byte body gives 6 plus
        // MSG_HEAD_SIZE. toShort keeps only the low 16 bits, so totals above 32767 would wrap.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId =  tmpCmdId.toByte(),
            term = (cChatRoomUserList.toByteArray().size + IMProtocol.MSG_HEAD_SIZE).toShort(),
            fromUid = fromUid,
            toUid = chatRoomId,
            timestamp = timestamp,
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 1,
            data = null
        )
        return Message(cmdHead, msgHead, cChatRoomUserList)
    }

    //聊天室心跳
    fun genChatRoomHeart(chatRoomId: Int, communityId: Int): Message<*> {
        val tmpCmdId = 19
        val heart = CChatRoomHeart.newBuilder().setCommunityId(communityId).build()
        val cmdHead = CmdHead(
            cmdType = tmpCmdId.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        )
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = tmpCmdId.toByte(),
            term = 0.toShort(),
            fromUid = IMConst.userId,
            toUid = chatRoomId,
            timestamp = System.currentTimeMillis(),
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return Message(cmdHead, msgHead, heart)
    }

    //聊天室心跳ack
    fun genChatRoomHeartAck(chatRoomId: Int, communityId: Int): Message<*> {
        val tmpCmdId = 20
        val ack = CChatRoomHeartAck.newBuilder().setCommunityId(communityId).build()
        val cmdHead = CmdHead(
            cmdType =  tmpCmdId.toByte(),
            requestId =  0.toByte(),
            sequenceId =  0.toByte()
        )
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId =  tmpCmdId.toByte(),
            term = 0.toShort(),
            fromUid =  IMConst.userId,
            toUid = chatRoomId,
            timestamp = System.currentTimeMillis(),
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType = 389,
            data = null
        )
        return  Message(cmdHead, msgHead, ack)
    }

    //聊天室机器人ack
    fun genRobotMsgNotifyAck(
        subType: MsgRobotType,
        msgId: String, ackSequence: Long, tId: Long,
        msgHead: MsgHead
    ):  Message<*>  {
        val tmpCmdId = 22
        val cRobotMsgAck = CRobotMsgNotifyAck.newBuilder().setSubType(subType).setMsgId(msgId).setTId(tId)
            .setAckSequence(ackSequence).build()
        val cmdHead = CmdHead(
            cmdType = tmpCmdId.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        )
        // Inside this initializer msgHead still refers to the parameter, because the local being
        // declared is not yet in scope. After this line the local shadows the parameter. term is
        // the body size plus IMProtocol.MSG_HEAD_SIZE, as in genChatRoomUserList.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId =  tmpCmdId.toByte(),
            term = (cRobotMsgAck.toByteArray().size + IMProtocol.MSG_HEAD_SIZE).toShort(),
            fromUid =  msgHead.fromUid,
            toUid = msgHead.toUid,
            timestamp = msgHead.timestamp,
            deviceId = msgHead.deviceId,
            code = msgHead.code,
            extra = msgHead.extra,
            msgType = 1,
            data = null
        )
        return Message(cmdHead, msgHead, cRobotMsgAck)
    }

    //操作聊天室用户
    fun genChatRoomUserAction(
        userActionType : CChatRoomUserActionType,
        extend : Int,
        fromUid:Int,
        chatroomId : Int,
        nickName : String,
        communityId : Int = 0,
        isGuest : Boolean,
        deviceType  : Int,
        roomType : Int
    ):  Message<*>  {
        val tmpCmdId = 13
        // One timestamp is used for the body's createTime, the tid and the head, keeping them
        // aligned.
        val timestamp = System.currentTimeMillis()
        // deviceType is added as the single entry of a repeated field, so the body always lists
        // exactly one device type.
        val roomAction = CChatRoomUserAction.newBuilder().setExtend(extend).setUserActionType(userActionType)
            .setChatroomId(chatroomId).setNickName(nickName).setCreateTime(timestamp).setTId(generateTid(timestamp))
            .setCommunityId(communityId).setIsGuest(isGuest).addDeviceType(deviceType).setRoomType(roomType).build()
        val cmdHead = CmdHead(
            cmdType = tmpCmdId.toByte(),
            requestId = 0.toByte(),
            sequenceId = 0.toByte()
        )
        // Command 13 with head msgType 5; toUid is the chat room id.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId = tmpCmdId.toByte(),
            term = 0.toShort(),
            fromUid = fromUid,
            toUid = chatroomId,
            timestamp = timestamp,
            deviceId = IMConst.deviceId,
            code = 0.toShort(),
            extra = 0L,
            msgType =5,
            data = null
        )
        return Message(cmdHead, msgHead, roomAction)
    }

    //操作聊天室用户的ACK
    fun genChatRoomUserActionAck(
        userActionType : CChatRoomUserActionType,
        erroNo : Int,
        chatroomId : Int,
        msgId : String,
        ackSequence : Long,
        actionedId : Int,
        communityId : Int = 0,
        tId : Long = 0 ,
        isGuest : Boolean,
        msgHead: MsgHead
    ):  Message<*>  {
        val tmpCmdId = 14
        val cUserActionAck = CChatRoomUserActionAck.newBuilder().setUserActionType(userActionType)
            .setErroNo(erroNo).setChatroomId(chatroomId).setMsgId(msgId).setAckSequence(ackSequence)
            .setActionedId(actionedId).setCommunityId(communityId).setTId(tId).setIsGuest(isGuest).build()
        val cmdHead = CmdHead(
            cmdType = tmpCmdId.toByte(),
            requestId = 0.toByte(),
            sequenceId =  0.toByte()
        )
        // As in genRobotMsgNotifyAck, msgHead inside this initializer is the received head passed
        // in. Its addressing, timestamp, device, code and extra are copied, with msgType set to 5.
        val msgHead = MsgHead(
            version = 0.toByte(),
            cmdId =  tmpCmdId.toByte(),
            term = 0.toShort(),
            fromUid = msgHead.fromUid,
            toUid = msgHead.toUid,
            timestamp = msgHead.timestamp,
            deviceId = msgHead.deviceId,
            code = msgHead.code,
            extra = msgHead.extra,
            msgType = 5,
            data = null
        )
        return Message(cmdHead, msgHead, cUserActionAck)
    }
}
