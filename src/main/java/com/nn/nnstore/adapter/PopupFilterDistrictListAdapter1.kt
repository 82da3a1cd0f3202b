/*
 * Shows a single-choice list of RentArea entries, each labelled with its game_area, and reports
 * taps to a caller-supplied listener. The adapter holds both the listener and the selected
 * position. Each view holder reaches them through its adapter reference, so a tap writes the
 * shared index and a full rebind repaints the highlight. setSelectedIndex only stores a value, so
 * a starting selection other than row 0 should be set before the rows first bind.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.bean.RentArea
import com.nn.nnstore.databinding.ItemPopupFilerGameListBinding

class PopupFilterDistrictListAdapter1 :
    ListAdapter<RentArea, PopupFilterDistrictListAdapter1.PopupFilterGameListViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {// 比较规则类
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentArea>() {
            override fun areItemsTheSame(oldItem: RentArea, newItem: RentArea): Boolean {
                // Identity is the id alone, so an entry whose other fields change keeps its row
                // and is only rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RentArea, newItem: RentArea): Boolean {
                // Uses RentArea's equals, so a row is redrawn only when that reports a difference.
                return oldItem == newItem
            }

        }
    }

    private var itemListener: ((data: RentArea, position: Int) -> Unit)? =
        null                  // 条目点击监听
    /**
     * This is a position, not an id. It starts at 0, so the first row shows as selected until
     * changed, and it does not follow an item that submitList moves.
     */
    private var selectedIndex = 0                           //  选中的索引

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupFilterGameListViewHolder {
        val binding = ItemPopupFilerGameListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Passing the adapter lets the holder read and write the private listener and index, which
        // a nested class may access.
        return PopupFilterGameListViewHolder(binding, this)
    }

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: PopupFilterGameListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    // 创建ViewHolder类
    class PopupFilterGameListViewHolder(
        private val binding: ItemPopupFilerGameListBinding, private val adapter: PopupFilterDistrictListAdapter1
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.game.setOnClickListener {               //  条目点击监听
                // The listener fires on every tap, including a tap on the row that is already
                // selected.
                adapter.itemListener?.invoke(adapter.getItem(absoluteAdapterPosition), absoluteAdapterPosition)
                // Only a change of selection repaints, so tapping the selected row again leaves
                // the views untouched.
                if (adapter.selectedIndex != absoluteAdapterPosition) {
                    adapter.selectedIndex = absoluteAdapterPosition
                    // Rebinds every row so the old and new rows both update. For example, moving
                    // from 0 to 3 clears row 0 and highlights row 3.
                    adapter.notifyDataSetChanged()
                }
            }


        }

        fun bind(data: RentArea, position: Int) {        // 绑定ViewHolder
            // The highlight is recomputed on each bind from the bound position, which also clears
            // a stale flag on a recycled view.
            binding.game.isSelected = adapter.selectedIndex == position
            binding.text = data.game_area
        }
    }


    fun setItemListener(listener: (data: RentArea, position: Int) -> Unit) {
        itemListener = listener
    }

    fun setSelectedIndex(selectedIndex: Int) {
        // Nothing is notified here, so the new index appears only when rows bind again.
        this.selectedIndex = selectedIndex
    }
}
