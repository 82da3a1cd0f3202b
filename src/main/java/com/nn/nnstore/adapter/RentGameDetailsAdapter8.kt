/*
 * Shows one block of description text as a single vlayout row. submitData stores the string and
 * calls notifyDataSetChanged, which rebinds the row so onBindViewHolder copies the stored text
 * into the description view.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemRentGameDetails8Binding

class RentGameDetailsAdapter8(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter8.RentGameDetailsViewHolder8>() {
    class RentGameDetailsViewHolder8(private val binding: ItemRentGameDetails8Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.description.text = text
        }
    }

    /**
     * Kept on the adapter rather than the holder, so a recreated or recycled holder is rebound
     * with the latest text.
     */
    private var text = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentGameDetailsViewHolder8(
            ItemRentGameDetails8Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onCreateLayoutHelper() = layoutHelper

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder8, position: Int) {
        holder.bind(text)
    }

    fun submitData(text: String) {
        this.text = text

        notifyDataSetChanged()
    }

}
