/*
 * Shows a single row of constant text placed by the caller's LayoutHelper. The text passed to the
 * constructor is handed to each new holder and set on its binding once, in init.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemRentLineTextBinding

class RentLineTextAdapter(private val layoutHelper: LayoutHelper, private val text: String) : DelegateAdapter.Adapter<RentLineTextAdapter.RentLineTextViewHolder>() {

    class RentLineTextViewHolder(binding: ItemRentLineTextBinding, text:String) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.text = text
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentLineTextViewHolder {
        return RentLineTextViewHolder(ItemRentLineTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),text)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * One row, with one fixed view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 7
    }

    /**
     * No per-position work is needed: the text was already set when the holder was made, and there
     * is only one row.
     */
    override fun onBindViewHolder(holder: RentLineTextViewHolder, position: Int) {
    }
}
