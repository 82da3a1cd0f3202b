/*
 * Thin request builders for channel and friend settings. Each function forwards its arguments to
 * one method of Api.getInstance4(), either positionally or as a map body keyed by field name.
 * Nullable strings are replaced by an empty string, so every map always contains all of its keys.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api

/**
 * 群/频道和好友设置的请求体; 由 IMSettingRepository 在 IO 线程调用
 */
private val api get() = Api.getInstance4()

internal fun requestSetStatus(channelId: Long, uid: Int, status: Int) = api.setStatus(channelId, uid, status)

/**
 * The body holds only the channelId key.
 */
internal fun requestExitChannel(channelId: Long) = api.exitChanel(mapOf("channelId" to channelId))

internal fun requestRemoveChannel(channelId: Long) = api.removeChannel(mapOf("channelId" to channelId))

internal fun requestTransferChannel(channelMemberId: Long) =
    api.transferChannel(mapOf("channelMemberId" to channelMemberId))

/**
 * Example: with channelName and password null, "channelName" and "password" are sent as empty
 * strings, while enterType and joinType go as given.
 */
internal fun requestModifyChannel(
    channelId: Long, channelImgUrl: String?, channelName: String?, enterType: Int, joinType: Int, password: String?
) = api.modifyChannel(
    mapOf(
        "channelId" to channelId, "channelImgUrl" to (channelImgUrl ?: ""), "channelName" to (channelName ?: ""),
        "enterType" to enterType, "joinType" to joinType, "password" to (password ?: "")
    )
)

/**
 * Parameter order differs between these helpers: here friendUid comes before userId, while
 * requestFriendDelete takes userId first. Check call sites when adding arguments.
 */
internal fun requestFriendAlias(alias: String?, friendUid: Long, userId: Int) =
    api.friendAlias(mapOf("alias" to (alias ?: ""), "friendUid" to friendUid, "userId" to userId))

internal fun requestFriendBlack(friendUid: Long, userId: Int) =
    api.friendBlack(mapOf("friendUid" to friendUid, "userId" to userId))

internal fun requestFriendBlackOut(friendUid: Long, userId: Int) =
    api.friendBlackOut(mapOf("friendUid" to friendUid, "userId" to userId))

internal fun requestFriendDelete(userId: Int, friendUid: Long) = api.friendDelete(userId, friendUid)

internal fun requestFriendQueryNotDisturb(userId: Int, friendUid: Long) = api.friendQueryNotDisturb(userId, friendUid)

internal fun requestFriendSetNotDisturb(friendUid: Long, userId: Int, status: Int) =
    api.friendSetNotDisturb(friendUid, userId, status)

/**
 * A null channelMemberId is sent as an empty string rather than omitted.
 */
internal fun requestUpChannelManager(channelMemberId: String?) =
    api.upChannelManager(mapOf("channelMemberId" to (channelMemberId ?: "")))

internal fun requestDownChannelManager(channelMemberId: String?) =
    api.downChannelManager(mapOf("channelMemberId" to (channelMemberId ?: "")))

internal fun requestKickOutChannel(channelId: Long, userId: Int) =
    api.kickOutChannel(mapOf("channelId" to channelId, "userId" to userId))

/**
 * duration is passed through unchanged; no unit conversion happens here.
 */
internal fun requestShutupMember(channelId: Long, duration: Long, channelMemberId: String?) =
    api.shutupMember(mapOf("channelId" to channelId, "duration" to duration, "channelMemberId" to (channelMemberId ?: "")))

internal fun requestModifyChannelShutup(channelId: Long, isShutup: Int) =
    api.modifyChannelShutup(mapOf("channelId" to channelId, "isShutup" to isShutup))

/**
 * Passed positionally, unlike the map-based channel calls above.
 */
internal fun requestChannelUserNoTalk(channelId: Long, userId: Int) = api.channelUserNoTalk(channelId, userId)

internal fun requestModifyChannelMemberInfo(channelMemberId: String?, channelNickname: String?) =
    api.modifyChannelMemberInfo(
        mapOf("channelMemberId" to (channelMemberId ?: ""), "channelNickname" to (channelNickname ?: ""))
    )
