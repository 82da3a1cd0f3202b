/*
 * Builds display strings for rent goods from app string resources. Null or blank inputs give an
 * empty string, or "--" for prices.
 */
package com.nn.nnstore.utils

import android.text.TextUtils
import com.nn.common.base.BaseApplication
import com.nn.common.bean.PricePkg
import com.nn.common.bean.RentGoodsDetail
import com.nn.nnstore.R

object StringUtils {

    fun getMealTime(data: RentGoodsDetail?, pricePkg: PricePkg?):String{
        if(data == null || pricePkg == null){
            return "";
        }
        val mealTime:String;
        // package_id picks the text. For 1, start 8, end 22, short 2 and max 6 give "8-22  2~6"
        // plus the hour string. For 2 and 3, num_hours gets 24 and 168. For 4, time_range is
        // followed by num_hours with 9. Any other id gives "".
        when(pricePkg.package_id){
            1 -> {
                mealTime = "${data.start_hour}-${data.end_hour}  ${data.short_lease}~${data.max_lease}${BaseApplication.appCtx.getString(R.string.hour)}"
            }
            2 -> {
                mealTime = BaseApplication.appCtx.getString(R.string.num_hours, 24)
            }
            3 -> {
                mealTime = BaseApplication.appCtx.getString(R.string.num_hours, 24*7)
            }
            4 -> {
                mealTime = pricePkg.time_range + "  " + BaseApplication.appCtx.getString(R.string.num_hours, 9)
            }
            else -> {mealTime = ""}
        }
        return mealTime;
    }

    fun getMealTime(time_range:String?):String{
        if(time_range == null){
            return ""
        }
        // Only this exact range is shown as the all-day string; any other range is returned as it
        // is.
        if (time_range == "00:00-00:00") {
            return BaseApplication.appCtx.resources.getString(R.string.all_day)
        }
        return time_range
    }

    /**
     * 不带单位 如：3
     */
    fun getShortLease(shortLease: Int):String{
        return "$shortLease"
    }

    fun getPrice(price:String?):String{
        // A non-empty price is parsed as a double and given two decimals plus 元, so "12.5" becomes
        // "12.50元". Non-numeric text throws NumberFormatException.
        return if (TextUtils.isEmpty(price)) "--" else
            "%.2f元".format(price!!.toDouble())
    }

    fun getGameRoleName(roleName: String?): String {
        if(roleName.isNullOrEmpty()){
            return "";
        }
        return "角色名：$roleName";
    }
}
