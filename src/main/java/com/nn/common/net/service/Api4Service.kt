/*
 * Declares the Retrofit endpoints for the social and chat side: user search, friend applications
 * and management, channel and group administration, conversation lists, read markers, mute status,
 * message history paging, server lists and sensitive words. Retrofit fills each {name} segment
 * from the @Path argument with that name, so parameter order need not match the template. For
 * example, applyList declares userId last but places it second. Some methods share a path:
 * friendQueryNotDisturb and getConversationStatus, and findChannelManager and
 * findChannelManagerSnapshot, differ only in suspend and argument types. getGroup and getChannel
 * differ only by the fixed segment 1 or 2.
 */
package com.nn.common.net.service

import com.nn.common.db.table.Channel
import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelManageBean
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.GroupOrChannelBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewFriendBean
import com.nn.common.bean.PageBean
import com.nn.common.bean.PageResp
import com.nn.common.bean.ResultBean
import com.nn.common.bean.ShortLinkBean
import com.nn.common.bean.chat.FriendInfoBean
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.bean.chat.FriendSearchResultBean
import com.nn.common.bean.chat.GroupNotification
import com.nn.common.bean.chat.MemberBean
import com.nn.common.bean.chat.MsgGroupBean
import com.nn.common.bean.chat.MsgPrivateBean
import com.nn.common.bean.chat.MsgRobotBean
import com.nn.common.bean.chat.RoleBean
import com.nn.common.bean.chat.SensitiveWordBean
import com.nn.common.bean.chat.ServerGroupLabelBean
import com.nn.common.db.table.ChannelChatBean
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.table.ChatFriendBean
import com.nn.common.db.table.ServerVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface Api4Service {
    /**
     * 获取搜索结果
     */
    @GET("platform/search/user")
    suspend fun getFriendSearchResult(
        @Query("nickName") nickName: String?,
        @Query("userId") userId: Int?,
        @Query("ageScope") ageScope: String?,
        @Query("provinceId") provinceId: String?,
        @Query("sex") sex: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<FriendSearchResultBean>

    /**
     * 获取好友推荐
     */
    @GET("platform/recommend/user")
    fun getFriendRecommend(): NResponse<List<FriendRecommendBean>>

    /**
     * 获取新的好友
     */
    @GET("apply/list/{reqChannel}/{userId}/{status}")
    suspend fun getNewFriends(
        @Path("reqChannel") reqChannel: Int,
        @Path("userId") userId: Long,
        @Path("status") status: Int,
        @Query("no") page: Int,
        @Query("size") pageSize: Int
    ): NResponse<List<NewFriendBean>>

    /**
     * The reply is deserialized straight into Channel from the database table package. Its fields
     * must therefore line up with the response fields the converter reads.
     */
    @POST("channel/business/addChannel")
    fun addChannel(@Body data: Map<String, Any>): NResponse<Channel>

    /**
     * A PUT with a map body whose reply is the generic ResultBean. Success or failure has to be
     * read from that bean and the NResponse wrapper, not from a typed payload.
     */
    @PUT("channel/business/exitChanel")
    fun exitChanel(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * Uses the same request shape as exitChanel. Only the path tells the server which action to
     * carry out, so the caller's map must hold whatever that action needs.
     */
    @PUT("channel/business/transferChannel")
    fun transferChannel(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * Like the other channel mutations, the map is sent exactly as built, and no argument here
     * checks which keys are present.
     */
    @PUT("channel/business/removeChannel")
    fun removeChannel(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * The only body here that allows null values. Whether a null entry appears in the request or
     * is dropped depends on how the configured converter handles nulls.
     */
    @POST("channel/business/addShortUrl")
    fun addShortUrl(@Body map: Map<String, Any?>): NResponse<ShortLinkBean>

    /**
     * Changes channel fields through a PUT. Every field to change goes in the map under the
     * server's field name.
     */
    @PUT("channel/business/modifyChannel")
    fun modifyChannel(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * Uses the same pattern as modifyChannel but targets a member's data in the channel, not the
     * channel itself.
     */
    @PUT("channel/business/modifyChannelMemberInfo")
    fun modifyChannelMemberInfo(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * Muting a member is sent as a PUT with a map body. The member, channel and any duration are
     * all carried as map entries, not as path or query values.
     */
    @PUT("channel/business/shutupMember")
    fun shutupMember(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * Removes a member from a channel through the same PUT-with-map pattern, and the reply is the
     * same ResultBean.
     */
    @PUT("channel/business/kickOutChannel")
    fun kickOutChannel(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * 查询频道成员
     */
    @GET("channel/business/findChannelMember/{channelId}")
    suspend fun findChannelMember(
        @Path("channelId") channelId: Long,
        @Query("busId") busId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<MemberBean>>

    /**
     * 查询好友信息
     */
    @GET("platform/userPage/{userId}")
    fun getFriendInfo(@Path("userId") userId: Int): NResponse<FriendInfoBean>

    /**
     * 查询聊天列表
     */
    @GET("platform/messagesPage")
    fun getConversation(): NResponse<MutableList<ChatConversationBean>>

    /**
     * 查询群聊列表
     */
    @GET("platform/channelsPage/1")
    fun getGroup(): NResponse<ChannelChatBean>

    /**
     * 查询频道列表
     */
    @GET("platform/channelsPage/2")
    fun getChannel(): NResponse<ChannelChatBean>


    /**
     * 查询所有好友
     */
    @GET("platform/friendsPage")
    fun getFriend(): NResponse<ChatFriendBean>


    /**
     * 加入群聊或频道
     */
    @POST("imchannel/apply")
    fun applyJoinGroupOrChannel(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 查询群列表
     */
    @GET("channel/business/findChannelByParam2")
    suspend fun getGroupOrChannelSearchResult(
        @Query("channelName") channelName: String?,
        @Query("channelType") channelType: String?,
        @Query("serverId") serverId: Long,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<PageResp<GroupOrChannelBean>>

    /**
     * 查询区服群标签列表
     */
    @GET("platform/config/gamemaster/label/list")
    fun getServerGroupLabelList(
    ): NResponse<List<ServerGroupLabelBean>>

    /**
     * 查询区服列表
     */
    @GET("channel/business/findAllServer")
    fun getServerList(): NResponse<PageResp<ServerVo>>

    /**
     * 推荐群列表
     */
    @GET("channel/business/findActiveChannel")
    suspend fun getRecommendGroupOrChannel(
        @Query("no") no: Int,
        @Query("size") size: Int,
        @Query("channelType") channelType: Int = 1,
        @Query("serverId") serverId: Long = 0L
    ): NResponse<PageResp<GroupOrChannelBean>>

    /**
     * 同意添加好友
     */
    @PUT("friend/apply/agree")
    fun agreeNewFriend(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 拒绝添加好友
     */
    @PUT("friend/refuse/{friendApplyId}")
    fun refuseNewFriend(@Path("friendApplyId") friendApplyId: Long): NResponse<Any>

    /**
     * 发送添加好友请求
     */
    @POST("friend/apply")
    fun addFriend(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 获取群/频道 全体消息已读
     */
    @GET("conversation/channel/read/channel/{channelId}/user/{uid}/lastMessageId/{lastMessageId}")
    fun groupChatAllMsgRead(
        @Path("channelId") channelId: Int,
        @Path("uid") uid: Int,
        @Path("lastMessageId") lastMessageId: Long
    ): NResponse<Any>

    /**
     * 获取单聊 全体消息已读
     */
    @GET("conversation/private/read/conversation/{conversationId}/owner/{owner}/lastMessage/{lastMessageId}")
    fun privateChatAllMsgRead(
        @Path("conversationId") conversationId: String,
        @Path("owner") owner: Int,
        @Path("lastMessageId") lastMessageId: Long
    ): NResponse<Any>

    /**
     * 获取小助手 全体消息已读
     */
    @GET("conversation/robot/read/conversation/{conversationId}/owner/{owner}/lastMessage/{lastMessageId}")
    fun robotAllMsgRead(
        @Path("conversationId") conversationId: String,
        @Path("owner") owner: Int,
        @Path("lastMessageId") lastMessageId: Long
    ): NResponse<Any>

    /**
     * Both identifiers are path segments, with no body or query. For example, channelId 9 and
     * userId 4 request channel/online/user/channelUserNoTalk/9/4. The Long payload comes back
     * unchanged inside NResponse for the caller to interpret.
     */
    @GET("channel/online/user/channelUserNoTalk/{channelId}/{userId}")
    fun channelUserNoTalk(
        @Path("channelId") channelId: Long,
        @Path("userId") userId: Int,
    ): NResponse<Long>

    /**
     * Sets state through a GET whose three values are all path segments. For example,
     * setStatus(12, 5, 1) requests conversation/channel/status/channel/12/user/5/status/1. The
     * reply payload is a plain String.
     */
    @GET("conversation/channel/status/channel/{channelId}/user/{uid}/status/{status}")
    fun setStatus(
        @Path("channelId") channelId: Long,
        @Path("uid") uid: Int,
        @Path("status") status: Int
    ): NResponse<String>


    /**
     * 设置单聊会话状态
     */
    @PUT("conversation/private/statusById/conversation/{friendUid}/{owner}/{status}")
    fun friendSetNotDisturb(
        @Path("friendUid") friendUid: Long,
        @Path("owner") owner: Int,
        @Path("status") status: Int
    ): NResponse<Any>

    /**
     * 查询单聊会话状态
     */
    @GET("conversation/private/status/{owner}/{friendUid}")
    fun friendQueryNotDisturb(
        @Path("owner") owner: Int,
        @Path("friendUid") friendUid: Long,
    ): NResponse<Int>

    /**
     * 查询单聊会话状态
     */
    @GET("conversation/private/status/{owner}/{friendUid}")
    suspend fun getConversationStatus(
        @Path("owner") owner: Int,
        @Path("friendUid") friendUid: Int,
    ): NResponse<Int>


    /**
     * 获取申请列表
     */
    @GET("apply/list/{reqChannel}/{userId}/{status}/{type}")
    fun applyList(
        @Path("reqChannel") reqChannel: Long,
        @Path("status") status: Int,
        @Path("type") type: Int,
        @Path("userId") userId: Int
    ): NResponse<MutableList<GroupNotification>>

    /**
     * 频道成员管理列表
     */
    @GET("channel/business/findChannelManager/{channelId}")
    suspend fun findChannelManager(
        @Path("channelId") channelId: Long,
        @Query("busId") busId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<ChannelManageBean>

    /**
     * 频道成员设置管理列表
     */
    @GET("channel/business/findChannelManager/{channelId}")
    fun findChannelManagerSnapshot(
        @Path("channelId") channelId: Long,
        @Query("busId") busId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<ChannelManageBean>

    /**
     * 获取我的单聊历史记录
     */
    @GET("conversation/message/fromUid/{fromUid}/toUid/{toUid}/lastMessageId/{lastMessageId}/{isEarlier}")
    suspend fun getPrivateMessageList(
        @Path("fromUid") fromUid: Int,
        @Path("toUid") toUid: Int,
        @Path("lastMessageId") lastMessageId: Long,
        @Path("isEarlier") isEarlier: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): NResponse<MsgPrivateBean>

    /**
     * 获取我的群聊历史记录
     */
    @GET("conversation/message/channel/{channelId}/lastMessageId/{lastMessageId}/{isEarlier}")
    suspend fun getGroupMessageList(
        @Path("channelId") channelId: Int,
        @Path("lastMessageId") lastMessageId: Long,
        @Path("isEarlier") isEarlier: Boolean,
         @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): NResponse<MsgGroupBean>

    /**
     * 获取我的小助手记录
     */
    @GET("conversation/message/fromUid/{fromUid}/lastMessageId/{lastMessageId}/{isEarlier}")

    suspend  fun getRobotMessageList(
        @Path("fromUid") fromUid: Int,
        @Path("lastMessageId") lastMessageId: Long,
        @Path("isEarlier") isEarlier: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): NResponse<MsgRobotBean>



    /**
     * 设置频道管理员
     */
    @PUT("channel/business/upChannelManager")
    fun upChannelManager(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * 取消频道管理员
     */
    @PUT("channel/business/downChannelManager")
    fun downChannelManager(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * 拉黑好友
     */
    @PUT("friend/friend/black")
    fun friendBlack(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 移出黑名单
     */
    @PUT("friend/friend/blackOut")
    fun friendBlackOut(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 设置备注
     */
    @PUT("friend/friend/alias")
    fun friendAlias(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 删除好友
     */
    @GET("friend/friend/delete/{userId}/{friendUid}")
    fun friendDelete(
        @Path("userId") userId: Int,
        @Path("friendUid") friendUid: Long,
    ): NResponse<Any>

    /**
     * 查询频道配置
     */
    @GET("channel/business/findChannelConfig")
    fun findChannelConfig(): NResponse<ChannelConfig>

    /**
     * 申请同意
     */
    @POST("channel/business/apply/aggree")
    fun applyAgree(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 申请忽略
     */
    @POST("channel/business/apply/ignored")
    fun applyIgnored(@Body data: Map<String, Any>): NResponse<Any>

    /**
     * 获取频道设置
     */
    @GET("platform/findSetChannel/{channelId}")
    fun findSetChannel(
        @Path("channelId") channelId: Long,
        @Query("userId") userId: Int
    ): NResponse<ChannelSettingBean>

    /**
     * 频道设置
     */
    @PUT("channel/business/modifyChannelShutup")
    fun modifyChannelShutup(@Body data: Map<String, Any>): NResponse<ResultBean>

    /**
     * 是否是管理员
     */
    @GET("channel/business/validateArrow/{channelId}/{userId}")
    fun isAdmin(
        @Path("channelId") channelId: Long,
        @Path("userId") userId: Int
    ): NResponse<RoleBean>


    /**
     * 敏感词分页查询
     */
    @GET("platform/config/sensitiveWord/findAll")
    fun getSensitiveWords(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NResponse<SensitiveWordBean>
}
