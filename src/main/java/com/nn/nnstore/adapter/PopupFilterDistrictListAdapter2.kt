/*
 * Shows a single-choice list of RentServer entries labelled by game_server and passes each tap to
 * an optional listener. The adapter owns the selected position and the listener. Every holder
 * reads them through its adapter reference, so a tap updates one shared index and
 * notifyDataSetChanged redraws all highlights. An initial selection set through setSelectedIndex
 * is shown only when rows next bind.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.bean.RentServer
import com.nn.nnstore.databinding.ItemPopupFilerGameListBinding

class PopupFilterDistrictListAdapter2 :
    ListAdapter<RentServer, PopupFilterDistrictListAdapter2.PopupFilterGameListViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {// 比较规则类
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentServer>() {
            override fun areItemsTheSame(oldItem: RentServer, newItem: RentServer): Boolean {
                // Rows are matched by id only, so a server with the same id but changed fields is
                // updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RentServer, newItem: RentServer): Boolean {
                // Redraws a matched row only when RentServer's equals reports a difference.
                return oldItem == newItem
            }

        }
    }

    private var itemListener: ((data: RentServer, position: Int) -> Unit)? =
        null                  // 条目点击监听
    /**
     * Row position of the highlight. It defaults to 0, so the first row is highlighted before any
     * tap.
     */
    private var selectedIndex = 0                           //  选中的索引

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupFilterGameListViewHolder {
        val binding = ItemPopupFilerGameListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder keeps this adapter to reach its private selection state and listener.
        return PopupFilterGameListViewHolder(binding, this)
    }

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: PopupFilterGameListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    // 创建ViewHolder类
    class PopupFilterGameListViewHolder(
        private val binding: ItemPopupFilerGameListBinding, private val adapter: PopupFilterDistrictListAdapter2
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.game.setOnClickListener {               //  条目点击监听
                // The listener is called before the selection check, so it runs even when the
                // tapped row is already selected.
                adapter.itemListener?.invoke(adapter.getItem(absoluteAdapterPosition), absoluteAdapterPosition)
                // A repeated tap on the selected row skips the rebind.
                if (adapter.selectedIndex != absoluteAdapterPosition) {
                    adapter.selectedIndex = absoluteAdapterPosition
                    // A full rebind is used because two rows change at once: the previous one
                    // loses isSelected and the tapped one gains it.
                    adapter.notifyDataSetChanged()
                }
            }


        }

        fun bind(data: RentServer, position: Int) {        // 绑定ViewHolder
            // Setting the flag on every bind, whether true or false, keeps a recycled view from
            // carrying an old highlight.
            binding.game.isSelected = adapter.selectedIndex == position
            binding.text = data.game_server
        }
    }


    fun setItemListener(listener: (data: RentServer, position: Int) -> Unit) {
        itemListener = listener
    }

    fun setSelectedIndex(selectedIndex: Int) {
        // Only stores the index. Rows already on screen keep their old highlight until rebound.
        this.selectedIndex = selectedIndex
    }
}
