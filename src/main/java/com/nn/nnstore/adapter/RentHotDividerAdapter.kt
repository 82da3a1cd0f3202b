/*
 * Adds one fixed row, placed by a LinearLayoutHelper, whose look comes entirely from the
 * ItemRentHotDividerBinding layout. It carries no data, so nothing is set when it is bound.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.nnstore.databinding.ItemRentHotDividerBinding

class RentHotDividerAdapter : DelegateAdapter.Adapter<RentHotDividerAdapter.RentHotDividerViewHolder>() {

    class RentHotDividerViewHolder(binding: ItemRentHotDividerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentHotDividerAdapter.RentHotDividerViewHolder {
        return RentHotDividerViewHolder(ItemRentHotDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val linearLayoutHelper = LinearLayoutHelper()
        return linearLayoutHelper
    }

    /**
     * Always one row, whatever else the list holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Left empty because the row has no per-position content to update.
     */
    override fun onBindViewHolder(holder: RentHotDividerViewHolder, position: Int) {

    }
}
