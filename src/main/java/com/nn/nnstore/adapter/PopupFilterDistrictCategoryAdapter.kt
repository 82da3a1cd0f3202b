/*
 * Shows filter categories as a single-choice list in which the chosen row is drawn through
 * isSelected. A tap asks the listener set through setItemListener whether that position may be
 * chosen. On true, the holder moves selectedIndex to the row and rebinds the whole list, so both
 * the old and the new row refresh. Categories are plain strings, diffed by value.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.nnstore.databinding.ItemPopupFilerGameCategoryBinding

/**
 * 筛选面板分类
 */
class PopupFilterDistrictCategoryAdapter :
    ListAdapter<String, PopupFilterDistrictCategoryAdapter.PopupFilterGameViewHolder>(DIFF_CALLBACK) {
    /**
     * Returns whether a tap may change the selection; while it is null, taps are ignored.
     */
    private var itemListener: ((Int) -> Boolean)? = null
    /**
     * Starts at 0, so the first row shows as selected until something changes it.
     */
    private var selectedIndex = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopupFilterGameViewHolder {
        return PopupFilterGameViewHolder(
            ItemPopupFilerGameCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), this
        )
    }

    override fun onBindViewHolder(holder: PopupFilterGameViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun setItemListener(listener: (Int) -> Boolean) {
        itemListener = listener
    }

    fun setSelectedIndex(selectedIndex: Int) {
        // Does not notify the adapter, so the new selection appears only when rows are next bound.
        this.selectedIndex = selectedIndex
    }

    class PopupFilterGameViewHolder(
        private val binding: ItemPopupFilerGameCategoryBinding,
        private val adapter: PopupFilterDistrictCategoryAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.category.setOnClickListener { v: View ->
                val b = adapter.itemListener != null && adapter.itemListener!!(absoluteAdapterPosition)
                if (b) {
                    // Tapping the row that is already selected skips the rebind.
                    if (adapter.selectedIndex != absoluteAdapterPosition) {
                        adapter.selectedIndex = absoluteAdapterPosition
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        fun bind(text: String, position: Int) {
            binding.category.isSelected = adapter.selectedIndex == position
            binding.text = text
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> =
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    // A string is its own identity, so two equal strings count as the same item.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
