/*
 * Exposes the login and account features of LoginRepository to the UI as a ViewModel, and passes
 * every call to the repository given to the constructor. Observable state such as the user, the
 * countdowns, the geetest result, the binding info and the PC user info is the repository's own
 * LiveData, shared by reference, so whatever the repository posts reaches observers of this
 * ViewModel. Suspend methods return the repository's response straight to the caller. Methods that
 * launch in viewModelScope drop their result, and that work is cancelled when the ViewModel is
 * cleared.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.HeadData
import com.nn.common.bean.NResponse
import com.nn.common.bean.PCResponse
import com.nn.common.bean.ReqGeetest
import com.nn.common.bean.RespUpload
import com.nn.common.bean.SmsBean
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**登录模块的viewModel*/
class LoginViewModel(private val repository: LoginRepository) : ViewModel() {
    /**倒计时 */
    val downTime:MutableLiveData<Long> = repository.downTime
    /**倒计时 */
    val pcDownTime:LiveData<Int> = repository.pcDownTime
    /**
     * Refers to the repository's own LiveData object rather than a copy, so this field shows every
     * value the repository posts to it.
     */
    val user: LiveData<UserBean> = repository.user
    /**
     * 极验验证码注册
     */
    val geetest: MutableLiveData<NResponse<GeetestBean>> = repository.geetest
    /**第三方登录绑定信息 对象*/
    val thirdBindInfo: LiveData<List<ThirdBind>> = repository.thirdBindInfo
    val pcUserInfo:LiveData<PCUserInfo> = repository.pcUserInfo

    /**检测用户输入的手机号是否注册在或存在 */
    suspend fun checkTelNum(telNum: String): NResponse<String> {
        return repository.checkTelNum(telNum)
    }

    /**点击获取验证码按钮 */
    suspend fun clickGetVer(telNum: String,countryCode: Int): NResponse<SmsBean> {
        // viewModelScope is passed so that any coroutine the repository starts in it ends when
        // this ViewModel is cleared, while the response itself is still returned to the caller.
        return repository.clickGetVer(telNum,countryCode,viewModelScope)
    }

    /**取消短信验证码倒计时 */
    fun cancelTimerJob(){
        // Pairs with clickGetVer and stops the SMS code countdown the repository is running, which
        // downTime reflects.
        repository.cancelTimerJob()
    }

    /**验证码注册账号 同时登录账号 */
    suspend fun registerLogin(telNum: String, smsCode: String, countryCode: Int): NResponse<UserBean> {
        return repository.registerLogin(telNum,smsCode, countryCode)
    }
    /**是否弹出选择性别*/
    suspend fun isEjectSex(): NResponse<Boolean> {
        return repository.isEjectSex()
    }

    /**NN号密码登录*/
    suspend fun pwdLogin(nnNumber: String, password: String): NResponse<UserBean> {
        return repository.pwdLogin(nnNumber,password)
    }

    /**
     * 验证验证码、设置新密码重置密码
     */
    suspend fun forgetPwd(telNum: String, smsCode: String, password1: String, password2: String, countryCode: Int): NResponse<String> {
        return repository.forgetPwd(telNum,smsCode,password1,password2,countryCode)
    }

    /**
     *   极验验证码注册
     */
    fun geetestRegister() {
        // The repository's result is not returned here, so callers see the outcome only through
        // state the repository exposes.
        viewModelScope.launch {
            repository.geetestRegister()
        }
    }

    /**
     * 极验验证码注册 校验
     */
    fun geetestValidate(req: ReqGeetest) {
        viewModelScope.launch {
            repository.geetestValidate(req)
        }
    }

    fun token():String?{
        // Read synchronously from the repository, and it may be null, which callers must handle.
        return repository.token()
    }

    fun userId():Int{
        return repository.userId()
    }

    fun isLogin():Boolean{
        return repository.isLogin()
    }


    fun logout() {
        // Launched without waiting, so logout may still be running when this method returns, and
        // it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.logout()
        }
    }

    /**
     * 检查登录状态
     */
    fun checkLogin(){
        viewModelScope.launch {
            repository.checkLogin()
        }
    }

    /** 登录之后 重新拉去用户信息 */
    fun reloadUserInfo(){
        viewModelScope.launch {
            repository.reloadUserInfo()
        }
    }

    /**第三方登录接口 登录第三方平台成功后 通知服务器  */
    suspend fun loginByThirdPlatform(openType: String, unionId: String): NResponse<Void> {
        return repository.loginByThirdPlatform(openType,unionId)
    }

    /**绑定手机号 */
    suspend fun bindTelNum(
        openType: String,
        countryCode: Int,
        telNum: String,
        vcode: String,
        unionId: String
    ): NResponse<Void> {
        return repository.bindTelNum(openType,countryCode,telNum,vcode,unionId)
    }

    /**查询绑定信息*/
    fun getThirdBindInfo_2(){
        // Fire-and-forget: nothing is returned to the caller, and the coroutine stops if the
        // ViewModel is cleared.
        viewModelScope.launch{
            repository.getThirdBindInfo()
        }
    }

    /**绑定第三方平台账号 */
    suspend fun bindOpenPlatformByUserId(openType: String, unionId: String): NResponse<String> {
        return repository.bindOpenPlatformByUserId(openType,unionId)
    }

    /**解绑第三方平台 */
    suspend fun unbindOpenPlatformByUserId(openType: String): NResponse<String> {
        return repository.unbindOpenPlatformByUserId(openType)
    }

    /**验证旧手机*/
    suspend fun checkOldTelnum(countryCode:Int, telNum: String, vCode: String):NResponse<String>{
        return repository.checkOldTelnum(countryCode,telNum,vCode)
    }
  /**更换绑定手机*/
    suspend fun changeBindTelnum(countryCode:Int, phoneNum: String, vCode: String):NResponse<String>{
        return repository.changeBindTelnum(countryCode,phoneNum,vCode)
    }

    /**
     * 设置或修改密码
     */
    suspend fun pwdEdit(countryCode:Int,phone:String,code:String,password:String):NResponse<String>{
        return repository.pwdEdit(countryCode, phone, code, password)
    }

    /** 更新用户信息 */
    suspend fun updateUser(userBean: UserBean,isSetSex:Boolean = true): NResponse<String> {
        // isSetSex defaults to true when callers omit it and is passed to the repository
        // unchanged.
        return repository.updateUser(userBean,isSetSex)
    }

    /**上传文件*/
    suspend fun upload(file: File):NResponse<RespUpload>{
        return repository.upload(file)
    }

    /**pc登录 */
    fun initPcTimeData(){
        viewModelScope.launch {
            // This method and getPcTimeData both call repository.initPcTimeData, but this one
            // launches the call and drops the PCResponse, while getPcTimeData suspends and returns
            // it.
            repository.initPcTimeData()
        }
    }
    /**返回pc用户信息 */
    suspend fun getPcTimeData(): PCResponse<PCUserInfo> {
        return repository.initPcTimeData()
    }

    /**启动倒计时 */
    fun startPCDownTime(timeSpace: Int){
        // Neither suspending nor launched here, so how the countdown runs is left to the
        // repository, and cancelPCDownTime stops it.
        repository.startPCDownTime(timeSpace)
    }

    /**取消倒计时 */
    fun cancelPCDownTime(){
        repository.cancelPCDownTime()
    }
    /**恢复计时状态 */
    suspend fun recoverTimeCountStatus():NResponse<String>{
        return repository.recoverTimeCountStatus()
    }
    /**暂停计时状态 */
    suspend fun pauseTimeCountStatus():NResponse<String>{
        return repository.pauseTimeCountStatus()
    }
    /**
     * 根据分组名查询头像列表
     */
    fun queryHeadIcon(groupName:String): Flow<PagingData<HeadData>> = repository.queryHeadIcon(groupName).cachedIn(viewModelScope)
    /**上报*/
    fun report(userId: Int){
        viewModelScope.launch {
            // The report result is discarded, and the call is cancelled if the ViewModel is
            // cleared before it completes.
            repository.report(userId)
        }

    }

    /**验证手机号*/
    fun checkPhone(phone:String):Boolean{
        // A synchronous check done by the repository that gives true or false without starting a
        // coroutine.
        return repository.checkPhone(phone)
    }

    /**密码强度校验*/
    fun checkPassword(password:String):Boolean{
        return repository.checkPassword(password)
    }

    /**根据手机号 密码注册*/
    suspend fun registerByPhone(telNum: String, smsCode:String,countryCode:Int,password:String):NResponse<String>{
        return repository.registerByPhone(telNum,smsCode,countryCode,password)
    }
    /**用户手机号+短信验证码登录*/
    suspend fun loginByPhoneSms(telNum:String,smsCode:String,countryCode: Int):NResponse<UserBean>{
        // Returns a UserBean response like registerLogin and pwdLogin, whereas registerByPhone
        // returns only a String response.
        return repository.loginByPhoneSms(telNum,smsCode,countryCode)
    }
}
