/*
 * Feeds a list of RentGame items into one section of a vlayout DelegateAdapter, which places them
 * with the LayoutHelper passed in. Lists go through submitList into an AsyncListDiffer, which
 * computes the changes off the main thread and then posts the updates to this adapter. The item
 * count and every getItem call read the differ's current list. Each row shows the title and a
 * rounded, center-cropped icon loaded with Glide, and a tap reports the row's position to the
 * listener.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.RentGame
import com.nn.common.utils.DensityUtils
import com.nn.nnstore.databinding.ItemRentGameBinding

class RentGameAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameAdapter.RentGameViewHolder>() {

    /**
     * Read only when a view holder is created, so setListener must be called before rows are first
     * created; holders made earlier keep the value they were given.
     */
    private var listener: ((position: Int) -> Unit)? = null

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentGameViewHolder {
        return RentGameViewHolder(
            ItemRentGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: RentGameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Passing null empties the section; otherwise the new list becomes current only after the
     * background diff, so reads right after this call can still see the old list.
     */
    fun submitList(list: List<RentGame>?) {
        differ.submitList(list)
    }

    fun setListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    fun getItem(position: Int): RentGame = differ.currentList[position]

    /**
     * Every position reports the same fixed type, so all rows in this section share one kind of
     * view holder.
     */
    override fun getItemViewType(position: Int): Int {
        return 20
    }

    class RentGameViewHolder(
        private val binding: ItemRentGameBinding,
        listener: ((position: Int) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            binding.root.setOnClickListener {
                listener?.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(data: RentGame) {
            // The corner radius is 9 dp converted to pixels for the device, applied after the
            // center crop so the corners of the cropped image are rounded.
            Glide.with(binding.imageView)
                .load(data.icon)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(
                                DensityUtils.dip2px(binding.root.context, 9f)
                            )
                        )
                    )
                )
                .into(binding.imageView)
            binding.textView.text = data.title
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentGame>() {
            override fun areItemsTheSame(
                oldItem: RentGame,
                newItem: RentGame
            ): Boolean {
                return oldItem.game_id == newItem.game_id
            }

            override fun areContentsTheSame(
                oldItem: RentGame,
                newItem: RentGame
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
