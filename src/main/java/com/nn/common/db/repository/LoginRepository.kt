/*
 * Keeps the signed-in user's session: it logs in by SMS code, password, one-tap verification or a
 * third-party account, then stores the user locally and exposes it as LiveData. Every login path
 * runs the same chain: a login call, a profile fetch by user id (which carries the token over), a
 * one-row replace of the users table, then a refresh of the PC-time account data. TEMP_TOKEN is
 * shared state: it holds the token until a user row exists, and token() falls back to it.
 * Countdown jobs post seconds to LiveData, and a new countdown first cancels the running one.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.HeadData
import com.nn.common.bean.NResponse
import com.nn.common.bean.PCResponse
import com.nn.common.bean.ReqGeetest
import com.nn.common.bean.RespUpload
import com.nn.common.bean.SmsBean
import com.nn.common.constant.GEETEST_STATUS
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.MD5Util
import java.io.File
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Built only through getInstance, so every caller shares one set of LiveData fields and countdown
 * jobs for the given database.
 */
class LoginRepository private constructor(private val database: AppDatabase) {
    /**
     * Holds the running SMS countdown so that a new request or cancelTimerJob can stop it before
     * another starts.
     */
    private var downTimeJob: Job? = null
    private var pcTimeJob: Job? = null
    /**
     * Seconds left before another SMS code may be requested; cancelTimerJob posts null to clear
     * it.
     */
    val downTime = MutableLiveData<Long>()
    /**
     * Seconds left on the PC-time countdown started by startPCDownTime.
     */
    val pcDownTime = MutableLiveData<Int>()
    /**
     * The stored user as observed from the DAO; token(), userId() and isLogin() read its current
     * value, which is null until the query has delivered.
     */
    val user = database.userDao().select()
    /**
     * Shared by geetestRegister and geetestValidate; the type set on each response lets observers
     * tell which call produced it.
     */
    val geetest = MutableLiveData<NResponse<GeetestBean>>()
    /**
     * Follows the third-party bind table, which getThirdBindInfo rewrites after each successful
     * fetch.
     */
    var thirdBindInfo:LiveData<List<ThirdBind>> = database.thirdBindDao().getAllBindInfo()
    /**
     * Follows the PC-time user row that getPCUserInfo replaces.
     */
    val pcUserInfo:LiveData<PCUserInfo> = database.pcUserInfoDao().select()

    //验证手机号
    suspend fun checkTelNum(telNum: String): NResponse<String> {
        // The helper gets this holder and writes its response into element. The method returns
        // whatever element holds after the block, and that is still the LOADING response if the
        // helper set nothing.
        val data = Ref.ObjectRef<NResponse<String>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.Default) {
            checkTelNumWork(telNum, data)
        }
        return data.element
    }

    /**
     * Starts the 60-second countdown before sending the SMS, so it runs even when the send fails.
     * The countdown runs apart from the caller's scope and outlives it.
     */
    suspend fun clickGetVer(telNum: String, countryCode: Int, viewModelScope: CoroutineScope): NResponse<SmsBean> {
        downTimeJob?.cancel()
        downTimeJob = GlobalScope.async {
            downTime()
        }
        return sendSms(telNum, countryCode)
    }

    /**
     * Posting null stops the countdown value as well as the job, so observers can show the button
     * as ready again.
     */
    fun cancelTimerJob() {
        downTimeJob?.cancel()
        downTime.postValue(null)
    }

    internal suspend fun sendSms(telNum: String, countryCode: Int): NResponse<SmsBean> {
        val resp = Ref.ObjectRef<NResponse<SmsBean>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO) {
            sendSmsWork(countryCode, telNum, resp)
        }
        return resp.element
    }

    /**
     * Posts 60 first and then one less each second. It runs 62 iterations unless it is cancelled.
     */
    internal suspend fun downTime() {
        withContext(Dispatchers.Default) {
            var i = 60L
            for (n in 0..61) {
                downTime.postValue(i)//异步通知数据更新
                i--
                delay(1000)
            }
        }
    }

    /**
     * Checks the phone first and then the code, and each empty one returns an ERROR with its own
     * localized message without any network call.
     */
    suspend fun registerLogin(telNum: String, smsCode: String, countryCode: Int): NResponse<UserBean> {
        var resp = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            if (TextUtils.isEmpty(telNum)) {
                resp.status = Status.ERROR
                resp.retMsg = I18nUtils.phoneEmpty()
                return@withContext
            }
            if (TextUtils.isEmpty(smsCode)) {
                resp.status = Status.ERROR
                resp.retMsg = I18nUtils.verifyCodeEmpty()
                return@withContext
            }
            val p = mutableMapOf<String, Any>()
            p["countryCode"] = countryCode
            p["smsCode"] = smsCode
            p["smsCodeKey"] = ""
            p["telNum"] = telNum
            // Each later step runs only on SUCCESS, so the caller gets the response of whichever
            // step failed first: login, profile fetch, or nothing more once the row is stored.
            resp = Api.getInstance().registerLogin(p)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = getUserInfoByUserid(resp)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = updateUserDao(resp)
            // The PC-time result is not checked here, so a failure there still leaves the login
            // reported as successful.
            initPcTimeData()
        }
        return resp
    }


    /**
     * Turns a login response into the full profile. On success it records the login through the
     * "user_login" function and reloads the whole game list.
     */
    private fun getUserInfoByUserid(it: NResponse<UserBean>): NResponse<UserBean> {
        val userId = it.retData!!.userId
        // Set before the profile call so that token() returns the new token while no user row is
        // stored yet.
        TEMP_TOKEN = it.retData!!.token
        val p = mutableMapOf<String, Any>()
        p["userId"] = userId
        val info = Api.getInstance().getUserInfoByUserid(p)
        if (info.status == Status.SUCCESS) {
            // Puts the login token into the fetched profile, so that the row saved by
            // updateUserDao holds it.
            info.retData!!.token = TEMP_TOKEN
            FunctionManager.getInstance().invokeFunction("user_login")
            GameRepository.getInstance(AppDatabase.getDB(BaseApplication.appCtx)).loadGameListAll()
        }
        return info
    }

    /**
     * Same as the response-based overload, but the id and token come as parameters; the token
     * defaults to the current token().
     */
    private fun getUserInfoByUserid(userid: Int, token: String = token()): NResponse<UserBean> {
        TEMP_TOKEN = token
        val p = mutableMapOf<String, Any>()
        p["userId"] = userid
        val info = Api.getInstance().getUserInfoByUserid(p)
        if (info.status == Status.SUCCESS) {
            info.retData!!.token = TEMP_TOKEN
            FunctionManager.getInstance().invokeFunction("user_login")
            GameRepository.getInstance(AppDatabase.getDB(BaseApplication.appCtx)).loadGameListAll()
        }
        return info
    }

    /**
     * Sends the profile request for the current user id (0 when none is stored). Nothing from the
     * response is stored or returned.
     */
    suspend fun checkLogin() {
        withContext(Dispatchers.IO) {
            val p = mutableMapOf<String, Any>()
            p["userId"] = userId()
            Api.getInstance().getUserInfoByUserid(p)
        }
    }

    //这个协程获取用户信息
    suspend fun reloadUserInfo(): NResponse<UserBean>? {

        // Refreshes the stored profile while keeping the current token, because the profile's
        // token is replaced with token() before the row is rewritten. A failed response is
        // returned without touching the table.
        val resp = withContext(Dispatchers.IO) {
            val p = mutableMapOf<String, Any>()
            p["userId"] = userId()
            val it = Api.getInstance().getUserInfoByUserid(p)
            if (it.status == Status.SUCCESS) {
                it.retData!!.token = token()
                updateUserDao(it)
            }
            it
        }

        return resp
    }

    /**
     * Delete and insert commit together inside one Room transaction, so a failed insert does not
     * leave the table emptied. Afterwards the table holds only this user.
     */
    internal suspend fun updateUserDao(it: NResponse<UserBean>): NResponse<UserBean> {
        database.withTransaction {
            database.userDao().deleteAll()
            database.userDao().insert(it.retData!!)
        }
        return it
    }

    suspend fun report(userId: Int){
        withContext(Dispatchers.IO) { reportWork(userId) }
    }

    /**
     * Prefers the stored user's token and uses TEMP_TOKEN while no user is observed, for example
     * in the middle of a login chain.
     */
    fun token(): String = user.value?.token ?: TEMP_TOKEN

    fun userId(): Int = user.value?.userId ?: 0

    /**
     * Needs both a loaded user row and a non-zero id; 0 is the value userId() falls back to.
     */
    fun isLogin(): Boolean = user.value != null && userId() != 0

    suspend fun isEjectSex(): NResponse<Boolean> {
        val data = Ref.ObjectRef<NResponse<Boolean>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO) {
            isEjectSexWork(data)
        }
        return data.element
    }

    /**
     * Same chain as registerLogin. The account string decides which field is sent, and the
     * password is always sent as its MD5 hash.
     */
    suspend fun pwdLogin(nnNumber: String, password: String): NResponse<UserBean> {
        var resp = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            if (TextUtils.isEmpty(nnNumber)) {
                resp.status = Status.ERROR
                resp.retMsg = I18nUtils.accountEmpty()
                return@withContext
            }
            if (TextUtils.isEmpty(password)) {
                resp.status = Status.ERROR
                resp.retMsg = I18nUtils.passwordEmpty()
                return@withContext
            }
            val p = mutableMapOf<String, Any>()
            val pattern = Pattern.compile("^1[3-9]\\d{9}$")
            val matcher = pattern.matcher(nnNumber)
            if(matcher.find()){
                p["countryCode"] = 86
                p["telNum"] = nnNumber

                p["pwdEncry"] = MD5Util.encodeByMD5(password)
            }else if(nnNumber.contains("@")){
                p["email"] = nnNumber
                p["pwdEncry"] = MD5Util.encodeByMD5(password)
            }else{
                p["nnNumber"] = nnNumber
                p["pwdEncry"] = MD5Util.encodeByMD5(password)
            }
            resp = Api.getInstance().pwdLogin(p)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = getUserInfoByUserid(resp)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = updateUserDao(resp)

            initPcTimeData()
        }
        return resp
    }

    suspend fun forgetPwd(
        telNum: String,
        smsCode: String,
        password1: String,
        password2: String,
        countryCode: Int
    ): NResponse<String> {
        val data = Ref.ObjectRef<NResponse<String>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO) {
            forgetPwdWork(telNum, data, smsCode, password1, password2, countryCode)
        }
        return data.element
    }

    /**
     * The same chain as the other logins, with countryCode fixed at 86 and the verification token,
     * process id and auth code passed through unchecked.
     */
    suspend fun oneLoginVerify(process_id: String, token: String, authCode: String):NResponse<UserBean>?{
        var resp = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO){
            val p = mutableMapOf<String, Any>()
            p["countryCode"] = 86
            p["geeToken"] = token
            p["geeProcessId"] = process_id
            p["authcode"] = authCode
            resp = Api.getInstance().oneLoginVerify(p)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = getUserInfoByUserid(resp)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = updateUserDao(resp)
            initPcTimeData()
        }
        return resp
    }

    /**
     * On success the returned status is copied into the global GEETEST_STATUS before the response
     * is posted.
     */
    suspend fun geetestRegister(){
        withContext(Dispatchers.IO){
            val it = Api.getInstance().geetestRegister()
            // 11 marks this response as coming from register; geetestValidate uses 12 on the same
            // LiveData.
            it.type = 11
            if(it.status == Status.SUCCESS){
                it.retData!!.run {
                    GEETEST_STATUS = status
                }
            }
            geetest.postValue(it)
        }
    }

    suspend fun geetestValidate(req: ReqGeetest) {
        withContext(Dispatchers.IO){
            val it = Api.getInstance().geetestValidate(req)
            it.type = 12
            geetest.postValue(it)
        }
    }

    /**
     * Stops the PC countdown first, then clears the user and PC-time rows, the temporary token and
     * the recent games. Last it runs the "user_logout" function, so code hooked there sees the
     * cleared state.
     */
    suspend fun logout(){
        withContext(Dispatchers.IO){
            cancelPCDownTime()
            database.userDao().deleteAll()
            database.pcUserInfoDao().deleteAll()
            // Clearing this as well keeps token() from returning the old session's token once the
            // user row is gone.
            TEMP_TOKEN = ""
            database.gameDao().deleteRecentGames()
            Logger.e("退出登录, 清空最近游戏")
            FunctionManager.getInstance().invokeFunction("user_logout")
        }

    }

    /**
     * Looks up whether this third-party account is already tied to a phone. Only then does it log
     * in through the same profile, store and PC-time steps. The response carries only a status and
     * message.
     */
    suspend fun loginByThirdPlatform(openType:String,unionId:String):NResponse<Void>{
        val data = NResponse<Void>(Status.LOADING)
        withContext(Dispatchers.IO){
            val response = Api.getInstance().getBindInfo(mapOf("openType" to openType, "unionId" to unionId))
            if (response.status != Status.SUCCESS){
                data.status = Status.ERROR
                data.retMsg = response.retMsg
            }else{
                // Any isBind other than 1 returns SHOULD_BIND_PHONE, so the caller can send the
                // user to bindTelNum.
                if (response.retData!!.isBind != 1){//未绑定手机号
                    data.status = Status.SHOULD_BIND_PHONE
                }else{//已绑定手机号,直接登录
                    // Set here as well as inside getUserInfoByUserid, so token() has it during the
                    // profile call.
                    TEMP_TOKEN = response.retData!!.token
                    val userResp  = getUserInfoByUserid(response.retData!!.userId,response.retData!!.token)
                    if (userResp.status != Status.SUCCESS){
                        data.status = Status.ERROR
                        data.retMsg = userResp.retMsg
                    }else{
                        updateUserDao(userResp)
                        initPcTimeData()
                        data.status = Status.SUCCESS
                    }
                }
            }
        }
        return data
    }

    /**
     * Binds the phone and logs in at once. The server's status, code and message are passed
     * through unchanged on failure.
     */
    suspend fun bindTelNum(openType: String,countryCode: Int, telNum: String, vcode: String, unionId: String):NResponse<Void>{
        val data = NResponse<Void>(Status.LOADING)
        withContext(Dispatchers.IO){
            val response = Api.getInstance().bindTelNumAndLogin(mapOf("openType" to openType,"countryCode" to countryCode, "telNum" to telNum, "smsCode" to vcode, "unionId" to unionId))

            if (response.status != Status.SUCCESS){
                data.status = response.status
                data.retCode = response.retCode
                data.retMsg = response.retMsg
            }else{
                // The stored user is cleared before the profile fetch, so if the fetch fails no
                // user row remains.
                database.userDao().deleteAll()
                TEMP_TOKEN = response.retData!!.token
                val userResp = getUserInfoByUserid(response.retData!!.userId, response.retData!!.token)
                if (userResp.status != Status.SUCCESS){
                    data.status = Status.ERROR
                    data.retMsg = userResp.retMsg
                }else{
                    updateUserDao(userResp)
                    initPcTimeData()
                    data.status = Status.SUCCESS
                }
            }
        }
        return data
    }

    /**
     * Returns the server response whatever its status, and it changes the local table only when
     * retCode is "100".
     */
    suspend fun getThirdBindInfo():NResponse<out List<ThirdBind>>{
        var data = NResponse<List<ThirdBind>>(Status.LOADING)
        // With no stored user id the network is skipped and a localized login-state error is
        // returned.
        if (userId() == 0){
            data.status = Status.ERROR
            data.retMsg = BaseApplication.appCtx.getString(R.string.common_user_login_state_error)
            return data
        }
        withContext(Dispatchers.IO){
            Api.getInstance().getOpenBindInfo(mapOf("userId" to  userId())).also {
                data = it
                if(it.retCode == "100"){
                    database.thirdBindDao().deleteAll()
                    // The old rows are deleted even when the new list is empty or null, so an
                    // empty result clears the cached binds.
                    if(!it.retData.isNullOrEmpty()){
                        database.thirdBindDao().insertAll(it.retData!!)
                    }
                }
            }
        }
        return data
    }

    /**
     * On retCode "100" it reloads the bind list so that thirdBindInfo follows the change. The
     * reload's own result is dropped, and the bind response is returned.
     */
    suspend fun bindOpenPlatformByUserId(openType:String,unionId:String):NResponse<String>{
        var data = NResponse<String>(Status.LOADING)
        if (userId() == 0){
            data.status = Status.ERROR
            data.retMsg = BaseApplication.appCtx.getString(R.string.common_user_login_state_error)
            return data
        }
        withContext(Dispatchers.IO){
            Api.getInstance().bindOpenPlatformByUserId(mapOf("openType" to openType, "unionId" to unionId, "userId" to userId())).also {
                data = it
                if(it.retCode == "100"){
                    getThirdBindInfo()
                }
            }
        }
        return data
    }

    /**
     * Works like bindOpenPlatformByUserId, but removes the bind for one openType and refreshes the
     * list on "100".
     */
    suspend fun unbindOpenPlatformByUserId(openType: String):NResponse<String>{
        var data = NResponse<String>(Status.LOADING)
        if (userId() == 0){
            data.status = Status.ERROR
            data.retMsg = BaseApplication.appCtx.getString(R.string.common_user_login_state_error)
            return data
        }
        withContext(Dispatchers.IO){
            Api.getInstance().unbindOpenPlatformByUserId(mapOf("openType" to openType, "userId" to userId())).also {
                data = it
                if(it.retCode == "100"){
                    getThirdBindInfo()
                }
            }
        }
        return data
    }

    suspend fun checkOldTelnum(countryCode: Int, telNum:String, vCode:String) : NResponse<String>{
        val data = Ref.ObjectRef<NResponse<String>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO){
            checkOldTelnumWork(data, countryCode, vCode, telNum)
        }
        return data.element
    }

    /**
     * Only calls the server; the stored user's phone is not updated here, so reloadUserInfo is
     * needed to see the new number.
     */
    suspend fun changeBindTelnum(countryCode: Int, phoneNum:String, vCode:String) : NResponse<String>{
        var data = NResponse<String>()
        withContext(Dispatchers.IO){
            val p = mutableMapOf<String, Any>()
            p["countryCode"] = countryCode
            p["smsCode"] = vCode
            p["telNum"] = phoneNum
            p["userId"] = userId()
            data = Api.getInstance().changeBindTelnum(p)
        }
        return data
    }

    /**
     * Null text fields are sent as empty strings. Sex is sent only when isSetSex is true, so
     * normal edits leave it unchanged on the server.
     */
    suspend fun updateUser(userBean: UserBean, isSetSex: Boolean = false): NResponse<String> {
        var data = NResponse<String>()

        withContext(Dispatchers.IO){
            val p = mutableMapOf<String, Any?>()
            p["cityId"] = userBean.cityId
            p["nickName"] = userBean.nickName ?: ""//用户昵称
            p["provinceId"] = userBean.provinceId
            p["userId"] = userBean.userId//用户Id
            p["userUrl"] = userBean.userUrl ?: ""//头像地址
            p["userUrlNn"] = userBean.userUrlNn ?: ""//新版头像
            p["birthday"] = userBean.birthday//生日
            p["signature"] = userBean.signature ?: ""
            if(isSetSex){
                p["sex"] = userBean.sex//性别
            }
            data = Api.getInstance().updateUser(p)
            if (data.status == Status.SUCCESS) {
                // The edited bean is written locally only after the server accepts it.
                database.userDao().insert(userBean)
            }
        }
        return data
    }

    suspend fun upload(file: File): NResponse<RespUpload>{
        val data = Ref.ObjectRef<NResponse<RespUpload>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO){
            uploadWork(file, data)
        }
        return data.element
    }

    suspend fun pwdEdit(countryCode: Int, phone:String, code:String, password:String):NResponse<String>{
        val data = Ref.ObjectRef<NResponse<String>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO){
            pwdEditWork(data, countryCode, password, code, phone)
        }
        return data.element
    }

    //////////////////////////////// 原电脑时长相关 //////////////////////////////////

    suspend fun initPcTimeData() :PCResponse<PCUserInfo>{
        // Starts as ERROR, so a missing web token returns ERROR with no message, while a failed
        // token call copies the server message.
        var data = PCResponse<PCUserInfo>(Status.ERROR)
        withContext(Dispatchers.IO){
            val response = Api.getInstance().getSpeedWebToken(emptyMap())
            if(response.status != Status.SUCCESS){
                data.msg = response.retMsg
                Log.d("pc_time",response.retMsg ?: "")
                return@withContext
            }
            // The web token is the only input getPCUserInfo needs; it is sent as account_token.
            val webToken = response.retData ?: return@withContext
            data = getPCUserInfo(webToken)
        }
        return data
    }

    /**
     * Runs on the caller's dispatcher; every caller here is already inside Dispatchers.IO. On
     * success it stamps the app user id and replaces the stored PC-time row.
     */
    internal suspend fun getPCUserInfo(webToken:String) : PCResponse<PCUserInfo>{
        return Api.getInstance().getPCUserInfo("https://webapi.speedapp.example/api/user/info", mapOf("account_token" to webToken)).also {
            if (it.status == Status.SUCCESS){
                // the stored user's id: the user LiveData is kept current only while a started screen observes it
                it.data!!.appUserId = database.query("SELECT userId FROM users LIMIT 1", null).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
                // Delete and insert commit together, so pcUserInfo never shows an empty table
                // between them.
                database.runInTransaction {
                    database.pcUserInfoDao().deleteAll()
                    database.pcUserInfoDao().insert(it.data!!)
                }
            }
        }

    }

    /**
     * Returns the token response itself when that call fails. Otherwise it asks the server to
     * resume counting and refreshes the PC info after success.
     */
    suspend fun recoverTimeCountStatus():NResponse<String>{
        var data = NResponse<String>()
        withContext(Dispatchers.IO){
            Api.getInstance().getSpeedWebToken(emptyMap()).also {
                // The token response becomes the result, so on full success the caller gets its
                // SUCCESS status.
                data = it
                if (it.status != Status.SUCCESS) return@withContext
                val token = it.retData ?: return@withContext
                val response = Api.getInstance().recoverTimeCountStatus("https://webapi.speedapp.example/api/user/recover", mapOf("account_token" to token))
                if (response.status == Status.SUCCESS){
                    getPCUserInfo(token)
                }else{
                    // For code "400804" the PC info is still refreshed and UPDATE is returned with
                    // a localized message; any other code returns ERROR with the server's code and
                    // message.
                    if (response.code == "400804"){
                        getPCUserInfo(token)
                        data.status = Status.UPDATE
                        data.retCode = response.code
                        data.retMsg = BaseApplication.appCtx.getString(R.string.common_status_updated)
                    }else{
                        data.status = Status.ERROR
                        data.retCode = response.code
                        data.retMsg = response.msg
                    }
                }
            }
        }
        return data
    }

    /**
     * Mirrors recoverTimeCountStatus for pausing, with "400803" as the code that gets the UPDATE
     * handling.
     */
    suspend fun pauseTimeCountStatus():NResponse<String>{
        var data = NResponse<String>()
        withContext(Dispatchers.IO){
            Api.getInstance().getSpeedWebToken(emptyMap()).also {
                data = it
                if (it.status != Status.SUCCESS) return@withContext
                val token = it.retData ?: return@withContext
                val response = Api.getInstance().pauseTimeCountStatus("https://webapi.speedapp.example/api/user/pause", mapOf("account_token" to token))
                if (response.status == Status.SUCCESS){
                    getPCUserInfo(token)
                }else{
                    if (response.code == "400803"){
                        getPCUserInfo(token)
                        data.status = Status.UPDATE
                        data.retCode = response.code
                        data.retMsg = BaseApplication.appCtx.getString(R.string.common_status_updated)
                    }else{
                        data.status = Status.ERROR
                        data.retCode = response.code
                        data.retMsg = response.msg
                    }
                }
            }

        }
        return data
    }

    /**
     * Cancels any running PC countdown before starting a new one, so two jobs never post to
     * pcDownTime at once.
     */
    fun startPCDownTime(timeSpace:Int){
        pcTimeJob?.cancel()
        pcTimeJob = GlobalScope.async {
            pcDownTime(timeSpace)
        }
    }

    fun cancelPCDownTime(){
        pcTimeJob?.cancel()
    }

    internal suspend fun pcDownTime(timeSpace:Int) {
        withContext(Dispatchers.Default) {
            var i = timeSpace
            // Posts timeSpace down to 1, one per second. For example, 3 posts 3, 2 and 1, and 0 or
            // less posts nothing.
            for (n in 0 until timeSpace) {
                pcDownTime.postValue(i)//异步通知数据更新
                i--
                delay(1000)
            }
        }
    }

    //////////////////////////////// 原电脑时长相关 //////////////////////////////////

    fun queryHeadIcon(groupName: String):Flow<PagingData<HeadData>>{
       // Pages of 50 with no placeholders. The factory makes a new source each time, as Paging
       // needs after an invalidation.
       return Pager(config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50), pagingSourceFactory = {
           queryHeadIconSource(groupName)
       }).flow
    }


    ///////////////////注册/登录 start/////////////////
    //验证输入的手机号
    fun checkPhone(phone: String):Boolean{
        // Same pattern pwdLogin uses to treat an account string as a phone number: 11 digits, 1
        // first, 3–9 second.
        val pattern = Pattern.compile("^1[3-9]\\d{9}$")
        val matcher = pattern.matcher(phone)
        return matcher.find()
    }
    //验证输入的密码
    fun checkPassword(password:String):Boolean{
        // Accepts 6 to 20 characters unless they are all digits, all lowercase, all uppercase or
        // all from outside that class. For example, "abc123" passes and "abcdef" fails.
        val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-z]+\$)(?![A-Z]+\$)(?!([^(0-9a-zA-Z)])+\$).{6,20}\$")
        val matcher = pattern.matcher(password)
        return matcher.find()
    }

    //通过手机号注册
    suspend fun registerByPhone(
        telNum: String,
        smsCode: String,
        countryCode: Int,
        password:String
    ): NResponse<String> {
        // Uses the same holder pattern as checkTelNum, so a LOADING response comes back if the
        // helper sets nothing.
        val data = Ref.ObjectRef<NResponse<String>>().apply { element = NResponse(Status.LOADING) }
        withContext(Dispatchers.IO){
            registerByPhoneWork(telNum, data, smsCode, password, countryCode)
        }
        return data.element
    }

    /**
     * Same validation and login chain as registerLogin, but through the SMS login endpoint.
     */
    suspend fun loginByPhoneSms(telNum: String, smsCode: String, countryCode: Int): NResponse<UserBean>{
        var resp = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO){
            if (TextUtils.isEmpty(telNum)) {
                resp.status = Status.ERROR
                resp.retMsg = I18nUtils.phoneEmpty()
                return@withContext
            }
            if (TextUtils.isEmpty(smsCode)) {
                resp.status = Status.ERROR
                resp.retMsg = I18nUtils.verifyCodeEmpty()
                return@withContext
            }
            val p = mutableMapOf<String, Any>()
            p["countryCode"] = countryCode
            p["smsCode"] = smsCode
            p["smsCodeKey"] = ""
            p["telNum"] = telNum
            resp = Api.getInstance().loginByPhoneSms(p)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = getUserInfoByUserid(resp)
            if (resp.status != Status.SUCCESS) return@withContext
            resp = updateUserDao(resp)
            initPcTimeData()
        }
        return resp
    }
    ///////////////////注册/登录 end/////////////////





    companion object {
        /**
         * Volatile so that a thread skipping the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: LoginRepository? = null

        @JvmStatic
        fun getInstance(database: AppDatabase): LoginRepository = instance ?: synchronized(this) {
            // Checked again under the lock so that only one instance is made. Later calls ignore
            // their database argument.
            instance ?: LoginRepository(database).also { instance = it }
        }
    }
}
