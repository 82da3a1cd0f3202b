/*
 * Turns each AcceleratePackageBean in a BaseQuickAdapter list into a recharge price card. The base
 * adapter owns the list and view holders and calls convert for each row it shows. convert first
 * sets the badge image from favourablePrice. It then takes one of two branches on isChecked, which
 * write the same texts in different colours and on a different background. Inside each branch,
 * priceUnit 2 shows prices in n币 with a coin image in the discount line, and any other value shows
 * 元 and ¥ as plain text.
 */
package com.nn.common.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.ext.isNumber
import com.nn.common.utils.ext.setVisible

/**
 * datas becomes the base adapter's backing list, and resId is the row layout inflated for every
 * item; that layout holds every view id that convert looks up.
 */
class AccelerateTimeRechargeAdapter(
    datas: MutableList<AcceleratePackageBean>,
    resId: Int
) : BaseQuickAdapter<AcceleratePackageBean, BaseViewHolder>(resId, datas) {

    override fun convert(holder: BaseViewHolder, item: AcceleratePackageBean) {
        holder.setVisible(R.id.iv_selected, item.isChecked)
        holder.getView<ImageView>(R.id.iv_vas_hint).apply {
            // The badge shows only when favourablePrice is numeric and its whole value is 30 or
            // 328: 30 picks the popular icon and 328 the discount icon. Every other value,
            // including null or non-numeric text, hides it. Example: "328" makes it visible with
            // icon_vas_the_most_discount, while "45" hides it.
            if (item.favourablePrice != null && item.favourablePrice!!.isNumber()) {
                if (arrayOf(30, 328).contains(item.favourablePrice!!.toInt())) {
                    setVisible(true)
                } else {
                    setVisible(false)
                }
                if (item.favourablePrice!!.toInt() == 30) {
                    setImageResource(R.mipmap.icon_vas_the_most_popular)
                }
                if (item.favourablePrice!!.toInt() == 328) {
                    setImageResource(R.mipmap.icon_vas_the_most_discount)
                }
            } else {
                setVisible(false)
            }
        }
        // The selected branch draws the hourly figure in yellow #FFCF33, the hours and discount
        // text in #DCDDDE, and uses recharge_time_bg2. The unselected branch below builds the same
        // texts with #FFFFFF, #9FA4AB and recharge_time_bg1, so both branches rewrite every view
        // and a recycled row keeps nothing from its last item.
        if (item.isChecked) {
            val str=if (item.priceUnit==2){
                "约${item.pricePerHour}n币/小时"
            }else{
                "约${item.pricePerHour}元/小时"
            }
            // The span offsets assume exactly one prefix character before the number: 0..1 covers
            // 约, 1..len+1 the price, and the rest the unit. Example: pricePerHour "1.5" gives
            // 约1.5n币/小时, with 1.5 at 1..4 drawn at 21sp and 约 and n币/小时 at 9sp. A null
            // pricePerHour is counted as length 0 in these offsets.
            val span= SpannableString(str).apply {
                setSpan(AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(21, true), 1, (item.pricePerHour?.length?:0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#FFCF33")), 1, (item.pricePerHour?.length?:0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(9, true), (item.pricePerHour?.length?:0) + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), (item.pricePerHour?.length?:0) + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tv_unit_price,span)
            holder.setText(R.id.tv_hours,"${item.priceDuration}小时").setTextColor(R.id.tv_hours, Color.parseColor("#DCDDDE"))
            if (item.priceUnit==2){
                // The offsets index the fixed prefix 优惠价:¥ followed by a space. 0..4 is the label,
                // the ¥ at 4..5 is drawn as the gold coin image instead of the glyph, and 5..end
                // covers the space and the price.
                val span= SpannableString("优惠价:¥ ${item.favourablePrice}").apply {
                    setSpan(AbsoluteSizeSpan(10, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // ImageSpan draws the drawable at its bounds, so it is sized explicitly to a
                    // 12dp square, with dip2px converting for screen density.
                    val drawable: Drawable? = ContextCompat.getDrawable(BaseApplication.appCtx, R.mipmap.ic_gold_coin)
                    drawable?.setBounds(0, 0, DensityUtils.dip2px(BaseApplication.appCtx, 12F),DensityUtils.dip2px(BaseApplication.appCtx, 12F))
                    setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 4,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(AbsoluteSizeSpan(10, true), 5,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), 5,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.setText(R.id.favorable_price,span)
                holder.setText(R.id.original_price,"${item.originalPrice}n币")
            }else{
                holder.setText(R.id.favorable_price,"优惠价:¥${item.favourablePrice}")
                    .setTextColor(R.id.favorable_price, Color.parseColor("#DCDDDE"))
                holder.setText(R.id.original_price,"¥${item.originalPrice}")
            }
            // OR-ing in the strike-through flag keeps the paint's other flags, and it has no
            // further effect when a recycled row is bound again because the bit is already set.
            holder.getView<TextView>(R.id.original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
            holder.setVisible(R.id.iv_selected, true)
            holder.setBackgroundResource(R.id.cl_item,R.drawable.recharge_time_bg2)
        }else{
            val str=if (item.priceUnit==2){
                "约${item.pricePerHour}n币/小时"
            }else{
                "约${item.pricePerHour}元/小时"
            }
            val span= SpannableString(str).apply {
                setSpan(AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(21, true), 1, (item.pricePerHour?.length?:0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, (item.pricePerHour?.length?:0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(9, true), (item.pricePerHour?.length?:0) + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), (item.pricePerHour?.length?:0) + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tv_unit_price,span)
            holder.setText(R.id.tv_hours,"${item.priceDuration}小时").setTextColor(R.id.tv_hours, Color.parseColor("#9FA4AB"))
            if (item.priceUnit==2){
                val span= SpannableString("优惠价:¥ ${item.favourablePrice}").apply {
                    setSpan(AbsoluteSizeSpan(10, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.parseColor("#9FA4AB")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val drawable: Drawable? = ContextCompat.getDrawable(BaseApplication.appCtx, R.mipmap.ic_gold_coin)
                    drawable?.setBounds(0, 0, DensityUtils.dip2px(BaseApplication.appCtx, 12F),DensityUtils.dip2px(BaseApplication.appCtx, 12F))
                    setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 4,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(AbsoluteSizeSpan(10, true), 5,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.parseColor("#9FA4AB")), 5,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.setText(R.id.favorable_price,span)
                holder.setText(R.id.original_price,"${item.originalPrice}n币")
            }else{
                holder.setText(R.id.favorable_price,"优惠价:¥${item.favourablePrice}")
                    .setTextColor(R.id.favorable_price, Color.parseColor("#9FA4AB"))
                holder.setText(R.id.original_price,"¥${item.originalPrice}")
            }
            holder.getView<TextView>(R.id.original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
            holder.setVisible(R.id.iv_selected, false)
            holder.setBackgroundResource(R.id.cl_item,R.drawable.recharge_time_bg1)
        }
    }
}
