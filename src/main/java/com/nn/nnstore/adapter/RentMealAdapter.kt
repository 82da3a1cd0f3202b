/*
 * Lists the price packages of a rental item, switching between two row layouts by position.
 * getItemViewType picks the first layout for every fourth position, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder back to that type. Both holders
 * format the price the same way and choose the second subtitle from package_id. For package 1 they
 * read the goods detail passed to setRentGoodsDetail, so that detail should be set before rows
 * bind.
 */
package com.nn.nnstore.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.PricePkg
import com.nn.common.bean.RentGoodsDetail
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemRentMeal1Binding
import com.nn.nnstore.databinding.ItemRentMeal2Binding
import com.nn.nnstore.utils.StringUtils

/**
 * A [RecyclerView] Adapter for [PricePkg] items.
 */
class RentMealAdapter : ListAdapter<PricePkg, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Holders read this detail for the short-lease starting price. It stays null until
     * setRentGoodsDetail is called.
     */
    private var data: RentGoodsDetail? = null

    class RentMealViewHolder1(
        private val binding: ItemRentMeal1Binding,
        private val adapter: RentMealAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pricePkg: PricePkg) {
            if (!TextUtils.isEmpty(pricePkg.price)) {
                // The style covers only the price digits, not the "元" suffix. For example, price
                // "30" gives "30元" with the span over 0..2. An empty price clears the title.
                val text = SpannableString(pricePkg.price + "元")
                text.setSpan(
                    TextAppearanceSpan(binding.root.context, R.style.Text_Appearance_Style), 0,
                    pricePkg.price?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvTitle.text = text
            } else {
                binding.tvTitle.text = ""
            }
            binding.tvSubtitle1.text = pricePkg.title
            // Package ids 1 to 4 each set the second subtitle. Any other id leaves whatever text
            // the view already held.
            when (pricePkg.package_id) {
                1 -> {
                    // While no detail has been set, this branch changes nothing.
                    adapter.data?.let {
                        binding.tvSubtitle2.text =
                            binding.root.context.getString(
                                R.string.short_lease_starting_rent,
                                it.short_lease
                            )
                    }
                }
                4 -> {
                    // Package 4 shows its time_range formatted by StringUtils.getMealTime.
                    binding.tvSubtitle2.text = StringUtils.getMealTime(pricePkg.time_range)
                }
                2 -> {
                    binding.tvSubtitle2.text = binding.root.context.getString(R.string.day_hour)
                }
                3 -> {
                    binding.tvSubtitle2.text = binding.root.context.getString(R.string.seven_day)
                }
            }
        }
    }

    class RentMealViewHolder2(
        private val binding: ItemRentMeal2Binding,
        private val adapter: RentMealAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pricePkg: PricePkg) {
            // Same price formatting as RentMealViewHolder1: the style covers only the digits
            // before the "元" suffix, and an empty price clears the title.
            if (!TextUtils.isEmpty(pricePkg.price)) {
                val text = SpannableString(pricePkg.price + "元")
                text.setSpan(
                    TextAppearanceSpan(binding.root.context, R.style.Text_Appearance_Style), 0,
                    pricePkg.price?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvTitle.text = text
            } else {
                binding.tvTitle.text = ""
            }
            binding.tvSubtitle1.text = pricePkg.title
            when (pricePkg.package_id) {
                1 -> {
                    adapter.data?.let {
                        binding.tvSubtitle2.text =
                            binding.root.context.getString(
                                R.string.short_lease_starting_rent,
                                it.short_lease
                            )
                    }
                }
                4 -> {
                    binding.tvSubtitle2.text = StringUtils.getMealTime(pricePkg.time_range)
                }
                2 -> {
                    binding.tvSubtitle2.text = binding.root.context.getString(R.string.day_hour)
                }
                3 -> {
                    binding.tvSubtitle2.text = binding.root.context.getString(R.string.seven_day)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PricePkg> = object : DiffUtil.ItemCallback<PricePkg>() {
            override fun areItemsTheSame(oldItem: PricePkg, newItem: PricePkg) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PricePkg, newItem: PricePkg) =
                oldItem == newItem
        }
        /**
         * These view type values are returned by getItemViewType and checked again in
         * onCreateViewHolder and onBindViewHolder.
         */
        const val TYPE1 = 0
        const val TYPE2 = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE1 gets the second layout.
        return if (viewType == TYPE1) {
            val binding = ItemRentMeal1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RentMealViewHolder1(binding, this)
        } else {
            val binding = ItemRentMeal2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RentMealViewHolder2(binding, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // The cast relies on onCreateViewHolder having built the holder for the same view type
            // that this position reports.
            if (getItemViewType(position) == TYPE1) {
                (holder as RentMealViewHolder1).bind(item)
            } else {
                (holder as RentMealViewHolder2).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0, 4, 8 and so on use TYPE1. For example, position 5 gives 5 % 4 = 1, so it
        // uses TYPE2.
        return if (position % 4 == 0) {
            TYPE1
        } else {
            TYPE2
        }
    }

    /**
     * This only stores the detail. Rows already on screen keep their text until they are bound
     * again.
     */
    fun setRentGoodsDetail(data: RentGoodsDetail) {
        this.data = data
    }
}
