package com.nn.libminecenter.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.nn.common.bean.OrderDetail

/**
 * Platform icons of an order: goods_platform 1 is iOS; otherwise a mobile-game order (login_type 2) is
 * Android and any other order a PC game.
 */
object OrderDetailTagHelper {

    @JvmStatic
    @BindingAdapter("showIOSTag")
    fun showIOSTag(view: View, detail: OrderDetail?) {
        view.visibility = if (detail?.goods_platform == 1) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showAndroidTag")
    fun showAndroidTag(view: View, detail: OrderDetail?) {
        view.visibility = if (detail != null && detail.goods_platform != 1 && detail.login_type == 2) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showPCTag")
    fun showPCTag(view: View, detail: OrderDetail?) {
        view.visibility = if (detail != null && detail.goods_platform != 1 && detail.login_type != 2) View.VISIBLE else View.GONE
    }
}
