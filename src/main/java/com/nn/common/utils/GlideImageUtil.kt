/*
 * Wraps Glide image loading for ImageViews in four shapes: rounded corners, a circle with a
 * border, a plain circle, and unchanged. The rounded and bordered loaders decode to a bitmap and
 * pass it to custom targets instead of the view itself, while the others load straight into the
 * view.
 */
package com.nn.common.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

object GlideImageUtil {
    /**
     * 加载指定圆角的图片
     */
    fun loadRoundedImage(context: Context, url: String, iv: ImageView) {
        val topLeftDimension: Float = context.resources.getDimension(R.dimen.dp_9)
        val options =
            RequestOptions.bitmapTransform(RoundedCorners(topLeftDimension.toInt()))
        // The request is resized to 180 by 180 pixels, and the same game image is shown while
        // loading and on failure.
        Glide.with(context).asBitmap().load(url).apply(options).override(180, 180)
            .placeholder(R.mipmap.ic_game_default).error(R.mipmap.ic_game_default).into(RoundedImageTarget(iv))
    }

    fun loadImage(url: String?, iv: ImageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(iv).load(url).into(iv)
        }
    }

    fun loadBorderImage(context: Context, url: String, iv: ImageView) {
        val topLeftDimension: Float = context.resources.getDimension(R.dimen.dp_2)
        val options =
            RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(topLeftDimension.toInt(), context.getColor(R.color.ash3)))
        Glide.with(context).asBitmap().load(url).error(R.mipmap.logo2)
            .apply(options).into(BorderImageTarget(iv))
    }

    fun loadCircle(context: Context, url: String, iv: ImageView) {
        Glide.with(context).load(url).error(R.mipmap.logo2).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv)
    }

    fun loadCircle2(view: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // The URL is kept in the view's tag, so a repeated call with the same URL starts no
            // new request, for example when a recycled row is rebound.
            if (view.tag != url) {
                view.tag = url
                Glide.with(view).load(url).error(R.mipmap.logo2)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(view)
            }
        }
    }
}
