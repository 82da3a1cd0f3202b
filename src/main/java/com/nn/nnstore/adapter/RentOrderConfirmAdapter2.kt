/*
 * Shows a list of price packages as one row of a vlayout DelegateAdapter, with the packages
 * scrolling sideways inside that row. Lists passed to submitList are diffed by an AsyncListDiffer,
 * and any change it reports redraws row 0. That row's holder hands the differ's current list to a
 * RentOrderConfirmMealAdapter. The click listener is copied into that inner adapter only when a
 * holder is created, so setItemListener has to run before the row is first laid out.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.PricePkg
import com.nn.nnstore.databinding.ItemRentOrderConfirm2Binding

class RentOrderConfirmAdapter2(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentOrderConfirmAdapter2.RentOrderConfirmViewHolder2>() {
    // The list lives in the one row, so every change to it redraws that row.
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        // Positions and counts from the diff are ignored. For example, removing two packages at
        // index 3 still calls notifyItemChanged(0), which rebinds the single row with the whole
        // list.
        override fun onInserted(position: Int, count: Int) = notifyItemChanged(0)
        override fun onRemoved(position: Int, count: Int) = notifyItemChanged(0)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemChanged(0)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemChanged(0)
    }, AsyncDifferConfig.Builder(DIFF_CALLBACK).build())
    /**
     * Stays null until setItemListener runs, and a holder created before then passes null on to
     * its inner adapter.
     */
    private var itemListener: ((PricePkg, Int) -> Unit)? = null
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RentOrderConfirmViewHolder2 {
        val binding =
            ItemRentOrderConfirm2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentOrderConfirmViewHolder2(binding, this)
    }

    override fun onBindViewHolder(holder: RentOrderConfirmViewHolder2, position: Int) {
        holder.bind(differ.currentList)
    }

    // A single row that hosts the whole package list in a horizontal RecyclerView.
    override fun getItemCount(): Int {
        return 1
    }

    fun submitList(list: List<PricePkg>?) {
        // Unless the old or new list is null, the diff runs off the main thread, so currentList
        // and getItem still return the previous list right after this call.
        differ.submitList(list)
    }

    fun getItem(position: Int): PricePkg {
        // Throws for any position outside the current list, which includes every position while
        // that list is empty.
        return differ.currentList[position]
    }

    fun setItemListener(itemListener: (PricePkg, Int) -> Unit) {
        this.itemListener = itemListener
    }

    class RentOrderConfirmViewHolder2(
        binding: ItemRentOrderConfirm2Binding,
        adapter: RentOrderConfirmAdapter2
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val horizontalAdapter = RentOrderConfirmMealAdapter()

        init {
            binding.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                // Read once per holder, so a listener set later never reaches this holder's inner
                // adapter.
                horizontalAdapter.setItemListener(adapter.itemListener)
                this.adapter = horizontalAdapter
            }
        }

        fun bind(list: List<PricePkg>) {
            horizontalAdapter.submitList(list)
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PricePkg> = object : DiffUtil.ItemCallback<PricePkg>() {
            override fun areItemsTheSame(oldItem: PricePkg, newItem: PricePkg): Boolean {
                // Packages with matching ids count as the same entry, and equals then decides
                // whether that entry changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PricePkg, newItem: PricePkg): Boolean {
                return oldItem == newItem
            }
        }
    }
}
