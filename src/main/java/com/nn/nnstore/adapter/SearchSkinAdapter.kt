/*
 * Lists AttrItem entries in a vlayout section, one row per entry. Each row shows a thumbnail, a
 * title whose keyword characters are colored, and a horizontal nested list of that entry's skins.
 * submitList goes through an AsyncListDiffer, and getItemCount and getItem read its committed
 * currentList. The keyword is fixed when the adapter is built and is passed to every holder and to
 * each nested adapter, so a new keyword needs a new adapter.
 */
package com.nn.nnstore.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.nn.nnstore.databinding.ItemSearchSkinBinding

/**
 * 相关皮肤
 */
class SearchSkinAdapter(private val layoutHelper: LayoutHelper, private val keyword: String?) :
    DelegateAdapter.Adapter<SearchSkinAdapter.SearchSkinViewHolder>() {

    /**
     * The diff callback decides which rows rebind when a new list is submitted.
     */
    private val differ: AsyncListDiffer<AttrItem> = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSkinAdapter.SearchSkinViewHolder {
        // Each holder gets the same keyword, which it uses to highlight the title and passes to
        // its nested list.
        return SearchSkinViewHolder(
            ItemSearchSkinBinding
                .inflate(LayoutInflater.from(parent.context), parent, false), keyword)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: SearchSkinAdapter.SearchSkinViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitList(list: List<AttrItem>?) {
        differ.submitList(list)
    }

    fun getItem(position: Int): AttrItem {
        return differ.currentList[position]
    }

    override fun getItemViewType(position: Int): Int {
        // A constant type makes every row of this section share one holder kind.
        return 18
    }

    class SearchSkinViewHolder(private val binding: ItemSearchSkinBinding, private val keyword: String?) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its own nested adapter, so the rows never share skin lists.
         */
        private val adapter: ImgAndTextListAdapter = ImgAndTextListAdapter(keyword)

        /**
         * The highlight color is resolved once per holder, not on every bind.
         */
        private val highLightColor = ContextCompat.getColor(binding.root.context, R.color.red3)


        init {
            // This setup runs once per holder; after that, binding only swaps the nested list's
            // data.
            val context = binding.recyclerView.context
            val space = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerView.addItemDecoration(SpaceItemHorizontalDecoration(space))
            // Up to 20 off-screen skin views are kept without rebinding, which makes horizontal
            // scrolling back cheaper.
            binding.recyclerView.setItemViewCacheSize(20)
            binding.recyclerView.adapter = adapter
        }

        fun bind(item: AttrItem) {
            try {
                // The address is the repository hostname followed by the item's relative thumb
                // path.
                val thumb = RentSearchRepository.hostname + item.thumb
                if (!TextUtils.isEmpty(thumb)) {
                    // The load starts only when the tag differs from this address, so a holder
                    // requests an image again only when its address changes.
                    if (binding.icon.tag != thumb) {
                        binding.icon.tag = thumb // 利用tag保存已经加载的图片地址
                        Glide.with(binding.icon)
                            .load(thumb)
                            .into(binding.icon)
                    }
                }
                // With no keyword, the title is shown plain.
                if (TextUtils.isEmpty(keyword)) {
                    binding.title.text = item.values
                } else {
                    val values = item.values
                    val input = SpannableString(values)
                    // The !! cannot fail here, because the empty check above has already ruled out
                    // null.
                    val chars = keyword!!.toCharArray()
                    chars.forEach {
                        // indexOf finds only the first match for each character. For example,
                        // keyword "ab" on "cabab" colors indexes 1 and 2 only.
                        val begin = values.indexOf(it)
                        if (begin != -1) {
                            // Each span covers one character. Repeated keyword characters put a
                            // new span on the same index.
                            input.setSpan(ForegroundColorSpan(highLightColor), begin, begin + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    binding.title.text = input
                }

                // Each bind replaces the nested list with this item's skins.
                adapter.submitList(item.skinList)

            } catch (e: Exception) {
                // An exception skips every step after it, so that row may keep the title or skins
                // from its previous binding.
                e.printStackTrace()
            }
        }
    }


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttrItem>() {
            override fun areItemsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                // Identity is the id, so an entry whose fields change keeps its row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                // Content equality depends on AttrItem's equals; whenever it reports a difference,
                // the row rebinds.
                return oldItem == newItem
            }
        }
    }
}
