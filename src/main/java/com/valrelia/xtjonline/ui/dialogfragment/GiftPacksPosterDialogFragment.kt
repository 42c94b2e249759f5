/*
 * A cancelable, full-width dialog that shows the poster layout and offers only a close action.
 * create() attaches an empty arguments Bundle and the DownTopDialogTheme style before the fragment
 * is shown. initView binds a ClickHandler whose close() dismisses the dialog, and onStart resizes
 * and dims the window once the dialog exists.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutGiftPacksPosterDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 活动海报 弹窗
 */
class GiftPacksPosterDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutGiftPacksPosterDialogFragmentBinding>() {

    companion object {
        fun create(): GiftPacksPosterDialogFragment {
            val f = GiftPacksPosterDialogFragment()
            f.arguments= Bundle()
            f.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            f.isCancelable = true
            return f
        }
    }
    override fun layoutId(): Int {
        return R.layout.layout_gift_packs_poster_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.click=ClickHandler()

    }
    override fun initListener() {
    }
    override fun initData() {

    }

    inner class ClickHandler{
        fun close(){
            dismiss()
        }

    }

    /**
     * The window exists only after super.onStart() has run, so the layout params are changed here:
     * full screen width, height fitting the content, centered, and the area behind dimmed to 0.6.
     * The edited params are written back so the window applies them.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp = it.attributes
            lp?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                dimAmount=0.6f
                flags=flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = lp
        }
    }
}
