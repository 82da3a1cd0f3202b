/*
 * Shows a list of PreClass entries as rows with a rounded image and a title. submitList hands each
 * new list to an AsyncListDiffer, which works out the changes and sends row updates to this
 * adapter. getItemCount and getItem both read the differ's currentList, so positions always index
 * the list the differ last committed.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.RentHomeDatas
import com.nn.common.utils.DensityUtils
import com.nn.nnstore.databinding.ItemRentGameBinding

class RentPreOnlineAdapter : RecyclerView.Adapter<RentPreOnlineAdapter.RentPreOnlineViewHolder>() {

    /**
     * Keeps no second copy of the data, so the row count and the bound items always come from the
     * same committed list.
     */
    val mDiffer: AsyncListDiffer<RentHomeDatas.PreClass> = AsyncListDiffer(this, DIFF_CALLBACK)

    fun submitList(data: List<RentHomeDatas.PreClass>?) {
        // Passing null clears the list, which removes every row.
        mDiffer.submitList(data)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentHomeDatas.PreClass>() {
            override fun areItemsTheSame(
                oldItem: RentHomeDatas.PreClass,
                newItem: RentHomeDatas.PreClass,
            ): Boolean {
                // Rows with the same id are matched as one item that moved or changed, not as a
                // removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RentHomeDatas.PreClass,
                newItem: RentHomeDatas.PreClass,
            ): Boolean {
                // class_id, title and icon are compared, so a change to any of them rebinds the row.
                return oldItem.class_id == newItem.class_id &&
                    oldItem.title == newItem.title &&
                    oldItem.icon == newItem.icon
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentPreOnlineViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemRentGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentPreOnlineViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    fun getItem(position: Int): RentHomeDatas.PreClass {
        return mDiffer.currentList[position]
    }


    override fun onBindViewHolder(holder: RentPreOnlineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class RentPreOnlineViewHolder(private val binding: ItemRentGameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RentHomeDatas.PreClass) {
            // into() on a recycled view replaces that view's earlier request, so a slow load for
            // an old item cannot overwrite this one. The 9dp corner radius is converted to pixels
            // for the current screen density.
            Glide.with(binding.imageView)
                .load(item.icon)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                    RoundedCorners(DensityUtils.dip2px(binding.root.context, 9f)))))
                .into(binding.imageView)
            // The title is set directly on every bind, even when only the image changed.
            binding.textView.text = item.title
        }
    }
}
