/*
 * Renders a single fixed row in a vlayout section: an image banner with a rectangular indicator,
 * plus a hot-value number. submitList stores the banner entries and the number on the adapter and
 * triggers a full rebind. Binding then pushes the entries into the banner's own adapter and writes
 * the number as text.
 */
package com.nn.nnstore.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.indicator.RectIndicator
import com.nn.nnstore.databinding.ItemRentGameDetails1Binding

class RentGameDetailsAdapter1(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter1.RentGameDetailsViewHolder1>() {

    private var hotNumber = 0

    private var bannerList = emptyList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentGameDetailsViewHolder1 {
        return RentGameDetailsViewHolder1(
            ItemRentGameDetails1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder1, position: Int) {
        holder.bind(bannerList, hotNumber)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<String>, hotNumber: Int){
        this.bannerList = list
        this.hotNumber = hotNumber
        notifyDataSetChanged()
    }

    /**
     * There is always exactly one row, even before submitList; in that case the banner starts
     * empty and the number shows 0.
     */
    override fun getItemCount() = 1

    class RentGameDetailsViewHolder1(private val binding: ItemRentGameDetails1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        val adapter: RentGameDetailsBannerImageAdapter

        /**
         * The banner adapter is built once per view holder with no data and then reused; bind
         * replaces its data rather than creating a new adapter.
         */
        init {
            adapter =
                RentGameDetailsBannerImageAdapter(
                    emptyList()
                )
            binding.banner
                .setIndicator(RectIndicator(binding.banner.context))
                .setAdapter(adapter)
        }

        fun bind(bannerList: List<String>, hotNumber: Int) {
            // Example: bind(listOf(a, b), 120) gives the banner two pages and shows "120".
            adapter.setDatas(bannerList)
            adapter.notifyDataSetChanged()
            binding.tvHotValue.text = hotNumber.toString()
        }
    }
}
