/*
 * Renders one vlayout row with a rental listing's details: a grid of price packages, the area and
 * server, a sign-in method label and a minimum-lease badge. submitData stores the RentGoodsDetail
 * and refreshes. onBindViewHolder then passes it to the holder's bind, which feeds the inner
 * RentMealAdapter and rewrites the views. Until submitData runs, the single row stays as inflated.
 */
package com.nn.nnstore.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.common.bean.RentGoodsDetail
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ItemRentGameDetails4Binding
import com.nn.nnstore.widget.GridDivisionItemDecoration

class RentGameDetailsAdapter4(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RentGameDetailsAdapter4.RentGameDetailsViewHolder4>() {
    class RentGameDetailsViewHolder4(private val binding: ItemRentGameDetails4Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused by every bind, so only its contents change between
         * binds.
         */
        private val adapter = RentMealAdapter()
        /**
         * Remembers the badge added on the last bind so the next bind can remove it instead of
         * stacking another.
         */
        private var conditionLabel: TextView? = null

        init {
            // Done in init so the four-column layout and the divider decoration are installed
            // once, since doing this in bind would add another decoration each time. For example,
            // six packages lay out as a row of four and a row of two.
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
            binding.recyclerView.addItemDecoration(GridDivisionItemDecoration(binding.root.context))
            binding.recyclerView.adapter = adapter
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: RentGoodsDetail) = binding.root.context.run {
            // The detail is set before the list, so it is already held when the new packages
            // arrive.
            adapter.setRentGoodsDetail(data)
            adapter.submitList(data.price_pkg)
            binding.tvDistrictValue.text = "${data.game_area}/${data.game_server}"
            // A login_type outside 0 to 3 leaves the text unchanged, so a recycled holder keeps
            // the previous listing's label.
            if (data.login_type == 0) {
                binding.tvRegistrationMethodValue.text = "客户端上号"
            } else if (data.login_type == 1) {
                binding.tvRegistrationMethodValue.text = "明文密码"
            } else if (data.login_type == 2) {
                binding.tvRegistrationMethodValue.text = "手游上号"
            } else if (data.login_type == 3) {
                binding.tvRegistrationMethodValue.text = "平台上号"
            }
            // Replaces the previous label with one built from short_lease plus a fixed suffix, e.g. 3 becomes "3小时起租".
            conditionLabel?.let { binding.tvConditionValue.removeView(it) }
            binding.tvConditionValue.addView(TextView(this).apply {
                gravity = Gravity.CENTER
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@run.resources.getDimension(R.dimen.dp_12)
                )
                setTextColor(ContextCompat.getColor(this@run, R.color.white1))
                background = ContextCompat.getDrawable(this@run, R.drawable.shape_rent_lable_bg)
                text = "${data.short_lease}小时起租"
                conditionLabel = this
            })
        }
    }

    private var data: RentGoodsDetail? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentGameDetailsViewHolder4(
            ItemRentGameDetails4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onCreateLayoutHelper() = layoutHelper

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RentGameDetailsViewHolder4, position: Int) {
        data?.let { holder.bind(it) }
    }

    fun submitData(data: RentGoodsDetail) {
        this.data = data

        notifyDataSetChanged()
    }

}
