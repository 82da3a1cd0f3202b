/*
 * Formats order rent and deposit as two-decimal strings ending in 元. Rent that is null or not a
 * number shows "--", while such a deposit counts as 0.00元.
 */
package com.nn.libminecenter.utils

object StringUtils {

    /**
     * 订单租金，如 "12.5" → "12.50元"; 没有金额时 "--"
     */
    fun getRentOrderAmt(amt: String?): String =
        amt?.toBigDecimalOrNull()?.let { "%.2f元".format(it) } ?: "--"

    /**
     * 订单押金; 没有押金记 0
     */
    fun getRentOrderDetailDeposit(deposit: String?): String =
        "%.2f元".format(deposit?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)
}
