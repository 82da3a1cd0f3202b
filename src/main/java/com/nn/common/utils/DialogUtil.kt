/*
 * Builds the app's Android Dialog windows: each builder inflates a layout, looks up its views,
 * fills in any non-empty texts, sizes and places the window through its layout attributes, and
 * wires clicks to small listener classes that receive the dialog and the caller's lambdas. Several
 * listeners often need the same value, such as a picked date, a filter code or a payment type.
 * Such values live in kotlin.jvm.internal.Ref holders, and each holder's single instance is passed
 * to every listener that needs it. Most builders call show before returning, but the address, day,
 * bottom-item, showEditButtonDialog and showNoTitleEditDialog builders return the dialog unshown.
 * The object field flowJob carries the head-icon coroutine from one call to the next, and
 * FastDurationRechargeDialog builds its content in onCreate and places a duration order in a
 * coroutine.
 */
package com.nn.common.utils

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.model.Province
import com.aigestudio.wheelpicker.widgets.WheelAreaPicker
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.haibin.calendarview.CalendarView
import com.nn.common.R
import com.nn.common.adapter.AccelerateTimeRechargeAdapter
import com.nn.common.adapter.HeadIconAdapter
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.NResponse
import com.nn.common.databinding.DialogGroupMsgSettingBinding
import com.nn.common.databinding.DialogGroupProhibitSpeakBinding
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.widget.CircleSwitchButton
import com.nn.common.widget.ProgBotton
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * There is one instance per process, so the mutable flowJob field below is shared by every call to
 * showSelectHeadIconDialog, whatever context it is given.
 */
object DialogUtil {

    /**
     * Builds a full-width bottom sheet holding a WheelAreaPicker and returns it without calling
     * show, so the caller must show it; the confirm listener receives the dialog, the lambda and
     * the picker, while the cancel listener receives only the dialog.
     */
    fun showAddressWheelDialog(context: Context, listener: (Province, Province.City) -> Unit): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.common_dialog_addr_wheel, null)
        val tvLeft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        val wap = itemView.findViewById<WheelAreaPicker>(R.id.wap)
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(itemView)
        val dm = context.resources.displayMetrics
        // The attributes are read, edited and then assigned back, which makes the window apply
        // them; the width equals the screen width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, and BOTTOM gravity pins the sheet to the lower edge.
        val lpParams = dlg.window!!.attributes
        lpParams.width = dm.widthPixels
        lpParams.gravity = Gravity.BOTTOM
        dlg.window!!.attributes = lpParams

        tvLeft.setOnClickListener(AddressWheelCancelClickListener(dlg))

        tvRight.setOnClickListener(AddressWheelConfirmClickListener(dlg, listener, wap))

        return dlg
    }

    /**
     * 编辑日期
     */
    fun showDayWheelDialog(context: Context, listener: (String) -> Unit): Dialog {
        // Returns an unshown bottom sheet with year, month and day wheels; the chosen values reach
        // the confirm listener through the three IntRef holders below, not by reading the wheels
        // at click time.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_day_wheel, null)
        val tvLeft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        val wypYear = itemView.findViewById<WheelYearPicker>(R.id.wyp_year)
        val wypMonth = itemView.findViewById<WheelMonthPicker>(R.id.wyp_month)
        val wypDay = itemView.findViewById<WheelDayPicker>(R.id.wyp_day)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so adding one gives the 1 to 12 numbering handed to the
        // month wheel; the raw value 2 becomes 3.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The wheels get today's year, month and day before the holders are filled, so each holder
        // starts from what its wheel reports after that setup.
        wypYear.selectedYear = currentYear
        wypMonth.setLimitMonth(currentMonth)
        wypDay.setLimitDay(currentDay)

        // The same IntRef instance is passed into several listener objects, so a value one
        // listener stores is the value another listener, including the confirm listener, reads.
        val selectedYear = Ref.IntRef()
        selectedYear.element = wypYear.currentYear

        val selectedMonth = Ref.IntRef()
        selectedMonth.element = wypMonth.currentMonth

        val selectedDay = Ref.IntRef()
        selectedDay.element = wypDay.currentDay
        // The year listener also receives the month and day wheels, today's month and day, and
        // their holders, so a year change can touch month and day state; the month listener
        // likewise receives the day wheel and day holder.
        wypYear.setOnItemSelectedListener(
            DayWheelYearSelectedListener(selectedYear, currentYear, wypMonth, currentMonth, selectedMonth, wypDay, currentDay, selectedDay)
        )
        wypMonth.setOnItemSelectedListener(
            DayWheelMonthSelectedListener(selectedMonth, selectedYear, currentYear, currentMonth, wypDay, currentDay, selectedDay)
        )
        wypDay.setOnItemSelectedListener(DayWheelDaySelectedListener(selectedDay))

        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(itemView)
        val dm = context.resources.displayMetrics
        val lpParams = dlg.window!!.attributes
        lpParams.width = dm.widthPixels
        lpParams.gravity = Gravity.BOTTOM
        dlg.window!!.attributes = lpParams

        tvLeft.setOnClickListener(DayWheelCancelClickListener(dlg))

        // The confirm listener gets all three holders and the String lambda; the arguments go in
        // as month, day, listener, year and must match that class's constructor order.
        tvRight.setOnClickListener(
            DayWheelConfirmClickListener(dlg, selectedMonth, selectedDay, listener, selectedYear)
        )

        return dlg
    }

    /**
     * Passing null for both labels keeps the layout's own texts, because the String overload
     * replaces a label only when TextUtils.isEmpty is false.
     */
    fun showBottomItemDialog(context: Context, listener: (Int) -> Unit): Dialog {
        return showBottomItemDialog(context, null, null, listener)
    }

    /**
     * @param text1      -> 从相册选取 默认
     * @param text2      -> 拍照 默认
     */
    fun showBottomItemDialog(context: Context, text1: Int, text2: Int, listener: (Int) -> Unit): Dialog {
        // Both resource ids are resolved through the given context before delegating; an id with
        // no string makes getString throw Resources.NotFoundException.
        return showBottomItemDialog(context, context.resources.getString(text1), context.resources.getString(text2), listener)
    }

    /**
     * Returns an unshown full-width bottom sheet with two choice rows and a cancel row; both
     * choice listeners get the same Int lambda, so the value they pass to it tells the caller
     * which row was tapped.
     */
    fun showBottomItemDialog(context: Context, text1: String?, text2: String?, listener: (Int) -> Unit): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_head_portrait, null)
        val tvphotograph = itemView.findViewById<TextView>(R.id.tv_photograph)
        val tvAlbum = itemView.findViewById<TextView>(R.id.tv_album)
        val tvCancel = itemView.findViewById<TextView>(R.id.tv_cancel)
        // text1 labels tv_album and text2 labels tv_photograph; a null or empty string leaves that
        // row's layout text.
        if (!TextUtils.isEmpty(text1)) {
            tvAlbum.text = (text1)
        }
        if (!TextUtils.isEmpty(text2)) {
            tvphotograph.text = (text2)
        }
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(itemView)
        val dm = context.resources.displayMetrics
        val lpParams = dlg.window!!.attributes
        lpParams.width = dm.widthPixels
        lpParams.gravity = Gravity.BOTTOM
        dlg.window!!.attributes = lpParams
        //拍照
        tvphotograph.setOnClickListener(PhotographClickListener(dlg, listener))
        //相册
        tvAlbum.setOnClickListener(AlbumClickListener(dlg, listener))
        //取消
        tvCancel.setOnClickListener(BottomItemCancelClickListener(dlg))
        return dlg
    }

    fun showEditButtonDialog(context: Context, listener: (String) -> Unit): Dialog {
        // Both short forms pass null for every text, so the layout's title, hint and button labels
        // stay; this one also makes the dialog non-cancelable.
        return showEditButtonDialog(context, null, null, null, null, null, false, listener)
    }

    fun showEditButtonDialog(context: Context, isCancelable: Boolean, listener: (String) -> Unit): Dialog {
        return showEditButtonDialog(context, null, null, null, null, null, isCancelable, listener)
    }

    fun showEditButtonDialog(
        context: Context, title: Int, content: Int, hint: Int, leftText: Int, rightText: Int, isCancelable: Boolean, listener: (String) -> Unit): Dialog {
        // All five ids are resolved through context before delegating, so each must name an
        // existing string.
        return showEditButtonDialog(context, context.resources.getString(title), context.resources.getString(content), context.resources.getString(hint), context.resources.getString(leftText), context.resources.getString(rightText), isCancelable, listener)
    }

    /**
     * Returns an unshown centred dialog with a text field; each non-empty argument replaces its
     * layout text, with content filling the field and hint setting its placeholder.
     */
    fun showEditButtonDialog(context: Context, title: String?, content: String?, hint: String?, leftText: String?, rightText: String?, isCancelable: Boolean, listener: (String) -> Unit): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_double_button, null)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val etText = itemView.findViewById<TextView>(R.id.et_nickname)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = (title)
        }
        if (!TextUtils.isEmpty(content)) {
            etText.text = (content)
        }
        if (!TextUtils.isEmpty(hint)) {
            etText.hint = hint
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvleft.text = (leftText)
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.text = (rightText)
        }
        val dlg = Dialog(context, R.style.StopDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        // The window's attributes object is edited in place here; the multiplication happens
        // first, so a 1080-pixel screen gives 1080 * 3 / 4 = 810 pixels.
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 3 / 4
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvleft.setOnClickListener(EditButtonCancelClickListener(dlg))
        //确定
        tvRight.setOnClickListener(EditButtonConfirmClickListener(listener, etText))
        return dlg
    }

    fun showNoTitleEditDialog(
        context: Context, content: String?, leftText: String?, rightText: String?, isCancelable: Boolean, listener: (String) -> Unit): Dialog {
        // Same shape as showEditButtonDialog without a title, returned unshown; the field is an
        // EditText so its cursor can be placed.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_no_title_edit_double_button, null)
        val etText = itemView.findViewById<EditText>(R.id.et_nickname)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        etText.isFocusable = true
        etText.isFocusableInTouchMode = true
        // Focus is requested before the dialog exists; the task scheduled 200 ms later runs once
        // on the Timer's own background thread, not the main thread.
        etText.requestFocus()
        val timer = Timer()
        timer.schedule(cancelAfterRun(timer, NoTitleEditFocusTask(context)), 200)
        if (!TextUtils.isEmpty(content)) {
            etText.setText(content)
            // Selecting at content.length puts the cursor after the last character, for example at
            // 5 for a five-character name; the !! holds because isEmpty just returned false, which
            // also rules out null.
            etText.setSelection(content!!.length)
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvleft.text = (leftText)
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.text = (rightText)
        }
        val dlg = Dialog(context, R.style.StopDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        // Five sixths of the width: on a 1080-pixel screen, 1080 * 5 = 5400 and 5400 / 6 = 900
        // pixels.
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvleft.setOnClickListener(NoTitleEditCancelClickListener(dlg))
        //确定
        tvRight.setOnClickListener(NoTitleEditConfirmClickListener(listener, etText))
        return dlg
    }

    /**
     * Wraps a one-shot task so its Timer is cancelled after the first run; finally cancels even
     * when the task throws, which ends the Timer's thread instead of leaving one alive per dialog.
     */
    private fun cancelAfterRun(timer: Timer, task: TimerTask): TimerTask = object : TimerTask() {
        override fun run() {
            try {
                task.run()
            } finally {
                timer.cancel()
            }
        }
    }

    /**
     * Unlike the two edit builders above, this one shows the dialog before returning it; the
     * nullable listener is handed as is, with the field and the dialog, to the confirm listener.
     */
    fun showGroupNameEditDialog(context: Context, isCancelable: Boolean, listener: ((String) ->Unit)? = null): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_group_name, null)
        val etText = itemView.findViewById<EditText>(R.id.et_nickname)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        etText.isFocusable = true
        etText.isFocusableInTouchMode = true
        etText.requestFocus()
        val timer = Timer()
        timer.schedule(cancelAfterRun(timer, GroupNameFocusTask(context)), 200)
        val dlg = Dialog(context, R.style.StopDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvleft.setOnClickListener(GroupNameCancelClickListener(dlg))
        //确定
        tvRight.setOnClickListener(GroupNameConfirmClickListener(etText, listener, dlg))
        dlg.show()
        return dlg
    }

    /**
     * Same structure as showGroupNameEditDialog, built from dialog_set_password with its own focus
     * task and listener classes, and shown before it is returned.
     */
    fun showSetPasswordEditDialog(
        context: Context, isCancelable: Boolean, listener: ((String) -> Unit)? = null): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_set_password, null)
        val etText = itemView.findViewById<EditText>(R.id.et_nickname)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        etText.isFocusable = true
        etText.isFocusableInTouchMode = true
        etText.requestFocus()
        val timer = Timer()
        timer.schedule(cancelAfterRun(timer, SetPasswordFocusTask(context)), 200)
        val dlg = Dialog(context, R.style.StopDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvleft.setOnClickListener(SetPasswordCancelClickListener(dlg))
        //确定
        tvRight.setOnClickListener(SetPasswordConfirmClickListener(etText, listener, dlg))
        dlg.show()
        return dlg
    }

    /**
     * Same structure again, built from dialog_channel_name with its own focus task and listener
     * classes, and shown before it is returned.
     */
    fun showChannelNameEditDialog(context: Context, isCancelable: Boolean, listener: ((String) -> Unit)? = null): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_channel_name, null)
        val etText = itemView.findViewById<EditText>(R.id.et_nickname)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
        etText.isFocusable = true
        etText.isFocusableInTouchMode = true
        etText.requestFocus()
        val timer = Timer()
        timer.schedule(cancelAfterRun(timer, ChannelNameFocusTask(context)), 200)
        val dlg = Dialog(context, R.style.StopDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvleft.setOnClickListener(ChannelNameCancelClickListener(dlg))
        //确定
        tvRight.setOnClickListener(ChannelNameConfirmClickListener(etText, listener, dlg))
        dlg.show()
        return dlg
    }

    /**
     * 进度条显示
     */
    fun showProgressDialog(context: Context, isCancelable: Boolean): Dialog {
        // Shows a wait dialog with no listeners and no window changes, so its size comes from the
        // layout and the CommonDialog style; isCancelable alone decides whether back can close it.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_progress_wait, null)
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)
        dlg.show()
        return dlg
    }

    /**
     * @param context     上下文
     * @param content     内容
     * @param leftText    左按钮
     * @param rightText   右按钮
     * @param leftListener
     * @param rightListener
     */
    fun showDoubleButtonDialog(
        context: Context, content: Int,
        leftText: Int, rightText: Int, isCancelable: Boolean, leftListener: (() -> Unit)? = null, rightListener: (() -> Unit)? = null
    ): Dialog {
        // The three ids are resolved through context before delegating; the optional listeners
        // pass through unchanged and may be null.
        val mcontent = context.resources.getString(content)
        return showDoubleButtonDialog(context, mcontent, context.resources.getString(leftText), context.resources.getString(rightText), isCancelable,leftListener, rightListener)
    }

    fun showDoubleButtonDialog(
        context: Context, content: String,
        leftText: String?, rightText: String?, isCancelable: Boolean, leftListener: (() -> Unit)? = null, rightListener: (() -> Unit)? = null
    ): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_double_button, null)
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_cancel)
        val tvRight = itemView.findViewById<TextView>(R.id.tv_stop)
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = (content)
        }
        // Empty labels fall back to common_dialog_cancel and common_dialog_ok read through
        // BaseApplication.appCtx rather than the passed context; empty content keeps the layout's
        // text.
        if (!TextUtils.isEmpty(leftText)) {
            tvleft.text = (leftText)
        } else {
            tvleft.text = (BaseApplication.appCtx.getString(R.string.common_dialog_cancel))
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.text = (rightText)
        } else {
            tvRight.text = (BaseApplication.appCtx.getString(R.string.common_dialog_ok))
        }
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvleft.setOnClickListener(DoubleButtonLeftClickListener(dlg, leftListener))
        //确定
        tvRight.setOnClickListener(DoubleButtonRightClickListener(dlg, rightListener))
        // Each button listener holds the dialog and its own optional lambda, so either may be
        // null.
        dlg.show()
        return dlg
    }

    /**
     * Shows a report dialog; a TextWatcher on the name field receives the commit button, and the
     * commit listener receives the dialog, the lambda and the field.
     */
    fun showGameReportDialog(context: Context, isCancelable: Boolean, listener: (String) -> Unit): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_game_report, null)
        val etName = itemView.findViewById<AppCompatEditText>(R.id.game_report_et_name)
        val comMit = itemView.findViewById<AppCompatButton>(R.id.game_report_btn_commit)
        etName.addTextChangedListener(GameReportTextWatcher(comMit))
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 3 / 4
        dlg.window!!.attributes.gravity = Gravity.CENTER
        etName.isFocusable = true
        etName.isFocusableInTouchMode = true
        etName.requestFocus()
        val timer = Timer()
        // This focus task also receives the field itself, while the other edit builders pass only
        // the context.
        timer.schedule(cancelAfterRun(timer, GameReportFocusTask(etName, context)), 200)
        comMit.setOnClickListener(GameReportCommitClickListener(dlg, listener, etName))
        // BOTTOM replaces the CENTER gravity set above, and the width is replaced after show, so
        // the final window sits at the bottom at full display width.
        dlg.window!!.setGravity(Gravity.BOTTOM)
        dlg.show()
        val dialogWindow = dlg.window
        val m = dialogWindow!!.windowManager
        val d = m.defaultDisplay
        val p = dialogWindow.attributes
        // The width is read from the window manager's default display after show and written back
        // through attributes, so the showing window resizes; Display.width is in pixels.
        p.width = d.width
        dialogWindow.attributes = p
        return dlg
    }

    /**
     * @param context     上下文
     * @param content     内容
     * @param btText      按钮文字
     */
    fun showSingleButtonDialog(context: Context, content: String, btText: String?, isCancelable: Boolean, listener: () -> Unit): Dialog {
        // Shows a centred one-button dialog at three quarters of the screen width; an empty btText
        // falls back to common_dialog_ok from the application context, and empty content keeps the
        // layout text.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null)
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        val tvleft = itemView.findViewById<TextView>(R.id.tv_bt)
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = (content)
        }
        if (!TextUtils.isEmpty(btText)) {
            tvleft.text = (btText)
        } else {
            tvleft.text = (BaseApplication.appCtx.getString(R.string.common_dialog_ok))
        }
        val dlg = Dialog(context, R.style.StopDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable)  // 用户是否可以点取消
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 3 / 4
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //确定
        tvleft.setOnClickListener(SingleButtonClickListener(dlg, listener))
        dlg.show()
        return dlg
    }

    /**
     * Does nothing for a null dialog or one that is not showing, so calling it twice is harmless.
     */
    private fun dismissDialog(dlg: Dialog?) {
        if (null != dlg && dlg.isShowing) {
            dlg.dismiss()
        }
    }
    /**
     * Holds the coroutine that fills the newest head-icon dialog; it lives on the object, outlives
     * each dialog and is replaced on every call.
     */
    private var flowJob: Job? = null

    //订单日历选择
    fun showOrderCalendarDialog(
        context: Context,
        mOrderFilterType: Int,
        mStartTime: String?,
        mEndTime: String?,
        mIsCalendarEnable: Boolean,
        isCancelable: Boolean,
        onCommitListener: (Int, String, String, Boolean) -> Unit
    ): Dialog {
        // The order and transfer variants differ only in isTrans; false here keeps the status
        // filter visible.
        return showCalendarDialog(
            context,
            false,
            mOrderFilterType,
            mStartTime,
            mEndTime,
            mIsCalendarEnable,
            isCancelable,
            onCommitListener
        )
    }

    //转账记录日历选择
    fun showTransCalendarDialog(
        context: Context,
        mOrderFilterType: Int,
        mStartTime: String?,
        mEndTime: String?,
        mIsCalendarEnable: Boolean,
        isCancelable: Boolean,
        onCommitListener: (Int, String, String, Boolean) -> Unit
    ): Dialog {
        // isTrans true hides the status filter label and radio group, yet mOrderFilterType still
        // seeds the hidden group and its holder.
        return showCalendarDialog(
            context,
            true,
            mOrderFilterType,
            mStartTime,
            mEndTime,
            mIsCalendarEnable,
            isCancelable,
            onCommitListener
        )
    }

    //日历选择
    fun showCalendarDialog(
        context: Context,
        isTrans: Boolean,
        mOrderFilterType: Int,
        mStartTime: String?,
        mEndTime: String?,
        mIsCalendarEnable: Boolean,
        isCancelable: Boolean,
        onCommitListener: (Int, String, String, Boolean) -> Unit
    ): Dialog {
        // 以引用保存状态，供各监听器共享修改
        val mCalendarValue = Ref.IntRef()
        // The holders start from the caller's values, so passing back earlier results restores the
        // filter code, range and switch in the UI.
        mCalendarValue.element = mOrderFilterType
        val mCalendarStartDate = Ref.ObjectRef<String?>()
        mCalendarStartDate.element = mStartTime
        val mCalendarEndDate = Ref.ObjectRef<String?>()
        mCalendarEndDate.element = mEndTime
        val mIsEnable = Ref.BooleanRef()
        mIsEnable.element = mIsCalendarEnable
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null)
        val cl_order_filter_label =
            itemView.findViewById<ConstraintLayout>(R.id.cl_order_filter_label)
        val rg_order_status_filter = itemView.findViewById<RadioGroup>(R.id.rg_order_status_filter)
        val circleSwitchButton = itemView.findViewById<CircleSwitchButton>(R.id.circleSwitchButton)
        val calendarView: CalendarView = itemView.findViewById(R.id.calendarView)
        val btn_reset = itemView.findViewById<AppCompatButton>(R.id.btn_reset)
        val btn_commit = itemView.findViewById<AppCompatButton>(R.id.btn_commit)
        val action_pre_month = itemView.findViewById<AppCompatImageView>(R.id.action_pre_month)
        val action_next_month = itemView.findViewById<AppCompatImageView>(R.id.action_next_month)
        val tv_cur_year_month = itemView.findViewById<AppCompatTextView>(R.id.tv_cur_year_month)
        // GONE rather than INVISIBLE, so the hidden filter views take no layout space.
        cl_order_filter_label.setVisibility(if (isTrans) View.GONE else View.VISIBLE)
        rg_order_status_filter.setVisibility(if (isTrans) View.GONE else View.VISIBLE)
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.setCancelable(isCancelable) // 用户是否可以点取消
        // These centred three-quarter settings do not last: gravity becomes BOTTOM just below, and
        // the width is reset to the display width after show at the end.
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels * 3 / 4
        dlg.window!!.attributes.gravity = Gravity.CENTER

        dlg.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogAnimation)
        }

        // Maps the stored filter code to a radio button: 1 normal, 2 completed, 3 complain, 4
        // canceled; any other value, such as 0 or 7, checks rb_all.
        rg_order_status_filter.check(
            when (mCalendarValue.element) {
                1 -> R.id.rb_normal
                2 -> R.id.rb_completed
                3 -> R.id.rb_complain
                4 -> R.id.rb_canceled
                else -> R.id.rb_all
            }
        )
        // The listener is attached after check, so the initial selection does not pass through
        // CalendarCheckedChangeListener.
        rg_order_status_filter.setOnCheckedChangeListener(
            CalendarCheckedChangeListener(
                mCalendarValue
            )
        )
        // The switch state is likewise set before its listener, which holds the enable holder and
        // the calendar view.
        circleSwitchButton.isChecked = mIsEnable.element
        circleSwitchButton.setOnCheckedChangeListener(
            CalendarSwitchListener(
                mIsEnable,
                calendarView
            )
        )
        // A range is restored only when both dates are present; if either is null the view starts
        // on the current month instead.
        if (mCalendarStartDate.element != null && mCalendarEndDate.element != null) {
            // TimeUtils splits each stored date string into the year, month and day numbers
            // CalendarView takes.
            val sYear: Int = TimeUtils.getYear(mCalendarStartDate.element!!)
            val sMonth: Int = TimeUtils.getMonth(mCalendarStartDate.element!!)
            val sDay: Int = TimeUtils.getDay(mCalendarStartDate.element!!)
            val eYear: Int = TimeUtils.getYear(mCalendarEndDate.element!!)
            val eMonth: Int = TimeUtils.getMonth(mCalendarEndDate.element!!)
            val eDay: Int = TimeUtils.getDay(mCalendarEndDate.element!!)
            calendarView.setSelectCalendarRange(sYear, sMonth, sDay, eYear, eMonth, eDay)

            // The header month is zero-padded, so 5 shows as 05 and 11 as 11, after the year and a
            // space.
            val month = if (eMonth < 10) "0$eMonth" else eMonth.toString()
            tv_cur_year_month.text = "$eYear $month"

            // Scrolling to the end date brings the month where the restored range ends into view.
            calendarView.scrollToCalendar(eYear, eMonth, eDay)
        } else {
            // The init runnable is posted so it runs after the view is attached and laid out,
            // while the header is written at once from curYear and curMonth.
            calendarView.post(CalendarInitRunnable(calendarView))
            val curMonth =
                if (calendarView.curMonth < 10) "0" + calendarView.curMonth else calendarView.curMonth.toString()
            tv_cur_year_month.text = "${calendarView.curYear} ${curMonth}"
        }
        // The range listener holds the same start and end holder instances that the reset and
        // commit listeners receive.
        calendarView.setOnCalendarRangeSelectListener(
            CalendarRangeSelectListener(
                mCalendarStartDate, mCalendarEndDate
            )
        )
        //时间选择的范围控制
        calendarView.setOnCalendarInterceptListener(CalendarInterceptListener(mIsEnable))
        //Month变化监听
        calendarView.setOnMonthChangeListener(CalendarMonthChangeListener(tv_cur_year_month))
        //重置
        btn_reset.setOnClickListener(
            CalendarResetClickListener(
                mIsEnable,
                circleSwitchButton,
                rg_order_status_filter,
                mCalendarValue,
                calendarView,
                mCalendarStartDate,
                mCalendarEndDate
            )
        )
        //提交选择
        btn_commit.setOnClickListener(
            CalendarCommitClickListener(
                dlg, calendarView, mIsEnable, mCalendarStartDate, mCalendarEndDate,
                onCommitListener, mCalendarValue
            )
        )
        // 上一月 / 下一月
        action_pre_month.setOnClickListener(CalendarPreMonthClickListener(calendarView))
        // The month buttons hold only the calendar view; the header follows through
        // CalendarMonthChangeListener, which holds the header text view.
        action_next_month.setOnClickListener(CalendarNextMonthClickListener(calendarView))

        // show comes first, then the display width is read from the window's manager and the
        // attributes object is assigned back so the shown window takes the new width.
        dlg.window!!.apply {
            dlg.show()
            attributes = attributes.apply {
                val d: Display = windowManager.defaultDisplay
                width = d.width // 宽度为屏幕宽度

            }
        }

        return dlg
    }

    /**
     * Shows a full-width bottom payment sheet whose amount line is the need_to_pay string with
     * price inserted, parsed as HTML.
     */
    fun showPayDialog(context: Context, price: String, callback: ((Int) -> Unit)? = null): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null)
        val tvCancel = itemView.findViewById<TextView>(R.id.tv_cancel)
        val tvPaymentMethod = itemView.findViewById<TextView>(R.id.tv_confirm_payment)
        val radioGroup = itemView.findViewById<RadioGroup>(R.id.radio_group)
        val payMoney = itemView.findViewById<TextView>(R.id.tv_pay_money)
        payMoney.text =
            Html.fromHtml(context.resources.getString(R.string.need_to_pay, price))
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(itemView)
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dlg.window!!.attributes.gravity = Gravity.BOTTOM
        //取消
        tvCancel.setOnClickListener(PayCancelClickListener(dlg))
        //默认支付方式
        val type = Ref.IntRef()
        // The payment type is 1 until the radio listener changes it, so confirming without
        // touching the group hands that default to the confirm listener.
        type.element = 1

        radioGroup.setOnCheckedChangeListener(PayTypeCheckedListener(type))

        tvPaymentMethod.setOnClickListener(PayConfirmClickListener(type, callback, dlg))

        dlg.show()
        return dlg
    }

    /**
     * 入口1
     */
    fun showPayFailDialog1(
        context: Context,
        isCollect: Boolean,
        listener: ((View) -> Unit)? = null
    ): Dialog {
        // Shows a centred dialog whose collection row starts selected when isCollect is true; the
        // collect listener gets the optional View lambda and the dialog.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_fail, null)
        val tvCancel = itemView.findViewById<TextView>(R.id.tv_cancel)
        val tvCollection = itemView.findViewById<RelativeLayout>(R.id.tv_collection)
        tvCollection.setSelected(isCollect)
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.window!!.attributes.width =
            context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvCancel.setOnClickListener(PayFailCancelClickListener(dlg))
        //收藏
        tvCollection.setOnClickListener(PayFailCollectClickListener(listener, dlg))

        dlg.show()
        return dlg
    }

    /**
     * 入口2
     */
    fun showPayFailDialog2(context: Context): Dialog {
        // Same layout as showPayFailDialog1, but no selected state is set and both listeners
        // receive only the dialog.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_fail, null)
        val tvCancel = itemView.findViewById<TextView>(R.id.tv_cancel)
        val tvCollection = itemView.findViewById<View>(R.id.tv_collection)
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.window!!.attributes.width =
            context.resources.displayMetrics.widthPixels * 5 / 6
        dlg.window!!.attributes.gravity = Gravity.CENTER
        //取消
        tvCancel.setOnClickListener(PayFailSecondCancelClickListener(dlg))
        //收藏
        tvCollection.setOnClickListener(PayFailSecondCollectClickListener(dlg))

        dlg.show()
        return dlg
    }

    fun showCreateGroupOrChannelDialog(
        context: Context,
        createChatGroupListener: ((View) -> Unit)? = null,
        createVoiceChannelListener: ((View) -> Unit)? = null
    ): Dialog {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.dialog_create_group_or_channel, null)
        val llCreateChatGroup = itemView.findViewById<View>(R.id.ll_create_chat_group)
        val llCreateVoiceChannel = itemView.findViewById<View>(R.id.ll_create_voice_channel)
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(itemView)
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dlg.window!!.attributes.gravity = Gravity.BOTTOM
        //创建群聊
        if ((createChatGroupListener != null)) {
            llCreateChatGroup.setOnClickListener(CreateChatGroupClickListener(createChatGroupListener, llCreateChatGroup, dlg))
        }
        // 创建语音频道
        if ((createVoiceChannelListener != null)) {
            llCreateVoiceChannel.setOnClickListener(CreateVoiceChannelClickListener(createVoiceChannelListener, llCreateVoiceChannel, dlg))
        }

        dlg.show()
        return dlg
    }

    /**
     * 选择头像
     * @param sureListener 确定
     */
    fun showSelectHeadIconDialog(
        context: Context, userBean: UserBean, viewModel: LoginViewModel,lifecycleScope: LifecycleCoroutineScope,
        sureListener: ((NResponse<String>) -> Unit)? = null
    ): Dialog {
        // Shows a bottom sheet with a five-column icon grid at two thirds of the screen height,
        // for example 1600 pixels on a 2400-pixel screen.
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_select_head_icon, null)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
        val btnSure = itemView.findViewById<ProgBotton>(R.id.sure)
        val layoutManager = GridLayoutManager(context, 5)
        recyclerView.layoutManager = layoutManager
        val adapter = HeadIconAdapter()
        // The adapter starts with the user's current icon URL marked; isClick starts false and is
        // shared by the item listener and the sure listener.
        adapter.setFirstSelect(userBean.userUrlNn)
        val isClick = Ref.BooleanRef()
        isClick.element = false
        adapter.setItemListener(HeadIconItemListener(isClick,userBean))
        recyclerView.adapter = adapter
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(itemView)
        dlg.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dlg.window!!.attributes.height = context.resources.displayMetrics.heightPixels * 2 / 3
        dlg.window!!.attributes.gravity = Gravity.BOTTOM
        dlg.show()
        // mFlowJob is a fresh holder for each dialog, separate from the object-level flowJob, and
        // is handed only to the sure listener.
        val mFlowJob = Ref.ObjectRef<Job?>()
        mFlowJob.element = null
        //去使用
        btnSure.setOnTextClick(HeadIconSureClickListener(mFlowJob, lifecycleScope,isClick,btnSure,viewModel,userBean, sureListener, dlg))

        // Cancelling the previous job first means only the latest dialog's adapter is fed by
        // observeHeadIcons; otherwise an earlier collection would run on until its own scope ends.
        if (flowJob != null) {
            flowJob!!.cancel()
        }

        // The job runs in the caller's LifecycleCoroutineScope, so it is also cancelled when that
        // lifecycle is destroyed.
        flowJob = lifecycleScope.launch {
            observeHeadIcons(viewModel,adapter)
        }

        return dlg
    }

    fun showGroupMsgSettingDialog(
        context: Context, selectedType: Int, callback: ((Int) -> Unit)? = null): Dialog {
        val binding = DialogGroupMsgSettingBinding.inflate(LayoutInflater.from(context))
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(binding.root)
        dlg.window!!.apply {
            attributes.width = context.resources.displayMetrics.widthPixels
            attributes.gravity = Gravity.BOTTOM
        }
        // selectedType 1, 2 or 3 checks its radio button before the listener is attached, so this
        // preset never reaches callback; other values leave the group as inflated.
        when(selectedType) {
            1 -> binding.rb1.isChecked = true
            2 -> binding.rb2.isChecked = true
            3 -> binding.rb3.isChecked = true
        }

        binding.rg.setOnCheckedChangeListener(GroupMsgCheckedListener(callback, dlg))

        dlg.show()
        return dlg
    }

    fun showGroupProhibitSpeak(context: Context, callback: ((Long) -> Unit)? = null): Dialog {
        val binding = DialogGroupProhibitSpeakBinding.inflate(LayoutInflater.from(context))
        val dlg = Dialog(context, R.style.HeadPortraitDialog)
        dlg.setContentView(binding.root)

        dlg.window!!.apply {
            attributes.width = context.resources.displayMetrics.widthPixels
            attributes.gravity = Gravity.BOTTOM
        }

        // The value stays 0L until the radio listener, which holds this holder, changes it; the
        // confirm listener reads the same holder, and only the cancel listener holds the dialog.
        val selectedRef = Ref.LongRef()
        selectedRef.element = 0L

        binding.rg.setOnCheckedChangeListener(ProhibitSpeakCheckedListener(selectedRef))

        binding.tvLeft.setOnClickListener(ProhibitSpeakCancelClickListener(dlg))

        binding.tvRight.setOnClickListener(ProhibitSpeakConfirmClickListener(callback, selectedRef))

        dlg.show()
        return dlg
    }

    /**
     * Shows a full-width bottom sheet with price inserted into pay_by_n_coin_tip; the OK listener
     * gets the optional Boolean callback and the dialog.
     */
    fun showNCoinPayDialog(context: Context, price: String, callback: ((Boolean) -> Unit)? = null): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_by_n_coin, null)
        val cancel = itemView.findViewById<Button>(R.id.btn_cancel)
        val ok = itemView.findViewById<Button>(R.id.btn_ok)
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        // From API 24 the two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY is used; older
        // systems use the one-argument form, which is deprecated from API 24 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(
                context.resources.getString(R.string.pay_by_n_coin_tip, price)
                , Html.FROM_HTML_MODE_LEGACY))
        } else {
            tvContent.setText(Html.fromHtml(
                context.resources.getString(R.string.pay_by_n_coin_tip, price)))
        }
        val dialog = Dialog(context, R.style.HeadPortraitDialog)
        dialog.setContentView(itemView)
        dialog.window!!.apply {
            attributes.width = context.resources.displayMetrics.widthPixels
            attributes.gravity = Gravity.BOTTOM
        }
        cancel.setOnClickListener(NCoinCancelClickListener(dialog))

        ok.setOnClickListener(NCoinOkClickListener(callback, dialog))

        dialog.show()
        return dialog
    }

    fun showFastDurationRechargeDialog(
        context: Context, datas: List<AcceleratePackageBean>, userId: Int, nnNum: Int,
        lifecycleScope: LifecycleCoroutineScope, vasViewModel: ValueAddedServiceViewModel
    ): Dialog {
        // Its content is built in onCreate, which Dialog runs during the first show call.
        val dialog = FastDurationRechargeDialog(context, datas, userId, nnNum, lifecycleScope, vasViewModel)
        dialog.show()
        return dialog
    }


    /**
     * Bottom sheet listing duration packages with a single choice; mSelectedPosition and each
     * bean's isChecked flag are kept in step, so one row is checked and the buy button shows that
     * row's price.
     */
    class FastDurationRechargeDialog(
        val mContext: Context, private val datas: List<AcceleratePackageBean>,
        private val userId: Int, private val nnNum: Int,
        val lifecycleScope: LifecycleCoroutineScope,
        val vasViewModel: ValueAddedServiceViewModel
    ) :
        Dialog(mContext, R.style.HeadPortraitDialog) {
        private lateinit var btnBuy: ProgBotton
        /**
         * Index into datas of the checked package; it starts at 0 to match datas[0] being checked
         * in onCreate.
         */
        private var mSelectedPosition = 0
        private lateinit var recyclerView: RecyclerView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_fast_duration_recharge, null)
            btnBuy = itemView.findViewById(R.id.buy_now)
            recyclerView = itemView.findViewById(R.id.recycler_view)
            setContentView(itemView)
            window?.attributes?.width =
                mContext.resources.displayMetrics.widthPixels //宽度与屏幕宽度一致
            // The height is the dp_500 dimension in pixels, not a fraction of the screen.
            window?.attributes?.height =
                mContext.resources.getDimensionPixelSize(R.dimen.dp_500) //高度
            window?.attributes?.gravity = Gravity.BOTTOM //底部
            // datas must not be empty: index 0 is read unguarded, and an empty list throws
            // IndexOutOfBoundsException here.
            datas[0].isChecked = true
            // A priceUnit of 2 picks vas_recharge_n_coin_right_now and any other value, null
            // included, picks vas_recharge_rmb_right_now, both formatted with favourablePrice.
            if (datas[0].priceUnit != null && datas[0].priceUnit == 2) {
                btnBuy.text =
                    mContext.getString(R.string.vas_recharge_n_coin_right_now, datas[0].favourablePrice)
            } else {
                btnBuy.text = mContext.getString(
                    R.string.vas_recharge_rmb_right_now, datas[0].favourablePrice)
            }

            // toMutableList copies the list but not the beans, so isChecked changes made through
            // datas show up in the adapter's items.
            val adapter: AccelerateTimeRechargeAdapter =
                AccelerateTimeRechargeAdapter(datas.toMutableList(), R.layout.item_time_recharge2)
            val footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_recharge_duration, null)
            adapter.setFooterView(footerView)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = adapter
            // With no item animator, notifyItemChanged redraws rows without the default change
            // animation.
            recyclerView.itemAnimator = null
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    onSingleChoose(position, adapter)
                }
            })

            // dismiss runs as soon as onRechargeDuration has launched its coroutine, so the sheet
            // closes while the order request is still pending; the coroutine belongs to
            // lifecycleScope, not to the dialog.
            btnBuy.setOnTextClick(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    onRechargeDuration(datas[mSelectedPosition])
                    dismiss()
                }
            })
        }

        /**
         * Tapping the row that is already checked does nothing; otherwise the old row is
         * unchecked, the new one checked, and both are redrawn.
         */
        private fun onSingleChoose(position: Int, adapter: BaseQuickAdapter<*, *>) {
            if (position != mSelectedPosition) {
                datas[mSelectedPosition].isChecked = false
                // Adapter positions include header views, so data position 2 with one header is
                // adapter position 3; the offset keeps the redraw on the right row.
                adapter.notifyItemChanged(mSelectedPosition + adapter.headerLayoutCount)
                datas[position].isChecked = true
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                mSelectedPosition = position
                if (datas[position].priceUnit != null && datas[position].priceUnit == 2) {
                    btnBuy.text =
                        mContext.getString(R.string.vas_recharge_n_coin_right_now, datas[position].favourablePrice)
                } else {
                    btnBuy.text =
                        mContext.getString(R.string.vas_recharge_rmb_right_now, datas[position].favourablePrice)
                }
            }
        }

        private fun onRechargeDuration(packageBean: AcceleratePackageBean) {
            lifecycleScope.launch {
                // The button shows loading while durationPlaceOrder is awaited inside the
                // coroutine, and loading is turned off in both the success and failure paths
                // below.
                btnBuy.loading(true)
                val response = vasViewModel.durationPlaceOrder(packageBean, userId, nnNum)
                if (response.status == Status.SUCCESS) {
                    val durationOrderBean = response.retData
                    // Missing amounts count as 0.0, so a null retData gives 0.0 for both and none
                    // of the branches below runs.
                    val payAmount = durationOrderBean?.payAmount?.toDouble() ?: 0.0
                    val payNnAmount = durationOrderBean?.payNnAmount?.toDouble() ?: 0.0

                    //NC 支付
                    if (payAmount == 0.0 && payNnAmount > 0) {
                        payByNCoin(durationOrderBean, packageBean.priceDuration)
                        //混合支付
                    } else if (payAmount > 0 && payNnAmount > 0) {

                        payByBlend(durationOrderBean, packageBean.priceDuration)
                        //人民币支付
                    } else if (payAmount > 0 && payNnAmount == 0.0) {

                        payByRMB(durationOrderBean, packageBean.priceDuration)

                    }
                } else {
                    // On failure the server's retMsg is shown as a toast.
                    ToastUtil.show(response.retMsg)
                }
                btnBuy.loading(false)
                dismiss()
            }

        }

        /**
         * NC支付
         */
        private fun payByNCoin(retData: DurationOrderBean?, priceDuration: Int?) {
            // A null order shows order_info_error and stops; otherwise showNCoinPayDialog opens
            // with payNnAmount, an empty string when null, and a callback holding this dialog and
            // the order.
            if (retData == null) {
                ToastUtil.show(mContext.getString(R.string.order_info_error))
                return
            }
            showNCoinPayDialog(
                mContext, retData.payNnAmount ?: "",
                PayByNCoinCallback(this, retData)
            )
        }

        /**
         * 线上支付
         */
        private fun payByRMB(retData: DurationOrderBean?, priceDuration: Int?) {
            // Delegates to payByBlend, so RMB-only and mixed orders open the same screen with the
            // same extras.
            payByBlend(retData, priceDuration)
        }

        /**
         * 混合支付
         */
        private fun payByBlend(retData: DurationOrderBean?, priceDuration: Int?) {
            // Navigates by ARouter path, passing the order as a Parcelable under order and the
            // duration under orderDuration, 0 when priceDuration is null.
            ARouter.getInstance().build("/mine/order/RechargeAccelerateTimeActivity")
                .with(Bundle().apply {
                    putParcelable("order", retData)
                    putInt("orderDuration", priceDuration ?: 0)
                })
                .navigation()

        }

    }
    /**
     * Shows a dialog sized from the dp_310 and dp_348 dimensions, truncated to whole pixels;
     * setCancelable(false) stops back presses from closing it, leaving the confirm button's
     * listener, which receives the dialog.
     */
    fun showXiaoMiDialog(context: Context): Dialog {
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_xiaomi_announcement, null)
        val dlg = Dialog(context, R.style.CommonDialog)
        dlg.setContentView(itemView)
        dlg.window!!.attributes.width = context.resources.getDimension(R.dimen.dp_310).toInt()
        dlg.window!!.attributes.height = context.resources.getDimension(R.dimen.dp_348).toInt()
        dlg.setCancelable(false)
        val btnXiaoMiSettingConfirm = itemView.findViewById<Button>(R.id.btn_xiaomi_setting_confirm)
        btnXiaoMiSettingConfirm.setOnClickListener(XiaoMiConfirmClickListener(dlg))
        dlg.show()
        return dlg
    }
}
