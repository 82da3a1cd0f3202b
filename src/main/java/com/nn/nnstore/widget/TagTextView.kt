/*
 * Builds one spanned string in which each tag becomes a padded chip with a colored background and
 * white text at 0.8 size; the content follows in plain style.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.nn.nnstore.R

/** TextView that shows tag labels (e.g. the platform) in front of its text. */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Android-style tags. */
    fun setContentAndTag(content: String?, tags: List<String>) = show(content, tags, R.color.green1)

    /** iOS-style tags. */
    fun setContentAndTag2(content: String?, tags: List<String>) = show(content, tags, R.color.blue1)

    private fun show(content: String?, tags: List<String>, colorRes: Int) {
        val sb = SpannableStringBuilder()
        val color = ContextCompat.getColor(context, colorRes)
        for (tag in tags) {
            val start = sb.length
            sb.append(" ").append(tag).append(" ")
            // Exclusive bounds keep the spans from growing over text appended later. For example,
            // tags [PC] and content Game give " PC  Game", with the spans on the first four
            // characters.
            sb.setSpan(BackgroundColorSpan(color), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(ForegroundColorSpan(Color.WHITE), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(RelativeSizeSpan(0.8f), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(" ")
        }
        // A null content still shows the tags, and an empty tag list leaves only the content.
        sb.append(content ?: "")
        text = sb
    }
}
