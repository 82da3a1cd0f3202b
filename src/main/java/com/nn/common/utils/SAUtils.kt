/*
 * Reports user actions as analytics events through the Sensors Data SDK's shared instance. Every
 * method takes the same path: it builds a fresh JSONObject from its arguments under fixed property
 * keys, then passes it to track with a fixed event name. No state is kept between calls, so the
 * methods can run in any order. If building the properties throws a JSONException, the exception
 * is caught and printed. In that case track is never reached, so the event is dropped and the
 * caller sees no error.
 */
package com.nn.common.utils

import com.nn.common.base.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object SAUtils {

    fun saVcReport(method: String) {
        try {
            val codeParmas = JSONObject()
            codeParmas.put("code_scene", method)
            SensorsDataAPI.sharedInstance().track("get_code", codeParmas)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saRegisterReport(method: String) {
        try {
            val registerParams = JSONObject()
            registerParams.put("register_method", method)
            // The channel value is read from the app's meta-data through AppUtil on every call and
            // is not cached. It depends on BaseApplication.appCtx being available.
            registerParams.put("register_canal", AppUtil.getAppMetaData(BaseApplication.appCtx, "UMENG_CHANNEL"))
            SensorsDataAPI.sharedInstance().track("click_register", registerParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saLoginReport(method: String, isSuccess: String) {
        try {
            val loginParams = JSONObject()
            loginParams.put("login_method", method)
            // Here is_success is sent as a String. saSearchReport sends a Boolean under the same
            // key, so the two events carry different value types.
            loginParams.put("is_success", isSuccess)
            SensorsDataAPI.sharedInstance().track("login", loginParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saBannerReport(method: String, id: String) {
        try {
            val operParams = JSONObject()
            operParams.put("oper_type", method)
            operParams.put("oper_id", id)
            SensorsDataAPI.sharedInstance().track("oper_click", operParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saRechargeReport(method: String, amount: Int) {
        try {
            val rechargeParams = JSONObject()
            rechargeParams.put("recharge_way", method)
            // order_amount is stored as a JSON number, not as text.
            rechargeParams.put("order_amount", amount)
            SensorsDataAPI.sharedInstance().track("click_recharge", rechargeParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saSearchReport(keyword: String, isSuccess: Boolean) {
        try {
            val rechargeParams = JSONObject()
            rechargeParams.put("key_word", keyword)
            // The Boolean is stored as a JSON boolean, not as the text "true".
            rechargeParams.put("is_success", isSuccess)
            SensorsDataAPI.sharedInstance().track("search", rechargeParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saFiringAcceleratorClickReport(gameId: String,buttonType: String) {
        try {
            val saParams = JSONObject()
            saParams.put("game_id",gameId)
            saParams.put("button_type",buttonType)
            SensorsDataAPI.sharedInstance().track("firing_accelerator_click",saParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saStopAcceleratorClick(gameId: String,duration: Int) {
        try {
            val saParams = JSONObject()
            saParams.put("game_id",gameId)
            // event_duration is sent as an Int. The caller decides its unit.
            saParams.put("event_duration",duration)
            SensorsDataAPI.sharedInstance().track("stop_accelerator_click",saParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saAcceleratorClick(gameId: String,seat: String) {
        try {
            val saParams = JSONObject()
            saParams.put("game_id",gameId)
            saParams.put("accelerator_seat",seat)
            SensorsDataAPI.sharedInstance().track("accelerator_click",saParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
