/*
 * Runs a Retrofit call synchronously and returns its body as an NResponse whose status is set from
 * retCode. Token expiry and being kicked both clear the user and pcUserInfo tables before
 * LoginStateUtil shows a notice. Any thrown error becomes a NET_ERROR response with a message from
 * ExceptionHelper.
 */
package com.nn.common.net.tool

import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.LoginStateUtil
import com.nn.common.base.BaseApplication.Companion.appCtx
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, NResponse<out R>> {

    override fun responseType(): Type {
        return responseType
    }

    /**
     * call.execute() blocks. Because every Throwable is caught below, this method returns a
     * response instead of throwing.
     */
    override fun adapt(call: Call<R>): NResponse<R> {
        return try {
            //同步返回,也需要使用线程,在子线程中调用
            val response = call.execute()
            if (response.isSuccessful) {
                //处理token过期
                with(response.body() as NResponse<R>) {
                    //成功
                    if (this.retCode == "100") {
                        // Code "100" with a null retData is reported as EMPTY, not SUCCESS.
                        if (retData == null) {
                            this.status = Status.EMPTY
                        } else {
                            this.status = Status.SUCCESS
                        }
                    }
                    //token过期
                    else if (this.retCode == "auth_40001") {
                        status = Status.TOKEN_EXPIRE
                        // Both user tables are cleared before the expiry notice is shown.
                        AppDatabase.getDB(appCtx).userDao().deleteAll()
                        AppDatabase.getDB(appCtx).pcUserInfoDao().deleteAll()
                        LoginStateUtil.showTokenExpired()
                    }
                    //账号被踢
                    else if (this.retCode == "userver_10007") {
                        status = Status.BE_KICKED
                        AppDatabase.getDB(appCtx).userDao().deleteAll()
                        AppDatabase.getDB(appCtx).pcUserInfoDao().deleteAll()
                        LoginStateUtil.showBeKicked()
                    }
                    //其他错误,让客户端自行处理
                    else {
                        status = Status.ERROR
                    }
                    // The body object itself is returned with its status changed. A null body
                    // fails the cast above and ends in the catch as NET_ERROR.
                    this
                }
            } else {
                // A non-2xx HTTP reply yields only an ERROR status, with no retCode or data.
                NResponse(Status.ERROR)
            }
        } catch (e: Throwable) {
            val errorResponse = ExceptionHelper.handleException(e)
            NResponse(Status.NET_ERROR, retMsg = errorResponse)
        }

    }

}
