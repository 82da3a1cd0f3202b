/*
 * Shows one selected price package with its deposit and minimum lease as a single vlayout row, and
 * lets the user step a rental time up or down in that row. submitData stores the package and
 * refreshes the row, and nothing is bound while the package is null. setDeposit and setShortLease
 * only store their values, so those values appear at the next bind, such as the one submitData
 * triggers.
 */
package com.nn.nnstore.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.PricePkg
import com.nn.nnstore.databinding.ItemRentOrderConfirm3Binding

class RentOrderConfirmAdapter3(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentOrderConfirmAdapter3.RentOrderConfirmViewHolder3>() {
    private var pricePkg: PricePkg? = null
    private var deposit: String? = null
    private var shortLease = 0

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RentOrderConfirmViewHolder3 {
        val binding =
            ItemRentOrderConfirm3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentOrderConfirmViewHolder3(binding)
    }

    override fun onBindViewHolder(holder: RentOrderConfirmViewHolder3, position: Int) {
        if (null != pricePkg) {
            // The !! is needed because pricePkg is a mutable property that the null check cannot
            // smart-cast.
            holder.bind(pricePkg!!, deposit, shortLease)
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun submitData(pricePkg: PricePkg?) {
        this.pricePkg = pricePkg
        notifyDataSetChanged()
    }

    fun setDeposit(deposit: String?) {
        this.deposit = deposit
    }

    fun setShortLease(shortLease: Int) {
        this.shortLease = shortLease
    }

    class RentOrderConfirmViewHolder3(private val binding: ItemRentOrderConfirm3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pricePkg: PricePkg, deposit: String?, shortLease: Int) {
            // Each bind sets new click listeners, replacing those from earlier binds. The time
            // lives only in the text of tvTime, which the adapter never reads back.
            binding.data = pricePkg
            binding.deposit = deposit
            binding.shortLease = shortLease.toString()
            binding.ivJiang.setOnClickListener {
                val trim = binding.tvTime.text.toString()
                // Empty text leaves the time unchanged, and the plus button does the same.
                if (TextUtils.isEmpty(trim)) return@setOnClickListener
                val i = trim.toInt()
                // The rental time never drops below the minimum lease.
                if (i <= shortLease) return@setOnClickListener
                // For example, with shortLease 3, a time of 4 becomes 3, and pressing again keeps
                // 3 because 3 <= 3.
                binding.tvTime.text = (i - 1).toString()
            }

            binding.ivJia.setOnClickListener {
                val trim = binding.tvTime.text.toString()
                if (TextUtils.isEmpty(trim)) return@setOnClickListener
                val i = trim.toInt()
                // Increasing the time has no upper limit.
                binding.tvTime.text = (i + 1).toString()
            }
        }
    }
}
