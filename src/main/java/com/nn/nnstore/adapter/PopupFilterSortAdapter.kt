/*
 * Shows a single-choice list of sort-option strings in a popup, marking one row as chosen with a
 * selected state and a right-side check drawable. The adapter holds the selected index and the
 * click callback, and each view holder reads and writes both directly through its adapter
 * reference. A tap first reports the tapped string and its position to the callback. It then moves
 * the selection and rebinds every row, so only the new row shows the mark.
 */
package com.nn.nnstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemPopupFilerGameSortBinding

class PopupFilterSortAdapter :
    ListAdapter<String, PopupFilterSortAdapter.PopupFilterGameListViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupFilterGameListViewHolder {
        val binding = ItemPopupFilerGameSortBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PopupFilterGameListViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: PopupFilterGameListViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Starts at 0, so the first row shows as chosen before any tap.
     */
    private var selectedIndex = 0

    private var itemListener: ((data: String, position: Int) -> Unit)? = null

    fun setItemListener(listener: (data: String, position: Int) -> Unit) {
        this.itemListener = listener
    }

    class PopupFilterGameListViewHolder(
        private val binding: ItemPopupFilerGameSortBinding,
        private val adapter: PopupFilterSortAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val rightDrawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_checkbox_selected)

        init {
            // setCompoundDrawables draws the drawable at its own bounds, so they are set to its
            // intrinsic size here; without this the check mark would have no size and would not
            // appear.
            rightDrawable?.setBounds(
                0, 0, rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight
            )
            binding.game.setOnClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.itemListener?.invoke(
                        adapter.getItem(absoluteAdapterPosition),
                        absoluteAdapterPosition
                    )
                }
                // Example: with row 0 chosen, tapping row 2 sets the index to 2 and rebinds every
                // row so only row 2 shows the mark; tapping row 2 again only calls the callback.
                if (adapter.selectedIndex != absoluteAdapterPosition) {
                    adapter.selectedIndex = absoluteAdapterPosition
                    adapter.notifyDataSetChanged()
                }
            }
        }

        fun bind(
            text: String,
            position: Int
        ) {
            // The selected state and the drawable follow the same comparison, so a row is never
            // marked one way without the other.
            binding.game.isSelected = adapter.selectedIndex == position
            binding.game.setCompoundDrawables(
                null,
                null,
                if (adapter.selectedIndex == position) rightDrawable else null,
                null

            )

            binding.text = text

        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem ==newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
