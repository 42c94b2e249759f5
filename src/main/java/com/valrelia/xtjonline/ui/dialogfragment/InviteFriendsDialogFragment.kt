/*
 * Shows a centered dialog that offers to open the sign-in screen or cancel. Whichever way it
 * closes, onDismiss records setInviteFriends(true).
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setInviteFriends
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutInviteFriendsDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class InviteFriendsDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutInviteFriendsDialogFragmentBinding>() {

    companion object {
        /**
         * Arguments stay empty; the dialog is cancelable, so a back press also closes it.
         */
        fun newInstance(): InviteFriendsDialogFragment {
            val args = Bundle()
            val fragment = InviteFriendsDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.setCancelable(true)
            return fragment
        }
    }

    /**
     * Runs after a login tap, a cancel tap or a back press, so the invite flag is set whichever
     * choice the user makes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setInviteFriends(true)
    }

    /**
     * Sizes the window once it exists: full width, content height, centered.
     */
    override fun onStart() {
        super.onStart()
        //得到当前弹窗的dialog
        val dialogWindow = dialog?.window
        //设置弹窗宽高
        val lp = dialogWindow?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            //背景变暗程度 0-1，0不变暗到1全黑
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        //将设置好的属性set回去
        dialogWindow?.attributes = lp
    }

    override fun layoutId(): Int = R.layout.layout_invite_friends_dialog_fragment


    override fun initView(savedInstanceState: Bundle?) {
        // Binds ProxyClick so the layout's buttons can reach onLoginClick and onCancelClick.
        binding.setClick(this.ProxyClick())
    }

    override fun initListener() {

    }

    override fun initData() {

    }


    inner class ProxyClick {
        fun onLoginClick() {
            // If the fragment has no activity, sign-in is skipped and the dialog is only
            // dismissed.
            activity?.let { launchFromActivity(it, SignInActivity::class.java) }
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

}
