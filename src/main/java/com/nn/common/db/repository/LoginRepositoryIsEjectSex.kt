/*
 * Asks the server whether to show the gender picker and stores its reply in the caller's holder.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

/**
 * 手机登录-是否弹出性别选择框
 */
internal fun isEjectSexWork(response: Ref.ObjectRef<NResponse<Boolean>>) {
    response.element = Api.getInstance().isEjectSex()
}
