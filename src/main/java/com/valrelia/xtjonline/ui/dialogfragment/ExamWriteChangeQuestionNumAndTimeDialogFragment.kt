/*
 * A bottom-sheet dialog where the user sets a question count for each key point through a list and
 * picks an exam duration on a wheel. The key-point list arrives as parcelable arguments and is
 * handed to the list adapter. The Finish button turns each key point into an upload bean and
 * passes the chosen minutes and those beans to `onSelectRandomQuestionNumAndTimeListener`. Finish
 * does not dismiss the dialog. Closing it, from the close icon or by cancelling, notifies
 * `onDialogDismissListener` before the base dismissal runs.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointUploadBean
import com.valrelia.xtjonline.databinding.LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteKeyPointQuestionItemSettingAdapter
import com.valrelia.xtjonline.viewmodel.ExamWriteChangeQuestionNumViewModel

class ExamWriteChangeQuestionNumAndTimeDialogFragment :
    BaseDialogFragment<ExamWriteChangeQuestionNumViewModel, LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The list is stored as a parcelable array list and read back in `initView` with a
         * version-specific getter.
         */
        fun newInstance(examWriteRoomModeKeyPointBeans: ArrayList<ExamWriteRoomModeKeyPointBean>): ExamWriteChangeQuestionNumAndTimeDialogFragment {
            val fragment = ExamWriteChangeQuestionNumAndTimeDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("examWriteRoomModeKeyPointBeans", examWriteRoomModeKeyPointBeans)
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }


    /**
     * Optional. If it is null, tapping Finish still rebuilds `uploadBeans` but reports nothing.
     */
    var onSelectRandomQuestionNumAndTimeListener: OnSelectRandomQuestionNumAndTimeListener? = null

    interface OnSelectRandomQuestionNumAndTimeListener {
        fun onRandomSelected(
            time: Int,
            examWriteRoomModeKeyPointUploadBeans: ArrayList<ExamWriteRoomModeKeyPointUploadBean>
        )
    }

    private var keyPointBeans: ArrayList<ExamWriteRoomModeKeyPointBean> = arrayListOf()
    private var uploadBeans: ArrayList<ExamWriteRoomModeKeyPointUploadBean> = arrayListOf()
    private var adapter: RvExamWriteKeyPointQuestionItemSettingAdapter? = null
    /**
     * Eighteen options from 10 to 180 minutes in steps of 10, so index i stands for (i + 1) * 10
     * minutes.
     */
    val timeOptions: List<String> =
        listOf(
            "10分钟",
            "20分钟",
            "30分钟",
            "40分钟",
            "50分钟",
            "60分钟",
            "70分钟",
            "80分钟",
            "90分钟",
            "100分钟",
            "110分钟", "120分钟",
            "130分钟",
            "140分钟",
            "150分钟",
            "160分钟",
            "170分钟",
            "180分钟",
        )
    /**
     * Set to the wheel's default in `initView`, then updated on each wheel selection. It is the
     * value sent on Finish.
     */
    private var selectedMinutes: Int = 0

    var onDialogDismissListener: OnDialogDismissListener? = null

    interface OnDialogDismissListener {
        fun onDismiss()
    }

    /**
     * The listener is called before the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if(onDialogDismissListener != null){
            onDialogDismissListener!!.onDismiss()
        }
        super.onDismiss(dialog)
    }

    override fun initView(savedInstanceState: Bundle?) {

        val args = arguments

        args?.let {
            // On API 33 and above the typed getter is used; older systems fall back to the untyped
            // one.
            val temp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(
                    "examWriteRoomModeKeyPointBeans",
                    ExamWriteRoomModeKeyPointBean::class.java
                )
            } else {
                args.getParcelableArrayList<ExamWriteRoomModeKeyPointBean>("examWriteRoomModeKeyPointBeans")
            }
            // With arguments present but the key missing, `temp` is null and this throws. With no
            // arguments at all, the list stays empty.
            keyPointBeans = temp!!
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }


        binding.layoutFinish.setOnClickListener(this)

        binding.rvKeyPointQuestionNum.layoutManager = LinearLayoutManager(context)

        // The adapter gets the same list instance that `onClick` later reads `selectQuestionNum`
        // from.
        adapter = RvExamWriteKeyPointQuestionItemSettingAdapter(keyPointBeans)
        binding.rvKeyPointQuestionNum.adapter = adapter

        binding.wheelViewTime.setData(timeOptions)
        // The minutes are set directly here, so a value exists even if the wheel is never moved.
        // Index 9 is "100分钟"; splitting on "分钟" gives ["100", ""], so the value is 100.
        binding.wheelViewTime.setDefaultPosition(9)
        selectedMinutes = timeOptions[9].split("分钟").first().toInt()
        binding.wheelViewTime.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // For example, position 2 is "30分钟", which gives 30.
                selectedMinutes = timeOptions[position].split("分钟").first().toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {
        // Views are compared by identity against the bound views.
        when (v) {
            binding.layoutFinish -> {
                // Clearing first keeps repeated Finish taps from piling up entries. Each tap
                // yields exactly one upload bean per key point, in list order.
                uploadBeans.clear()
                keyPointBeans.forEach {
                    uploadBeans.add(
                        ExamWriteRoomModeKeyPointUploadBean(
                            exercises_keypoint_list = it.keypointList,
                            exercises_question_count = it.selectQuestionNum
                        )
                    )
                }
                // The same `uploadBeans` instance is passed every time, so a later tap clears and
                // refills the list an earlier listener call received.
                onSelectRandomQuestionNumAndTimeListener?.onRandomSelected(selectedMinutes,uploadBeans)
            }

        }
    }


    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_exam_writ_change_question_num_and_time_dialog_fragment
    }

    /**
     * Same window setup as in `onStart` of the banner dialog, except the window is anchored to the
     * bottom of the screen.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.let {
            val windowLayoutParams = it.attributes
            windowLayoutParams.apply {
                width = LayoutParams.MATCH_PARENT//宽和高也可以具体设置尺寸

                height = LayoutParams.WRAP_CONTENT

                gravity = Gravity.BOTTOM
                dimAmount = 0.6f
                flags = flags or LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = windowLayoutParams
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
