/*
 * Shows a paged list of HeadData as circle-cropped images, loaded by Glide from httpUrl +
 * filePath, and marks one position as selected. A click asks the listener from setItemListener. If
 * it returns true, that position becomes the selection and every row rebinds. setFirstSelect
 * preselects the row whose URL matches, but only while nothing is selected. The selection is a
 * single adapter position that every holder reads when it binds.
 */
package com.nn.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.HeadData
import com.nn.common.databinding.ItemHeadIconBinding

class HeadIconAdapter :
    PagingDataAdapter<HeadData, HeadIconAdapter.HeadIconViewHolder>(DIFF_CALLBACK) {

    /**
     * Returns true to accept a click as the new selection. While unset, clicks never change the
     * selection.
     */
    private var itemListener: ((HeadData, Int) -> Boolean)? = null
    /**
     * -1 means nothing is selected. It holds a position, not an item id, so it does not follow an
     * item when pages insert or remove rows.
     */
    private var selectedIndex: Int = -1

    class HeadIconViewHolder(
        private val binding: ItemHeadIconBinding,
        private val adapter: HeadIconAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                adapter.getItem(absoluteAdapterPosition)?.let {
                    // Comparing with true makes a missing listener count as a refusal.
                    if (adapter.itemListener?.invoke(it, absoluteAdapterPosition) == true) {
                        adapter.selectedIndex = absoluteAdapterPosition
                        // Rebinds every row because the old selected position is not kept, so the
                        // previously marked row can only clear its state through a full rebind.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        fun bind(item: HeadData, index: Int) {
            val url = item.httpUrl + item.filePath
            if (!TextUtils.isEmpty(url)) {
                // The tag remembers the URL last loaded into this view. Rebinds with the same URL,
                // such as those after a selection change, skip another Glide request.
                if (binding.icon.tag != url) {
                    binding.icon.tag = url
                    Glide.with(binding.icon).load(url)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.icon)
                }
            }
            // Runs on every bind, even when the image load is skipped, so the selection mark
            // follows selectedIndex.
            binding.fl.isSelected = adapter.selectedIndex == index
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeadIconViewHolder {
        return HeadIconViewHolder(
            ItemHeadIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            this
        )
    }

    @ExperimentalPagingApi
    override fun onBindViewHolder(holder: HeadIconViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<HeadData> = object : DiffUtil.ItemCallback<HeadData>() {
            override fun areItemsTheSame(oldItem: HeadData, newItem: HeadData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HeadData, newItem: HeadData): Boolean =
                oldItem == newItem
        }
    }

    fun setItemListener(listener: (HeadData, Int) -> Boolean) {
        itemListener = listener
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * Does nothing if a selection already exists or the URL is null or empty. Every match
     * overwrites the index, so for snapshot URLs a, b, a and url a, the result is 2. It does not
     * notify, so visible rows update only when they next bind.
     */
    fun setFirstSelect(url: String?) {
        if (selectedIndex == -1 && !TextUtils.isEmpty(url)) {
            snapshot().forEachIndexed { index, item ->
                if (item != null && url == item.httpUrl + item.filePath) {
                    setSelectedIndex(index)
                }
            }
        }
    }
}
