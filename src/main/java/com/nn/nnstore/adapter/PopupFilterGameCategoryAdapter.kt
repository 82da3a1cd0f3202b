/*
 * Shows a single-choice list of Category titles and drives a dependent PopupFilterGameListAdapter
 * passed to the constructor. Tapping a category first tells that child adapter which parent
 * position is now current. It then submits the category's classes to the child and finally moves
 * this list's own highlight. Because setParentIndex comes before submitList, the child rows know
 * which category they belong to when they bind, which lets the child hide or restore its own
 * remembered selection.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.bean.Category
import com.nn.nnstore.databinding.ItemPopupFilerGameCategoryBinding

class PopupFilterGameCategoryAdapter(private val gameListAdapter: PopupFilterGameListAdapter) :
    ListAdapter<Category, PopupFilterGameCategoryAdapter.PopupFilterGameViewHolder>(DIFF_CALLBACK) {

    companion object { // 比较规则类
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Category> = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                // Rows are matched by title, so two categories with equal titles are treated as
                // the same item.
                return (oldItem.title == newItem.title)
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                // Contents are compared with Category's equals. A matched row whose title is
                // unchanged is rebound only if equals differs.
                return (oldItem == newItem)
            }
        }
    }

 /**
  * Position of the highlighted category. It is 0 by default and is changed by taps or
  * setSelectIndex.
  */
 private var selectedIndex = 0

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupFilterGameViewHolder {
        val binding = ItemPopupFilerGameCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PopupFilterGameViewHolder(binding, this)
    }

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: PopupFilterGameViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    // 自定义ViewHolder类
    class PopupFilterGameViewHolder(
        private val binding: ItemPopupFilerGameCategoryBinding,
        private val adapter: PopupFilterGameCategoryAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.category.setOnClickListener { //   点击后根据位置设置 GameListAdapter 的源数据
                // Must run before submitList so that child rows binding for the new list already
                // see this category as current.
                adapter.gameListAdapter.setParentIndex(absoluteAdapterPosition)
                // The child diffs the new classes against the previous category's list using its
                // id-based callback.
                adapter.gameListAdapter.submitList(adapter.getItem(absoluteAdapterPosition).classes)
                // Tapping the already highlighted category still resubmits its classes to the
                // child but skips this list's rebind.
                if (adapter.selectedIndex != absoluteAdapterPosition) {//  选中的item更新
                    adapter.selectedIndex = absoluteAdapterPosition
                    // Rebinds all categories so the old highlight clears and the new one shows.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        fun bind(data: Category, position: Int) {// 绑定ViewHolder
            // Recomputed on every bind so recycled views do not keep an earlier highlight.
            binding.category.isSelected = adapter.selectedIndex == position
            binding.text = data.title
        }
    }

    // 设置选中位置
    fun setSelectIndex(selectedIndex: Int) {
        // No notify, so the change shows only on the next bind.
        this.selectedIndex = selectedIndex
    }

}
