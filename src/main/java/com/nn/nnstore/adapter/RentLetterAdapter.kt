/*
 * Shows one row of fixed text, given at construction and placed by the caller's LayoutHelper. The
 * text is written to the binding when each holder is created, so onBindViewHolder has nothing left
 * to do and every holder this adapter makes shows the same text.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemRentLetterBinding

class RentLetterAdapter(private val layoutHelper: LayoutHelper, private val text: String) : DelegateAdapter.Adapter<RentLetterAdapter.RentLetterViewHolder>() {

    class RentLetterViewHolder(binding: ItemRentLetterBinding, text: String) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentLetterViewHolder {
        return RentLetterViewHolder(
            ItemRentLetterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), text
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The single row always reports the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 17
    }

    override fun onBindViewHolder(holder: RentLetterViewHolder, position: Int) {
    }

}
