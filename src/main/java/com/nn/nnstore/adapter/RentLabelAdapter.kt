/*
 * Shows selectable SearchItem labels in the layout given by the caller's LayoutHelper, and keeps
 * each item's isSelected in step with its view. A tap first asks the listener set by
 * setItemListener which mode to use. SINGLE_CHOICE routes through singleChoice, while any other
 * result, or no listener at all, toggles just the tapped label. reset and singleChoice change the
 * items in the differ's list, then send a payload that the three-argument onBindViewHolder turns
 * into resetBind or singleChoiceBind.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.SearchItem
import com.nn.nnstore.databinding.ItemRentLabelBinding

class RentLabelAdapter(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<RentLabelAdapter.RentLabelViewHolder>() {

    companion object{
        const val SINGLE_CHOICE = 0
        const val MULTIPLE_CHOICE = 1
        const val RESET_PAYLOAD = "reset"

        /**
         * Labels are matched by value, so two items with the same value count as the same row when
         * lists are diffed.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchItem>() {
            override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
                return oldItem.value == newItem.value
            }

            override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    class RentLabelViewHolder(private val binding: ItemRentLabelBinding, private val adapter: RentLabelAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchItem, position: Int) {
            binding.text = item.value
            binding.title.isSelected = item.isSelected
            binding.title.setOnClickListener {
                // The listener decides the mode: SINGLE_CHOICE makes this the only selected label
                adapter.itemListener?.let { function ->
                    if (function.invoke(binding.title.isSelected, position) == SINGLE_CHOICE) {
                        adapter.singleChoice(position)
                        return@setOnClickListener
                    }
                }
                // The view and the item are flipped together, so a later rebind from the item
                // shows the same state.
                binding.title.isSelected = !binding.title.isSelected
                item.isSelected = binding.title.isSelected
            }
        }

        fun resetBind(item: SearchItem) {
            item.isSelected = false
            binding.title.isSelected = item.isSelected
            binding.text = item.value
        }

        // Sets the view from the comparison and copies the result back into the item, so model and
        // view agree after a single-choice change.
        fun singleChoiceBind(item: SearchItem, position: Int, selectedIndex: Int) {
            binding.title.isSelected = position == selectedIndex
            item.isSelected = binding.title.isSelected
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentLabelViewHolder {
        return RentLabelViewHolder(
            ItemRentLabelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this
        )
    }

    override fun onBindViewHolder(holder: RentLabelViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onBindViewHolder(
        holder: RentLabelViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Payloads are handled in order: RESET_PAYLOAD clears the row, an Int is read as the
            // selected index, and any other payload is ignored.
            payloads.forEach {
                if (it is String && it == RESET_PAYLOAD) {
                    holder.resetBind(getItem(position))
                } else if (it is Int) {
                    holder.singleChoiceBind(getItem(position), position, it)
                }
            }
        }
    }

    fun submitList(list: List<SearchItem>) {
        differ.submitList(list)
    }

    fun getItem(position: Int): SearchItem {
        return differ.currentList[position]
    }

    fun reset() {
        // Clears every item's selection, and sends RESET_PAYLOAD to every row so each bound holder
        // clears its view without a full rebind.
        differ.currentList.forEach { it.isSelected = false }
        notifyItemRangeChanged(0, itemCount,RESET_PAYLOAD)
    }

    fun singleChoice(position: Int) {
        // Example: with four labels and position 2, items 0, 1 and 3 become unselected and item 2
        // becomes selected. The Int payload then lets each bound row compare its own position with
        // 2.
        differ.currentList.forEachIndexed { index, it -> it.isSelected = index == position }
        notifyItemRangeChanged(0, itemCount,position)
    }

    /**
     * Returns the mode for a tap, and the result is compared only against SINGLE_CHOICE.
     */
    private var itemListener: ((isSelected: Boolean, position: Int) -> Int)? = null

    fun setItemListener(listener: ((isSelected: Boolean, position: Int) -> Int)) {
        this.itemListener = listener
    }
}
