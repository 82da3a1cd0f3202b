/*
 * Shows paged rent-goods listings in a RecyclerView fed by Paging 3 data. DiffUtil matches rows by
 * id and redraws a row only when its data differs. Each holder fills its views from one Data item,
 * puts an Android or iOS badge in front of the title, and loads the thumbnail with Glide.
 */
package com.nn.nnstore.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.bean.Data
import com.nn.common.db.paging.RentHomeGoodsPagingSource
import com.nn.common.utils.DensityUtils
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemRentHotGoodsBinding

class RentGoodsAdapter : PagingDataAdapter<Data, RentGoodsAdapter.RentGoodsViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two items count as the same row when their ids match, and the row is redrawn only if the
         * full objects are unequal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentGoodsViewHolder {
        val binding = ItemRentHotGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentGoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RentGoodsViewHolder, position: Int) {
        // A null item is a placeholder, so binding is skipped and the holder keeps whatever it
        // showed last.
        getItem(position)?.let { holder.bind(it) }
    }

    class RentGoodsViewHolder(val binding: ItemRentHotGoodsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both drawables are loaded once per holder and reused on every bind; bind only resets
         * their bounds.
         */
        private val androidDrawable = ContextCompat.getDrawable(binding.root.context, R.mipmap.icon_android)
        private val iosDrawable = ContextCompat.getDrawable(binding.root.context, R.mipmap.icon_ios)

        fun bind(rentGoods: Data) {
            // The root view's tag carries the bound item, so a click handler can read which goods
            // the row currently shows.
            binding.rentGoodsRoot.tag = rentGoods

            val spanBuilder = SpannableStringBuilder(rentGoods.goods_name)

            // A mobile_type of 1 gets the Android badge and 2 gets the iOS badge. Any other value,
            // or a drawable that failed to load, leaves the plain name.
            if (rentGoods.mobile_type == 1) {
                androidDrawable?.let {
                    // Two spaces are prepended and the icon span covers only index 0, so the
                    // second space separates icon and text. For example, "Foo" becomes "  Foo"
                    // with the icon drawn over the first character.
                    spanBuilder.insert(0, "  ")
                    // ImageSpan sizes itself from the drawable bounds, here 28×15 dp converted to
                    // pixels.
                    it.setBounds(
                        0,
                        0,
                        DensityUtils.dip2px(binding.root.context, 28f),
                        DensityUtils.dip2px(binding.root.context, 15f)
                    )
                    val span1 = ImageSpan(it)
                    spanBuilder.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else if (rentGoods.mobile_type == 2) {
                iosDrawable?.let {
                    spanBuilder.insert(0, "  ")
                    it.setBounds(
                        0,
                        0,
                        DensityUtils.dip2px(binding.root.context, 28f),
                        DensityUtils.dip2px(binding.root.context, 15f)
                    )
                    val span2 = ImageSpan(it)
                    spanBuilder.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.tvBrief.text = spanBuilder
            binding.tvDeposit.text = "押金: ${rentGoods.deposit} 元"
            binding.tvLeast.text = "${rentGoods.short_lease}小时起租"
            binding.tvPrice.text = rentGoods.goods_price
            binding.tvZone.text = rentGoods.game_server
            binding.tvHotNum.text = "${rentGoods.hot_num}"
            // The image URL is the paging source's shared host string followed by the item's
            // list_image path.
            Glide
                .with(binding.imageView)
                .load(RentHomeGoodsPagingSource.rent_hostname + rentGoods.list_image)
                .into(binding.imageView)
        }
    }

}
