/*
 * Supplies one row summarizing a rental item, with its cover, name, role, area and server, as a
 * block of a vlayout DelegateAdapter. The caller passes in the LayoutHelper that places the block
 * and hands the goods detail to submitData. onBindViewHolder fills the row from that detail and
 * leaves it unfilled while none is set.
 */
package com.nn.nnstore.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.nn.common.bean.RentGoodsDetail
import com.nn.nnstore.databinding.ItemRentOrderConfirm1Binding

/**
 * A [Adapter] for order confirm item.
 */
class RentOrderConfirmAdapter1(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentOrderConfirmAdapter1.RentOrderConfirmViewHolder1>() {

    class RentOrderConfirmViewHolder1(private val binding: ItemRentOrderConfirm1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RentGoodsDetail) {
            // The cover URL is the detail's own hostname followed by its cover path.
            val url = data.hostname + data.cover
            if (!TextUtils.isEmpty(url)) {
                Glide.with(binding.icon).load(url).into(binding.icon)
            }
            binding.tvTitle.text = data.goods_name
            binding.tvRole.text = data.role_name
            // Area and server are joined as "area / server".
            binding.tvDistrict.text = data.game_area + " / " + data.game_server
        }
    }

    private var data: RentGoodsDetail? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentOrderConfirmViewHolder1 {
        val binding = ItemRentOrderConfirm1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RentOrderConfirmViewHolder1(binding)
    }

    override fun onBindViewHolder(holder: RentOrderConfirmViewHolder1, position: Int) {
        data?.let { holder.bind(it) }
    }

    /**
     * This only stores the detail, and the row shows it the next time it is bound.
     */
    fun submitData(data: RentGoodsDetail?) {
        this.data = data
    }

    /**
     * There is always exactly one row, even before submitData has supplied a detail.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
