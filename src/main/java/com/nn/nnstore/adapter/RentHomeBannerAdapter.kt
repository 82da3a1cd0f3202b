/*
 * Binds rent-home banner entries into a banner carousel, loading each image with Glide and passing
 * the tapped entry to an optional callback. The click handler is installed once per view holder
 * and finds its entry through the root view's tag. Because bind refreshes that tag every time, a
 * recycled holder reports the entry it currently shows.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.RentBannerBean
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.nnstore.databinding.ItemRentBannerBinding
import com.youth.banner.adapter.BannerAdapter

class RentHomeBannerAdapter(source: List<RentBannerBean>?, private val listener: ((RentBannerBean) -> Unit)?) :
    BannerAdapter<RentBannerBean, RentHomeBannerAdapter.RentHomeViewHolder>(source) {

    // BannerAdapter.onCreateViewHolder would replace the holder's click listener with its own (OnBannerListener) one
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateHolder(parent, viewType)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RentHomeViewHolder {
        val binding =
            ItemRentBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback goes to the holder so that clicks are wired when the holder is created
        // rather than on each bind.
        return RentHomeViewHolder(binding, listener)
    }

    override fun onBindView(
        holder: RentHomeViewHolder,
        data: RentBannerBean,
        position: Int,
        size: Int
    ) {
        holder.bind(data)
    }

    class RentHomeViewHolder(
        private val binding: ItemRentBannerBinding,
        private val listener: ((RentBannerBean) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    v?.run {
                        // The tag is read at click time, so the entry set by the latest bind is
                        // used. Nothing is called if the view has no tag yet or no listener was
                        // given.
                        tag?.let { listener?.invoke(it as RentBannerBean) }
                    }
                }
            })
        }

        fun bind(data: RentBannerBean) {
            // The tag is what the click handler reads, so it must be set on every bind.
            binding.root.tag = data

            Glide
                .with(binding.imageView)
                .load(data.domain + data.banner)
                .override(1052, DensityUtils.dip2px(binding.root.context, 130f))
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(DensityUtils.dip2px(binding.root.context, 7f)))
                    )
                )
                .into(binding.imageView)
        }
    }

}
