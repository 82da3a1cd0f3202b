package com.nn.libminecenter.utils.pay

/** The pay method the user picked; [type] is the value the order services take. */
enum class PayType(val type: Int) {
    ALIPAY(1),
    WX(2)
}
