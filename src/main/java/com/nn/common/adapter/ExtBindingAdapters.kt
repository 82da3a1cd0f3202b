/*
 * Data-binding adapters that let layout XML set an ImageView's picture or a View's selected state.
 * The URL adapters load through Glide and keep the last bound URL in view.tag, skipping the
 * request when the same URL arrives again. Every URL adapter therefore uses the tag as that key on
 * any view it binds. The integer and string adapters map a code to a fixed drawable and a
 * visibility.
 */
package com.nn.common.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.R

@BindingAdapter("isSelected")
fun bindIsSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}
@SuppressLint("CheckResult", "UseRequireInsteadOfGet", "ResourceType")
@BindingAdapter("setBitmap")
fun bindSetBitmap(view: ImageView, url: String?) {
    // A null or empty URL, or the URL already held in the tag, returns without loading, so the
    // previous image stays. The tag is set before the request starts, so a rebind while the image
    // is still loading does not start a second request.
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        // The image is decoded at 50×50 px whatever the view size, and logo shows both while
        // loading and on failure.
        Glide.with(view)
            .load(url)
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .override(50,50)
            .into(view)
    }
}

@BindingAdapter("setGameIcon")
fun bindSetGameIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        Glide.with(view)
            .load(url)
            .override(150,150)
            .into(view)
    }
}
/**
 * 加载频道图标标签
 * @param view ImageView
 * @param maxNum Int?
 *  */
@BindingAdapter("channel_tag")
fun bindChannelTag(view: ImageView, maxNum: Int?) {
    // Ranges are checked from the top: 2500 gives common_ic_2k, 1200 gives common_ic_1k and 600
    // gives common_ic_500. A value below 500, or null, sets nothing, so the view keeps its earlier
    // image.
    if (maxNum == null) return
    when(maxNum) {
        in 2000..Int.MAX_VALUE -> {
            view.setImageResource(R.drawable.common_ic_2k)
        }
        in 1000..1999 -> {
            view.setImageResource(R.drawable.common_ic_1k)
        }
        in 500..999 -> {
            view.setImageResource(R.drawable.common_ic_500)
        }
    }
}

@SuppressLint("CheckResult", "ResourceType")
@BindingAdapter("setHeadImg")
fun bindHeadImg(view: ImageView, url: String?){
    // Unlike the other URL adapters, an empty URL here resets the image to logo, and it does so
    // without touching the tag.
    if (TextUtils.isEmpty(url)) {
        view.setImageResource(R.mipmap.logo)
    }else{
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .error(R.mipmap.logo)
                .override(150,150)
                .into(view)
        }
    }
}

@BindingAdapter("bindImg")
fun bindImg(view: ImageView, url: String?){
    // Shows rent_logo_round on every binding, whatever url holds.
    view.setImageResource(R.mipmap.rent_logo_round)
}

@BindingAdapter("setLabel")
fun bindSetLabel(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        Glide.with(view)
            .load(url)
            .override(60,30)
            .into(view)
    }
}

@SuppressLint("CheckResult", "UseRequireInsteadOfGet", "ResourceType")
@BindingAdapter("setExerciseImg")
fun bindSetExerciseImg(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        // The corner radius comes from the dp_12 dimension, so it scales with screen density; no
        // placeholder or error image is set.
        Glide.with(view)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(view.context.resources.getDimensionPixelOffset(R.dimen.dp_12))))
            .into(view)
    }
}

@SuppressLint("CheckResult", "UseRequireInsteadOfGet", "ResourceType")
@BindingAdapter("setNewImg")
fun bindSetNewImg(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        Glide.with(view)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(view.context.resources.getDimensionPixelOffset(R.dimen.dp_8))))
            .into(view)
    }
}

@BindingAdapter("setCircleIcon")
fun bindSetCircleIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        // CircleCrop crops the bitmap to a circle, and logo2 shows if the load fails; nothing is
        // shown while loading.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        Glide.with(view)
            .load(url)
            .error(R.mipmap.logo2)
            .apply(options)
            .into(view)
    }
}
@BindingAdapter("setRoundIcon")
fun bindSetRoundIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        // Uses the same 8dp rounding as setNewImg, but with logo2 as the error image.
        val options = RequestOptions.bitmapTransform(RoundedCorners(view.context.resources.getDimensionPixelOffset(R.dimen.dp_8)))
        Glide.with(view)
            .load(url)
            .error(R.mipmap.logo2)
            .apply(options)
            .into(view)
    }
}
@BindingAdapter("setNormalIcon")
fun bindSetNormalIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url) && view.tag != url) {
        view.tag = url
        Glide.with(view)
            .load(url)
            .into(view)
    }
}

@BindingAdapter("setGameRightTag")
fun bindSetGameRightTag(view: ImageView, subLable: Int?) {
    // A null code returns at once and leaves visibility as it was. Any code outside 1–4 hides the
    // view with GONE, which also frees its layout space.
    if (subLable == null) return
    when (subLable) {
        1 -> { //免费
            view.setImageResource(R.mipmap.ic_game_tag_free)
            view.visibility = View.VISIBLE
        }
        2 -> { //热门
            view.setImageResource(R.mipmap.ic_game_tag_hot)
            view.visibility = View.VISIBLE
        }
        3 -> { //新游
            view.setImageResource(R.mipmap.ic_game_tag_new)
            view.visibility = View.VISIBLE
        }
        4 -> { //限免
            view.setImageResource(R.mipmap.ic_game_tag_limited_free)
            view.visibility = View.VISIBLE
        }
        else -> {
            view.visibility = View.GONE
        }
    }
}

/**
 * 显示性别图标
 *
 * @param sex
 */
@BindingAdapter("showSexIcon")
fun showSexIcon(imageView: ImageView, sex: String?) {
    // A null sex changes nothing. "man" or "female" shows the matching icon, and any other string
    // hides the view with INVISIBLE, which keeps its layout space.
    if (sex != null) {
        imageView.visibility = View.VISIBLE
        if ("man" == sex) {
            imageView.setImageResource(R.mipmap.icon_male)
        } else if ("female" == sex) {
            imageView.setImageResource(R.mipmap.icon_female)
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }
}
