/*
 * A Glide target that shows each loaded bitmap as a rounded-corner drawable instead of setting the
 * raw bitmap.
 */
package com.nn.common.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.nn.common.R

/**
 * 把图片画成 dp_9 圆角
 */
class RoundedImageTarget(view: ImageView) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        // A null resource goes to the parent unchanged, since there is no bitmap to round.
        if (resource == null) return super.setResource(null)
        val drawable = RoundedBitmapDrawableFactory.create(view.resources, resource)
        drawable.cornerRadius = view.resources.getDimension(R.dimen.dp_9)
        view.setImageDrawable(drawable)
    }
}
