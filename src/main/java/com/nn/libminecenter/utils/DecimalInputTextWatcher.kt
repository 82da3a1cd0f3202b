/*
 * Trims the EditText's text in afterTextChanged by applying the first matching rule from a fixed
 * list, so each call makes at most one rewrite. Later rules wait for the pass that the rewrite
 * triggers.
 */
package com.nn.libminecenter.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 金额输入：整数部分最多 integerDigits 位，小数最多 decimalDigits 位，开头的 "." 补成 "0."；
 * setMaxValue 之后超过上限的值改成上限。
 */
open class DecimalInputTextWatcher(
    private val editText: EditText,
    private val integerDigits: Int,
    private val decimalDigits: Int
) : TextWatcher {

    /**
     * 0 or less turns off the upper-bound check.
     */
    private var maxValue = 0

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val point = text.indexOf('.')
        // With 5 integer and 2 decimal digits, "123456.789" becomes "12345.789", then "12345.78",
        // and with a cap of 10000 then "10000".
        val fixed = when {
            text.startsWith(".") -> "0$text"
            point > integerDigits -> text.substring(0, integerDigits) + text.substring(point)
            point < 0 && text.length > integerDigits -> text.substring(0, integerDigits)
            point >= 0 && text.length - point - 1 > decimalDigits -> text.substring(0, point + 1 + decimalDigits)
            maxValue > 0 && (text.toDoubleOrNull() ?: 0.0) > maxValue -> maxValue.toString()
            else -> return
        }
        // 改写会再次进入这里，直到不再需要改
        s.replace(0, s.length, fixed)
        // Moves the caret to the end after the rewrite.
        editText.setSelection(s.length)
    }
}
