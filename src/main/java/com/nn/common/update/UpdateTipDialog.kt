/*
 * Shows an update prompt. Tapping its button replaces the button with a progress bar and
 * percentage text, then runs the listener set by setOnUpdateListener. The caller then reports
 * download progress through updateProgress, which updates both the bar and the text. Views are
 * looked up on each call, so setContent and updateProgress need onCreate to have run first.
 */
package com.nn.common.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.nn.common.R
import com.nn.common.utils.ext.setVisible

class UpdateTipDialog(
    private val mContext: Context,
    /**
     * 是否点击空白地方取消
     */
    private val mCancelable: Boolean = false,
    private val mIsNeedForceUpdate: Boolean = false
) : Dialog(mContext) {

    /**
     * This stays null until setOnUpdateListener is called. A tap before then still swaps the views
     * but starts nothing.
     */
    private var mListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_tip_update_rent)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        setCancelable(mCancelable)
        initView()
    }

    private fun initView() {
        // The range is fixed at 0 to 100, so updateProgress expects a percentage.
        findViewById<ProgressBar>(R.id.update_progress).max = 100
        findViewById<ProgressBar>(R.id.update_progress).progress =0
        findViewById<TextView>(R.id.update_content).movementMethod = ScrollingMovementMethod.getInstance()
        // The text is filled with 0 before it is made visible, so it never appears blank.
        findViewById<TextView>(R.id.update_btn).setOnClickListener {
            findViewById<TextView>(R.id.update_progress_text).text = String.format(mContext.getString(R.string.updating_progress), 0)
            findViewById<TextView>(R.id.update_btn).visibility = View.GONE
            findViewById<ProgressBar>(R.id.update_progress).visibility = View.VISIBLE
            findViewById<TextView>(R.id.update_progress_text).visibility = View.VISIBLE
            mListener?.invoke()
        }
        // When a forced update is required, the close icon is hidden.
        findViewById<ImageView>(R.id.iv_dialog_close).setVisible(!mIsNeedForceUpdate)
        findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismiss() }
    }

    fun setContent(content: String?) {
        findViewById<TextView>(R.id.update_content).text = content
    }

    /**
     * 更新下载进度
     */
    fun updateProgress(progress:Int){
        // For example, 42 puts the bar at 42 of 100 and formats updating_progress with 42.
        findViewById<ProgressBar>(R.id.update_progress).progress = progress
        findViewById<TextView>(R.id.update_progress_text).text = String.format(mContext.getString(R.string.updating_progress), progress)
    }

    /**
     * Each call replaces the earlier listener; only the latest one runs.
     */
    fun setOnUpdateListener(listener: () -> Unit){
        this.mListener = listener
    }
}
