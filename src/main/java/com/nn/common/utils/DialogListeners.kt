/*
 * Pickers, filters and payment choices keep their state in kotlin.jvm.internal.Ref holders shared
 * by several listeners of one dialog. Selection listeners write an IntRef, BooleanRef, LongRef or
 * ObjectRef, and the confirm listener reads it at click time and passes it to the caller's lambda.
 * Most confirm listeners dismiss the dialog first and then call back. The edit-button, no-title
 * edit, silence-duration and pay-fail collect listeners leave it open, and
 * HeadIconSureClickListener closes it only after its save returns.
 */
package com.nn.common.utils

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.model.Province
import com.aigestudio.wheelpicker.widgets.WheelAreaPicker
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.nn.common.R
import com.nn.common.adapter.HeadIconAdapter
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.HeadData
import com.nn.common.bean.NResponse
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.widget.CircleSwitchButton
import com.nn.common.widget.ProgBotton
import java.util.GregorianCalendar
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// DialogUtil 各对话框的监听器：按构造参数拿到对话框里的控件与状态，做该对话框需要的事。

/** 只关闭对话框 */
open class DismissClickListener(private val dlg: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
    }
}

/**
 * These subclasses only rename DismissClickListener; each one just dismisses its dialog.
 */
class AddressWheelCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class DayWheelCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class BottomItemCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class EditButtonCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class NoTitleEditCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class GroupNameCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class SetPasswordCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class ChannelNameCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class PayCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class PayFailCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class PayFailSecondCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
/** 入口2 没有收藏回调，点收藏行也只是关闭 */
class PayFailSecondCollectClickListener(dlg: Dialog) : DismissClickListener(dlg)
class ProhibitSpeakCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class NCoinCancelClickListener(dlg: Dialog) : DismissClickListener(dlg)
class XiaoMiConfirmClickListener(dlg: Dialog) : DismissClickListener(dlg)

class AddressWheelConfirmClickListener(
    private val dlg: Dialog, private val listener: (Province, Province.City) -> Unit, private val wap: WheelAreaPicker
) : View.OnClickListener {
    /**
     * Reads the province and city that the WheelAreaPicker shows at the moment of the click.
     */
    override fun onClick(v: View?) {
        dlg.dismiss()
        listener(wap.province, wap.city)
    }
}

/** 年变了：当年只能选到本月（本月只能选到今天），往年全年可选 */
class DayWheelYearSelectedListener(
    private val selectedYear: Ref.IntRef, private val currentYear: Int, private val wypMonth: WheelMonthPicker,
    private val currentMonth: Int, private val selectedMonth: Ref.IntRef, private val wypDay: WheelDayPicker,
    private val currentDay: Int, private val selectedDay: Ref.IntRef
) : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        // The year wheel's data is the year as text, hence toString().toInt().
        selectedYear.element = data.toString().toInt()
        // Month and day are read back from the wheels after each limit, since narrowing a limit
        // can change what they show.
        wypMonth.setLimitMonth(if (selectedYear.element == currentYear) currentMonth else 12)
        selectedMonth.element = wypMonth.currentMonth
        // Days are re-limited as well, because the day cap depends on both year and month.
        limitDays(wypDay, selectedYear.element, selectedMonth.element, currentYear, currentMonth, currentDay)
        selectedDay.element = wypDay.currentDay
    }
}

class DayWheelMonthSelectedListener(
    private val selectedMonth: Ref.IntRef, private val selectedYear: Ref.IntRef, private val currentYear: Int,
    private val currentMonth: Int, private val wypDay: WheelDayPicker, private val currentDay: Int,
    private val selectedDay: Ref.IntRef
) : WheelPicker.OnItemSelectedListener {
    /**
     * Only the day limit depends on the month; the year comes from the shared selectedYear.
     */
    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        // The month wheel's data is the month number as text.
        selectedMonth.element = data.toString().toInt()
        limitDays(wypDay, selectedYear.element, selectedMonth.element, currentYear, currentMonth, currentDay)
        selectedDay.element = wypDay.currentDay
    }
}

/** 日期可选到该月最后一天；当前年月只到今天 */
private fun limitDays(wypDay: WheelDayPicker, year: Int, month: Int, currentYear: Int, currentMonth: Int, currentDay: Int) {
    // GregorianCalendar months count from 0, hence month - 1; a February in a leap year gives 29.
    wypDay.setLimitDay(
        if (year == currentYear && month == currentMonth) currentDay
        else GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    )
}

class DayWheelDaySelectedListener(private val selectedDay: Ref.IntRef) : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        // A day pick changes no limits.
        selectedDay.element = data.toString().toInt()
    }
}

/** 交出 "yyyy-M-d"（DateUtil.format2 转成保存格式） */
class DayWheelConfirmClickListener(
    private val dlg: Dialog, private val selectedMonth: Ref.IntRef, private val selectedDay: Ref.IntRef,
    private val listener: (String) -> Unit, private val selectedYear: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        // No padding: month 5 and day 2 come out as year-5-2.
        listener("${selectedYear.element}-${selectedMonth.element}-${selectedDay.element}")
    }
}

/** 相册：0 */
class AlbumClickListener(private val dlg: Dialog, private val listener: (Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        // The caller tells album from camera only by this number.
        listener(0)
    }
}

/** 拍照：1 */
class PhotographClickListener(private val dlg: Dialog, private val listener: (Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        listener(1)
    }
}

/** 交出输入内容；对话框由调用方关闭 */
class EditButtonConfirmClickListener(private val listener: (String) -> Unit, private val etText: TextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener(etText.text.toString())
    }
}

class NoTitleEditConfirmClickListener(private val listener: (String) -> Unit, private val etText: EditText) : View.OnClickListener {
    /**
     * Like EditButtonConfirmClickListener, this leaves closing the dialog to the caller.
     */
    override fun onClick(v: View?) {
        listener(etText.text.toString())
    }
}

/** 交出输入内容并关闭 */
open class EditConfirmClickListener(
    private val etText: EditText, private val listener: ((String) -> Unit)?, private val dlg: Dialog
) : View.OnClickListener {
    /**
     * The text is read after dismiss, and the EditText still holds it.
     */
    override fun onClick(v: View?) {
        dlg.dismiss()
        // A null listener still closes the dialog.
        listener?.invoke(etText.text.toString())
    }
}

/**
 * The group name, password and channel name dialogs all use the dismiss-then-callback flow of
 * EditConfirmClickListener.
 */
class GroupNameConfirmClickListener(etText: EditText, listener: ((String) -> Unit)?, dlg: Dialog) :
    EditConfirmClickListener(etText, listener, dlg)
class SetPasswordConfirmClickListener(etText: EditText, listener: ((String) -> Unit)?, dlg: Dialog) :
    EditConfirmClickListener(etText, listener, dlg)
class ChannelNameConfirmClickListener(etText: EditText, listener: ((String) -> Unit)?, dlg: Dialog) :
    EditConfirmClickListener(etText, listener, dlg)

/** 弹出软键盘（200 ms 后在 Timer 线程执行，转到主线程做） */
open class SoftInputTask(private val context: Context, private val view: View? = null) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With a view, showSoftInput targets it; without one, the deprecated toggle forces the
            // keyboard open for whatever has focus.
            if (view != null) {
                imm.showSoftInput(view, 0)
            } else {
                @Suppress("DEPRECATION")
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }
}

/**
 * These pass no view and use the toggle path; GameReportFocusTask targets etName.
 */
class NoTitleEditFocusTask(context: Context) : SoftInputTask(context)
class GroupNameFocusTask(context: Context) : SoftInputTask(context)
class SetPasswordFocusTask(context: Context) : SoftInputTask(context)
class ChannelNameFocusTask(context: Context) : SoftInputTask(context)
class GameReportFocusTask(etName: AppCompatEditText, context: Context) : SoftInputTask(context, etName)

/**
 * Left and right listeners are optional; either button dismisses first.
 */
class DoubleButtonLeftClickListener(private val dlg: Dialog, private val leftListener: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        leftListener?.invoke()
    }
}

class DoubleButtonRightClickListener(private val dlg: Dialog, private val rightListener: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        rightListener?.invoke()
    }
}

/**
 * The listener is required here, unlike the two-button variant.
 */
class SingleButtonClickListener(private val dlg: Dialog, private val listener: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        listener()
    }
}

/** 有内容才能提交 */
class GameReportTextWatcher(private val comMit: AppCompatButton) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // isNullOrBlank keeps the button disabled for whitespace-only text too.
        comMit.isEnabled = !s.isNullOrBlank()
    }
}

class GameReportCommitClickListener(
    private val dlg: Dialog, private val listener: (String) -> Unit, private val etName: AppCompatEditText
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        // The text goes out as typed, untrimmed.
        listener(etName.text.toString())
    }
}

/** 订单状态筛选：全部 0、正常 1、已完成 2、投诉 3、已取消 4 */
class CalendarCheckedChangeListener(private val mCalendarValue: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // No checked button (checkedId -1) or rb_all falls to 0.
        mCalendarValue.element = when (checkedId) {
            R.id.rb_normal -> 1
            R.id.rb_completed -> 2
            R.id.rb_complain -> 3
            R.id.rb_canceled -> 4
            else -> 0
        }
    }
}

/** 时间筛选开关：关掉时清除已选范围 */
class CalendarSwitchListener(private val mIsEnable: Ref.BooleanRef, private val calendarView: CalendarView) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mIsEnable.element = isChecked
        // Only the drawn range is cleared. The start and end refs keep their dates, and commit
        // passes them along with false.
        if (!isChecked) calendarView.clearSelectRange()
    }
}

/**
 * Scrolls to the current month; reset uses the same call.
 */
class CalendarInitRunnable(private val calendarView: CalendarView) : Runnable {
    override fun run() {
        calendarView.scrollToCurrent()
    }
}

/** 开关未打开时日期不能选 */
class CalendarInterceptListener(private val mIsEnable: Ref.BooleanRef) : CalendarView.OnCalendarInterceptListener {
    /**
     * true blocks a date, so with the switch off every date is blocked.
     */
    override fun onCalendarIntercept(calendar: Calendar): Boolean = !mIsEnable.element
    /**
     * Intercepted clicks are ignored silently.
     */
    override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {}
}

/** 选起点时清掉终点，选终点时记下终点；日期为 "yyyy-MM-dd" */
class CalendarRangeSelectListener(
    private val mCalendarStartDate: Ref.ObjectRef<String?>, private val mCalendarEndDate: Ref.ObjectRef<String?>
) : CalendarView.OnCalendarRangeSelectListener {
    /**
     * Out-of-range picks are ignored.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar) {}
    override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {}
    override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
        // Zero-padded: month 5, day 3 gives …-05-03.
        val date = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
        if (isEnd) {
            mCalendarEndDate.element = date
        } else {
            mCalendarStartDate.element = date
            // Dropping the old end keeps a stale end from pairing with a new start.
            mCalendarEndDate.element = null
        }
    }
}

/** 标题显示 "yyyy MM" */
class CalendarMonthChangeListener(private val tvCurYearMonth: AppCompatTextView) : CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        // Only the month is padded: month 3 shows as …03.
        tvCurYearMonth.text = String.format("%d %02d", year, month)
    }
}

/** 重置为：全部、不按时间、无选择，回到本月 */
class CalendarResetClickListener(
    private val mIsEnable: Ref.BooleanRef, private val circleSwitchButton: CircleSwitchButton,
    private val rgOrderStatusFilter: RadioGroup, private val mCalendarValue: Ref.IntRef,
    private val calendarView: CalendarView, private val mCalendarStartDate: Ref.ObjectRef<String?>,
    private val mCalendarEndDate: Ref.ObjectRef<String?>
) : View.OnClickListener {
    /**
     * Each piece of filter state is reset in both the view and its Ref.
     */
    override fun onClick(v: View?) {
        circleSwitchButton.isChecked = false
        mIsEnable.element = false
        // RadioGroup.check also fires CalendarCheckedChangeListener, which sets 0 for rb_all; the
        // next line sets it regardless.
        rgOrderStatusFilter.check(R.id.rb_all)
        mCalendarValue.element = 0
        calendarView.clearSelectRange()
        mCalendarStartDate.element = null
        mCalendarEndDate.element = null
        calendarView.scrollToCurrent()
    }
}

/** 交出 (状态, 开始, 结束, 是否按时间)；只选了一天时结束日同开始日 */
class CalendarCommitClickListener(
    private val dlg: Dialog, private val calendarView: CalendarView, private val mIsEnable: Ref.BooleanRef,
    private val mCalendarStartDate: Ref.ObjectRef<String?>, private val mCalendarEndDate: Ref.ObjectRef<String?>,
    private val onCommitListener: (Int, String, String, Boolean) -> Unit, private val mCalendarValue: Ref.IntRef
) : View.OnClickListener {
    /**
     * All four values are read from the shared Refs at click time.
     */
    override fun onClick(v: View?) {
        // With no start picked, both dates go out as "".
        val start = mCalendarStartDate.element ?: ""
        val end = mCalendarEndDate.element ?: start
        dlg.dismiss()
        onCommitListener(mCalendarValue.element, start, end, mIsEnable.element)
    }
}

/**
 * The month arrows only scroll the calendar; they change no filter state.
 */
class CalendarPreMonthClickListener(private val calendarView: CalendarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        calendarView.scrollToPre()
    }
}

class CalendarNextMonthClickListener(private val calendarView: CalendarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        calendarView.scrollToNext()
    }
}

/** 支付方式：支付宝 1、微信 2 */
class PayTypeCheckedListener(private val type: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Anything but rb_weixin, including no selection, counts as 1.
        type.element = if (checkedId == R.id.rb_weixin) 2 else 1
    }
}

class PayConfirmClickListener(
    private val type: Ref.IntRef, private val callback: ((Int) -> Unit)?, private val dlg: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        callback?.invoke(type.element)
    }
}

/** 收藏：交给调用方切换（对话框留着，收藏行的选中态随结果更新） */
class PayFailCollectClickListener(private val listener: ((View) -> Unit)?, private val dlg: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // A click on a dismissed dialog does nothing; the listener receives the clicked row
        // itself.
        if (dlg.isShowing) listener?.invoke(v)
    }
}

open class CreateClickListener(
    private val listener: (View) -> Unit, private val view: View, private val dlg: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dlg.dismiss()
        // Passes the view given at construction, not the clicked one.
        listener(view)
    }
}

/**
 * Chat group and voice channel creation both pass their item view through CreateClickListener.
 */
class CreateChatGroupClickListener(listener: (View) -> Unit, view: View, dlg: Dialog) : CreateClickListener(listener, view, dlg)
class CreateVoiceChannelClickListener(listener: (View) -> Unit, view: View, dlg: Dialog) : CreateClickListener(listener, view, dlg)

/** 选中头像：记到 userBean，标记已选 */
class HeadIconItemListener(private val isClick: Ref.BooleanRef, private val userBean: UserBean) : (HeadData, Int) -> Boolean {
    override fun invoke(item: HeadData, position: Int): Boolean {
        // Missing URL parts become "", so a null part never appears as the text "null".
        userBean.userUrlNn = (item.httpUrl ?: "") + (item.filePath ?: "")
        // HeadIconSureClickListener saves only after this flag is set.
        isClick.element = true
        return true
    }
}

/** 确定：选过头像就保存用户信息，结果交给 sureListener；没选就只关闭 */
class HeadIconSureClickListener(
    private val mFlowJob: Ref.ObjectRef<Job?>, private val lifecycleScope: LifecycleCoroutineScope,
    private val isClick: Ref.BooleanRef, private val btnSure: ProgBotton, private val viewModel: LoginViewModel,
    private val userBean: UserBean, private val sureListener: ((NResponse<String>) -> Unit)?, private val dlg: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!isClick.element) {
            dlg.dismiss()
            return
        }
        // Cancelling the previous job means a second tap restarts the save instead of running a
        // second one.
        mFlowJob.element?.cancel()
        mFlowJob.element = lifecycleScope.launch {
            // lifecycleScope runs on the main thread, so the button can be updated directly around
            // the suspending updateUser.
            btnSure.loading(true)
            val response = viewModel.updateUser(userBean)
            btnSure.loading(false)
            // Failures toast retMsg but still reach sureListener, which must check the status
            // itself.
            if (response.status != Status.SUCCESS) ToastUtil.show(response.retMsg)
            sureListener?.invoke(response)
            // When the lifecycle ends before updateUser returns, these lines are skipped and the
            // dialog isn't dismissed here.
            dlg.dismiss()
        }
    }
}

/** 头像列表分页加载进 adapter */
suspend fun observeHeadIcons(viewModel: LoginViewModel, adapter: HeadIconAdapter) {
    // collectLatest abandons an unfinished submitData when a newer page set arrives; the call
    // suspends as long as the flow keeps emitting.
    viewModel.queryHeadIcon("head_icon").collectLatest { adapter.submitData(it) }
}

/** 选中即回调并关闭：接收并提醒 1、接收不提醒 2、屏蔽群消息 3 */
class GroupMsgCheckedListener(private val callback: ((Int) -> Unit)?, private val dlg: Dialog) : RadioGroup.OnCheckedChangeListener {
    /**
     * Fires on every check change, including RadioGroup.check calls made after it is attached, so
     * preselecting a button then would also close the dialog and call back.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val type = when (checkedId) {
            R.id.rb1 -> 1
            R.id.rb2 -> 2
            else -> 3
        }
        dlg.dismiss()
        callback?.invoke(type)
    }
}

/** 禁言时长（秒）取自选中按钮的 tag */
class ProhibitSpeakCheckedListener(private val selectedRef: Ref.LongRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each button needs a tag whose text parses as a Long; a tag of "600" stores 600.
        selectedRef.element = group.findViewById<View>(checkedId).tag.toString().toLong()
    }
}

class ProhibitSpeakConfirmClickListener(private val callback: ((Long) -> Unit)?, private val selectedRef: Ref.LongRef) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Leaves the dialog open; with no pick, it passes the LongRef's initial value.
        callback?.invoke(selectedRef.element)
    }
}

class NCoinOkClickListener(private val callback: ((Boolean) -> Unit)?, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Always passes true; cancelling goes through NCoinCancelClickListener, which only
        // dismisses.
        callback?.invoke(true)
    }
}

/** 确认用 N 币支付时长订单；成功后刷新余额，失败提示原因 */
class PayByNCoinCallback(
    private val dialog: DialogUtil.FastDurationRechargeDialog, private val order: DurationOrderBean
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // NCoinOkClickListener only ever passes true, so this check never triggers from it.
        if (!confirmed) return
        dialog.lifecycleScope.launch {
            // Null order fields are sent as empty strings.
            val response = dialog.vasViewModel.payDurationOrder(
                order.orderNo ?: "", order.amount ?: "", order.payAmount ?: "", order.payNnAmount ?: ""
            )
            if (response.status == Status.SUCCESS) {
                // On success only the balance is refreshed; this callback doesn't close the
                // dialog.
                dialog.vasViewModel.accountBalance()
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
    }
}
