/*
 * Connects the captcha SDK's callbacks to a LoginViewModel. A button click starts registration, a
 * dialog result is parsed and sent for validation, and closing the dialog notifies the caller and
 * posts an error. Both constructor arguments are nullable, so each action is skipped when its
 * target is null, and the other callbacks only log.
 */
package com.nn.common.utils

import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3Listener
import com.google.gson.Gson
import com.nn.common.bean.NResponse
import com.nn.common.bean.ReqGeetest
import com.nn.common.constant.GEETEST_STATUS
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status

class GeetestListener(private val viewModel: LoginViewModel?, private val closeListener: (() -> Unit)?) : GT3Listener() {

    override fun onDialogReady(duration: String) {
        Logger.i("gt onDialogReady")
    }

    override fun onReceiveCaptchaCode(code: Int) {
    }

    override fun onDialogResult(result: String) {
        Logger.i("gt onDialogResult $result")
        // The result string is parsed as JSON into ReqGeetest, and its server status field is
        // overwritten with the shared constant before the validation request is made.
        val geetest: ReqGeetest = Gson().fromJson(result, ReqGeetest::class.java)
        geetest.gt_server_status = GEETEST_STATUS
        viewModel?.geetestValidate(geetest)
    }

    override fun onStatistics(result: String) {
        Logger.i("gt onStatistics")
    }

    override fun onClosed(num: Int) {
        Logger.i("gt onClosed")
        closeListener?.invoke()
        // Observers of the geetest LiveData receive an ERROR status when the dialog closes, so
        // they can end their waiting state.
        viewModel?.geetest?.postValue(NResponse(Status.ERROR, 10))
    }

    override fun onSuccess(result: String) {
        Logger.i("gt onSuccess")
    }

    override fun onFailed(errorBean: GT3ErrorBean) {
        Logger.i("gt onFailed")
    }

    override fun onButtonClick() {
        Logger.i("gt onButtonClick")
        viewModel?.geetestRegister()
    }
}
