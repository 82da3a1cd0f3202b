/*
 * Shows rental orders from a paged list, one row per OrderDetail, each with a countdown to the
 * order's end time and buttons for details, buying again and complaining. PagingDataAdapter
 * supplies the items, and DIFF_CALLBACK tells it which rows are the same order and whether they
 * changed. onCreateViewHolder inflates the row binding, and ViewHolder.bindData fills it, starts
 * the countdown and wires the clicks to the lambdas the host registers through the setters. A
 * click reads the listener field when it happens, so a setter also takes effect for rows that are
 * already bound, and a null field makes that click do nothing.
 */
package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderStatus
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.widget.CustomTextClock
import com.nn.libminecenter.databinding.ItemOrderListRentBinding
import java.text.SimpleDateFormat
import java.util.Date

class OrderListRentPagingAdapter : PagingDataAdapter<OrderDetail, OrderListRentPagingAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    private var orderDetailClicklistener: ((OrderDetail?) -> Unit)? = null
    private var buyOneMoreClicklistener: ((OrderDetail?) -> Unit)? = null
    private var complainClicklistener: ((OrderDetail?) -> Unit)? = null
    private var itemClicklistener: ((OrderDetail?) -> Unit)? = null

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderDetail> = object : DiffUtil.ItemCallback<OrderDetail>() {
            override fun areItemsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                // Identity is the order id alone, so an order whose other fields changed keeps its
                // row and is only rebound.
                return oldItem.order_id == newItem.order_id
            }

            override fun areContentsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                // Compares with OrderDetail's equals; a false result makes the adapter rebind the
                // row with the new item.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those rows are left
        // unbound.
        val item = getItem(position)
        item?.let { holder.bindData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderListRentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemOrderListRentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        fun bindData(item: OrderDetail) {
            Logger.e("bindData. item: $item")
            val orderCountdownTime = binding.orderCountdownTime
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // end_time must match the pattern above, or parse throws ParseException; the text is
            // read in the device's default time zone.
            val astDate: Date = simpleDateFormat.parse(item.end_time)
            // The countdown gets the end as epoch milliseconds.
            orderCountdownTime.setEndTime(astDate.time)
            orderCountdownTime.setClockListener(object : CustomTextClock.ClockListener {
                override fun timeEnd() {
                    // status is stored as an Int and compared with the enum's ordinal, so the
                    // OrderStatus declaration order must match the stored status codes.
                    if (item.status == OrderStatus.ONGOING.ordinal) {
                        orderCountdownTime.visibility = View.GONE
                        // The item object itself is changed, so a later bind of the same object
                        // shows it as completed and this branch no longer runs for it.
                        item.status = OrderStatus.COMPLETED.ordinal
                        // Reassigning the variable makes the binding redraw the row with the new
                        // status.
                        binding.orderDetailInfo = item
                    }
                    Logger.e("timeEnd")
                }

                override fun remainFiveMinutes() {
                    Logger.e("remainFiveMinutes")
                }
            })
            binding.orderDetailInfo = item

            // Tapping the whole row and tapping the detail button both go to the order-detail
            // callback with the item captured at bind time.
            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    Logger.e("bindData. setOnClickListener")
                    orderDetailClicklistener?.invoke(item)
                }
            })
            binding.actionOrderDetail.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    Logger.e("actionOrderDetail. setOnClickListener")
                    orderDetailClicklistener?.invoke(item)
                }
            })
            binding.actionBuyOneMore.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    Logger.e("actionOrderDetail. setOnClickListener")
                    buyOneMoreClicklistener?.invoke(item)
                }
            })
            binding.actionComplain.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    Logger.e("actionOrderDetail. setOnClickListener")
                    complainClicklistener?.invoke(item)
                }
            })
        }

    }

    fun setItemClickListener(listener: (OrderDetail?) -> Unit) {
        itemClicklistener = listener
    }

    fun setOrderDetailClicklistener(listener: (OrderDetail?) -> Unit) {
        orderDetailClicklistener = listener
    }

    fun setBuyOneMoreClicklistener(listener: (OrderDetail?) -> Unit) {
        buyOneMoreClicklistener = listener
    }

    fun setComplainClicklistener(listener: (OrderDetail?) -> Unit) {
        complainClicklistener = listener
    }
}
