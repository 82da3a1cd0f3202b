/*
 * Shows a row of price packages as equal-width cells, each a quarter of the screen wide, and keeps
 * one of them marked as selected. The cell layout is chosen by position, so the first, last and
 * middle cells inflate different bindings. A tap on any cell reports the item and its position to
 * an optional listener, then calls selectIndex, which rewrites the selected flag on every item in
 * the current list and redraws all rows. All three holders fill their text and background from
 * package_id in the same way, reading the shared short_least value at bind time.
 */
package com.nn.nnstore.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.base.BaseApplication
import com.nn.common.bean.PricePkg
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemRentOrderConfirmMeal1Binding
import com.nn.nnstore.databinding.ItemRentOrderConfirmMeal2Binding
import com.nn.nnstore.databinding.ItemRentOrderConfirmMeal3Binding
import com.nn.nnstore.utils.StringUtils

/**
 * Items come in through ListAdapter.submitList and are compared with DIFF_CALLBACK; the holders
 * reach back into this adapter for the listener, getItem and selectIndex.
 */
class RentOrderConfirmMealAdapter : ListAdapter<PricePkg, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called by every holder's click handler with the tapped item and its adapter position; left
     * null, taps still change the selection.
     */
    private var itemListener: ((PricePkg, Int) -> Unit)? = null

    /**
     * The viewType comes from getItemViewType, so the holder class built here has to match the
     * cast made in onBindViewHolder for the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE1 -> {
                val binding = ItemRentOrderConfirmMeal1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each cell gets a quarter of the screen width, e.g. 1080 px wide gives 270 px per
                // cell, so four cells span the screen.
                val widthPixels = parent.context.resources.displayMetrics.widthPixels
                binding.cl.layoutParams.width = widthPixels / 4
                RentOrderConfirmMealViewHolder1(binding, this)
            }
            TYPE3 -> {
                val binding = ItemRentOrderConfirmMeal3Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val widthPixels = parent.context.resources.displayMetrics.widthPixels
                binding.cl.layoutParams.width = widthPixels / 4
                RentOrderConfirmMealViewHolder3(binding, this)
            }
            else -> {
                val binding = ItemRentOrderConfirmMeal2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val widthPixels = parent.context.resources.displayMetrics.widthPixels
                binding.cl.layoutParams.width = widthPixels / 4
                RentOrderConfirmMealViewHolder2(binding, this)
            }
        }
    }

    /**
     * The casts below only hold because getItemViewType returns the same type for a position that
     * onCreateViewHolder used to build that holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (getItemViewType(position)) {
                TYPE1 -> {
                    (holder as RentOrderConfirmMealViewHolder1).bind(it)
                }
                TYPE3 -> {
                    (holder as RentOrderConfirmMealViewHolder3).bind(it)
                }
                else -> {
                    (holder as RentOrderConfirmMealViewHolder2).bind(it, position)
                }
            }
        }
    }

    /**
     * The position checks run in order, so with a single item position 0 is TYPE1, not TYPE3; with
     * two items the list holds a TYPE1 and a TYPE3 cell and no TYPE2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                TYPE1
            }
            // itemCount is read at call time, so when items are added or removed the old last cell
            // changes type and gets a new holder.
            itemCount - 1 -> {
                TYPE3
            }
            else -> {
                TYPE2
            }
        }
    }

    /**
     * Selection lives in the items themselves: every item is cleared and exactly one is set, so at
     * most one cell shows as selected afterwards.
     */
    fun selectIndex(position: Int) {
        currentList.forEach {
            it.selected = false
        }
        // position must be a valid index into currentList, otherwise the list lookup throws.
        currentList[position].selected = true
        // The items are changed in place and no new list is submitted, so a full refresh is what
        // makes every cell rebind and show the new selected state.
        notifyDataSetChanged()
    }

    /**
     * Passing null removes the callback; selection still updates on tap.
     */
    fun setItemListener(itemListener: ((PricePkg, Int) -> Unit)?) {
        this.itemListener = itemListener
    }

    /**
     * Holder for the first cell, bound with the TYPE1 layout.
     */
    class RentOrderConfirmMealViewHolder1(
        private val binding: ItemRentOrderConfirmMeal1Binding,
        adapter: RentOrderConfirmMealAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * An empty price or title clears the text the view already had.
         */
        fun bind(pricePkg: PricePkg) {
            if (!TextUtils.isEmpty(pricePkg.price)) {
                binding.tvTitle.text = pricePkg.price
            } else {
                binding.tvTitle.text = ""
            }
            if (!TextUtils.isEmpty(pricePkg.title)) {
                binding.tvSubtitle1.text = pricePkg.title
            } else {
                binding.tvSubtitle1.text = ""
            }
            // Each known package_id picks a background selector and the second subtitle; an id
            // outside 1 to 4 sets neither, so a reused holder keeps the values from the item it
            // showed before.
            if (pricePkg.package_id == 1) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal1
                )
                // short_least is read from the companion each time a cell binds, so it must be set
                // before the list is bound or refreshed to appear here.
                binding.tvSubtitle2.text = BaseApplication.appCtx.getString(
                    R.string.short_lease_text,
                    short_least
                )
            } else if (pricePkg.package_id == 2) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal3
                )
                binding.tvSubtitle2.text =
                    BaseApplication.appCtx.getString(R.string.num_hours, 24)
            } else if (pricePkg.package_id == 3) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal4
                )
                binding.tvSubtitle2.text = BaseApplication.appCtx.getString(R.string.days_7)
            } else if (pricePkg.package_id == 4) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal2
                )
                // For this id the second subtitle comes from the item's own time_range instead of
                // a fixed string.
                binding.tvSubtitle2.text =
                    StringUtils.getMealTime(pricePkg.time_range)
            }
            // The backgrounds are selectors, so this flag, set by selectIndex, picks which state
            // of the drawable is shown.
            binding.cl.isSelected = pricePkg.selected
        }

        /**
         * The click handler is attached once per holder and reads absoluteAdapterPosition at tap
         * time, so it follows whichever item the holder is bound to.
         */
        init {
            binding.cl.setOnClickListener {
                // The listener runs before selectIndex, so it sees the tapped item while its
                // selected flag still holds the old value.
                adapter.itemListener?.invoke(
                    adapter.getItem(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
                adapter.selectIndex(absoluteAdapterPosition)

            }
        }
    }

    /**
     * Holder for every cell between the first and the last; its bind fills the fields the same way
     * as the other two holders.
     */
    class RentOrderConfirmMealViewHolder2(
        private val binding: ItemRentOrderConfirmMeal2Binding,
        adapter: RentOrderConfirmMealAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pricePkg: PricePkg, position: Int) {
            if (!TextUtils.isEmpty(pricePkg.price)) {
                binding.tvTitle.text = pricePkg.price
            } else {
                binding.tvTitle.text = ""
            }
            if (!TextUtils.isEmpty(pricePkg.title)) {
                binding.tvSubtitle1.text = pricePkg.title
            } else {
                binding.tvSubtitle1.text = ""
            }
            if (pricePkg.package_id == 1) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal1
                )
                binding.tvSubtitle2.text = BaseApplication.appCtx.getString(
                    R.string.short_lease_text,
                    short_least
                )
            } else if (pricePkg.package_id == 2) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal3
                )
                binding.tvSubtitle2.text =
                    BaseApplication.appCtx.getString(R.string.num_hours, 24)
            } else if (pricePkg.package_id == 3) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal4
                )
                binding.tvSubtitle2.text = BaseApplication.appCtx.getString(R.string.days_7)
            } else if (pricePkg.package_id == 4) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal2
                )
                binding.tvSubtitle2.text =
                    StringUtils.getMealTime(pricePkg.time_range)
            }
            // A selected flag left over from a previous item is overwritten here on each bind,
            // since selectIndex clears all flags but this line decides what the view shows.
            binding.cl.isSelected = pricePkg.selected
        }

        init {
            binding.cl.setOnClickListener {
                adapter.itemListener?.invoke(
                    adapter.getItem(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
                adapter.selectIndex(absoluteAdapterPosition)

            }
        }
    }

    /**
     * Holder for the last cell when the list has more than one item.
     */
    class RentOrderConfirmMealViewHolder3(
        private val binding: ItemRentOrderConfirmMeal3Binding,
        adapter: RentOrderConfirmMealAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Empty price or title clears the old text here too, so a recycled cell never keeps the
         * previous item's strings.
         */
        fun bind(pricePkg: PricePkg) {
            if (!TextUtils.isEmpty(pricePkg.price)) {
                binding.tvTitle.text = pricePkg.price
            } else {
                binding.tvTitle.text = ""
            }
            if (!TextUtils.isEmpty(pricePkg.title)) {
                binding.tvSubtitle1.text = pricePkg.title
            } else {
                binding.tvSubtitle1.text = ""
            }
            if (pricePkg.package_id == 1) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal1
                )
                binding.tvSubtitle2.text = BaseApplication.appCtx.getString(
                    R.string.short_lease_text,
                    short_least
                )
            } else if (pricePkg.package_id == 2) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal3
                )
                binding.tvSubtitle2.text =
                    BaseApplication.appCtx.getString(R.string.num_hours, 24)
            } else if (pricePkg.package_id == 3) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal4
                )
                binding.tvSubtitle2.text = BaseApplication.appCtx.getString(R.string.days_7)
            } else if (pricePkg.package_id == 4) {
                binding.cl.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.selector_meal2
                )
                binding.tvSubtitle2.text =
                    StringUtils.getMealTime(pricePkg.time_range)
            }
            binding.cl.isSelected = pricePkg.selected
        }

        init {
            binding.cl.setOnClickListener {
                adapter.itemListener?.invoke(
                    adapter.getItem(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
                // After this call notifyDataSetChanged rebinds this holder as well, turning its
                // own selected state on.
                adapter.selectIndex(absoluteAdapterPosition)
            }
        }

    }

    companion object {
        /**
         * Rows are matched by id and then compared with equals, so a submitted list with changed
         * fields for the same id rebinds that row in place.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PricePkg> =
            object : DiffUtil.ItemCallback<PricePkg>() {
                override fun areItemsTheSame(oldItem: PricePkg, newItem: PricePkg): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PricePkg,
                    newItem: PricePkg
                ): Boolean {
                    return oldItem == newItem
                }
            }
        /**
         * View type values returned by getItemViewType and switched on in both onCreateViewHolder
         * and onBindViewHolder.
         */
        const val TYPE1 = 0
        const val TYPE2 = 1
        const val TYPE3 = 2
        /**
         * Shared by every adapter instance and holder because it sits in the companion; it is
         * passed as the format argument of the short_lease_text string for package_id 1.
         */
        var short_least = 0
    }

}
