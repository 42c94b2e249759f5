/*
 * Lets the user pick a start and an end date on two wheels that share one slot, then returns both
 * as year-month-day strings. The constructor first sets both selections and their labels, then
 * bounds both wheels from DateEntity.yearOnFuture(-1) to today and seeds each wheel from its
 * selection. Tapping a header section swaps which wheel is visible and highlighted. Wheel changes
 * flow through onStartDatePicked and onEndDatePicked into updateStartDate and updateEndDate.
 * tvFinish checks the order of the dates, notifies
 * onSelectWriteExamWrongQuestionDateSelectListener and closes the dialog.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding

class WriteExamWrongQuestionDateSelectorDialog(context: Context, theme: Int) :
    BaseDialog( context, theme) {

    constructor(context: Context) : this(context, R.style.normal_dialog_theme)

    interface OnDateSelectListener {
        fun onDateSelected(startDate: String, endDate: String)
    }

    companion object {
        private fun onCloseClick(self: WriteExamWrongQuestionDateSelectorDialog, v: View): Unit {
            self.dismiss()
        }

        /**
         * Wheels report year, month and day separately. These are rebuilt into a DateEntity so the
         * stored selection and its label change together.
         */
        private fun onStartDatePicked(
            self: WriteExamWrongQuestionDateSelectorDialog,
            y: Int,
            m: Int,
            d: Int
        ): Unit {
            self.updateStartDate(DateEntity.target(y, m, d))
        }

        private fun onEndDatePicked(
            self: WriteExamWrongQuestionDateSelectorDialog,
            y: Int,
            m: Int,
            d: Int
        ): Unit {
            self.updateEndDate(DateEntity.target(y, m, d))
        }

        /**
         * Shows the start wheel with blue title, value and underline, and hides the end wheel with
         * grey text. The end underline is made invisible rather than gone, so it keeps its space
         * in the header.
         */
        private fun onStartSectionClick(
            binding: LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding,
            v: View
        ): Unit {
            binding.wheelStartDate.setVisible()
            binding.tvStartDateTitle.setTextColor(getColorById(R.color.color_3366FF))
            binding.tvStartTime.setTextColor(getColorById(R.color.color_3366FF))
            binding.viewBlueLineStartDate.setVisible()
            binding.wheelEndDate.setGone()
            binding.tvEndDateTitle.setTextColor(getColorById(R.color.color_333333))
            binding.tvEndTime.setTextColor(getColorById(R.color.color_333333))
            binding.viewBlueLineEndDate.setInvisible()
        }

        /**
         * Mirror of onStartSectionClick. Only one wheel shows at a time, but each keeps its own
         * selection.
         */
        private fun onEndSectionClick(
            binding: LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding,
            v: View
        ): Unit {
            binding.wheelStartDate.setGone()
            binding.tvStartDateTitle.setTextColor(getColorById(R.color.color_333333))
            binding.tvStartTime.setTextColor(getColorById(R.color.color_333333))
            binding.viewBlueLineStartDate.setInvisible()

            binding.wheelEndDate.setVisible()
            binding.tvEndDateTitle.setTextColor(getColorById(R.color.color_3366FF))
            binding.tvEndTime.setTextColor(getColorById(R.color.color_3366FF))
            binding.viewBlueLineEndDate.setVisible()
        }
        private fun onFinishClick(self: WriteExamWrongQuestionDateSelectorDialog, v: View): Unit {
            // Equal dates pass, because only a strictly later start is rejected. On rejection the
            // toast appears and the dialog stays open.
            if(self.selectStartDate.toTimeInMillis()>self.selectEndDate.toTimeInMillis()){
                ToastUtils.showShort("开始时间不能大于结束时间")
                return
            }
            // Month 3 and day 7 become "03" and "07". The year is written as it is.
            var startDate =
                "${self.selectStartDate.year}-${self.formatTwoDigits(self.selectStartDate.month)}-${self.formatTwoDigits(self.selectStartDate.day)}"
            var endDate =
                "${self.selectEndDate.year}-${self.formatTwoDigits(self.selectEndDate.month)}-${self.formatTwoDigits(self.selectEndDate.day)}"
            self.onSelectWriteExamWrongQuestionDateSelectListener?.onDateSelected(
                startDate,
                endDate
            )
            self.dismiss()
        }
    }

    private var binding: LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding
    /**
     * Both are assigned in the constructor before any listener is attached, so reading them in
     * onFinishClick or setDefaultValue finds them set.
     */
    lateinit var selectStartDate: DateEntity
    lateinit var selectEndDate: DateEntity

    /**
     * Pads values below 10 with a leading zero: 7 gives "07", and 12 stays "12".
     */
    fun formatTwoDigits(value: Int): String {
        if (value < 10) {
            return "0$value"
        }
        return value.toString()
    }

    fun updateStartDate(entity: DateEntity) {
        // Stores a new DateEntity built from the fields rather than the passed object, then writes
        // the padded date to tvStartTime.
        this.selectStartDate = DateEntity.target(entity.year, entity.month, entity.day)
        this.binding.tvStartTime.text = "${selectStartDate.year}-${formatTwoDigits(selectStartDate.month)}-${formatTwoDigits(selectStartDate.day)}"
    }


    fun updateEndDate(entity: DateEntity) {
        this.selectEndDate = DateEntity.target(entity.year, entity.month, entity.day)
        this.binding.tvEndTime.text = "${selectEndDate.year}-${formatTwoDigits(selectEndDate.month)}-${formatTwoDigits(selectEndDate.day)}"
    }


    var onSelectWriteExamWrongQuestionDateSelectListener: OnDateSelectListener? = null

    init {
        binding =
            LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val params: WindowManager.LayoutParams? = getWindow()?.getAttributes()
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        //设置dialog显示位置
        params?.gravity = Gravity.BOTTOM

        //设置dialog的透明度
        params?.dimAmount = 0.6f
        params?.flags = (params?.flags
            ?: 0) or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        getWindow()?.setAttributes(params)
        binding.ivClose.setOnClickListener { onCloseClick(this, it) }
        // These calls must come before setDefaultValue, which reads the lateinit selections.
        // binding is already assigned here, so the labels can be written.
        updateStartDate(DateEntity.monthOnFuture(-1))
        updateEndDate(DateEntity.today())
        // Both wheels get the same range, so the start wheel can pass the end date. onFinishClick
        // rejects that case.
        binding.wheelStartDate.setRange(DateEntity.yearOnFuture(-1), DateEntity.today())
        binding.wheelEndDate.setRange(DateEntity.yearOnFuture(-1), DateEntity.today())
        binding.wheelStartDate.setDefaultValue(this.selectStartDate)
        binding.wheelEndDate.setDefaultValue(this.selectEndDate)
        binding.wheelStartDate.setOnDateSelectedListener { y, m, d -> onStartDatePicked(this,y,m,d) }
        binding.wheelEndDate.setOnDateSelectedListener { y, m, d -> onEndDatePicked(this,y,m,d) }
        binding.viewClickStartDate.setOnClickListener { onStartSectionClick(binding,it) }
        binding.viewClickEndDate.setOnClickListener { onEndSectionClick(binding,it) }
        binding.tvFinish.setOnClickListener { onFinishClick(this,it) }
    }
}
