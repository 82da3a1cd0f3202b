/*
 * Shows RentSearchItem rows as one vlayout DelegateAdapter section, with optional keyword
 * highlighting in the titles. Lists arrive through submitList and are diffed by AsyncListDiffer.
 * highLightKeyword stores a keyword on the adapter and forces a full rebind, and each bind then
 * colours the title characters found in that keyword. Row clicks go to the listener set with
 * setItemListener. Every holder reads the keyword and the listener from the adapter, so setting
 * them later also applies to rows already on screen.
 */
package com.nn.nnstore.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.RentSearchItem
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemImgAndTextBinding

class ImgAndTextAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<ImgAndTextAdapter.ImgAndTextViewHolder>() {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentSearchItem>() {
            override fun areItemsTheSame(oldItem: RentSearchItem, newItem: RentSearchItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RentSearchItem, newItem: RentSearchItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null until setItemListener is called, and clicks before then are ignored.
     */
    private var itemListener: ((Int) -> Unit)? = null
    private var keyword: String? = null

    private val differ: AsyncListDiffer<RentSearchItem> = AsyncListDiffer(this, DIFF_CALLBACK)

    class ImgAndTextViewHolder(
        private val binding: ItemImgAndTextBinding,
        adapter: ImgAndTextAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        // Resolved once per holder from resources and reused for every span that holder creates.
        private val highLightColor: Int = ContextCompat.getColor(binding.root.context, R.color.red3)

        init {
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is the holder's position in the RecyclerView's top-level
                // adapter. It is RecyclerView.NO_POSITION while a layout update is pending.
                adapter.itemListener?.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(data: RentSearchItem, keyword: String?) {
            binding.data = data
            binding.title.text = data.title
            // With no keyword, the plain title is shown and no spans are applied.
            if (keyword == null) return
            val title = data.title
            if (TextUtils.isEmpty(title)) return
            val highLightStr = SpannableString(title)
            // Only the first occurrence of each keyword character in the title is coloured.
            // Example: title "abcab" with keyword "bx" colours index 1 only, because 'b' first
            // appears at 1 and 'x' is absent; the later 'b' at 4 stays plain.
            val keywordCharArray = keyword.toCharArray()
            keywordCharArray.forEach { keywordChar ->
                val start = title.indexOf(keywordChar)
                if (start != -1) {
                    val highLightSpan = ForegroundColorSpan(highLightColor)
                    highLightStr.setSpan(
                        highLightSpan,
                        start,
                        start + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.title.text = highLightStr
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgAndTextViewHolder {
        val binding = ItemImgAndTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImgAndTextViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: ImgAndTextViewHolder, position: Int) {
        holder.bind(getItem(position), keyword)
    }

    fun highLightKeyword(keyword: String?) {
        this.keyword = keyword
        // The differ sees no item change when only the keyword changes, so this full notify is
        // what makes the visible rows rebind with the new keyword.
        notifyDataSetChanged()
    }

    fun submitList(list: List<RentSearchItem>?) {
        differ.submitList(list)
    }

    fun getItem(position: Int): RentSearchItem {
        return differ.currentList[position]
    }

    fun setItemListener(listener: (Int) -> Unit) {
        this.itemListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return 12
    }
}
