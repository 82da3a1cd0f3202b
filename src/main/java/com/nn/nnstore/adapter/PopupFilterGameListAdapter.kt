/*
 * Shows the classes of one category as a single-choice list whose selection is remembered together
 * with the category it was made in. parentCurIndex names the category on display and is set by the
 * category adapter through setParentIndex. parentSelectedIndex and selectedIndex record where the
 * last tap happened. A row lights up only while the displayed category is the one the selection
 * came from. Switching categories therefore hides the highlight, and switching back restores it
 * without any extra bookkeeping.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.bean.Classe
import com.nn.nnstore.databinding.ItemPopupFilerGameListBinding

class PopupFilterGameListAdapter : ListAdapter<Classe, PopupFilterGameListAdapter.PopupFilterGameListViewHolder>(
    DIFF_CALLBACK
) {
    companion object {// 比较规则类
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Classe>() {
            override fun areItemsTheSame(oldItem: Classe, newItem: Classe): Boolean {
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(oldItem: Classe, newItem: Classe): Boolean {
                return (oldItem == newItem)
            }
        }
    }

    /**
     * Called with the tapped Classe and its position within the displayed category.
     */
    private var itemListener: ((data: Classe, position: Int) -> Unit)? =
        null                                        // 条目点击监听
    /**
     * Row position inside the category named by parentSelectedIndex, not inside whichever list is
     * displayed.
     */
    private var selectedIndex = 0   //  选中的索引
    /**
     * Category in which the current selection was made. Only a tap changes it.
     */
    private var parentSelectedIndex = 0  // 父项选中的索引
    /**
     * Category whose classes are displayed now. It is written only by setParentIndex.
     */
    private var parentCurIndex =  0                     // 父项当前索引

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupFilterGameListViewHolder { // 创建ViewHolder
        val binding = ItemPopupFilerGameListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PopupFilterGameListViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: PopupFilterGameListViewHolder, position: Int) { // 绑定ViewHolder
        val item = getItem(position)
        holder.bind(item, position)
    }

    class PopupFilterGameListViewHolder(
        private val binding: ItemPopupFilerGameListBinding,
        private val adapter: PopupFilterGameListAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.game.setOnClickListener {               //  条目点击监听
                // The listener runs on every tap, before the selection check.
                adapter.itemListener?.invoke(adapter.getItem(absoluteAdapterPosition), absoluteAdapterPosition)
                // The same row number in a different category still counts as a change. For
                // example, with the selection at (parent 1, row 2), showing parent 3 and tapping
                // row 2 moves the selection to (3, 2).
                if (adapter.selectedIndex != absoluteAdapterPosition || adapter.parentSelectedIndex != adapter.parentCurIndex){//  选中的item更新
                    // The selection is tied to the displayed category, so returning to the old
                    // category later leaves all its rows unlit.
                    adapter.parentSelectedIndex = adapter.parentCurIndex
                    adapter.selectedIndex = absoluteAdapterPosition
                    // Rebinds everything so the previous row clears and the tapped row lights.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        fun bind(data: Classe, position: Int) {                // 绑定ViewHolder
            // Example: with the selection at (parent 0, row 2) and parent 1 displayed, every row
            // takes the else branch. With parent 0 displayed, only row 2 is highlighted.
            if (adapter.parentCurIndex == adapter.parentSelectedIndex) { // 父项选中时，判断该位置是否选中
                binding.game.isSelected = adapter.selectedIndex == position
            }else{                                                          // 父项取消选中时，取消选中状态
                // Set explicitly because a recycled view may still hold true from an earlier bind.
                binding.game.isSelected = false
            }
            binding.text = data.title
        }
    }

    // 设置选中的索引
    fun setSelectIndex(selectedIndex: Int) {
        // Stores only the row part of the selection. It applies to the category in
        // parentSelectedIndex, which is 0 until a tap, and it shows on the next bind.
        this.selectedIndex = selectedIndex
    }

    // 设置条目点击监听
    fun setItemListener(listener: (data: Classe, position: Int) -> Unit) {
        itemListener = listener
    }

    // 设置父项当前选中的索引， 由父项调用
    fun setParentIndex(parentIndex:Int){
        // Only rows bound after this call compare against the new value. The category adapter
        // calls it right before submitList.
        this.parentCurIndex = parentIndex
    }

}
