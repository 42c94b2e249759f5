/*
 * Shows an answer-card sheet at the bottom of the screen: a five-column grid of question numbers
 * grouped under section titles, built from data the host activity holds in ExamingWriteViewModel.
 * In report-analysis mode it reads the report LiveData and hides the submit bar. Otherwise it
 * reads the in-progress exam LiveData and shows the submit bar. Both modes flatten the sections
 * into one list, in which each title (type 212) is followed by its questions (type 866), and use a
 * SpanSizeLookup so that titles fill a whole row. Item taps and submit go out through
 * onClickExamWriteAnswerCardListener, and the dialog then dismisses itself. The LiveData values
 * are read once in initView, not observed.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.library.common.base.bean.AnswerCardBean
import com.library.common.base.bean.WriteExamingAnswerCardBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteAnswerCardFragmentDialogBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteReportAnswerNewAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteAnswerNewAdapter
import com.valrelia.xtjonline.viewmodel.ExamingWriteViewModel
import com.valrelia.xtjonline.viewmodel.FeedBackViewModel
import com.valrelia.xtjonline.utils.IntResultCallback

class ExamWriteAnswerCardDialogFragment : BaseDialogFragment<FeedBackViewModel,LayoutExamWriteAnswerCardFragmentDialogBinding>() {

    companion object {
        fun newInstance(): ExamWriteAnswerCardDialogFragment {
            val fragment = ExamWriteAnswerCardDialogFragment()
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * onItemClick receives the int from the adapter's IntResultCallback; onSubmit fires only from
     * the submit bar.
     */
    interface OnClickExamWriteAnswerCardListener {
        fun onItemClick(position: Int)

        fun onSubmit()
    }

    /**
     * Because the ViewModel is scoped to the activity, this dialog shares the instance the
     * activity already filled; nothing is loaded here.
     */
    private val examingWriteViewModel: ExamingWriteViewModel by activityViewModels()

    var onClickExamWriteAnswerCardListener : OnClickExamWriteAnswerCardListener ?= null

    override fun layoutId(): Int {
        return R.layout.layout_exam_write_answer_card_fragment_dialog
    }

    /**
     * The unused View parameter lets the function reference act as an OnClickListener.
     */
    private  fun onCloseClick(view: View){
        dismiss()
    }

    /**
     * The listener is notified before dismiss(), and nothing happens if it is null.
     */
    private fun onSubmitClick(view : View){
        onClickExamWriteAnswerCardListener?.onSubmit()
        dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The submit bar and type legend appear only while answering; the analysis legend
            // appears only when viewing a report.
            if (examingWriteViewModel.isReportAnalysis) {
                layoutSubmitBottom.setGone()
                llSelectType.setGone()
                llAnswerCardTypeAnalysis.setVisible()
            } else {
                layoutSubmitBottom.setVisible()
                llSelectType.setVisible()
                llAnswerCardTypeAnalysis.setGone()
            }
        }
        binding.run {
            ivClose.setOnClickListener(::onCloseClick)
            layoutSubmitBottom.setOnClickListener(::onSubmitClick)
        }
        // Five columns: a 212 title spans 5, so it takes a full row, and each 866 question takes 1
        // cell. For example, a section of 7 questions gives a title row, then 5 cells and 2 cells.
        val layoutManger = GridLayoutManager(context, 5)
        binding.rvAnswerCard.layoutManager = layoutManger
        // 条目类型：212 为大题标题，占满一行；866 为题号
        if (examingWriteViewModel.isReportAnalysis) {
            // If the name is missing, the title keeps the layout's text.
            examingWriteViewModel.writeExamReportBeanLiveData.value?.data?.paper_name?.also {
                binding.tvAnswerTitle.text = it
            }
            // When answer_struct is null, no adapter is set and the grid stays empty.
            examingWriteViewModel.writeExamReportBeanLiveData.value?.data?.answer_struct?.let {
                val writeExamReportAnswerCards = arrayListOf<AnswerCardBean>()
                // Adapter positions count title rows, so a clicked position is not a question
                // index.
                it.forEachIndexed { _, answer_struct->
                    writeExamReportAnswerCards.add(AnswerCardBean(212,answer_struct.struct_title,null))
                    answer_struct.paper_questions.forEachIndexed{ _, paper_question ->
                        writeExamReportAnswerCards.add(AnswerCardBean(866,null,paper_question))
                    }
                }
                val writeExamReportAnswerCardAdapter = RvExamWriteReportAnswerNewAdapter(writeExamReportAnswerCards)
                layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The span comes from the view type the adapter reports for each position;
                        // any other type falls back to one cell.
                        return when(writeExamReportAnswerCardAdapter.getItemViewType(position)) {
                            866 -> 1
                            212 -> 5
                            else -> 1
                        }
                    }

                }
                // A tap forwards the callback's int and then closes the card.
                writeExamReportAnswerCardAdapter.onItemClickListener = IntResultCallback {
                    onClickExamWriteAnswerCardListener?.onItemClick(it)
                    dismiss()
                }
                binding.rvAnswerCard.adapter = writeExamReportAnswerCardAdapter
            }
        } else {
            examingWriteViewModel.writeExamingBeanLiveData.value?.data?.paper_name?.also {
                binding.tvAnswerTitle.text = it
            }
            val writeExamingAnswerCardBeans = arrayListOf<WriteExamingAnswerCardBean>()
            // When paper_structs is null, the list stays empty but an adapter is still attached.
            examingWriteViewModel.writeExamingBeanLiveData.value?.data?.paper_structs?.forEach {
                writeExamingAnswerCardBeans.add(WriteExamingAnswerCardBean(212,it.struct_title,null))
                it.paper_questions.forEach paperQuestions@ {paper_question ->
                    writeExamingAnswerCardBeans.add(WriteExamingAnswerCardBean(866,null,paper_question))
                }
            }
            val writeExamAnswerCardAdapter = RvExamingWriteAnswerNewAdapter(writeExamingAnswerCardBeans)
            layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    return when(writeExamAnswerCardAdapter.getItemViewType(position)) {
                        866 -> {
                            1
                        }
                        212 -> {

                            5
                        }
                        else -> 1
                    }
                }

            }
            // This is the same click flow as the report branch: forward the int, then dismiss.
            writeExamAnswerCardAdapter.onItemClickListener = IntResultCallback {
                onClickExamWriteAnswerCardListener?.onItemClick(it)
                dismiss()
            }
            binding.rvAnswerCard.adapter = writeExamAnswerCardAdapter
        }
    }

    override fun initListener() {

    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens.
        dialogWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // dpToPx converts 600dp into pixels, because window height is in pixels; the width fills
        // the screen and the sheet sits at the bottom.
        lp?.height = dpToPx(600f)
        lp?.gravity = Gravity.BOTTOM
        lp?.dimAmount = 0.6f
        // FLAG_DIM_BEHIND is required for dimAmount to take effect, and OR-ing it keeps the
        // existing flags.
        lp?.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
    }

    override fun initData() {
    }
}
