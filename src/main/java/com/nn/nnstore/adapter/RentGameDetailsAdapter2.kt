/*
 * Renders one fixed row holding a goods name and a price in a vlayout section. submitData stores
 * both strings and triggers a full rebind, and binding copies them into the title and price views.
 */
package com.nn.nnstore.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemRentGameDetails2Binding

class RentGameDetailsAdapter2(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter2.RentGameDetailsViewHolder2>() {

    /**
     * Held on the adapter rather than the view holder, so a recreated view holder is rebound with
     * the last submitted values.
     */
    private var goodsName = ""
    private var goodsPrice = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentGameDetailsViewHolder2 {
        return RentGameDetailsViewHolder2(
            ItemRentGameDetails2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder2, position: Int) {
        holder.bind(goodsName, goodsPrice)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(goodsName:String, goodsPrice:String){
        this.goodsName = goodsName
        this.goodsPrice = goodsPrice
        notifyDataSetChanged()
    }

    /**
     * The row is always present; before submitData it shows the initial field values.
     */
    override fun getItemCount() = 1

    class RentGameDetailsViewHolder2(private val binding: ItemRentGameDetails2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(goodsName:String, goodsPrice:String) {
            binding.apply {
                title.text = goodsName
                price.text = goodsPrice
            }
        }
    }
}
