/*
 * Shows a five-column grid of RentGame entries, each with a rounded icon and a title, where
 * tapping an entry opens RentListActivity for it. Lists arrive through submitList and are diffed
 * by AsyncListDiffer. getItemCount, getItem and onBindViewHolder all read the differ's
 * currentList. bind stores the item in the row's tag, and the click listener, set once per holder,
 * reads it back, so a recycled holder opens the entry it currently shows.
 */
package com.nn.nnstore.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.RentGame
import com.nn.common.utils.DensityUtils
import com.nn.nnstore.activity.RentListActivity
import com.nn.nnstore.databinding.ItemRentHotBinding

class RentHotAdapter : DelegateAdapter.Adapter<RentHotAdapter.RentHotViewHolder>() {

    companion object {
        /**
         * Rows are matched by id. When ids match but the compared fields differ, the row is
         * rebound in place rather than removed and inserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentGame>() {
            override fun areItemsTheSame(oldItem: RentGame, newItem: RentGame): Boolean {
                return oldItem.id == newItem.id
            }

            // game_id, title and icon are compared, so a change to any of them rebinds the row.
            override fun areContentsTheSame(oldItem: RentGame, newItem: RentGame): Boolean {
                return oldItem.game_id == newItem.game_id &&
                    oldItem.title == newItem.title &&
                    oldItem.icon == newItem.icon
            }
        }
    }

    /**
     * Owns the current list. The adapter keeps no copy of its own, so every read goes through
     * mDiffer.currentList.
     */
    val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * A null list leaves an empty currentList, so the grid shows no rows.
     */
    fun submitList(list: List<RentGame>?) {
        mDiffer.submitList(list)
    }


    class RentHotViewHolder(private val binding: ItemRentHotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The tag is set in bind, which runs before a row is shown, so this cast finds the
                // RentGame the holder is bound to.
                val item = it.tag as RentGame
                val context = binding.root.context
                val intent = Intent(binding.root.context, RentListActivity::class.java)
                intent.putExtra("class_name", item.title)
                // class_id is added only when id is non-empty; otherwise the started screen gets
                // only class_name.
                if (!item.id.isNullOrEmpty()) {
                    intent.putExtra("class_id", item.id?.toInt())
                }
                context.startActivity(intent)
            }
        }

        fun bind(item: RentGame) {
            binding.root.tag = item
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // bitmap and the image keeps its rounded look at any source size.
            Glide.with(binding.imageView)
                .load(item.icon)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(DensityUtils.dip2px(binding.root.context, 9f))
                        )
                    )
                )
                .into(binding.imageView)
            binding.textView.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentHotViewHolder {
        return RentHotViewHolder(
            ItemRentHotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    /**
     * Every position reports the same view type, so all rows use one holder kind.
     */
    override fun getItemViewType(position: Int): Int {
        return 16
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val gridLayoutHelper = GridLayoutHelper(5)
        return gridLayoutHelper
    }

    fun getItem(position: Int): RentGame {
        return mDiffer.currentList[position]
    }

    override fun onBindViewHolder(holder: RentHotViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
