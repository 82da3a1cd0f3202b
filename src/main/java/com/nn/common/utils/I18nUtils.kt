/*
 * Looks up fixed localized messages for login and related screens. Each accessor reads one string
 * resource through the application context, so callers need no Context of their own.
 * BaseApplication.appCtx must be set before any of these is called, and the string is read again
 * on each call, not cached.
 */
package com.nn.common.utils

import com.nn.common.R
import com.nn.common.base.BaseApplication

object I18nUtils {


    fun phoneEmpty(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty4)
    }

    /**
     * The empty-input messages map to the common_no_empty resources in this order: phone 4,
     * verification code 3, account 1, password 2. So the numeric suffix does not follow method
     * order.
     */
    fun verifyCodeEmpty(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty3)
    }
    fun accountEmpty(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty1)
    }
    fun passwordEmpty(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty2)
    }

    fun passwordFormatError(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_pass_error1)
    }

    fun passwordsDiffer(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_pass_error2)
    }

    fun communityTitle(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_related_communities)
    }
    fun friendTitle(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_related_friends)
    }

    fun enterPhoneNumber(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_input_phone_number)
    }

    fun phoneFormatError(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_phone_format_error)
    }

}
