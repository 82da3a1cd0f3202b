/*
 * Puts one empty spacer row into a vlayout section; its size and position come entirely from the
 * given LayoutHelper.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemSpaceBinding

class SpaceAdapter(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<SpaceAdapter.SpaceViewHolder>() {
    class SpaceViewHolder(binding: ItemSpaceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceViewHolder {
        return SpaceViewHolder(ItemSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // There is always exactly one spacer row.
        return 1
    }

    /**
     * Nothing is bound because the spacer row shows no data.
     */
    override fun onBindViewHolder(holder: SpaceViewHolder, position: Int) {
    }
}
