/*
 * Shows a list of BaseInfo entries as key/value rows, using three row kinds chosen only by
 * position: row 0, row 1, and every row from 2 on. Rows from 1 onward share one layout, but rows
 * from 2 onward also load a background image. That image's address is the adapter's hostname
 * followed by the item's thumb. Submitted lists are diffed with DIFF_CALLBACK. onCreateViewHolder
 * builds the holder for the type, and onBindViewHolder casts to it and binds. Type-3 holders keep
 * a reference to the adapter so they can read hostname at bind time.
 */
package com.nn.nnstore.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nn.common.bean.BaseInfo
import com.nn.nnstore.databinding.ItemRentGameDetailsInfoType1Binding
import com.nn.nnstore.databinding.ItemRentGameDetailsInfoType2Binding

class RentGameDetailsInfoAdapter : ListAdapter<BaseInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        const val TYPE1 = 0
        const val TYPE2 = 1
        const val TYPE3 = 2

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseInfo>() {
            // Items match on title alone, so entries with the same title are treated as one item
            // during diffing; their contents are then compared with equals.
            override fun areItemsTheSame(oldItem: BaseInfo, newItem: BaseInfo): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: BaseInfo, newItem: BaseInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    class RentGameDetailsInfoViewHolder1(private val binding: ItemRentGameDetailsInfoType1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(baseInfo: BaseInfo) {
            binding.tvKey.text = baseInfo.title
            binding.tvValue.text = baseInfo.values
        }
    }

    class RentGameDetailsInfoViewHolder2(private val binding: ItemRentGameDetailsInfoType2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(baseInfo: BaseInfo) {
            binding.tvKey.text = baseInfo.title
            binding.tvValue.text = baseInfo.values
        }
    }

    /**
     * Uses the same layout binding as the type-2 holder and adds only the background image load.
     */
    class RentGameDetailsInfoViewHolder3(
        private val binding: ItemRentGameDetailsInfoType2Binding,
        private val adapter: RentGameDetailsInfoAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(baseInfo: BaseInfo) {
            binding.tvKey.text = baseInfo.title
            binding.tvValue.text = baseInfo.values
            adapter.hostname.plus(baseInfo.thumb).let {
                // The tag holds the address of the background image last requested
                if (!TextUtils.isEmpty(it) && binding.ll.tag != it) {
                    binding.ll.tag = it
                    Glide.with(binding.ll).asDrawable()
                        .load(it).into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // A recycled holder may be rebound to another address before this
                                // load finishes. The tag check drops the older image so it does
                                // not overwrite the newer one.
                                if (binding.ll.tag == it) binding.ll.background = resource
                            }

                            // Nothing is reset here, so the background set last stays on the row
                            // when Glide clears the target.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

    /**
     * This is read at bind time, so set it before type-3 rows bind. A row whose tag already holds
     * the same address is not loaded again.
     */
    private var hostname = ""

    fun setHostname(hostname: String) {
        this.hostname = hostname
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE1)
            RentGameDetailsInfoViewHolder1(
                ItemRentGameDetailsInfoType1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else if (viewType == TYPE2)
            RentGameDetailsInfoViewHolder2(
                ItemRentGameDetailsInfoType2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            RentGameDetailsInfoViewHolder3(
                ItemRentGameDetailsInfoType2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), this
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // getItemViewType is worked out again from the same position, so each cast matches the
            // holder created for that type.
            if (getItemViewType(position) == TYPE1)
                (holder as RentGameDetailsInfoViewHolder1).bind(it)
            else if (getItemViewType(position) == TYPE2)
                (holder as RentGameDetailsInfoViewHolder2).bind(it)
            else
                (holder as RentGameDetailsInfoViewHolder3).bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With five items, row 0 is TYPE1, row 1 is TYPE2, and rows 2 to 4 are TYPE3, so only rows
        // from position 2 load a background.
        return when (position) {
            TYPE1 -> TYPE1
            TYPE2 -> TYPE2
            else -> TYPE3
        }
    }
}
