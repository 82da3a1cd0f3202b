/*
 * Handles each frame that reaches this stage as a ByteArray and turns it into an IM message. It
 * checks the frame's two-byte big-endian length prefix against the frame size and reads the
 * command and message headers through IMProtocol. It then branches on the type byte at offset 2.
 * For most data types it parses the protobuf body that follows a 67-byte header, passes a Message
 * to the client's dispatcher and sends an ack back through the same client. A disconnect or any
 * exception closes the channel, reports FAILURE and asks the client to reconnect.
 */
package com.nn.im.handler

import com.google.protobuf.ExtensionRegistryLite
import com.nn.im.client.NettyTcpClient
import com.nn.im.constant.IMConst
import com.nn.im.enums.ConnectState
import com.nn.im.message.IMProtocol
import com.nn.im.message.Message
import com.nn.im.message.MsgGenerator
import com.nn.im.utils.HexUtils
import com.nn.im.utils.NLog

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

import src.main.protobuf.CMessageProtobuf

/**
 * The only state is the NettyTcpClient passed in, used for sending acks, dispatching, timeout
 * timers, status callbacks and reconnects.
 */
class TCPReadHandler(private val imClient: NettyTcpClient) : ChannelInboundHandlerAdapter() {
    override fun channelActive(ctx: ChannelHandlerContext?) {
        val channel = ctx?.channel()
        // Only logs; with a null ctx the address part prints as "null".
        NLog.d("<<<<<< " + (channel?.remoteAddress() ?: null) + " connected")
    }

    override fun channelInactive(ctx: ChannelHandlerContext?) {
        val channel = ctx?.channel()
        NLog.e("<<<<<< " + (channel?.remoteAddress() ?: null) + " disconnected")
        // Every disconnect takes the same close-and-reconnect path as an exception.
        closeChannelAndReconnect(ctx)
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
        NLog.w("<<<<<< 异常: " + cause?.message)
        // Closing an active channel here also fires channelInactive, which runs
        // closeChannelAndReconnect again for the same failure.
        closeChannelAndReconnect(ctx)
    }

    /**
     * The order is close, report FAILURE, then reconnect(false). With a null ctx the close is
     * skipped, but the callback and reconnect still run.
     */
    private fun closeChannelAndReconnect(ctx: ChannelHandlerContext?) {
        NLog.e("准备关闭 channel 并重连")
        val channel = ctx?.channel()
        channel?.run {
            close()
        }
        imClient.onConnectStatusCallback(ConnectState.FAILURE)
        imClient.reconnect(false)
    }

    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        // This unchecked cast needs an earlier pipeline stage to deliver ByteArray. Any other type
        // throws ClassCastException, which Netty routes to exceptionCaught and so to a reconnect.
        val buf = msg as ByteArray
        NLog.d("tcp <<<<<<< :" + HexUtils.bytesToHexString(buf))
        // Two bytes are needed to read the length prefix.
        if (buf.size < 2) {
            NLog.e("数据异常, size < 2")
            return
        }

        // The prefix is unsigned big-endian and counts the whole frame, prefix included. For
        // example, 0x01 0x2C gives 256 + 44 = 300, so the frame must be exactly 300 bytes.
        val msgLen = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff)
        // A frame whose length does not match is dropped: it gets no ack and no reconnect.
        if (msgLen != buf.size) {
            NLog.d("msgLen: $msgLen")
            NLog.e("数据异常, size : ${buf.size}")
            return
        }
        // 通讯头
        val cmdHead = IMProtocol.convertCmdHead(buf) ?: return
        NLog.i("通讯头：$cmdHead")
        // 消息头
        val msgHead = IMProtocol.convertMsgHead(buf)
        msgHead?.run {
            NLog.i("消息头：$msgHead")
            // The type byte is read as a signed byte, so values above 127 become negative and fall
            // to else. In the shown cases each request type n has its ack at n + 1.
            when (buf[2].toInt()) {
                0 -> {
                    NLog.i("未知消息类型")
                }
                5 -> {
                    NLog.i("下线")
                    // Type 5 is acked at once without reading a body.
                    val pullOfflineMsgAckMsg = MsgGenerator.genOfflineMsgAck()
                    imClient.sendMessage(pullOfflineMsgAckMsg, false)
                }
                6 -> {
                    NLog.i("下线 ack")
                }
                7 -> {
                    // 踢出
                    NLog.i("踢出 ")
                    val kickOffMsgAckMsg = MsgGenerator.genKickOffMsgAck()
                    imClient.sendMessage(kickOffMsgAckMsg, false)
                    // The ack is queued before the client is closed.
                    imClient.close()
                }
                8 -> {
                    NLog.i("踢出 ack")
                }
                9 -> {
                    // 单聊消息
                    NLog.i("单聊")
                    // 前 67 字节为头部，其后为消息体
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    // The body length is the frame length minus the 67-byte header. A 300-byte
                    // frame yields a 233-byte body copied from offset 67. A frame shorter than 67
                    // bytes gives a negative size, and the resulting exception goes to
                    // exceptionCaught.
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    // A malformed body throws from parseFrom and, through exceptionCaught, closes
                    // the channel before any dispatch or ack.
                    val msgBody = CMessageProtobuf.CP2PMsg.parseFrom(body)
                    NLog.i("消息体：${msgBody}")
                    NLog.i("消息内容：${msgBody.content}")
                    // The message is dispatched before the ack, so an exception in the dispatcher
                    // means no ack is sent.
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))
                    // The type 10 ack echoes the incoming timestamp, code, extra and uids.
                    // Chatroom and community ids are 0 for single chat.
                    val talkMsgAck = MsgGenerator.genMsgAck(
                        10, msgHead.timestamp, msgBody.tId, msgBody.ackSequence, msgHead.code,
                        msgHead.extra, IMConst.deviceId, msgHead.fromUid, msgHead.toUid, msgBody.msgId, 0, msgHead.msgType, 0, 0
                    )
                    imClient.sendMessage(talkMsgAck, false)
                }
                10 -> {
                    // 单聊消息 ack
                    NLog.i("单聊 ack")
                    // 删除定时器
                    imClient.msgTimeoutTimerManager.remove(msgHead.timestamp.toString())
                    // The timeout timer keyed by the timestamp string is removed before the body
                    // is parsed. The timer is therefore cleared even if parsing then fails.
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    val msgBody = CMessageProtobuf.CMsgAck.parseFrom(body)
                    NLog.i("消息体 bytes：${HexUtils.bytesToHexString(body)}")
                    NLog.i("消息体：$msgBody")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))
                }
                11 -> {
                    // 群聊消息
                    NLog.i("群聊消息")
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    val msgBody = CMessageProtobuf.CChatRoomMsg.parseFrom(body)
                    NLog.i("消息体：$msgBody")
                    NLog.i("消息内容：${msgBody.content}")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))
                    // The group ack uses type 12 and, unlike the single-chat ack, carries the
                    // body's chatroomId and communityId.
                    val chatRoomMsgAck = MsgGenerator.genMsgAck(
                        12, msgHead.timestamp, msgBody.tId, msgBody.ackSequence, msgHead.code,
                        msgHead.extra, IMConst.deviceId, msgHead.fromUid, msgHead.toUid, msgBody.msgId, 0, msgHead.msgType,
                        msgBody.chatroomId, msgBody.communityId
                    )
                    imClient.sendMessage(chatRoomMsgAck, false)
                }
                12 -> {
                    // 群聊消息 ack
                    NLog.i("群聊消息 ack")
                    // 删除定时器
                    imClient.msgTimeoutTimerManager.remove(msgHead.timestamp.toString())
                    // As with type 10, the timer is cleared first, then the CMsgAck body is parsed
                    // and dispatched; no ack is sent in reply.
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    val msgBody = CMessageProtobuf.CMsgAck.parseFrom(body)
                    NLog.i("消息体 bytes：${HexUtils.bytesToHexString(body)}")
                    NLog.i("消息体：$msgBody")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))
                }
                13 -> {
                    // 聊天室用户操作
                    NLog.i("聊天室用户操作")
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    val msgBody = CMessageProtobuf.CChatRoomUserAction.parseFrom(body)
                    NLog.i("消息体：$msgBody")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))

                    // The ack takes the action type, ids and sequence from the body and passes the
                    // whole message head along.
                    val chatRoomUserActionAck = MsgGenerator.genChatRoomUserActionAck(
                        msgBody.userActionType, 0, msgBody.chatroomId, msgBody.msgId,
                        msgBody.ackSequence, 0, msgBody.communityId, msgBody.tId, msgBody.isGuest, msgHead
                    )
                    imClient.sendMessage(chatRoomUserActionAck, false)
                }
                14 -> {
                    // 聊天室用户操作 ack
                    NLog.i("聊天室用户操作 ack")
                }
                15 -> {
                    // 聊天室设置
                    NLog.i("聊天室设置")
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    // A new empty ExtensionRegistryLite registers no extensions, so any extension
                    // fields in the settings body are kept as unknown fields.
                    val msgBody = CMessageProtobuf.CChatRoomSettings.parseFrom(body, ExtensionRegistryLite.newInstance())
                    NLog.i("消息体：$msgBody")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))

                    // Only msgId, ackSequence and the head go into the settings ack.
                    val chatRoomSettingsAck = MsgGenerator.genChatRoomSettingsAck(msgBody.msgId, msgBody.ackSequence, msgHead)
                    imClient.sendMessage(chatRoomSettingsAck, false)
                }
                16 -> {
                    // 聊天室设置 ack
                    NLog.i("聊天室设置 ack")
                }
                17 -> {
                    // 用户列表
                    NLog.i("用户列表")
                }
                18 -> {
                    // 用户列表 ack
                    NLog.i("用户列表 ack")
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    // User-list acks are dispatched but not acknowledged in return.
                    val msgBody = CMessageProtobuf.CChatRoomUserListAck.parseFrom(body)
                    NLog.i("消息体：$msgBody")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))
                }
                19 -> {
                    // 聊天室心跳
                    NLog.i("聊天室心跳")
                }
                20 -> {
                    // 聊天室心跳 ack
                    NLog.i("聊天室心跳 ack")
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    // The heartbeat ack body is parsed only for logging and for its communityId;
                    // it is not dispatched.
                    val msgBody = CMessageProtobuf.CChatRoomHeartAck.parseFrom(body)
                    NLog.i("消息体：$msgBody")

                    // The reply addresses the head's toUid, with the community taken from the
                    // parsed body.
                    val chatRoomHeartAck = MsgGenerator.genChatRoomHeartAck(msgHead.toUid, msgBody.communityId)
                    imClient.sendMessage(chatRoomHeartAck, false)
                }
                21 -> {
                    // 机器人消息
                    NLog.i("机器人消息")
                    val len = ((buf[0].toInt() and 0xff) shl 8).or(buf[1].toInt() and 0xff) - 67
                    val body = ByteArray(len)
                    System.arraycopy(buf, 67, body, 0, len)
                    val msgBody = CMessageProtobuf.CRobotMsgNotify.parseFrom(body)
                    NLog.i("消息体：$msgBody")
                    NLog.i("消息内容：${msgBody.notifyContent}")
                    imClient.msgDispatcher.receivedMsg(Message(cmdHead, msgHead, msgBody))

                    // The robot ack echoes subType, msgId, ackSequence and tId from the body
                    // together with the head.
                    val robotMsgNotifyAck = MsgGenerator.genRobotMsgNotifyAck(msgBody.subType, msgBody.msgId, msgBody.ackSequence, msgBody.tId, msgHead)
                    imClient.sendMessage(robotMsgNotifyAck, false)
                }
                22 -> {
                    // 机器人消息 ack
                    NLog.i("机器人消息 ack")
                }
                // Types 23 to 31 are only logged: no body is parsed, nothing is dispatched and no
                // ack is sent.
                23 -> {
                    // 消息已读
                    NLog.i("消息已读")
                }
                24 -> {
                    // 消息已读 ack
                    NLog.i("消息已读 ack")
                }
                25 -> {
                    // 消息未读数
                    NLog.i("消息未读数")
                }
                26 -> {
                    // 消息未读数 ack
                    NLog.i("消息未读数 ack")
                }
                27 -> {
                    // 社区用户操作
                    NLog.i("社区用户操作")
                }
                28 -> {
                    // 社区用户操作 ack
                    NLog.i("社区用户操作 ack")
                }
                29 -> {
                    // PGC动态消息
                    NLog.i("PGC动态消息")
                }
                30 -> {
                    // PGC动态消息 ack
                    NLog.i("PGC动态消息 ack")
                }
                31 -> {
                    // 输入状态
                    NLog.i("输入状态")
                }
                else -> {
                    // This branch covers types 1 to 4, types above 31 and negative type bytes.
                    NLog.d("其它消息")
                }
            }
        }
    }
}
