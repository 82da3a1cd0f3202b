/*
 * Shows a list of recharge amounts: type-0 items are fixed amounts, and a type-1 item adds a
 * custom amount field with decrease and increase buttons. convert fills each row. Taps on an
 * amount or a button go, with the row position, to the lambda set through setOnClickListener, and
 * text in the field goes to the lambda set through setOnTextWatcher. setMaxValue limits the field
 * through the DecimalInputTextWatcher kept for the last bound type-1 row and stores the limit for
 * rows bound later.
 */
package com.nn.libminecenter.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.bean.RechargeAmountBean
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.utils.DecimalInputTextWatcher
import org.jetbrains.anko.backgroundResource

class ValueAddedServicesAdapter(data: ArrayList<RechargeAmountBean>) :
    BaseMultiItemQuickAdapter<RechargeAmountBean, BaseViewHolder>(data) {

    /**
     * The no-op defaults let rows fire callbacks before the host sets its own.
     */
    private var mListener: (View, Int) -> Unit = { view: View, i: Int -> }
    private var mTextWatcher: (String) -> Unit = { string: String -> }
    /**
     * Holds the watcher of the most recently bound type-1 row, the only one setMaxValue reaches
     * directly.
     */
    private var mInputTextWatcher: DecimalInputTextWatcher? = null
    private var mMaxValue: Int? = null

    override fun convert(holder: BaseViewHolder, item: RechargeAmountBean) {

        val tvItem = holder.getView<TextView>(R.id.tv_vas_item_recharge_amount)
        tvItem.text = item.amount
        tvItem.backgroundResource =
            if (item.isSelected) R.mipmap.bg_item_recharge_amount_selected else R.mipmap.bg_item_recharge_amount
        tvItem.setOnClickListener {
            mListener.invoke(it, holder.layoutPosition)
        }

        // Only type 1 uses the custom-amount layout, which holds these extra views.
        if (item.type == 1) {
            val clyItem = holder.getView<View>(R.id.ll_vas_item_container)
            clyItem.setVisible(item.isShown)

            val etInputAmount = holder.getView<EditText>(R.id.et_vas_input_recharge_amount)
            // Puts the cursor after any text already in the field.
            etInputAmount.setSelection(etInputAmount.text.length)

            if (item.isShown) {
                etInputAmount.requestFocus()
            } else {
                etInputAmount.clearFocus()
            }

            holder.getView<TextView>(R.id.tv_vas_item_decrease).setOnClickListener { view ->
                onDealClickCallback(view, holder, etInputAmount)
            }

            holder.getView<TextView>(R.id.tv_vas_item_increase).setOnClickListener {
                onDealClickCallback(it, holder, etInputAmount)
            }

            // Each EditText keeps its own watcher, stored on the view under its id.
            var inputTextWatcher =
                etInputAmount.getTag(R.id.et_vas_input_recharge_amount) as? DecimalInputTextWatcher
            if (inputTextWatcher == null) {
                // forwards the typed amount to the text watcher callback
                inputTextWatcher = object : DecimalInputTextWatcher(etInputAmount, 5, 1) {
                    // The base watcher runs first, then the field's text is reported as it stands
                    // after that.
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        mTextWatcher.invoke(etInputAmount.text.toString())
                    }
                }
                etInputAmount.setTag(R.id.et_vas_input_recharge_amount, inputTextWatcher)
            }
            mMaxValue?.let { inputTextWatcher.setMaxValue(it) }
            mInputTextWatcher = inputTextWatcher
            // The watcher is removed before it is added, so binding the same EditText again
            // doesn't register it twice and fire the callback twice.
            etInputAmount.removeTextChangedListener(inputTextWatcher)
            etInputAmount.addTextChangedListener(inputTextWatcher)

        }
    }

    private fun onDealClickCallback(it: View, holder: BaseViewHolder, editText: EditText) {
        mListener.invoke(it, holder.layoutPosition)
        // The button's tag holds the amount to show. Setting the text fires the attached watcher,
        // so the text callback runs after the click callback.
        editText.setText(it.tag.toString(), TextView.BufferType.EDITABLE)
        editText.setSelection(it.tag.toString().length)
    }

    init {
        // Type 0 uses the fixed-amount layout, and type 1 uses the custom-amount layout whose
        // views convert looks up.
        addItemType(0, R.layout.item_recharge_amount)
        addItemType(1, R.layout.item_recharge_amount_custom)
    }

    fun setOnClickListener(listener: (View, Int) -> Unit) {
        mListener = listener
    }

    fun setOnTextWatcher(textWatcher: (String) -> Unit) {
        mTextWatcher = textWatcher
    }

    /**
     * Applies to the current watcher and to watchers of type-1 items bound later.
     */
    fun setMaxValue(maxValue: Int) {
        mMaxValue = maxValue
        mInputTextWatcher?.setMaxValue(maxValue)
    }

}
