/*
 * Shows a list of GoodsAttr entries as key/value rows in a RecyclerView. The first row uses one
 * layout, and every later row uses a second layout. Lists submitted to the ListAdapter are diffed
 * with DIFF_CALLBACK. getItemViewType picks the layout from the row position alone,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts to that holder and
 * shows the title and size. Each holder gets the adapter so a tap can check its row and open
 * RentGameAssetActivity with an "attr_index" extra.
 */
package com.nn.nnstore.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.GoodsAttr
import com.nn.nnstore.activity.RentGameAssetActivity
import com.nn.nnstore.databinding.ItemRentGameDetailsAssetType1Binding
import com.nn.nnstore.databinding.ItemRentGameDetailsAssetType2Binding

class RentGameDetailsAssetAdapter : ListAdapter<GoodsAttr, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        const val TYPE1 = 0
        const val TYPE2 = 1

        /**
         * Rows count as the same item when their titles match, so two entries with equal titles
         * are treated as one while diffing; a matched row is redrawn only when equals reports a
         * change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodsAttr>() {
            override fun areItemsTheSame(oldItem: GoodsAttr, newItem: GoodsAttr): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: GoodsAttr, newItem: GoodsAttr): Boolean {
                return oldItem == newItem
            }
        }
    }

    class RentGameDetailsAssetViewHolder1(
        private val binding: ItemRentGameDetailsAssetType1Binding,
        adapter: RentGameDetailsAssetAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once when the holder is created, not on each bind.
         */
        init {
            binding.root.setOnClickListener {
                adapter.getItem(absoluteAdapterPosition)?.let {
                    // Only the row at position 0 gets this holder, so the fixed index 0 equals its
                    // position.
                    binding.root.context.startActivity(
                        Intent(
                            binding.root.context,
                            RentGameAssetActivity::class.java
                        ).putExtra("attr_index", 0)
                    )
                }
            }
        }

        fun bind(data: GoodsAttr) {
            binding.tvKey.text = data.title
            binding.tvValue.text = "${data.size}"
        }
    }

    class RentGameDetailsAssetViewHolder2(
        private val binding: ItemRentGameDetailsAssetType2Binding,
        adapter: RentGameDetailsAssetAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so a tap on the row now at position 2
                // sends attr_index 2, even if rows have moved since it was bound.
                adapter.getItem(absoluteAdapterPosition)?.let {
                    binding.root.context.startActivity(
                        Intent(
                            binding.root.context,
                            RentGameAssetActivity::class.java
                        ).putExtra("attr_index", absoluteAdapterPosition)
                    )
                }
            }
        }

        fun bind(data: GoodsAttr) {
            binding.tvKey.text = data.title
            binding.tvValue.text = "${data.size}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE1)
            RentGameDetailsAssetViewHolder1(
                ItemRentGameDetailsAssetType1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), this
            )
        else
            RentGameDetailsAssetViewHolder2(
                ItemRentGameDetailsAssetType2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), this
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType is called again with the same position, so each cast matches the holder
        // that onCreateViewHolder built for that type.
        getItem(position)?.let {
            if (getItemViewType(position) == TYPE1)
                (holder as RentGameDetailsAssetViewHolder1).bind(it)
            else
                (holder as RentGameDetailsAssetViewHolder2).bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position, never on the item: with three items, row 0 is TYPE1
        // and rows 1 and 2 are TYPE2.
        return when (position) {
            TYPE1 -> TYPE1
            else -> TYPE2
        }
    }
}
