/*
 * Shows a cancelable login prompt with two actions. Confirming posts true to
 * eventViewModel.liveLoginEvent and dismisses, while closing only dismisses. onStart stretches the
 * window to full width, centres it and dims what is behind it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.base.eventViewModel
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLiveLoginDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 *  description ：直播登录提示对话框
 */
class LiveLoginDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutLiveLoginDialogFragmentBinding>() {


	inner class ClickHandler {

		fun onConfirmClick() {
			// The event is posted before dismiss, so whatever observes liveLoginEvent learns of
			// the confirmation even though this dialog then closes.
			eventViewModel.liveLoginEvent.value = true
			dismiss()
		}

		fun onCloseClick() {
			dismiss()
		}

	}

	companion object {
		fun newInstance() = LiveLoginDialogFragment().apply {
			this.arguments = Bundle().apply { }
			setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
			// Unlike the award dialog, this one can be closed by a back press or an outside tap
			// without posting any event.
			this.isCancelable = true
		}

	}


	override fun layoutId() = R.layout.layout_live_login_dialog_fragment

	override fun initView(savedInstanceState: Bundle?) {
		binding.setClick(ClickHandler())
	}

	override fun initData() {}

	override fun initListener() {}

	override fun onStart() {
		super.onStart()
		val window = dialog?.window
		val attributes = window?.attributes
		// Width MATCH_PARENT and height WRAP_CONTENT give a full-width strip sized to its content,
		// centred over a background dimmed by 0.6.
		attributes?.apply {
			//Dialog 的宽
			width = WindowManager.LayoutParams.MATCH_PARENT

			// 高
			height = WindowManager.LayoutParams.WRAP_CONTENT

			gravity = Gravity.CENTER
			dimAmount = 0.6f
			// 添加 FLAG_DIM_BEHIND，背景变暗
			flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
		}
		window?.attributes = attributes
	}
}
