/*
 * Sends the user to the token-expired route whatever thread the caller is on. Each method launches
 * a coroutine on the main dispatcher, invokes the should_stop_accelerator function through
 * FunctionManager, and then navigates with ARouter. The new-task flag is needed to start an
 * activity outside an activity context, and EXPIRED_TYPE tells the destination which case
 * occurred.
 */
package com.nn.common.utils

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseApplication
import com.nn.common.struct.FunctionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoginStateUtil {
    fun showTokenExpired() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
            BaseApplication.appCtx
            ARouter.getInstance().build("/mine/login/tokenExpired")
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .withInt("EXPIRED_TYPE",0)
                .navigation()
        }

    }
    /**
     * The same route as showTokenExpired, with EXPIRED_TYPE 1 (the kicked-out tip).
     */
    fun showBeKicked() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
            BaseApplication.appCtx
            ARouter.getInstance().build("/mine/login/tokenExpired")
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .withInt("EXPIRED_TYPE",1)
                .navigation()
        }

    }


}
