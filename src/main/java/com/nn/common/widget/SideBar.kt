/*
 * Draws a vertical index bar with each entry of source on its own row: text entries are drawn as
 * centered glyphs, and the two special tokens are drawn as bitmap icons, tinted when selected. A
 * touch maps its y to a row index, updates choose, calls the letter listener and shows a popup
 * beside the bar; an up or cancel hides the popup and calls the touch listener. singleHeight is
 * set from the measured height in onSizeChanged and setIndexes, and both drawing and popup
 * placement read it. paint is shared by every draw, so its color and xfermode are reset each time
 * they are used.
 */
package com.nn.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.nn.common.R
import com.nn.common.databinding.CommonPopupSideBarBinding

/**
 * 右边字母索引栏
 */
class SideBar(context: Context?, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {

    /**
     * Shared by text and icon drawing; onDraw sets its color per row and clears the xfermode after
     * each tinted icon, so later rows are not clipped by SRC_IN.
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Lets a host react to the start and end of a gesture; onActionDown fires only for a down that
     * lands on a row other than the current choice, while onActionUp fires on every up or cancel.
     */
    interface TouchActionListener {
        fun onActionDown()
        fun onActionUp()
    }

    private var listener: ((String) -> Unit)? = null
    /**
     * Index into source of the highlighted row; it starts at 0, so the first row is highlighted
     * before any touch, and values outside the list highlight nothing.
     */
    private var choose = 0
    /**
     * Row pitch in pixels, the measured height divided by entry count plus one; 560 px and 27
     * entries give 20, so row i sits on the line y = 20 * (i + 1).
     */
    private var singleHeight = 0
    /**
     * Popup x in window coordinates, computed once on first show so that the popup's right edge
     * meets the bar's left edge.
     */
    private var targetX = 0

    private var pw: PopupWindow? = null
    private var binding: CommonPopupSideBarBinding? = null


    private var recentSrc = Rect()
    private var recentDst = RectF()

    private var hotSrc = Rect()
    private var hotDst = RectF()

    private var mTouchListener: TouchActionListener? = null


    private val mode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * Window position of the bar, filled on the first showLetter and reused for every later popup
     * placement.
     */
    private val outLocation = IntArray(2)

    /**
     * Captures the companion list at construction; reassigning defaultIndexes later only affects bars created
     * afterwards.
     */
    private var source: List<String> =
        defaultIndexes
    private var normalColor = 0
    private var selectColor = 0

    /**
     * Half of the glyph's top plus bottom around the baseline; top is negative, so top -7 and
     * bottom 0 give -3, and subtracting it moves the baseline 3 px below the row line, centering
     * the glyph on it.
     */
    private var offset = 0

    private var popupW = 0
    private var popupH = 0
    private var iconWidth = 0f
    private var iconHeight = 0f

    private var recentVisitIcon: Bitmap? = null
    private var hotIcon: Bitmap? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        paint.textSize = context?.resources?.getDimension(R.dimen.sp_10) ?: 0f
        // Throws if context is null; from here on, context is used as non-null.
        context!!
        normalColor = ContextCompat.getColor(context, R.color.ash3)
        selectColor = ContextCompat.getColor(context, R.color.red3)

        val rect = Rect()
        // Measures only the first character of the first entry, so source must not be empty here,
        // and offset is not recalculated when setIndexes swaps the list.
        paint.getTextBounds(source[0], 0, 1, rect)
        offset = (rect.top + rect.bottom) / 2


        popupW = context.resources.getDimensionPixelOffset(R.dimen.dp_48)
        popupH = context.resources.getDimensionPixelOffset(R.dimen.dp_43)

        iconWidth = context.resources.getDimension(R.dimen.dp_12)
        iconHeight = context.resources.getDimension(R.dimen.dp_11)

        // Icons are rasterised once at their intrinsic size; recentSrc and hotSrc cover the whole
        // bitmap, so drawBitmap scales each one into its destination box.
        recentVisitIcon = getBitmapFromVectorDrawable(context, R.drawable.common_ic_recent_visit)
        recentVisitIcon?.let {
            recentSrc.set(0, 0, it.width, it.height)
        }

        hotIcon = getBitmapFromVectorDrawable(context, R.drawable.common_ic_hot)
        hotIcon?.let {
            hotSrc.set(0, 0, it.width, it.height)
        }

    }

    /**
     * Recomputes the row pitch on every resize, because drawing and popup placement depend on the
     * measured height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        initSize()
    }

    private fun initSize() {
        singleHeight = measuredHeight / (source.size + 1)
    }

    override fun onDraw(canvas: Canvas) {
        // Entry i is laid out around the line y = singleHeight * (i + 1); icon tokens are matched
        // by value, so they may sit at any position in the list.
        for (i in source.indices) {
            if (source[i] == RECENT_VISIT_INDEX) {
                recentVisitIcon?.let {
                    // The icon box is iconWidth by iconHeight, centered horizontally and
                    // vertically on the row line.
                    val l = (this.measuredWidth - iconWidth) / 2
                    recentDst.set(
                        l,
                        singleHeight * 1.0f * (i + 1) + iconHeight / 2 - iconHeight,
                        l + iconWidth,
                        singleHeight * 1.0f * (i + 1) + iconHeight / 2
                    )

                    // For the selected icon, the bitmap is drawn into an offscreen layer, then a
                    // selectColor rectangle with SRC_IN keeps only the bitmap's opaque pixels,
                    // tinting the icon without touching the rest of the canvas.
                    if (choose == i) {

                        // Create a new layer the size of the entire canvas
                        val sc = canvas.saveLayer(
                            0F,
                            0F,
                            canvas.width.toFloat(),
                            canvas.height.toFloat(),
                            null
                        )
                        // Draw the view on that layer

                        canvas.drawBitmap(it, recentSrc, recentDst, paint)

                        paint.color = selectColor
                        paint.xfermode = mode

                        canvas.drawRect(recentDst, paint)

                        // Cleared before the layer is restored, so the shared paint draws normally
                        // for the following rows.
                        paint.xfermode = null

                        // Pop the layer off the stack
                        canvas.restoreToCount(sc)
                    } else {
                        canvas.drawBitmap(it, recentSrc, recentDst, paint)
                    }
                }
            } else if (source[i] == HOT_INDEX) {
                hotIcon?.let {
                    // Same placement as the recent icon, but this box is iconHeight wide and
                    // iconWidth tall.
                    val l = (this.measuredWidth - iconHeight) / 2
                    hotDst.set(
                        l,
                        singleHeight * 1.0f * (i + 1) + iconWidth / 2 - iconWidth,
                        l + iconHeight,
                        singleHeight * 1.0f * (i + 1) + iconWidth / 2
                    )
                    if (choose == i) {

                        val sc = canvas.saveLayer(
                            0F,
                            0F,
                            canvas.width.toFloat(),
                            canvas.height.toFloat(),
                            null
                        )
                        // Draw the view on that layer

                        canvas.drawBitmap(it, hotSrc, hotDst, paint)

                        paint.color = selectColor
                        paint.xfermode = mode

                        canvas.drawRect(hotDst, paint)

                        paint.xfermode = null

                        // Pop the layer off the stack
                        canvas.restoreToCount(sc)
                    } else {
                        canvas.drawBitmap(it, hotSrc, hotDst, paint)
                    }
                }
            } else {
                if (i == choose) {
                    paint.color = selectColor
                } else {
                    paint.color = normalColor
                }
                // Centers the text horizontally; the baseline is the row line minus offset, so a
                // row line at 20 with offset -3 puts the baseline at 23.
                val x: Float = this.measuredWidth / 2 - paint.measureText(source[i]) / 2
                val y = singleHeight * 1.0f * (i + 1) - offset
                canvas.drawText(source[i], x, y, paint)
            }
        }
    }

    fun setTouchActionListener(listener: TouchActionListener) {
        mTouchListener = listener
    }

    /**
     * Always returns true, so the bar consumes the whole gesture and keeps receiving move events
     * after the down.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val oldChoose = this.choose
        val y = event.y //点击y坐标
        // Maps y to a row by scaling over the full height; y 300 on a 560 px bar with 27 entries
        // gives 14.46, truncated to 14, and y -30 gives -1, which the range check below rejects.
        val c = (y / measuredHeight * source.size).toInt()
        when (event.action) {
            // choose is left unchanged, so the highlight stays on the last row touched after the
            // finger lifts.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mTouchListener?.onActionUp()
                hideLetter()
                invalidate()
            }
            else -> {
                // Events on the same row do nothing, so the listener fires once per row change
                // rather than on every move.
                if (oldChoose != c) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        mTouchListener?.onActionDown()
                    }
                    if (c >= 0 && c < source.size) {
                        // Icon tokens show the popup with null text; toggle is true only for the
                        // recent-visit token.
                        if (source[c] == RECENT_VISIT_INDEX) {
                            showLetter(c, null, true)
                        } else if (source[c] == HOT_INDEX) {
                            showLetter(c, null, false)
                        } else {
                            showLetter(c, source[c], false)
                        }
                        listener?.invoke(source[c])
                        choose = c
                        invalidate()
                    }
                }
            }
        }
        return true
    }

    /**
     * Creates the popup and its binding on the first call and reuses them afterwards; each call
     * dismisses and reshows the popup so the new y takes effect.
     */
    private fun showLetter(index: Int, text: String?, toggle: Boolean) {
        if (pw == null) {
            binding = CommonPopupSideBarBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            ).also { b ->
                pw = PopupWindow(b.root, -1, -1, true).also { pw ->
                    pw.isFocusable = true
                    pw.isOutsideTouchable = false
                    pw.width = popupW
                    pw.height = popupH
                }
            }
            // The location is read only here, on first show, so later moves of the bar do not
            // change where the popup appears.
            getLocationInWindow(outLocation)
            targetX = outLocation[0] - popupW
        }

        binding?.text = text
        binding?.toggle = toggle

        // Centers the popup vertically on the row line; a bar top of 100, popup height 43 and row
        // 5 with pitch 20 give 100 - 21 + 120 = 199.
        val y = outLocation[1] - popupH / 2 + (index + 1) * singleHeight

        pw?.also {
            if (it.isShowing) it.dismiss()
            it.showAtLocation(this, Gravity.NO_GRAVITY, targetX, y)
        }
    }

    private fun hideLetter() {
        pw?.also {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap and returns null when
     * the resource yields no drawable.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
        var bitmap: Bitmap? = null
        if (drawable != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.wrap(drawable).mutate()
            }
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }


    /**
     * 设置触摸字母变化的监听
     *
     */
    fun setOnTouchingLetterChangedListener(l: (String) -> Unit) {
        this.listener = l
    }

    /**
     * There is no bounds check; an index outside source simply leaves every row unhighlighted.
     */
    fun setChoose(choose: Int) {
        this.choose = choose
        invalidate()
    }

    /**
     * Selects the first entry equal to key; with no match, the current choice is kept.
     */
    fun setStringForChoose(key: String) {
        for (i in source.indices)
            if (source[i] == key) {
                setChoose(i)
                break
            }
    }

    /**
     * Recomputes the row pitch from the current measured height; choose is kept as a plain index,
     * so it may point at a different entry, or past the end, of the new list.
     */
    fun setIndexes(indexes: List<String>) {
        source = indexes
        initSize()
        invalidate()
    }

    companion object {
        /**
         * onDraw and touch handling replace these tokens with icons; any other entry is drawn as
         * text.
         */
        const val RECENT_VISIT_INDEX = "recent_visit"
        const val HOT_INDEX = "hot"

        var defaultIndexes = listOf(
            "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#",
        )
    }
}
