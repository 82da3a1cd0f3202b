/*
 * Adds one fixed vlayout row whose content comes entirely from its inflated layout. getItemCount
 * always reports one row and onBindViewHolder writes nothing, so no data reaches this section.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemRentGameDetails5Binding

class RentGameDetailsAdapter5(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter5.RentGameDetailsViewHolder5>() {

    class RentGameDetailsViewHolder5(private val binding: ItemRentGameDetails5Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentGameDetailsViewHolder5(
            ItemRentGameDetails5Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onCreateLayoutHelper() = layoutHelper

    override fun getItemCount() = 1

    /**
     * Nothing is bound, so the row keeps exactly what the layout inflates, however often the
     * parent rebinds it.
     */
    override fun onBindViewHolder(holder: RentGameDetailsViewHolder5, position: Int) {
    }
}
