/*
 * Shows a reason picker anchored to the bottom of the screen. The reasons passed in through the
 * arguments appear in a two-column grid. The adapter tracks the chosen entries in selectedReasons
 * and decides through its show/hide callback when the free-text input is visible. On commit, the
 * dialog checks the selection and rewrites any "其他" entry to include the typed text. It then hands
 * the list to onSelectReasonResultListener and dismisses, which in turn fires
 * onDialogDismissListener. Both listeners are plain fields that the caller sets on the instance
 * after newInstance.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDialogExamWriteQuestionGoodBadReasonBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteQuestionGoodBadReasonAdapter
import com.valrelia.xtjonline.viewmodel.ExamWriteQuestionGoodBadReasonDialogViewModel

/**
 * 选择点赞/点踩原因弹窗
 */
class ExamWriteQuestionGoodBadReasonDialogFragment :
    BaseDialogFragment<ExamWriteQuestionGoodBadReasonDialogViewModel, LayoutDialogExamWriteQuestionGoodBadReasonBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * 构建原因选择对话框
         * @param reasons 原因列表
         */
        fun newInstance(
            reasons: ArrayList<String>
        ): ExamWriteQuestionGoodBadReasonDialogFragment {
            val fragment = ExamWriteQuestionGoodBadReasonDialogFragment()
            // The list goes into the arguments bundle rather than a field, because the framework
            // keeps arguments when it recreates the fragment; initView reads it back under the
            // same key.
            fragment.arguments = Bundle().apply {
                putStringArrayList("examWriteQuestionBadReasons", reasons)
            }
            // The theme is set at construction so it is in place before the dialog is created.
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Cancelling with the back key still runs onDismiss but never calls onReasonsSelected.
            fragment.isCancelable = true
            return fragment
        }
    }

    //源数据
    var reasons: ArrayList<String> = arrayListOf()

    //选中回调
    var onSelectReasonResultListener: OnSelectReasonResultListener? = null

    //消失监听
    var onDialogDismissListener: OnDialogDismissListener? = null

    //适配器
    var adapter: RvExamWriteQuestionGoodBadReasonAdapter? = null

    override fun layoutId() = R.layout.layout_dialog_exam_write_question_good_bad_reason
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key fall back to an empty list, so the adapter never
        // receives null.
        reasons = arguments?.getStringArrayList("examWriteQuestionBadReasons") ?: arrayListOf()

        // Two columns means, for example, 5 reasons fill 3 rows.
        binding.rvReasons.layoutManager = GridLayoutManager(context, 2)
        adapter = RvExamWriteQuestionGoodBadReasonAdapter(reasons)
        binding.rvReasons.adapter = adapter

        //显示隐藏输入框
        adapter?.onShowHideEdittextListener = object : RvExamWriteQuestionGoodBadReasonAdapter.ShowHideEdittextListener {
            override fun onShowHideChanged(show: Boolean) {
                // GONE removes the input's space from the layout, so the dialog shrinks when the
                // adapter hides it.
                binding.etInputReason.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        //提交
        binding.tvCommit.setOnClickListener {
            val des = adapter?.selectedReasons
            // isNullOrEmpty covers both a null adapter and an empty selection with one check.
            if (des.isNullOrEmpty()) {
                ToastUtils.showShort("请选择原因")
                return@setOnClickListener
            }
            //选中了其他，但是输入框依然是空？
            if (adapter?.selectedReasons?.contains("其他") == true && binding.etInputReason.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入其他原因")
                return@setOnClickListener
            }
            //generate data
            val data = arrayListOf<String>()
            adapter?.selectedReasons?.forEach {
                // Order follows selectedReasons. For example, ["A", "其他"] with input "x" becomes
                // ["A", "其他：x"].
                data.add(if (it == "其他") "其他：${binding.etInputReason.text}" else it)
            }

            // The result listener runs before dismiss, so onReasonsSelected always precedes
            // onDialogDismissListener.onDismiss.
            onSelectReasonResultListener?.onReasonsSelected(data)
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { w ->
            //宽度铺满屏幕
            val layoutParams: WindowManager.LayoutParams = w.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.6f
            //设置背景变暗
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // Assigning attributes back is what applies the edited copy to the window.
            w.attributes = layoutParams
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every close path (commit, back key, or an external dismiss) before the base
        // class tears down.
        onDialogDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * 选择原因结果回调
     */
    interface OnSelectReasonResultListener {
        fun onReasonsSelected(reasons: ArrayList<String>)
    }

    interface OnDialogDismissListener {
        fun onDismiss()
    }

    inner class DismissHelper {
        fun dismissDialog() {
            // The qualified this reaches the enclosing fragment from inside the inner class.
            this@ExamWriteQuestionGoodBadReasonDialogFragment.dismiss()
        }
    }
}
