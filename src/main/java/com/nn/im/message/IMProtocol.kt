/*
 * Builds and parses the binary frames of the IM link. Each outgoing frame has three parts, joined
 * by byteMerge: a 3-byte command head, a 62-byte message head and an optional body (protobuf or
 * raw bytes). Methods that carry a body serialize it first, because the message head's length
 * field needs its size. They then call encodeMsgHead and encodeCmdHead with the same message type
 * and join the parts. The decoders read a received buffer the other way: the command head comes
 * from offsets 2 to 4 and the message head from offset 5, so they expect two bytes ahead of the
 * command head.
 */
package com.nn.im.message

import com.nn.im.utils.ByteConvert
import com.nn.im.utils.HexUtils
import com.nn.im.utils.NLog
import src.main.protobuf.CMessageProtobuf

object IMProtocol {

    /**
     * Bytes in front of the message head in a received buffer: two leading bytes plus the three
     * command-head bytes read at offsets 2 to 4.
     */
    private const val COM_HEAD_SIZE = 5
    /**
     * Fixed size of the message head. encodeMsgHead fills exactly this many bytes and adds it to
     * the body size in the length field, so convertMsgHead needs at least 5 + 62 = 67 bytes.
     */
    const val MSG_HEAD_SIZE = 62

    /**
     * Reads only bytes 2 to 4; bytes 0 and 1 are skipped and never checked.
     */
    fun convertCmdHead(src: ByteArray): CmdHead? {


        // Any buffer shorter than 5 bytes is logged as a hex dump and yields null, so callers must
        // handle null rather than catch an exception.
        return if (src.size < COM_HEAD_SIZE) {
            NLog.e("转换通讯头失败，数据异常：${HexUtils.bytesToHexString(src)}")
            null
        } else {
            CmdHead(src[2], src[3], src[4])
        }
    }

    /**
     * Parses only the message head that follows the 5 leading bytes; the body is not decoded,
     * which is why data stays null.
     */
    fun convertMsgHead(src: ByteArray): MsgHead? {

        // 消息头从第5个字节开始，需要完整读取通讯头+消息头
        return if (src.size < COM_HEAD_SIZE + MSG_HEAD_SIZE) {
            NLog.e("转换通讯头失败，数据异常：${HexUtils.bytesToHexString(src)}")
            null
        } else {
            // Offsets are those written by encodeMsgHead plus 5: type at 6, length at 7, sender at
            // 9, receiver at 13, timestamp at 17, device id at 25, error code at 57 and extra
            // value at 59, ending at byte 67.
            val ecodeType = src[5]
            val msgType = src[6]

            // 定义变量获取消息的长度
            val length = ByteConvert.bytesToShort(src, 7).toInt()
            // 定义变量获取发送者
            val sender = ByteConvert.bytesToInt(src, 9)
            val receiver = ByteConvert.bytesToInt(src, 13)
            val timestamp = ByteConvert.bytesToLong(src, 17)

            // 定义变量获取UUID
            val uuidByte = ByteArray(32)
            System.arraycopy(src, 25, uuidByte, 0, 32)
            // Decoded with the platform default charset. A device id shorter than 32 bytes was
            // zero-padded by limitByteArray, so the string keeps those trailing NUL characters.
            val UUID = String(uuidByte)

            val err = ByteArray(2)
            System.arraycopy(src, 57, err, 0, 2)
            val errCode = ByteConvert.bytesToShort(err).toInt()


            val extVal = ByteArray(8)
            System.arraycopy(src, 59, extVal, 0, 8)
            val extvalue = ByteConvert.bytesToLong(extVal)

            // The type byte fills both cmdId and msgType. The length field lands in term; it
            // counts the message head plus body but not the command head.
            MsgHead(
                version = ecodeType,
                cmdId = msgType,
                term = length.toShort(),
                fromUid = sender,
                toUid = receiver,
                timestamp = timestamp,
                deviceId = UUID,
                code = errCode.toShort(),
                extra = extvalue,
                msgType = msgType.toInt(),
                data = null
            )
        }
    }

    /**
     * Builds the bind frame, type 3. Its body is a 1-byte marker 3, the token fixed to 64 bytes
     * and 3 version bytes, 68 bytes in all. With both heads the frame is 3 + 62 + 68 = 133 bytes,
     * and the length field holds 130.
     */
    fun encodeBindData(
        token: String,
        version: Int,
        deviceId: String,
        userId: Int
    ): ByteArray {


        // Encoded with the platform default charset, so non-ASCII characters take more than one
        // byte each toward the 64.
        val bindToken = token.toByteArray()             //token
        // A token longer than 64 bytes keeps only its last 64, because limitByteArray drops
        // leading bytes.
        val bindTokenAck = limitByteArray(bindToken, 64)                       //token占位:64个字节, 如果不足, 补0
        val bindVersion = ByteArray(3) //协议版本号:3个字节
        // Which end of the int these 3 bytes come from depends on the byte order of
        // ByteConvert.intToBytes.
        System.arraycopy(ByteConvert.intToBytes(version), 0, bindVersion, 0, 3) // 这里是整型转Byte, 取数组前3个字节所以是0,3
        val bindLoginReq = byteArrayOf(3)
        // The marker byte must come first, then token, then version; this fixed 68-byte body has
        // no length prefixes of its own.
        val bindSendBuf = byteMerge(bindLoginReq, bindTokenAck, bindVersion)

        // ecodeType 0 is passed explicitly, overriding encodeMsgHead's default of 1, and the
        // receiver is 0.
        val bindFreeBuf = encodeMsgHead(
            ecodeType = 0,
            msgType = 3,
            bodySize = bindSendBuf.size,
            fromUid = userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = deviceId
        )
        val cmdByteArr = encodeCmdHead(msgType = 3)


        // Order is command head, message head, body, the same order every encoder uses.
        return byteMerge(cmdByteArr, bindFreeBuf, bindSendBuf)
    }

    /**
     * Heartbeat of type 1 with no body: the frame is 3 + 62 = 65 bytes and the length field is 62.
     */
    fun encodeHeartBeatData(userId: Int, deviceId: String): ByteArray{
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = 1,
            bodySize = 0,
            fromUid = userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = deviceId
        )
        val cmdByteArr = encodeCmdHead(msgType = 0x01)
        return byteMerge(cmdByteArr, msgHead)

    }

    /**
     * Same empty-body shape as the heartbeat, with type 6 in both heads.
     */
    fun encodeOfflineMsgAckData(userId: Int, deviceId: String): ByteArray{
        val userByte = encodeMsgHead(
            ecodeType = 0,
            msgType = 6,
            bodySize = 0,
            fromUid = userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = deviceId)

        val cmdByteArr = encodeCmdHead(msgType = 6)

        return byteMerge(cmdByteArr, userByte)
    }

    /**
     * 被踢下线
     */
    fun encodeKickOffMsgAckData(userId: Int, deviceId: String): ByteArray {
        // Type 8 in both heads, empty body, 65 bytes like the heartbeat.
        val userByte = encodeMsgHead(
            ecodeType = 0,
            msgType = 8,
            bodySize = 0,
            fromUid = userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = deviceId)

        val cmdByteArr = encodeCmdHead(msgType = 8)

        return byteMerge(cmdByteArr, userByte)

    }

    /**
     * 编码文本消息
     */
    fun encodeTextMsgData(
        msgType: Byte,
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        content: String,
        timestamp: Long,
        tid: Long
    ): ByteArray {
        // Message ids stay empty and sequence and ack sequence are 0. Besides content, only tid
        // and the timestamp come from the caller; the same timestamp also goes into the head.
        val msgBuilder = CMessageProtobuf.CP2PMsg.newBuilder()
            .setDirection(0)
            .setStatus(0)
            .setMsgContType(CMessageProtobuf.MsgContentType.E_TEXT_MSGCONTENT_TYPE)
            .setTId(tid)
            .setSequence(0)
            .setPrevMsgId("")
            .setNextMsgId("")
            .setCreateTime(timestamp)
            .setMsgId("")
            .setContent(content)
            .setClientFileId(0)
            .setAckSequence(0)
            .build()


        // Serialized before the head is built, since its size goes into the length field.
        val sendMsgByteArr = msgBuilder.toByteArray()
        //消息头
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = msgType,
            bodySize = sendMsgByteArr.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId,
            code = 0
        )

        // The caller's msgType is written into both heads so they agree.
        val cmdByteArr = encodeCmdHead(msgType = msgType)

        val mergeByteBuf = byteMerge(cmdByteArr, msgHead, sendMsgByteArr)

        return mergeByteBuf
    }

    /**
     * 编码房间消息
     */
    fun encodeChatRoomMsgData(
        msgType: Byte,
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        content: String,
        timestamp: Long,
        tid: Long,
        communityId: Int,
        roomType: Int
    ): ByteArray {
        //创建消息体
        val msgBuilder = CMessageProtobuf.CChatRoomMsg.newBuilder()
            .setChatroomId(toUid)
            .setStatus(0)
            .setMsgContType(CMessageProtobuf.MsgContentType.E_TEXT_MSGCONTENT_TYPE)
            .setTId(tid)
            .setPrevMsgId("")
            .setNextMsgId("")
            .setCreateTime(timestamp)
            .setMsgId("")
            .setContent(content)
            .setClientFileId(0)
            .setAckSequence(0)
            .setCommunityId(communityId)
            .setRoomType(roomType)//房间类型
            .setCmd(CMessageProtobuf.CmdInChat.E_CMD_IN_CHAT_CHANNEL_NONE)
            .build()

        // toUid serves twice: as the protobuf chatroomId and as the receiver in the message head.
        val sendMsgByteArr = msgBuilder.toByteArray()
        //消息头
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = msgType,
            bodySize = sendMsgByteArr.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId
        )

        val cmdByteArr = encodeCmdHead(msgType = msgType)
        val mergeByteBuf = byteMerge(cmdByteArr, msgHead, sendMsgByteArr)

        return mergeByteBuf
    }

    /**
     * User action frame, type 13. The chat room id is also written as the head's receiver, so
     * there is no separate toUid parameter.
     */
    fun encodeChatRoomUserActionMsgData(
        userActionType: CMessageProtobuf.CChatRoomUserActionType,
        extend: Int,
        chatroomId: Int,
        msgId: String,
        nickName: String,
        createTime: Long,
        tId: Long,
        ackSequence: Long,
        deviceId: String,
        fromUid: Int,
        timestamp: Long,
        communityId: Int, isGuest: Boolean,
        deviceTypeList: MutableList<Int>, roomType: Int
    ): ByteArray {
        //业务消息
        val msgBuilder = CMessageProtobuf.CChatRoomUserAction.newBuilder()
            .setUserActionType(userActionType)
            .setExtend(extend)
            .setChatroomId(chatroomId)
            .setMsgId(msgId)
            .setNickName(nickName)
            .setCreateTime(createTime)
            .setTId(tId)
            .setAckSequence(ackSequence)
            .setCommunityId(communityId)
            .setIsGuest(isGuest)//访客
            .setRoomType(roomType)
            .addAllDeviceType(deviceTypeList)//发言设备
            .build()

        // Serialized before the head, whose length field is the body size plus 62.
        val sendMsgByteArr = msgBuilder.toByteArray()
        //消息头
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = 13,
            bodySize = sendMsgByteArr.size,
            fromUid = fromUid,
            toUid = chatroomId,
            timestamp = timestamp,
            deviceId = deviceId
        )

        val cmdByteArr = encodeCmdHead(msgType = 13)
        val mergeByteBuf = byteMerge(cmdByteArr, msgHead, sendMsgByteArr)

        return mergeByteBuf
    }

    /**
     * The ack (msgType 14) of a user action (13); the receiver is toUid here.
     */
    fun encodeChatRoomUserActionAckMsgData(
        userActionType: CMessageProtobuf.CChatRoomUserActionType,
        erroNo: Int,
        chatroomId: Int,
        msgId: String,
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        actionedId: Int,
        ackSequence: Long,
        timestamp: Long,
        tid: Long,
        communityId: Int, isGuest: Boolean
    ): ByteArray {
        //创建消息体
        val msgBuilder = CMessageProtobuf.CChatRoomUserActionAck.newBuilder()
            .setUserActionType(userActionType)
            .setErroNo(erroNo)//错误码
            .setChatroomId(chatroomId)
            .setMsgId(msgId)
            .setAckSequence(ackSequence)
            .setCommunityId(communityId)//小区id
            .setTId(tid)
            .setActionedId(actionedId)//被操作人
            .setIsGuest(isGuest)//是否是访客
            .build()


        // Only the fields set above go into the ack body; the head carries fromUid, toUid and the
        // timestamp separately.
        val sendMsgByteArr = msgBuilder.toByteArray()
        //消息头
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = 14,
            bodySize = sendMsgByteArr.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId
        )

        val cmdByteArr = encodeCmdHead(msgType = 14)
        val mergeByteBuf = byteMerge(cmdByteArr, msgHead, sendMsgByteArr)

        return mergeByteBuf
    }

    /**
     * Settings ack, type 16, whose body carries only msgId and ackSequence.
     */
    fun encodeChatRoomSettingsAckMsgData(
        msgId: String,
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        ackSequence: Long,
        timestamp: Long
    ): ByteArray {

        val msgBuilder = CMessageProtobuf.CChatRoomSettingsAck.newBuilder()
            .setMsgId(msgId)
            .setAckSequence(ackSequence)
            .build()


        val sendMsgByteArr = msgBuilder.toByteArray()
        //消息头
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = 16,
            bodySize = sendMsgByteArr.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId
        )

        val cmdByteArr = encodeCmdHead(msgType = 16)
        val mergeByteBuf = byteMerge(cmdByteArr, msgHead, sendMsgByteArr)

        return mergeByteBuf
    }

    /**
     * @param ecodeType  编码
     * @param msgType    消息类型
     * @param bodySize   不包含此消息体头
     * @param fromUid    发送者
     * @param toUid      接收者
     * @param timestamp  时间戳
     * @param deviceId 设备Id
     */
    fun encodeMsgHead(
        ecodeType: Byte = 1,
        msgType: Byte,
        bodySize: Int,
        fromUid: Int,
        toUid: Int,
        timestamp: Long,
        deviceId: String,
        code: Short = 0,
        extra: Long = 0
    ): ByteArray {

        // Starts zeroed; the writes below fill all 62 bytes.
        val headerBuf = ByteArray(MSG_HEAD_SIZE)
        var headerBufIndex = 0
        //ecode 编码标记位
        headerBuf[headerBufIndex] = ecodeType
        headerBufIndex += 1
        //msg_type 消息类型
        headerBuf[headerBufIndex] = msgType
        headerBufIndex += 1
        //uuid 设备id
        var deviceIdData = deviceId.toByteArray()
        // Now exactly 32 bytes: a 36-byte id keeps its last 32 bytes, and a 10-byte id is followed
        // by 22 zero bytes.
        deviceIdData = limitByteArray(deviceIdData, 32)

        //length 长度占位
        val len = ByteConvert.shortToBytes((bodySize + MSG_HEAD_SIZE).toShort())
        //sender_uuid 发送者id
        val send_uuid = ByteConvert.intToBytes(fromUid)
        //receiver_uuid 接收者id
        val receiver_uuid = ByteConvert.intToBytes(toUid)
        //timestamp 时间戳
        val time_buf = ByteConvert.longToBytes(timestamp)
        //err_code
        val error = ByteConvert.shortToBytes(code)
        //扩展字段
        val extval = ByteConvert.longToBytes(extra)

        // Fills from offset 2: length at 2, sender at 4, receiver at 8, timestamp at 12, device id
        // at 20, error code at 52 and extra at 54, up to 62. The length counts head plus body, so
        // a 20-byte body gives 82. toShort wraps once bodySize exceeds 32705. The Int second
        // argument selects the in-place byteMerge overload.
        byteMerge(
            headerBuf,
            2,
            len,
            send_uuid,
            receiver_uuid,
            time_buf,
            deviceIdData,
            error,
            extval
        )

        return headerBuf
    }

    //cmd头: 1字节类型+1字节序列+1字节标志
    fun encodeCmdHead(msgType: Byte, serialNo: Byte = 0, flag: Byte = 0): ByteArray {
        // No method of this object passes serialNo or flag, so every frame built here has 0 in
        // both.
        return byteArrayOf(msgType, serialNo, flag)
    }


    /**
     * 回执
     */
    fun encodeReceiveAck(
        tid: Long,
        timestamp: Long,
        ackSequence: Long,
        code: Short,
        extra: Long,
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        msgId: String,
        readFlag: Int,
        ackMsgType: Int,
        communityId: Int,
        chartRoomId: Int,
        msgType: Byte
    ): ByteArray {
        val itemMsg = CMessageProtobuf.CMsgAck.newBuilder()
            .setTId(tid)
            .setMsgId(msgId)
            .setAckSequence(ackSequence)
            .setReadedFlag(readFlag)
            .setAckMsgType(ackMsgType)
            .setChatroomId(chartRoomId)
            .setCommunityId(communityId)
            .build()

        // This encoder and encodeRobotNotifyAck leave ecodeType at its default of 1, while the
        // other encoders pass 0. Here code and extra are copied into the head's error and extra
        // fields.
        val data = itemMsg.toByteArray()
        //messagehead
        val msgHeader = encodeMsgHead(
            msgType = msgType,
            bodySize = data.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId,
            code = code,
            extra = extra
        )

        //commandhead
        val cmdByteArr = encodeCmdHead(msgType = msgType)

        // item
        val itemByte = data


        return byteMerge(cmdByteArr, msgHeader, itemByte)

    }

    /**
     * 机器人回执
     */
    fun encodeRobotNotifyAck(
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        code: Short,
        extra: Long,
        subType: CMessageProtobuf.MsgRobotType,
        msgId: String,
        ackSequence: Long,
        tid: Long,
        timestamp: Long,
        msgType: Byte
    ): ByteArray {
        // Same frame shape as encodeReceiveAck, with a robot ack body; the message type comes from
        // the caller.
        val itemMsg = CMessageProtobuf.CRobotMsgNotifyAck.newBuilder()
            .setSubType(subType)
            .setTId(tid)
            .setMsgId(msgId)
            .setAckSequence(ackSequence)
            .build()

        val data = itemMsg.toByteArray()
        //messagehead
        val msgHeader = encodeMsgHead(
            msgType = msgType,
            bodySize = data.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId,
            code = code,
            extra = extra
        )

        //commandhead
        val cmdByteArr = encodeCmdHead(msgType = msgType)

        // item
        val itemByte = data


        return byteMerge(cmdByteArr, msgHeader, itemByte)

    }

    /**
     * 房间心跳
     */
    fun encodeChatRoomHeartAckMsgData(
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        communityId: Int,
        timestamp: Long
    ): ByteArray {
        // Room heartbeat ack, type 20, whose body holds only the community id.
        val itemMsg = CMessageProtobuf.CChatRoomHeartAck.newBuilder()
            .setCommunityId(communityId)
            .build()

        val data = itemMsg.toByteArray()
        //messagehead
        val msgHeader = encodeMsgHead(
            ecodeType = 0,
            msgType = 20,
            bodySize = data.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId
        )

        //commandhead
        val cmdByteArr = encodeCmdHead(msgType = 20)

        // item
        val itemByte = data


        return byteMerge(cmdByteArr, msgHeader, itemByte)
    }
    /**
     * 房间用户列表
     */
    fun encodeChatRoomUserListMsgData(
        fromUid: Int,
        toUid: Int, page: Int, perPage: Int, timestamp: Long, deviceId: String
    ): ByteArray {

        // Page request for a room's user list, type 17; toUid goes only into the message head.
        val msgBuild = CMessageProtobuf.CChatRoomUserList.newBuilder()
            .setPage(page)
            .setPerPage(perPage)
            .build()


        val data = msgBuild.toByteArray()
        //消息头
        val msgHead = encodeMsgHead(
            ecodeType = 0,
            msgType = 17,
            bodySize = data.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId
        )

        val cmdByteArr = encodeCmdHead(msgType = 17)
        val mergeByteBuf = byteMerge(cmdByteArr, msgHead, data)

        return mergeByteBuf
    }
    /**
     * Copies size bytes starting at startPos. System.arraycopy throws IndexOutOfBoundsException if
     * the range runs past buffer. byteSub does the same with the offset before the length.
     */
    fun subBytes(buffer: ByteArray, size: Int, startPos: Int): ByteArray {

        val value = ByteArray(size)
        System.arraycopy(buffer, startPos, value, 0, size)
        return value
    }

    /**
     * First pass sums the sizes so a single array is allocated. The second pass copies the arrays
     * in argument order; with no arguments the result is empty.
     */
    fun byteMerge(vararg args: ByteArray): ByteArray {

        var totalLen = 0
        for (arr: ByteArray in args) {
            totalLen += arr.size
        }
        val result = ByteArray(totalLen)

        var startPos = 0
        for (arr: ByteArray in args) {
            System.arraycopy(arr, 0, result, startPos, arr.size)
            startPos += arr.size
        }

        return result
    }

    /**
     * Writes into the given array instead of allocating and returns nothing. The target must hold
     * startPos plus all argument lengths, or arraycopy throws partway through and leaves earlier
     * parts written.
     */
    fun byteMerge(byteMerge: ByteArray, startPos: Int, vararg args: ByteArray) {
        var newStartPos = startPos
        for (arr: ByteArray in args) {
            System.arraycopy(arr, 0, byteMerge, newStartPos, arr.size)
            newStartPos += arr.size
        }
    }

    /**
     * Throws IndexOutOfBoundsException when offset or length falls outside src; a negative length
     * fails already at allocation.
     */
    fun byteSub(src: ByteArray, offset: Int, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(src, offset, result, 0, length)
        return result

    }

    /**
     * 从右边截取字节数组
     */
    fun limitByteArray(src: ByteArray, dstLen: Int): ByteArray {
        // Always returns exactly dstLen bytes. When src fits it is copied to the front and the
        // tail stays zero, so 40 bytes into 64 leaves 24 zeros.
        var value = ByteArray(dstLen)
        if (src.size <= dstLen) {
            System.arraycopy(src, 0, value, 0, src.size)
        } else {
            // When src is longer, its leading bytes are dropped: 70 bytes into 64 keeps src[6]
            // through src[69].
            value = byteSub(src, src.size - dstLen, dstLen)
        }

        return value
    }
}
