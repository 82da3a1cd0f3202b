/*
 * Feeds a list of image address strings to a banner view and loads each one into the shared banner
 * item layout with Glide. A click listener can be stored with setListener, and onCreateHolder
 * passes the value stored at that moment to each new holder.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class RentGameDetailsBannerImageAdapter(source: List<String>) :
    BannerAdapter<String, RentGameDetailsBannerImageAdapter.RentGameDetailsViewHolder>(source) {
    private var listener: ((Int) -> Unit)? = null
    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RentGameDetailsViewHolder {
        return RentGameDetailsViewHolder(
            ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindView(holder: RentGameDetailsViewHolder, data: String, position: Int, size: Int) {
        // The item is fetched again by position through getData instead of using the data
        // argument, and only a non-null result is loaded.
        getData(position)?.let { holder.bind(it) }
    }

    class RentGameDetailsViewHolder(
        private val binding: ItemBannerBinding,
        private val listener: ((Int) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(s: String) {
            Glide.with(binding.imageView).load(s)
                .into(binding.imageView)
        }
    }
}
