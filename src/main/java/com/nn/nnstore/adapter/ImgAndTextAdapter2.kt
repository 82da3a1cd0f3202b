/*
 * Shows RentSearchItem2 rows as one vlayout DelegateAdapter section and highlights keyword
 * characters in each row's class_name. submitList feeds AsyncListDiffer, which diffs off the main
 * thread and drives the item count and binding. highLightKeyword stores the keyword and rebinds
 * every row, and clicks go to the listener from setItemListener with the holder's absolute
 * position. The plain title is assigned only on the null-keyword path, and the spanned title
 * replaces it otherwise.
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
import com.nn.common.bean.RentSearchItem2
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemImgAndText2Binding

class ImgAndTextAdapter2(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<ImgAndTextAdapter2.ImgAndTextViewHolder2>() {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RentSearchItem2>() {
            // Identity is business_class_id, so two entries sharing that id are treated as the
            // same row, and a change to any other field shows as a content update.
            override fun areItemsTheSame(oldItem: RentSearchItem2, newItem: RentSearchItem2): Boolean {
                return oldItem.business_class_id == newItem.business_class_id
            }

            override fun areContentsTheSame(oldItem: RentSearchItem2, newItem: RentSearchItem2): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every holder reads this when a click happens, so replacing the listener affects existing
     * rows without rebinding them.
     */
    private var itemListener: ((Int) -> Unit)? = null
    private var keyword: String? = null

    private val differ: AsyncListDiffer<RentSearchItem2> = AsyncListDiffer(this, DIFF_CALLBACK)

    class ImgAndTextViewHolder2(
        private val binding: ItemImgAndText2Binding,
        adapter: ImgAndTextAdapter2
    ) : RecyclerView.ViewHolder(binding.root) {

        private val highLightColor: Int = ContextCompat.getColor(binding.root.context, R.color.red3)

        init {
            binding.root.setOnClickListener {
                adapter.itemListener?.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(data: RentSearchItem2, keyword: String?) {
            // The layout's data variable is set on every bind, whichever path below is taken.
            binding.data = data
            // With no keyword, the title is reset to plain text and no spans are applied.
            if (keyword == null) {
                binding.title.text = data.class_name
                return
            }
            val title = data.class_name
            if (TextUtils.isEmpty(title)) return
            val highLightStr = SpannableString(title)
            val keywordCharArray = keyword.toCharArray()
            // Each keyword character colours only its first match in class_name. Example:
            // class_name "aab" with keyword "ab" gives spans at 0 and 2, while keyword "aa" puts
            // two spans on index 0 and leaves index 1 plain.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgAndTextViewHolder2 {
        val binding = ItemImgAndText2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImgAndTextViewHolder2(binding, this)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: ImgAndTextViewHolder2, position: Int) {
        holder.bind(getItem(position), keyword)
    }

    fun highLightKeyword(keyword: String?) {
        this.keyword = keyword
        // An unchanged list produces no diff, so only a full notify rebinds the visible rows to
        // the new keyword. Passing null restores the plain titles.
        notifyDataSetChanged()
    }

    fun submitList(list: List<RentSearchItem2>?) {
        differ.submitList(list)
    }

    fun getItem(position: Int): RentSearchItem2 {
        return differ.currentList[position]
    }

    fun setItemListener(listener: (Int) -> Unit) {
        this.itemListener = listener
    }

    /**
     * All positions share this constant view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 12
    }
}
