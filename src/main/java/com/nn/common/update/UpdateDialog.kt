/*
 * Shows a centered dialog for download progress, built from R.layout.dialog_update. The secondary
 * constructor stores cancelable, max and the starting progress, and onCreate applies them to the
 * bar. updateProgress and setTitle write to lateinit views that are assigned only in onCreate, so
 * they must not be called before the dialog is created.
 */
package com.nn.common.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import com.nn.common.R

class UpdateDialog(context: Context) : Dialog(context) {

    /**
     * 是否点击空白地方取消
     */
    private var mCancelable: Boolean = false
    private var max:Int = 100
    private var progress: Int = 0

    private lateinit var progressBar: ProgressBar
    private lateinit var mTvTitle:TextView

    constructor(
            context: Context,
            cancelable: Boolean,
            max: Int = 100,
            progress: Int = 0
    ) : this(context) {
        this.max = max
        this.progress = progress
        mCancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_update)
        progressBar = this.findViewById(R.id.update_progress) as ProgressBar
        mTvTitle = this.findViewById(R.id.update_title) as TextView
        val outMetrics: DisplayMetrics = context.resources.displayMetrics
        val params = window?.attributes
        // The width is three quarters of the screen; a 1080 px screen gives 810 px.
        params?.width = outMetrics.widthPixels * 3 / 4
        window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // setCanceledOnTouchOutside(true) also turns cancelable on, so this call must come after
        // it for mCancelable to decide the final setting.
        setCancelable(mCancelable)
        progressBar.max = max
        progressBar.progress = progress
    }

    /**
     * 更新下载进度
     */
    fun updateProgress(progress:Int){
        // ProgressBar itself clamps values outside its range.
        progressBar.progress = progress

    }

    fun setTitle(string: String?){
        mTvTitle.text = string
    }

}
