/*
 * Shows a horizontal strip of goods attributes as a single vlayout row. submitData keeps only the
 * attributes flagged for display, stores that filtered list and refreshes. onBindViewHolder hands
 * the list to the holder, which passes it to a RentGameDetailsAssetAdapter set up once in init.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.GoodsAttr
import com.nn.nnstore.databinding.ItemRentGameDetails7Binding

class RentGameDetailsAdapter7(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter7.RentGameDetailsViewHolder7>() {
    class RentGameDetailsViewHolder7(private val binding: ItemRentGameDetails7Binding) :
        RecyclerView.ViewHolder(binding.root) {
        private val adapter = RentGameDetailsAssetAdapter()

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            binding.recyclerView.adapter = adapter
        }

        fun bind(list: List<GoodsAttr>) {
            adapter.submitList(list)
        }
    }

    /**
     * Starts empty, so before submitData the row binds an empty strip.
     */
    private var list = emptyList<GoodsAttr>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentGameDetailsViewHolder7(
            ItemRentGameDetails7Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onCreateLayoutHelper() = layoutHelper

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder7, position: Int) {
        holder.bind(list)
    }

    fun submitData(list: List<GoodsAttr>) {
        // A new list is built each time rather than editing the stored one, so every submit hands
        // the inner adapter a different list instance.
        val tmpList = mutableListOf<GoodsAttr>()

        list.forEach {
            // The flag is compared as a string, so only exactly "1" keeps an attribute. For flags
            // "1", "0", "1", two attributes remain, in their original order.
            if (it.is_show_capital == "1") {
                tmpList += it
            }
        }
        this.list = tmpList

        notifyDataSetChanged()
    }

}
