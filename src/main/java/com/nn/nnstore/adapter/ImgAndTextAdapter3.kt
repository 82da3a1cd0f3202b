/*
 * Shows search-word rows, each an image and a title, as one section of a vlayout DelegateAdapter
 * placed by the supplied LayoutHelper. Callers push rows through submitList, which hands them to
 * an AsyncListDiffer. The differ compares the lists on a background thread and then dispatches the
 * changes to this adapter. A keyword set through highLightKeyword rebinds every row, and bind
 * colors that keyword's characters in each title. Each holder reads the adapter's shared listener
 * when its row is clicked.
 */
package com.nn.nnstore.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.nn.common.bean.AttrItem
import com.nn.common.db.repository.RentSearchRepository
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemImgAndText3Binding

/**
 * 搜索词适配器
 */
class ImgAndTextAdapter3(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<ImgAndTextAdapter3.ImgAndTextViewHolder3>() {
    /**
     * Holds the current list; getItemCount, getItem and binding all read differ.currentList, so
     * the adapter keeps no list of its own.
     */
    private val differ = AsyncListDiffer(
        this,
        DIFF_CALLBACK
    )
    /**
     * Set through setItemListener and read by each holder's click handler; while it is null,
     * clicks do nothing.
     */
    private var itemListener: ((Int) -> Unit)? = null
    /**
     * A null or empty keyword shows titles without any coloring.
     */
    private var keyword: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgAndTextViewHolder3 {
        return ImgAndTextViewHolder3(
            ItemImgAndText3Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), this
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same view type, so one holder kind serves the whole section.
        return 16
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: ImgAndTextViewHolder3, position: Int) {
        holder.bind(getItem(position), keyword)
    }

    fun submitList(list: List<AttrItem>) {
        differ.submitList(list)
    }

    fun getItem(position: Int): AttrItem {
        return differ.currentList[position]
    }

    fun setItemListener(listener: (Int) -> Unit) {
        itemListener = listener
    }

    fun highLightKeyword(keyword: String?) {
        this.keyword = keyword
        // A full rebind is needed because the keyword is not part of the items, so the differ
        // would see no change when only the keyword moves.
        notifyDataSetChanged()
    }

    class ImgAndTextViewHolder3(
        private val binding: ItemImgAndText3Binding,
        private val adapter: ImgAndTextAdapter3
    ) : RecyclerView.ViewHolder(binding.root) {
        private val highLightColor: Int

        init {
            val context = binding.root.context
            highLightColor = ContextCompat.getColor(context, R.color.red3)
            // Passes absoluteAdapterPosition, the position in the RecyclerView's top-level
            // adapter, to the listener when one is set.
            binding.root.setOnClickListener { v: View? ->
                if (adapter.itemListener != null) {
                    adapter.itemListener!!(absoluteAdapterPosition)
                }
            }
        }

        fun bind(data: AttrItem, keyword: String?) {

            val url: String = RentSearchRepository.getHostname() + data.thumb
            Glide.with(binding.icon).load(url).into(binding.icon)
            if (TextUtils.isEmpty(keyword)) {
                binding.title.text = data.values
            } else {
                val text = data.values
                // An empty title is shown as is, skipping the span work.
                if (TextUtils.isEmpty(text)) {
                    binding.title.text = text
                    return
                }
                val spannableString = SpannableString(text)
                // The non-null assertion holds because the isEmpty check above has already ruled
                // out null.
                val chars = keyword!!.toCharArray()
                // Each keyword character colors only its first occurrence in the title. For title
                // "abcab" and keyword "ba", 'b' is found at 1 and 'a' at 0, so positions 0 and 1
                // get highLightColor while the later a and b stay plain. Characters absent from
                // the title are skipped.
                for (aChar in chars) {
                    val index = text.indexOf(aChar)
                    if (index != -1) {
                        spannableString.setSpan(
                            ForegroundColorSpan(highLightColor), index, index + 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.title.text = spannableString
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AttrItem> =
            object : DiffUtil.ItemCallback<AttrItem>() {
                override fun areItemsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                    // Two rows are the same item when their ids match; content equality relies on
                    // AttrItem's equals.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
