package com.nn.common.utils

import com.nn.common.R
import com.nn.common.base.BaseApplication

/**
 * Each getter reads the string on every call. BaseApplication.appCtx must be set before first use.
 */
object I18nUtils {


    fun noEmpty4(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty4)
    }

    fun noEmpty3(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty3)
    }
    fun noEmpty1(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty1)
    }
    fun noEmpty2(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_no_empty2)
    }

    fun passError1(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_pass_error1)
    }

    fun passError2(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_pass_error2)
    }

    fun communityTitle(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_related_communities)
    }
    fun friendTitle(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_related_friends)
    }

    /**
     * phoneError1 returns the prompt to enter a phone number, and phoneError2 returns the format
     * error.
     */
    fun phoneError1(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_input_phone_number)
    }

    fun phoneError2(): String {
        return BaseApplication.appCtx.resources.getString(R.string.common_phone_format_error)
    }

}
