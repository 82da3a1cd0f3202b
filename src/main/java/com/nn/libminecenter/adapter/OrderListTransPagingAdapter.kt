/*
 * Shows paged transaction records, binding each to one item layout. DiffUtil treats records with
 * the same orderNo as the same row and redraws that row only when equals reports a change.
 */
package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.Record
import com.nn.libminecenter.databinding.ItemOrderListTransBinding

/**
 * 交易明细列表
 */
class OrderListTransPagingAdapter : PagingDataAdapter<Record, OrderListTransPagingAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Record> = object : DiffUtil.ItemCallback<Record>() {
            override fun areItemsTheSame(oldItem: Record, newItem: Record) = oldItem.orderNo == newItem.orderNo
            override fun areContentsTheSame(oldItem: Record, newItem: Record) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder, and the null is bound as it is.
        holder.binding.record = getItem(position)
        // Binds at once so that a recycled row does not show the previous record for a frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOrderListTransBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: ItemOrderListTransBinding) : RecyclerView.ViewHolder(binding.root)
}
