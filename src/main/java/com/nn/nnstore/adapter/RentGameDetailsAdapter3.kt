/*
 * Renders one fixed row in a vlayout section whose only content is the text given to the
 * constructor.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemRentGameDetails3Binding

/**
 * The text cannot change after construction, so showing different text needs a new adapter
 * instance.
 */
class RentGameDetailsAdapter3(private val layoutHelper: LayoutHelper, private val text:String) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter3.RentGameDetailsViewHolder3>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentGameDetailsViewHolder3 {
        return RentGameDetailsViewHolder3(
            ItemRentGameDetails3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Set on the binding at inflation, so every view holder this adapter creates
                // carries the same text without any work in onBindViewHolder.
                this.text = this@RentGameDetailsAdapter3.text
            }
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder3, position: Int) {
        // The text is fixed and already set when the view holder is created.
    }

    override fun getItemCount() = 1

    class RentGameDetailsViewHolder3(private val binding: ItemRentGameDetails3Binding) :
        RecyclerView.ViewHolder(binding.root)
}
