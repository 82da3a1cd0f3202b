/*
 * Shows paged rental listings in a RecyclerView, one card per Data item, and opens a details
 * screen when a card is tapped. PagingDataAdapter supplies items through getItem, which can return
 * null for placeholders, and onBindViewHolder skips those. Each holder keeps the adapter so its
 * click listener can look up the item at its current position when tapped, instead of capturing an
 * item at bind time. DIFF_CALLBACK decides which rows change when new paged data is submitted.
 */
package com.nn.nnstore.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.bean.Data
import com.nn.common.db.paging.GoodPagingSource
import com.nn.nnstore.R
import com.nn.nnstore.activity.RentGameDetailsActivity
import com.nn.nnstore.databinding.ItemRentListBinding

/**
 * A [RecyclerView] Adapter for [Data] items.
 */
class RentListAdapter : PagingDataAdapter<Data, RentListAdapter.RentListViewHolder>(DIFF_CALLBACK) {

    class RentListViewHolder(private val binding: ItemRentListBinding, adapter: RentListAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once, when the holder is created. Because it looks the item up at
         * click time, it stays correct after the holder is rebound to another position.
         */
        init {
            binding.root.setOnClickListener {
                adapter.getItem(absoluteAdapterPosition)?.let { data ->
                    val intent =
                        Intent(binding.root.context, RentGameDetailsActivity::class.java).apply {
                            // The details screen receives only the item's id, under the "goods_id"
                            // key.
                            putExtra("goods_id", data.id)
                        }
                    binding.root.context.startActivity(intent)
                }
            }
        }

        fun bind(data: Data) {
            // The image path is prefixed with the shared rental host held on GoodPagingSource.
            val url = GoodPagingSource.rent_hostname + data.list_image
            if (!TextUtils.isEmpty(url)) {
                // The tag remembers the last URL loaded into this view, so rebinding to the same
                // image skips a new Glide request.
                if (binding.icon.tag != url) {
                    binding.icon.tag = url
                    Glide.with(binding.icon).load(url).into(binding.icon)
                }
            }

            // Only mobile games get a platform tag. A mobile_type of 1 goes through
            // setContentAndTag and any other value through setContentAndTag2, while non-mobile
            // titles get plain text.
            if (data.is_mobile_game == 1) {
                if (data.mobile_type == 1) {
                    binding.title.setContentAndTag(
                        data.goods_name,
                        mutableListOf("安卓")
                    )
                } else {
                    binding.title.setContentAndTag2(
                        data.goods_name,
                        mutableListOf("IOS")
                    )
                }
            } else {
                binding.title.text = data.goods_name
            }

            binding.tvTag1.text = binding.root.context.resources.getString(
                R.string.deposit_text,
                data.deposit
            )
            binding.tvTag2.text = binding.root.context.resources.getString(
                R.string.short_lease_text,
                data.short_lease
            )
            binding.price.text = data.goods_price
            binding.district.text = data.game_server
            binding.tvHotValue.text = data.hot_num.toString()
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Data> = object : DiffUtil.ItemCallback<Data>() {
            // Rows match by id, and their contents are compared with equals, so any changed field
            // makes the row rebind.
            override fun areItemsTheSame(oldItem: Data, newItem: Data) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Data, newItem: Data) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentListViewHolder {
        val binding = ItemRentListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RentListViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RentListViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }
}
