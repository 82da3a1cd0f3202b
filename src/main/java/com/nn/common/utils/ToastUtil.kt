/*
 * Shows short toasts on the application context and keeps only the latest one: each new message
 * cancels the previous toast, and empty or null text is ignored.
 */
package com.nn.common.utils

import android.text.TextUtils
import android.widget.Toast
import com.nn.common.base.BaseApplication

/**
 * Toast显示消息信息
 */
object ToastUtil {
    private var mToast: Toast? = null
    fun show(strRes: Int) {
        show(BaseApplication.appCtx.resources.getString(strRes))
    }

    fun show(str: String?) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        //先取消上一个Toast再显示新的
        if (mToast != null) {
            mToast!!.cancel()
        }
        mToast = Toast.makeText(BaseApplication.appCtx, str, Toast.LENGTH_SHORT)

        mToast?.show()
    }
}
