/*
 * Data-binding setters that format order fields for TextViews: the date and time parts of a time
 * string, an hour count, and the total of price plus deposit.
 */
package com.nn.libminecenter.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nn.common.bean.OrderDetail
import com.nn.libminecenter.R
import com.nn.libminecenter.utils.StringUtils
import java.math.BigDecimal

/**
 * 订单时间 "yyyy-MM-dd HH:mm:ss" 的日期部分，如 "2024-05-01"
 */
@BindingAdapter("splitOrderDate")
fun splitOrderDate(view: TextView, time: String?) {
    view.text = time?.substringBefore(' ') ?: ""
}

/**
 * 订单时间的时分，如 "2024-05-01 13:30:00" → "13:30"
 */
@BindingAdapter("splitOrderTime")
fun splitOrderTime(view: TextView, time: String?) {
    // A value without a space shows nothing. Only the first five characters after the space are
    // kept.
    view.text = time?.substringAfter(' ', "")?.take(5) ?: ""
}

@BindingAdapter("showHours")
fun showHours(view: TextView, hours: Int) {
    view.text = view.resources.getString(R.string.order_detail_hour, hours)
}

/**
 * 合计 = 租金 + 押金
 */
@BindingAdapter("caculateAmount")
fun caculateAmount(view: TextView, detail: OrderDetail?) {
    val price = detail?.goods_price?.toBigDecimalOrNull()
    // A deposit that is missing or not a number counts as zero, but a price that cannot be parsed
    // passes null instead.
    view.text = if (price == null) StringUtils.getRentOrderAmt(null)
    else StringUtils.getRentOrderAmt((price + (detail?.deposit?.toBigDecimalOrNull() ?: BigDecimal.ZERO)).toPlainString())
}
