package com.nn.libminecenter.utils.pay

import android.app.Activity
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.nn.common.bean.PayEvent
import org.greenrobot.eventbus.EventBus

/**
 * Pays an order through the channel the server chose (cenName): "ums" through the ChinaUMS UnifyPay
 * plug-in (its listener gets the result, or the caller checks the order on return), "ali" / "wx"
 * through the Alipay / WeChat app, whose result is posted as a [PayEvent] (0 = paid).
 */
object PayFactory {

    fun createPay(type: PayType) = Pay(type)

    class Pay(private val type: PayType) {
        fun pay(activity: Activity, cenName: String?, payParam: String?) {
            when (cenName) {
                // 01 微信 02 支付宝
                "ums" -> UnifyPayPlugin.getInstance(activity).sendPayRequest(UnifyPayRequest().apply {
                    payChannel = if (type == PayType.WX) "01" else "02"
                    payData = payParam
                })
                "ali", "wx" -> PayApp.pay(activity, cenName, payParam) { EventBus.getDefault().post(PayEvent(it)) }
            }
        }
    }
}
