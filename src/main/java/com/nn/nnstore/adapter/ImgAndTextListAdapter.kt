/*
 * Lists search-word rows, image plus title, through a ListAdapter whose DIFF_CALLBACK diffs
 * submitted AttrItem lists by id and by equality. The keyword to highlight is fixed when the
 * adapter is built, so showing a different keyword takes a new adapter. Rows have no click
 * handling. Binding follows the same highlight steps as ImgAndTextAdapter3, except that the image
 * comes from the item's cover rather than its thumb.
 */
package com.nn.nnstore.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.bean.AttrItem
import com.nn.common.db.repository.RentSearchRepository
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemImgAndText3Binding

/**
 * 搜索词适配器
 */
class ImgAndTextListAdapter(private val keyword: String?) :
    ListAdapter<AttrItem, ImgAndTextListAdapter.ImgAndTextViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgAndTextViewHolder {
        return ImgAndTextViewHolder(
            ItemImgAndText3Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: ImgAndTextViewHolder, position: Int) {
        // A null item is not bound, so the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it, keyword) }
    }

    class ImgAndTextViewHolder(
        private val binding: ItemImgAndText3Binding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val highLightColor: Int

        init {
            val context = binding.root.context
            // Resolves the highlight color once per holder rather than on every bind.
            highLightColor = ContextCompat.getColor(context, R.color.red3)

        }

        fun bind(data: AttrItem, keyword: String?) {

            val url: String = RentSearchRepository.getHostname() + data.cover
            Glide.with(binding.icon).load(url).into(binding.icon)
            if (TextUtils.isEmpty(keyword)) {
                binding.title.text = data.values
            } else {
                val text = data.values
                if (TextUtils.isEmpty(text)) {
                    binding.title.text = text
                    return
                }
                val spannableString = SpannableString(text)
                // The non-null assertion holds because the isEmpty check above has already ruled
                // out null.
                val chars = keyword!!.toCharArray()
                // Only the first occurrence of each keyword character is colored. For title "aab"
                // and keyword "a", only index 0 is highlighted. A repeated keyword character just
                // adds a second span on that same index.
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
                    // Identity is the id; content comparison uses AttrItem's equals.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AttrItem, newItem: AttrItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
