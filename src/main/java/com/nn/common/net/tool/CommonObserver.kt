package com.nn.common.net.tool

import com.nn.common.base.BaseApplication.Companion.appCtx
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.LoginStateUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Rx observer of NResponse replies: retCode "100" goes to onSuccess; any other code, and a failed
 * request, go to onError. "auth_40001" and "userver_10007" also sign the user out.
 */
abstract class CommonObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T & Any) {
        val response = t as? NResponse<*>
        when (response?.retCode) {
            "100" -> {
                response.status = if (response.retData == null) Status.EMPTY else Status.SUCCESS
                onSuccess(t)
                return
            }
            "auth_40001" -> response.status = Status.TOKEN_EXPIRE.also { onTokenInvalid(false) }
            "userver_10007" -> response.status = Status.BE_KICKED.also { onTokenInvalid(true) }
            else -> response?.status = Status.ERROR
        }
        onError(RespType.ERROR, response?.retMsg ?: "")
    }

    override fun onError(e: Throwable) {
        onError(RespType.NET_ERROR, ExceptionHelper.handleException(e))
    }

    override fun onComplete() {}

    abstract fun onSuccess(t: T)

    abstract fun onError(respType: Int, errorMsg: String)
}

/**
 * Clears the signed-in user and shows the expired or kicked prompt.
 */
internal fun onTokenInvalid(kicked: Boolean) {
    deleteUserOnTokenInvalid()
    AppDatabase.getDB(appCtx).pcUserInfoDao().deleteAll()
    if (kicked) LoginStateUtil.showBeKicked() else LoginStateUtil.showTokenExpired()
}
