/*
 * Collects a complaint about one order and sends it through OrderViewModel. initData reads the
 * order id and loads the complaint types into a single-choice list, and tapping a row records its
 * position in the adapter. A picked image is decoded, re-encoded and uploaded at once, and the
 * returned key is kept in imageKey. commit checks the type and reason, then sends the type id, the
 * combined text, the order id and the image key. The key is null if no upload succeeded.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityComplainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * 订单投诉（extra "key_order_id"）：投诉类型（必选）、原因（必填）、其他原因、截图，交给 order/complain/create
 */
class ComplainActivity : BaseActivity<ActivityComplainBinding>() {

    private val orderViewModel by viewModels<OrderViewModel> { InjectorUtils.provideOrderViewModelFactory(this) }
    private var orderId: String? = null
    /**
     * Set only after a successful image upload. A later successful pick replaces it, and a failed
     * one keeps the earlier key.
     */
    private var imageKey: String? = null
    private val typeAdapter = ComplainTypeAdapter()

    override fun dataBinding(): ActivityComplainBinding = DataBindingUtil.setContentView(this, R.layout.activity_complain)

    override fun initView() {
        binding.layoutComplainType.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.layoutComplainType.recyclerView.adapter = typeAdapter
    }

    override fun initListener() {
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selected = position
            // Uses a full refresh so that both the previously selected row and the newly selected
            // row redraw their selected state.
            typeAdapter.notifyDataSetChanged()
        }
        binding.layoutComplainAddFile.tvAddFile.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
        }
        binding.btnCommit.setOnClickListener { commit() }
    }

    override fun initData() {
        orderId = intent.getStringExtra("key_order_id")
        orderViewModel.complainTypeList.observe(this) { typeAdapter.setList(it) }
        lifecycleScope.launch { orderViewModel.getComplainTypeList(orderId) }
    }

    private fun commit() {
        // selected stays -1 until a row is tapped, so getOrNull yields null and the type prompt
        // appears.
        val type = typeAdapter.data.getOrNull(typeAdapter.selected)
        val reason = binding.layoutComplainReason.etComplainReason.text.toString().trim()
        val other = binding.layoutComplainAddOherReason.etOtherReason.text.toString().trim()
        when {
            type == null -> ToastUtil.show("请选择投诉类型")
            reason.isEmpty() -> ToastUtil.show("请填写投诉原因")
            else -> lifecycleScope.launch {
                // Disabled during the request so repeated taps cannot submit twice, then
                // re-enabled whatever the result.
                binding.btnCommit.isEnabled = false
                // The other reason is appended on a new line, so reason "late" and other "rude"
                // give "late\nrude".
                val desc = if (other.isEmpty()) reason else "$reason\n$other"
                val res = orderViewModel.uploadComplainInfo(type.id.toString(), desc, orderId, imageKey)
                binding.btnCommit.isEnabled = true
                if (res.status == Status.SUCCESS) {
                    ToastUtil.show("投诉已提交")
                    finish()
                } else {
                    ToastUtil.show(res.retMsg)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, cancelled picks and results without a uri.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || uri == null) return
        lifecycleScope.launch {
            // 截图压成 JPEG，base64 上传，换回 image_key
            val bitmap = withContext(Dispatchers.IO) {
                // Decoding runs on the IO dispatcher. A null stream or an image that cannot be
                // decoded ends the coroutine without any message.
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } ?: return@launch
            // Any source format is re-encoded as JPEG at quality 80 and then sent as Base64
            // without line breaks.
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
            val res = orderViewModel.uploadImage(Base64.encodeToString(jpeg, Base64.NO_WRAP))
            if (res.status == Status.SUCCESS && res.retData != null) {
                imageKey = res.retData!!.image_key
                // The preview appears only after the server has accepted the image.
                binding.layoutComplainAddFile.ivComplainFile.setImageBitmap(bitmap)
                binding.layoutComplainAddFile.ivComplainFile.setVisible(true)
            } else {
                ToastUtil.show(res.retMsg ?: getString(R.string.common_net_error))
            }
        }
    }

    /** 投诉类型，单选 */
    class ComplainTypeAdapter : BaseQuickAdapter<ComplainTypeInfo, BaseViewHolder>(R.layout.item_complain_type) {
        /**
         * Position of the chosen row, or -1 for none. convert compares it with each holder's
         * layout position to mark that row as selected.
         */
        var selected = -1

        override fun convert(holder: BaseViewHolder, item: ComplainTypeInfo) {
            holder.setText(R.id.tv_complain_type, item.title)
            holder.itemView.isSelected = holder.layoutPosition == selected
        }
    }

    companion object {
        private const val REQUEST_IMAGE = 1
    }
}
