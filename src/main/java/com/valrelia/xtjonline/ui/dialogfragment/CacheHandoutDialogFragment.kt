/*
 * Shows a centered, dimmed notice that some number of handouts were added to the cache. It has one
 * button that opens MyCacheActivity and another that just closes it. newInstance stores the count
 * under the key courseNum, and initView reads it back once, builds the message and binds the click
 * handler. Each time the dialog starts, onStart resizes its window to full width and content
 * height.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutCacheHandoutDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.MyCacheActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * <p>文件描述：讲义缓存成功弹框</p>
 */
class CacheHandoutDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutCacheHandoutDialogFragmentBinding>() {

    private var courseNum = 0

    companion object {
        fun newInstance(courseNum: Int): CacheHandoutDialogFragment {
            val fragment = CacheHandoutDialogFragment()
            val bundle = Bundle()
            bundle.putInt("courseNum", courseNum)
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    inner class ClickHandler {
        // 点击查看缓存
        fun onViewCacheClick() {
            // Needs the fragment's context to be an Activity for the cast to succeed. The dialog
            // closes after the launch is requested.
            launchFromActivity(context as Activity, MyCacheActivity::class.java)
            dismiss()
        }

        // 点击关闭按钮
        fun onCloseClick() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())
        val arguments = arguments
        if (arguments != null) {
            // Defaults to 0 when the key is absent, so the message then reports 0 handouts.
            courseNum = arguments.getInt("courseNum", 0)
        }
        // With courseNum 2, this shows "2个讲义已加入个人中心-我的缓存".
        binding.titleTwo.text = "$courseNum" + "个讲义已加入个人中心-我的缓存"
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams?
        val dialog = dialog
        val window = dialog?.window
        params = window?.attributes
        // Null only when the dialog or its window is missing, and in that case the window is left
        // untouched.
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

            params.dimAmount = 0.6f
            // This assigns the flags rather than OR-ing them into the existing ones.
            // The window stays focusable so it receives key input.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        // Writing the attributes back applies the new width, gravity and dim to the window.
        window?.attributes = params
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_cache_handout_dialog_fragment
    }
}
