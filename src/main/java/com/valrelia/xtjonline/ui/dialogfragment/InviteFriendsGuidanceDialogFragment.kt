/*
 * Shows a full-screen guidance overlay that a back press cannot close; its close button, bound
 * through ProxyClick, calls dismiss. Every dismissal then records setFriendsGuide(true).
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setFriendsGuide
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutInviteFriendsGuidanceDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class InviteFriendsGuidanceDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutInviteFriendsGuidanceDialogFragmentBinding>() {

    companion object {
        fun newInstance(): InviteFriendsGuidanceDialogFragment {
            val args = Bundle()
            val fragment = InviteFriendsGuidanceDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Not cancelable, so dismiss through onCloseClick is how the overlay is closed here.
            fragment.setCancelable(false)
            return fragment
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling, so the guide flag is set whenever the overlay
        // closes.
        setFriendsGuide(true)
    }

    override fun onStart() {
        super.onStart()
        //得到当前弹窗的dialog
        val dialogWindow = dialog?.window
        //设置弹窗宽高
        val lp = dialogWindow?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Both dimensions match the parent so the overlay covers the whole window, and it is
            // dimmed more strongly (0.8) than the invite dialog.
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            //背景变暗程度 0-1，0不变暗到1全黑
            dimAmount = 0.8f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        //将设置好的属性set回去
        dialogWindow?.attributes = lp
    }

    override fun layoutId(): Int = R.layout.layout_invite_friends_guidance_dialog_fragment


    override fun initView(savedInstanceState: Bundle?) {
        // Connects onCloseClick to the layout through data binding.
        binding.setClick(this.ProxyClick())
    }

    override fun initListener() {

    }

    override fun initData() {

    }


    inner class ProxyClick {
        fun onCloseClick() {
            dismiss()
        }

    }

}
