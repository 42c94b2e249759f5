/*
 * Shows a full-width dialog saying live playback is unavailable, with a caller-supplied time
 * string. create stores the string in the arguments and sets the theme and cancelable flag.
 * initView later reads the string into timeTv and binds a handler that closes the dialog. show
 * queues removal of this instance before adding it again, and onStart sizes and dims the window
 * once the dialog exists.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutNoLivePlayDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 描述：无法观看直播的提示弹框
 */
class NoLivePlayDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutNoLivePlayDialogFragmentBinding>() {

    companion object Factory {

        /**
         * The "timeStr" key must match the one initView reads. Arguments are restored when the
         * system recreates the fragment, so the text survives that.
         */
        fun create(timeStr: String): NoLivePlayDialogFragment {
            val dialog = NoLivePlayDialogFragment()
            val bundle = Bundle()
            bundle.putString("timeStr", timeStr)
            dialog.arguments = bundle
            dialog.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialog.isCancelable = true
            return dialog
        }

    }


    /**
     * Empty until initView runs, and stays empty when no arguments were set.
     */
    var timeText: String = ""

    override fun layoutId(): Int {
        return R.layout.layout_no_live_play_dialog_fragment
    }

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        binding.click = DismissClickHandler()
        // With no arguments this returns early and timeTv keeps the layout's text. The click
        // handler is bound first, so the close action still works.
        val arguments: Bundle = this.arguments ?: return
        timeText = arguments.getString("timeStr","")
        binding.timeTv.text = timeText
    }

    inner class DismissClickHandler() {

        fun dismissDialog() {
            this@NoLivePlayDialogFragment.dismiss()
        }
    }

    override fun initListener() {
    }

    // 显示前先移除当前实例
    override fun show(manager: FragmentManager, tag: String?) {
        // The remove is queued ahead of the add that super.show commits, so showing an instance
        // that is already added does not add it twice.
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }


    override fun onStart() {
        super.onStart()

        // The dialog and its window can be null. Every step is null-safe, and the attributes are
        // written back only when present.
        val window: Window? = dialog?.window
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            // OR keeps the existing flags while turning on dimming, so dimAmount 0.6 takes effect.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }
}
