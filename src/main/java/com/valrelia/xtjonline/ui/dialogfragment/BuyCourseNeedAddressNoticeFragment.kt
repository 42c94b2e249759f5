/*
 * A notice dialog with a single sure button. The button calls back to whatever was registered
 * through setOnclickSureListener, then dismisses the dialog. That method is the only way to set
 * the listener, because its setter is private. Unlike the purchase confirmation dialogs, the
 * factory passes no data and leaves cancelability at its default. Window width, centering and
 * dimming are set in onStart.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class BuyCourseNeedAddressNoticeFragment : BaseDialogFragment<ChangeNameViewModel, LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding>(){

    /**
     * Stays null until setOnclickSureListener is called; while it is null, tapping sure only
     * dismisses the dialog.
     */
    var sureListener : OnSureListener? = null
        private set

    companion object {

        fun newInstance() : BuyCourseNeedAddressNoticeFragment{
            val args = Bundle()
            val fragment = BuyCourseNeedAddressNoticeFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            return fragment
        }
    }

    interface OnSureListener {
        fun onSure()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = NoticeClickHandler()
    }

    override fun initListener() {
    }

    fun setOnclickSureListener(listener : OnSureListener?) {
        sureListener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER

            params?.dimAmount = 0.6f

            // The existing flags are kept and the dim flag is added so that dimAmount applies.
            params?.flags = params?.flags!! or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 设置window属性
            attributes = params
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_buy_course_need_address_notice_dialog_fragment
    }

    inner class NoticeClickHandler {
        fun onSure() {
            // The callback runs before dismiss, while the dialog is still attached.
            sureListener?.onSure()
            dismiss()
        }
    }
}
