/*
 * Shows a sign-in success message with the points earned now and the points for tomorrow, both
 * passed in as strings. newInstance stores the two values in the arguments under separate keys.
 * initView reads each one back and writes it into its own text view, padded with a space on each
 * side. A missing value leaves that view with whatever text the layout gives it. A bound close
 * handler dismisses the dialog, and onStart sizes the window and dims the backdrop.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSignInSuccessDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 签到成功
 */
class SignInSuccessDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutSignInSuccessDialogFragmentBinding>(){

    companion object{
        fun newInstance(
            acquirePointNums: String,
            tomorrowAcquirePoints: String,
        ): SignInSuccessDialogFragment {
            val args = Bundle()
            // These keys must match the ones initView reads, or the values are silently not shown.
            args.putString("acquirePointNums", acquirePointNums)
            args.putString("tomorrowAcquirePoints", tomorrowAcquirePoints)
            val dialogFragment = SignInSuccessDialogFragment()
            dialogFragment.arguments = args
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }

    }

    override fun layoutId(): Int=R.layout.layout_sign_in_success_dialog_fragment
    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls onClose on this handler to dismiss the dialog.
        binding.click=DismissClickHandler()
        arguments?.let{
            val acquirePointNums = it.getString("acquirePointNums")
            // A null value leaves the view unchanged; otherwise a value of "5" is shown as " 5 "
            // with spacing around the number.
            acquirePointNums?.let { str ->
                binding.tvAcquirePointNums.text = " $str "
            }
        }
        // The second value is read the same way, so each one can be present or absent on its own.
        arguments?.let{
            val tomorrowAcquirePoints = it.getString("tomorrowAcquirePoints")
            tomorrowAcquirePoints?.let { str ->
                binding.tvTomorrowAcquirePoints.text =  " $str "
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {

    }

    inner class DismissClickHandler {
        fun onClose() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取弹窗的 Window
        val window = dialog?.window

        // 使用 WindowManager.LayoutParams 设置属性
        val layoutParams = window?.attributes
        // Full width, content height, centred, with the backdrop dimmed to 0.6.
        layoutParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度与父视图一致
            it.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应内容
            it.gravity = Gravity.CENTER // 居中
            it.dimAmount = 0.6f // 设置是否有暗幕，如果不需要可以移除这行
            //设置背景半透明
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = layoutParams
    }

}
