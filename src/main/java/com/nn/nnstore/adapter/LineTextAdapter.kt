/*
 * Adds a single divider row carrying a fixed text to a vlayout DelegateAdapter, placed by the
 * supplied LayoutHelper.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.nnstore.databinding.ItemLineTextBinding

/**
 * 分割线文字
 */
class LineTextAdapter(private val layoutHelper: LayoutHelper, private val text: String) :
    DelegateAdapter.Adapter<LineTextAdapter.LineTextViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineTextViewHolder {
        return LineTextViewHolder(
            ItemLineTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), text
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed view type for this one-row section.
        return 7
    }

    override fun onBindViewHolder(holder: LineTextViewHolder, position: Int) {
        // don't need bind anything
    }

    override fun getItemCount(): Int {
        // The section always has exactly one row.
        return 1
    }

    class LineTextViewHolder(binding: ItemLineTextBinding, text: String) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The text is written once when the holder is created, which is why onBindViewHolder
            // has nothing to do; every holder this adapter creates gets the same text.
            binding.text = text
        }
    }

}
