/*
 * Shows search history as tappable text chips inside a flow layout, plus a delete icon, all in a
 * single row of a vlayout DelegateAdapter section. submitList replaces the list and redraws the
 * section, and the single holder then rebuilds every chip. The two listeners are passed into the
 * holder when it is created, so setDeleteListener and setClickListener must be called before the
 * first layout. A listener set later never reaches a holder that already exists.
 */
package com.nn.nnstore.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.RentHistory
import com.nn.common.databinding.ItemSearch3Binding
import com.nn.nnstore.R

class RentSearchHistoryAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentSearchHistoryAdapter.RentSearchHistoryViewHolder>() {

    /**
     * 数据源赋值
     */
    private var source: List<RentHistory> = listOf()

    /**
     * 删除按钮点击事件
     */
    private var deleteListener: (() -> Unit)? = null

    /**
     * 历史记录点击事件
     */
    private var clickListener: ((String) -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, however many entries exist, because all entries are
        // laid out inside that row's flow layout, even when the list is empty.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // A constant type makes every holder of this section interchangeable.
        return 15
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RentSearchHistoryAdapter.RentSearchHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearch3Binding.inflate(inflater, parent, false)
        // The listeners are read at this moment and kept by the holder, so replacing them
        // afterwards does not affect this holder.
        return RentSearchHistoryViewHolder(binding, parent.context, deleteListener, clickListener)
    }

    override fun onBindViewHolder(holder: RentSearchHistoryViewHolder, position: Int) {
        holder.bind(source)
    }

    class RentSearchHistoryViewHolder(
        private val binding: ItemSearch3Binding,
        private val context: Context,
        deleteListener: (() -> Unit)?,
        private val clickListener: ((String) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener was captured at creation; if it was null, taps on the delete icon do
            // nothing.
            binding.clickDelete = View.OnClickListener { deleteListener?.invoke() }
        }

        fun bind(source: List<RentHistory>) {
            // bind rebuilds all chips from scratch, so without this removal the chips from earlier
            // binds would pile up.
            binding.flowLayout.removeAllViews()
            val space = context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            binding.flowLayout.setSpace(space, space)
            binding.flowLayout.setMaxLines(2)
            // The delete icon is shown only when there is at least one entry to delete.
            if (source.isEmpty()) {
                binding.ivDel.visibility = View.GONE
            } else {
                binding.ivDel.visibility = View.VISIBLE
            }
            for (i in source) {
                val view = TextView(context)
                view.gravity = Gravity.CENTER
                // The size is given in raw pixels because getDimension has already scaled dp_12 to
                // the screen density.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_12))
                view.setTextColor(ContextCompat.getColor(context, R.color.white4))
                view.background = ContextCompat.getDrawable(context, R.drawable.shape_black_bg6)
                view.text = i.content
                // Each chip passes its own entry's content to the click listener.
                view.setOnClickListener { clickListener?.invoke(i.content) }
                binding.flowLayout.addView(view)
            }
        }
    }

    fun submitList(source: List<RentHistory>) {
        this.source = source
        // Redrawing the whole section is enough here, since the section is one row that rebuilds
        // all its chips anyway.
        notifyDataSetChanged()
    }

    fun setDeleteListener(deleteListener: () -> Unit) {
        this.deleteListener = deleteListener
    }


    fun setClickListener(clickListener: (String) -> Unit) {
        this.clickListener = clickListener
    }

}
