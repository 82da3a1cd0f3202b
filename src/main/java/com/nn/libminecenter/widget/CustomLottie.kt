/*
 * Draws a round head image, wh pixels square and centred, on top of the Lottie animation this view
 * plays. setHeadUrl shows the bundled default icon at once, or loads the URL through Glide,
 * circle-cropped and sized to wh, into target. target stores the bitmap with its scale factors and
 * redraws. playAnimation marks the view selected and runs a one-second animator on scaleOffset,
 * which onDraw reads to squash and shift the image. While unselected, the image is drawn at 0.7 of
 * its alpha.
 */
package com.nn.libminecenter.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nn.libminecenter.R

class CustomLottie : LottieAnimationView {
    private var headBitmap: Bitmap? = null
    private var headScaleX = 0f
    private var headScaleY = 0f
    private var isSelect = false
    private var objectAnimator //缩放动画
            : ObjectAnimator? = null
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Public, so it has a generated setter: the ObjectAnimator from createAnimation drives the
     * property named "scaleOffset". onDraw subtracts it from the vertical scale.
     */
    var scaleOffset = 0f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The side, in pixels, of the square the head image is scaled into. It is read from
     * R.dimen.dp_21 in the constructor, and every read unwraps it with !!.
     */
    private var wh: Float? = 0f

    private val headMatrix = Matrix()

    /**
     * Both callbacks that set a bitmap derive the scale factors as wh over the bitmap size. For
     * example, with wh 63 px, a 126×126 bitmap gets 0.5 on each axis and a 63×63 one gets 1.
     */
    private val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            headBitmap = resource
            headScaleX = wh!! / resource.width
            headScaleY = wh!! / resource.height
            invalidate()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        // While a URL load is in flight, the default icon is shown in place of the previous head.
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            headBitmap = defIcon
            headScaleX = wh!! / defIcon.width
            headScaleY = wh!! / defIcon.height
            invalidate()
        }
    }
    /**
     * Resetting scaleOffset at start, end and cancel lets a bounce that is cut off mid-way leave
     * the image at its normal height.
     */
    private val animatorListenerImpl: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                scaleOffset = 0f
            }

            override fun onAnimationEnd(animation: Animator?) {
                scaleOffset = 0f
            }

            override fun onAnimationCancel(animation: Animator?) {
                scaleOffset = 0f
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        }
    /**
     * Decoded once per view, during construction. This runs before the constructor body, so wh is
     * not yet set here.
     */
    private var defIcon: Bitmap = BitmapFactory.decodeResource(
        context?.resources,
        R.mipmap.rent_logo_round_2
    )

    private val cm: ColorMatrix = ColorMatrix()
    private val f: ColorMatrixColorFilter

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        wh = context?.resources?.getDimension(R.dimen.dp_21)
        //构建色循变换矩阵
        cm.set(
            floatArrayOf(
                1f, 0f, 0f, 0f, 0f,  // R
                0f, 1f, 0f, 0f, 0f,  // G
                0f, 0f, 1f, 0f, 0f,  // B
                0f, 0f, 0f, 0.7f, 0f // alpha
            )
        )
        // Keeps R, G and B, and multiplies alpha by 0.7. It is applied in onDraw only while
        // isSelect is false.
        f = ColorMatrixColorFilter(cm)
        createAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centres the wh square in the view. For example, a 100 px wide view with wh 63 gives
        // offsetX 18.5.
        offsetX = (measuredWidth - wh!!) / 2
        offsetY = (measuredHeight - wh!!) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (headBitmap != null) {
            paint.color = Color.WHITE
            // The matrix is reset on each draw because postScale and postTranslate compose with
            // what is already there. With headScaleY 1, wh 63 and scaleOffset 0.2, the image is
            // drawn at 0.8 height and moved down 63 × 0.2 × 2 = 25.2 px.
            headMatrix.reset()
            //缩放
            headMatrix.postScale(headScaleX, headScaleY - scaleOffset)
            //平移
            headMatrix.postTranslate(offsetX, offsetY + (wh!! * scaleOffset * 2))
            //设置透明度
            if (!isSelect) {
                // The paint is shared between draws, so the filter is set or cleared explicitly
                // each time.
                paint.colorFilter = f
            } else {
                paint.colorFilter = null
            }
            canvas.drawBitmap(headBitmap!!, headMatrix, paint)
        }
    }

    /**
     * Does not invalidate, so the new alpha shows on the next draw.
     */
    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    /**
     * Selecting here gives full alpha. If a bounce is already running, it is cancelled so start
     * begins again from keyframe 0.
     */
    override fun playAnimation() {
        super.playAnimation()
        setSelect(true)
        objectAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    /**
     * Over 1000 ms, scaleOffset rises from 0 to 0.2 at 200 ms, eases to 0.1 at 600 ms, and returns
     * to 0 at 1000 ms.
     */
    private fun createAnimation() {
        val kf0 = Keyframe.ofFloat(0f, 0.0f)
        val kf2 = Keyframe.ofFloat(.2f, 0.2f)
        val kf3 = Keyframe.ofFloat(.6f, .1f)
        val kf4 = Keyframe.ofFloat(1f, 0f)
        val pvhHead = PropertyValuesHolder.ofKeyframe("scaleOffset", kf0, kf2, kf3, kf4)
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhHead)
        objectAnimator?.addListener(animatorListenerImpl)
        objectAnimator?.duration = 1000
    }

    /**
     * Stops the bounce only; isSelect keeps its value.
     */
    override fun cancelAnimation() {
        super.cancelAnimation()
        objectAnimator?.cancel()
    }

    /**
     * A null or empty URL sets the default icon synchronously. Any other URL goes through Glide
     * into target, which reports through onLoadStarted and onResourceReady.
     */
    fun setHeadUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            headBitmap = defIcon
            headScaleX = wh!! / defIcon.width
            headScaleY = wh!! / defIcon.height
            invalidate()
        } else {
            Glide.with(context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .load(url).override(wh!!.toInt(), wh!!.toInt()).into(target)
        }
    }
}
