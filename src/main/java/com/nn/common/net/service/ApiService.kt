/*
 * Declares the Retrofit endpoints used for login and account binding, game lists and nodes, file
 * upload, community channels and messages, notices, banners and version checks; Retrofit builds
 * each HTTP request from a method's annotations. Relative paths resolve against the Retrofit
 * instance's base URL, while methods taking @Url use the whole address passed at call time. Return
 * types mix Call, RxJava Observable and Flowable, suspend functions and bare NResponse or
 * PCResponse, so callers must use each method the way its signature requires. The bare forms
 * depend on a call adapter registered on that Retrofit instance. @JvmSuppressWildcards keeps
 * Map<String, Any> free of Java wildcards when Retrofit reads the types by reflection.
 */
package com.nn.common.net.service

import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.AliCustomerServiceBean
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.bean.AppBean
import com.nn.common.bean.ChannelBean
import com.nn.common.bean.ChannelMsgBean
import com.nn.common.bean.CommunityChannelResult
import com.nn.common.bean.CommunityHotChannelResult
import com.nn.common.bean.ExerciseBean
import com.nn.common.bean.Friends
import com.nn.common.bean.GameShowData
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.HeadIcon
import com.nn.common.bean.MsgChannel
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewBean
import com.nn.common.bean.OffcialBean
import com.nn.common.bean.PCResponse
import com.nn.common.bean.PageBean
import com.nn.common.bean.ReqGeetest
import com.nn.common.bean.RespBindInfo
import com.nn.common.bean.RespBindInfo2
import com.nn.common.bean.RespUpload
import com.nn.common.bean.ResultBean
import com.nn.common.bean.SearchAfterBean
import com.nn.common.bean.SearchDefaultBean
import com.nn.common.bean.SearchHistoryBean
import com.nn.common.bean.SmsBean
import com.nn.common.bean.THomeBean
import com.nn.common.bean.VersionBean
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.LocalGame
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.TagBean
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Api接口
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * 首页游戏列表
     */
    @GET("speed/gamemaster/gameInfo/homeList")
    fun homeList(): NResponse<THomeBean>

    /**
     * 查询PC用户信息
     */
    @POST
    fun getPCUserInfo(@Url url: String, @Body request: Map<String, Any>): PCResponse<PCUserInfo>

    /**
     * 暂停加速器计时
     */
    @POST
    fun pauseTimeCountStatus(@Url url: String, @Body request: Map<String, Any>): PCResponse<List<Any>>

    /**
     * 恢复时长计时
     */
    @POST
    fun recoverTimeCountStatus(@Url url: String, @Body request: Map<String, Any>): PCResponse<List<Any>>


    /**
     * 文件上传(fastdfs)
     */
    @Multipart
    @POST("fdfs/fastdfs/file/upload")
    fun upload(@Part("groupName") groupName: RequestBody, @Part file: MultipartBody.Part): NResponse<RespUpload>

    /**
     * 发送验证码
     */
    @POST("u-mobile/sendSms")
    fun sendSms(@Body request: Map<String, Any?>): NResponse<SmsBean>

    /**
     * 极验注册
     */
    @POST("u-mobile/gt/register")
    fun geetestRegister(): NResponse<GeetestBean>

    /**
     * 极验校验
     */
    @POST("u-mobile/gt/validate")
    fun geetestValidate(@Body req: ReqGeetest): NResponse<GeetestBean>

    /**
     * 是否绑定手机号（通过第三方登录）
     */
    @POST("u-mobile/isBindTelnumByunionId")
    fun getBindInfo(@Body request: Map<String, Any>): NResponse<RespBindInfo>

    /**
     * 绑定手机号并登录
     */
    @POST("u-mobile/bindTelnum4Open")
    fun bindTelNumAndLogin(@Body request: Map<String, Any>): NResponse<RespBindInfo2>

    /**
     * 一键登录验证
     */
    @POST("u-mobile/oneLogin")
    fun oneLoginVerify(@Body request: Map<String, Any>): NResponse<UserBean>

    /**
     * 手机号-验证码登录
     */
    @POST("u-mobile/loginByPhoneSms")
    fun loginByPhoneSms(@Body request: Map<String, Any>): NResponse<UserBean>

    /**
     * 是否弹出性别设置
     */
    @POST("u-mobile/isEjectSex")
    fun isEjectSex(): NResponse<Boolean>

    /**
     * 绑定第三方
     */
    @POST("u-mobile/bindByuserId")
    fun bindOpenPlatformByUserId(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 获取所有第三方绑定状态
     */
    @POST("u-mobile/getOpenBindInfo")
    fun getOpenBindInfo(@Body request: Map<String, Any>): NResponse<List<ThirdBind>>

    /**
     * 通过用户id获取用户信息
     */
    @POST("u-mobile/getUserInfoByUserid")
    fun getUserInfoByUserid(@Body request: Map<String, Any>): NResponse<UserBean>

    /**
     * 渠道是否禁止下载
     */
    @GET("speed/app/channel")
    fun isChannelForbidDownload(@Query("channel") channel: String, @Query("version") version: String): Call<NResponse<String>>


    /**
     * 解绑第三方
     */
    @POST("u-mobile/removeBindByuserId")
    fun unbindOpenPlatformByUserId(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 加载游戏数据
     */
    @POST("speed/gamemaster/gameInfo/appList")
    fun getGameList(@Body body: Map<String, Any>): Observable<NResponse<List<GameBean>?>>

    /**
     * 搜索游戏
     */
    @POST("speed/gamemaster/gameInfo/search")
    fun gameSearch(@Body body: Map<String, Any>): NResponse<List<GameShowData>>

    /**
     * 匹配本地游戏列表
     */
    @POST("speed/gamemaster/gameInfo/matchList")
    fun getLocalGameList(@Body body: Map<String, Any>): Call<NResponse<List<LocalGame>>>


    /**
     * The request is a plain GET with no parameters, unlike getGameList, which posts a filter map
     * to appList. As an RxJava Observable it does nothing until subscribed, and each new
     * subscription sends the request again. The data is an untyped Map<String, Any> that may also
     * be null, so callers must check for null and cast every value they read.
     */
    @GET("speed/gamemaster/gameInfo/mapList")
    fun getGameListAll(): Observable<NResponse<Map<String, Any>?>>

    /**
     * 加载游戏加速节点数据
     */
    @POST("speed/gamemaster/nodeInfo/nodeList")
    fun getAccelerateNode(@Body body: Map<String, Any>): NResponse<List<AccelerateNode>>

    /**
     * 点赞游戏
     */
    @GET("speed/user/like")
    fun gameLike(@QueryMap request: Map<String, Any>): Observable<NResponse<Boolean?>>

    /**
     * 关注游戏
     */
    @GET("speed/user/follow")
    fun gameFollow(@QueryMap request: Map<String, Any>): Observable<NResponse<Boolean?>>

    /**
     * 游戏举报接口
     */
    @POST("speed/gamemaster/gameInfo/report")
    fun reportGame(@Body body: Map<String, Any>): Observable<NResponse<Boolean?>>

    /**
     * 下载APK
     */
    @Streaming
    @GET
    fun downloadApk(@Url url: String): Flowable<ResponseBody>

    /************************** 客服 ***********************************/
    /**
     * 获取阿里客服登录token
     */
    @POST("third-busi/busi/getCloudBabyElephantToken")
    fun getAliCloudService(@Body body: Map<String, Any>): NResponse<AliCustomerServiceBean>

    /**
     * 获取用户查看游戏情况(点赞与是否关注)
     */
    @GET("speed/user/queryfollowGames")
    fun queryFollowedGames(): Observable<NResponse<Array<String>?>>

    /**
     * This is the like counterpart of queryFollowedGames, with the same shape: a parameterless GET
     * returning an Observable whose data is a nullable Array<String>. No argument in the call
     * chooses the user, so nothing here selects whose likes come back. Callers must handle both a
     * null array and an empty one before they compare entries against game ids.
     */
    @GET("speed/user/querylikeGames")
    fun queryLikedGames(): Observable<NResponse<Array<String>?>>

    /**
     * 查询用户头像地址
     */
    @POST("fdfs/fastdfs/file/query")
    suspend fun queryHeadIcon(@Body body: Map<String, Any>?): NResponse<HeadIcon>

    /**
     * 更新个人信息
     */
    @POST("u-mobile/updateUser")
    fun updateUser(@Body request: Map<String, Any?>): NResponse<String>

    /**
     * 检查老手机号是否有效
     */
    @POST("u-mobile/checkOldTelnum")
    fun checkOldTelnum(@Body request: Map<String, Any?>): NResponse<String>

    /**
     * 更换绑定手机号
     */
    @POST("u-mobile/changeBindTelnum")
    fun changeBindTelnum(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 推荐游戏列表
     */
    @GET("speed/gamemaster/gameInfo/recommend")
    fun recommend(): NResponse<List<GameShowData>>

    /**
     * 获取加速器Web token
     */
    @POST("u-mobile/getSpeedWebToken")
    fun getSpeedWebToken(@Body body: Map<String, Any>): NResponse<String>

    /**
     * 注册并登录
     */
    @POST("u-mobile/registerLogin")
    fun registerLogin(@Body body: Map<String, Any>): NResponse<UserBean>

    /**
     * 用户登录的时候调用
     */
    @POST("u-mobile/pwdLogin")
    fun pwdLogin(@Body body: Map<String, Any>): NResponse<UserBean>

    /**
     * 通过手机号注册用户
     */
    @POST("u-mobile/registerByPhone")
    fun registerByPhone(@Body body: Map<String, Any?>): NResponse<String>

    /**
     * 密码编辑
     */
    @POST("u-mobile/pwdEdit")
    fun pwdEdit(@Body body: Map<String, Any?>): NResponse<String>

    /**
     * 忘记密码
     */
    @POST("u-mobile/forgetPwd")
    fun forgetPwd(@Body body: Map<String, Any?>): NResponse<String>

    /**
     * 获取私聊会话列表
     */
    @GET("nchannel/conversation/private/query/owner/{owner}")
    fun getMsgList(@Path("owner") owner: Int): NResponse<List<MsgChannel>>


    /**************************************** 游戏社区(start) *******************************/

    /**
     * 热门社区
     */
    @GET("nchannel/channel/business/findHotServerPage/{serverId}")
    fun findHotServerPage(
        @Path("serverId") gameId: Int,
        @Query("busId") appId: Int,
        @Query("no") pageNo: Int,
        @Query("size") pageSize: Int
    ): NResponse<PageBean<CommunityBean>>

    /**
     * 官方社区
     */
    @GET("nchannel/channel/business/appAllOffcialServerPage")
    fun appAllOffcialServerPage(): NResponse<OffcialBean>

    /**
     * 热门推荐
     */
    @GET("nchannel/channel/business/appIndexInfoPage")
    fun appIndexInfoPage(): NResponse<AppBean>

    /**
     * 搜索默认页面
     */
    @GET("nchannel/channel/business/searchDefaultPage")
    fun searchDefaultPage(): NResponse<SearchDefaultBean>

    /**
     * 搜索结果页面
     */
    @GET("nchannel/channel/business/searchAfterPage")
    fun searchAfterPage(@Query("content") serverName: String): NResponse<SearchAfterBean>


    /**
     * 搜索游戏社区
     */
    @GET("nchannel/channel/business/findServerByName")
    suspend fun findServerByName(
        @Query("serverName") serverName: String,
        @Query("serverType") type: Int,
        @Query("busId") appId: Long,
        @Query("no") page: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<CommunityBean>>

    /**
     * The busId, no and size arguments become query parameters after a path that ends in a slash.
     * For example, findGameTags(3, 1, 20) requests
     * nchannel/channel/business/findGameTags/?busId=3&no=1&size=20. The page comes back wrapped in
     * PageBean<TagBean>. Like the other community lists, paging uses the no and size names. A tag
     * id that a caller later passes to findServerByGameTag goes into that method's path segment,
     * not into a query parameter.
     */
    @GET("nchannel/channel/business/findGameTags/")
    fun findGameTags(
        @Query("busId") appId: Int,
        @Query("no") page: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<TagBean>>

    /**
     * 游戏标签对应群列表
     */
    @GET("nchannel/channel/business/findServerByGameTag/{gameTagId}")
    fun findServerByGameTag(
        @Path("gameTagId") gameTagId: Int,
        @Query("busId") appId: Int,
        @Query("no") page: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<CommunityBean>>

    /**
     * 获取用户的社群列表
     */
    @GET("nchannel/channel/business/findUserServerList/{userId}")
    fun findUserServerList(
        @Path("userId") userId: Int,
        @Query("busId") appId: Long,
        @Query("no") page: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<CommunityBean>>

    /**
     * 加入社群
     */
    @PUT("nchannel/channel/business/enterServer")
    fun joinCommunity(@Body body: Map<String, Any>): NResponse<ResultBean>

    /**
     * 获取登录用户的社群信息
     */
    @GET("nchannel/channel/business/findServerInfoByLogin")
    fun findServerInfoByLogin(): NResponse<CommunityBean>

    /**
     * 获取用户所在群详情
     */
    @GET("nchannel/channel/business/findServerInfoById/{serverId}")
    fun communityDetail(@Path("serverId") serverId: Long): NResponse<CommunityBean>

    /**
     * 退出社群
     */
    @PUT("nchannel/channel/business/exitServer")
    fun exitCommunity(@Body body: Map<String, Any>): NResponse<ResultBean>

    /**
     * 获取活跃群
     */
    @GET("nchannel/channel/business/findActiveChannel")
    fun findActiveChannel(
        @Query("busId") appId: Int,
        @Query("no") page: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<ChannelBean>>

    /**
     * 按名称搜索频道
     */
    @GET("nchannel/channel/business/findChanelByName")
    suspend fun findChanelByName(
        @Query("channelName") channelName: String,
        @Query("serverId") serverId: Long,
        @Query("busId") busId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<ChannelBean>>

    /**
     * 用户搜索历史
     */

    @GET("nchannel/channel/business/findSearchHistoryPage/{userId}")
    fun findSearchHistoryPage(
        @Path("userId") userId: Int,
        @Query("busId") appId: Int,
        @Query("no") page: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<SearchHistoryBean>>

    /**
     * 社群分类频道获取
     */
    @GET("nchannel/channel/business/findTypeChannel")
    fun findTypeChannel(
        @Query("busId") appId: Long,
        @Query("channelTypeIds") ids: Set<Int>,
        @Query("no") page: Int,
        @Query("serverId") serverId: Long,
        @Query("size") size: Int
    ): NResponse<CommunityChannelResult>

    /**
     * 社群热门频道获取
     */
    @GET("nchannel/channel/business/findHotChannel")
    fun findHotChannel(
        @Query("channelTypeIds") ids: Set<Int>,
        @Query("serverId") serverId: Long
    ): NResponse<CommunityHotChannelResult>

    /**
     * 清理用户群历史记录进入社群
     */
    @PUT("nchannel/channel/business/removeByUserId/{userId}")
    fun removeByUserId(@Path("userId") userId: Int): NResponse<ResultBean>

    /**
     * 添加进入记录
     */
    @POST("nchannel/channel/business/addEnterRecord")
    fun addEnterRecord(@Body body: Map<String, Any>): NResponse<ResultBean>

    /**
     * 搜索历史保存
     */
    @PUT("nchannel/channel/business/addSearchHistory/")
    fun addSearchHistory(@Body body: Map<String, Any>): NResponse<ResultBean>

    /**
     * 按lastMessageId分页获取频道消息
     */
    @GET("im-conversation/conversation/message/channel/{channelId}/lastMessageId/{lastMessageId}")
    fun lastMessageId(
        @Path("channelId") channelId: Int,
        @Path("lastMessageId") lastMessageId: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") size: Int
    ): NResponse<ChannelMsgBean?>

    /**
     * 加速通知
     */
    @GET("nn-assist/notice/list")
    fun getAnnouncementMsgList(): NResponse<List<AnnouncementMsgBean>>

    /**
     * Marks a notice as read with a GET, so the only input is the noticeId query value, which
     * Retrofit URL-encodes; for example, noticeId "17" becomes nn-assist/notice/read?noticeId=17.
     * The response data is typed as Any, so callers can act only on the NResponse wrapper, not on
     * a typed result. It is a bare, non-suspend function, like getAnnouncementMsgList above it,
     * which supplies the notices being marked.
     */
    @GET("nn-assist/notice/read")
    fun onAnnouncementRead(@Query("noticeId") noticeId: String): NResponse<Any>

    /***
     * 埋点上报接口
     */
    @POST("tracking/sensor/register-login/report")
    fun report(@Body params: Map<String, Any?>): NResponse<Any>

    /**
     * 加速器后台banner图
     */
    @GET("nn-assist/banner/list")
    fun banner(@Query("palatform") palatform: String): NResponse<List<BannerBean>>

    /**
     * 加速器后台临时游戏banner图
     */
    @GET("nn-assist/banner/list")
    fun tempHomeBanner(@Query("bannerType") bannerType: String): NResponse<List<BannerBean>>

    /**
     * banner 点击量上报
     */
    @GET("speed/banner/click/{id}")
    fun bannerClick(@Path("id") bannerId: Int): NResponse<Any>

    /**
     * 加速器后台版本信息（新）
     */
    @POST
    fun getNewestVersion(
        @Url url: String,
        @Body reqParams: Map<String, Any>
    ): Observable<NResponse<VersionBean>>


    /**
     * 版本查询(同步)
     */
    @POST
    fun getNewestVersionSync(@Url url: String, @Body reqParams: Map<String, Any>): NResponse<VersionBean>

    /**
     * 获取用户地理位置
     */
    @GET
    fun getLocationByIp(@Url url: String): Call<String?>


    /**
     * 游戏列表
     */
    @POST("speed/gamemaster/gameInfo/topList")
    suspend fun topList(@Body body: Map<String, Any>?): NResponse<out List<GameShowData>>

    /**
     * 活动列表
     */
    @GET("speed/activity/list")
    suspend fun exercise(
        @Query("palatform") palatform: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): NResponse<out List<ExerciseBean>>


    /**
     * 公告列表
     */
    @GET("speed/news/list")
    suspend fun news(
        @Query("palatform") palatform: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): NResponse<out List<NewBean>>

    /**
     * 公告列表点击量
     */
    @GET("speed/news/click/{noticeId}")
    fun newsClick(@Path("noticeId") noticeId: Int): NResponse<Any>

    /**
     * 查找用户名检索用户
     */
    @POST("u-mobile/searchUserBycondition")
    suspend fun findPersonBynickName(@Body body: Map<String, Any>?): NResponse<Friends>
}
