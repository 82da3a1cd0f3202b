/*
 * Glide target that wraps each loaded bitmap in a circular RoundedBitmapDrawable instead of
 * setting it directly.
 */
package com.nn.common.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * 把（已带边框的）图片画成圆形
 */
class BorderImageTarget(view: ImageView) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        if (resource == null) return super.setResource(null)
        val drawable = RoundedBitmapDrawableFactory.create(view.resources, resource)
        // Circular uses half the shorter side as the radius, so non-square images are cropped.
        drawable.isCircular = true
        view.setImageDrawable(drawable)
    }
}
