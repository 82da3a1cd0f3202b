/*
 * Renders asset skin rows as one section of a vlayout DelegateAdapter, placed by the LayoutHelper
 * the caller supplies. Callers push lists through submitList, and AsyncListDiffer diffs them off
 * the main thread and sends change events to this adapter. Item count and binding both read the
 * differ's current list. Each row shows an icon loaded with Glide, a title from values and a
 * horizontal nested list of the item's skinList.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.nn.common.bean.AttrItem
import com.nn.common.db.repository.RentSearchRepository
import com.nn.common.itemdecoration.SpaceItemHorizontalDecoration
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemAssetSkinBinding

class AssetSkinAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<AssetSkinAdapter.AssetSkinViewHolder>() {

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when equals reports a change.
         * Two items with the same id but different fields therefore show as an update rather than
         * a remove and insert.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttrItem>() {
            override fun areItemsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val differ: AsyncListDiffer<AttrItem> = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetSkinViewHolder {
        val binding = ItemAssetSkinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssetSkinViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: AssetSkinViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A null list clears the section. The diff runs asynchronously, so currentList and
     * getItemCount change only after it completes, not when this call returns.
     */
    fun submitList(list: List<AttrItem>?) {
        differ.submitList(list)
    }

    fun getItem(position: Int): AttrItem {
        return differ.currentList[position]
    }

    /**
     * Every position reports the same fixed view type, so all rows share one pool of
     * AssetSkinViewHolder instances.
     */
    override fun getItemViewType(position: Int): Int {
        return 19
    }

    class AssetSkinViewHolder(private val binding: ItemAssetSkinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one nested adapter for its whole life. Binding it to another AttrItem
         * replaces that adapter's contents instead of creating a new adapter.
         */
        private val adapter = ImgAndTextListAdapter(null)

        init {
            val space = binding.recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.layoutManager = layoutManager
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerView.addItemDecoration(SpaceItemHorizontalDecoration(space))
            // Keeps up to 20 scrolled-off child views cached, so scrolling back sideways reuses
            // them without rebinding.
            binding.recyclerView.setItemViewCacheSize(20)
            binding.recyclerView.adapter = adapter
        }

        fun bind(item: AttrItem) {
            // The tag holds the URL once a load has started. While the tag holds the same URL,
            // later binds skip loading.
            RentSearchRepository.hostname.plus(item.thumb).takeIf { url ->
                url.isNotEmpty() && binding.icon.tag != url
            }?.let { url ->
                binding.icon.tag = url
                Glide.with(binding.icon).load(url).into(binding.icon)
            }
            binding.title.text = item.values
            adapter.submitList(item.skinList)
        }
    }
}
