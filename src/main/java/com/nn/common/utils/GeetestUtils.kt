/*
 * Sets up a Geetest captcha shown as a dialog that a tap outside won't close, then starts its
 * flow.
 */
package com.nn.common.utils

import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.common.db.viewmodel.LoginViewModel

/**
 * 极验验证: GeetestListener 把每一步交给 viewModel (gt/register → geetest type 11, gt/validate → type 12)
 */
object GeetestUtils {
    fun gtVerity(gt3ConfigBean: GT3ConfigBean?, gt3GeetestUtils: GT3GeetestUtils?, viewModel: LoginViewModel) {
        // Without a config nothing happens; with a null gt3GeetestUtils the config is still filled
        // in but no captcha starts.
        val config = gt3ConfigBean ?: return
        // 1: 弹框式, 无需按钮
        config.pattern = 1
        config.isCanceledOnTouchOutside = false
        config.listener = GeetestListener(viewModel, null)
        gt3GeetestUtils?.init(config)
        gt3GeetestUtils?.startCustomFlow()
    }
}
