/*
 * Shows a rental listing's base information as one vlayout row that holds a horizontal list.
 * submitData stores the RentGoodsDetail and refreshes. onBindViewHolder then hands its baseInfo
 * list and hostname to the holder, which forwards both to a RentGameDetailsInfoAdapter set up once
 * in init.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.BaseInfo
import com.nn.common.bean.RentGoodsDetail
import com.nn.nnstore.databinding.ItemRentGameDetails6Binding

class RentGameDetailsAdapter6(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter6.RentGameDetailsViewHolder6>() {
    class RentGameDetailsViewHolder6(private val binding: ItemRentGameDetails6Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One inner adapter per holder, reused across binds so only its hostname and list change.
         */
        private val adapter = RentGameDetailsInfoAdapter()

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            binding.recyclerView.adapter = adapter
        }

        fun bind(baseInfo: List<BaseInfo>, hostname: String) {
            // The hostname is passed first so it is already in place when the new list arrives.
            adapter.setHostname(hostname)
            adapter.submitList(baseInfo)
        }
    }

    private var data: RentGoodsDetail? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentGameDetailsViewHolder6(
            ItemRentGameDetails6Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onCreateLayoutHelper() = layoutHelper

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder6, position: Int) {
        // While no detail has been submitted, this skips binding and leaves the single row as
        // inflated.
        data?.let { holder.bind(it.baseInfo, it.hostname) }
    }

    fun submitData(data: RentGoodsDetail) {
        this.data = data

        notifyDataSetChanged()
    }

}
