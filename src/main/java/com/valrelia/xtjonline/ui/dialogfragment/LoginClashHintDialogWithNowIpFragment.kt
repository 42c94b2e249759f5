/*
 * A dialog that cannot be cancelled and shows the time and place of the previous login, passed in
 * as arguments, plus a hint about the current IP's location once the view model reports it.
 * newInstance packs the two strings into the arguments and sets the style and cancel flag.
 * initView then starts the IP lookup, reads the strings back and wires the button. initObserver
 * writes each lookup result into tvHint. Dismissing through dismiss() also notifies the optional
 * listener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLoginClashHintWithNowIpFragmentBinding
import com.valrelia.xtjonline.utils.LoginUtils
import com.valrelia.xtjonline.viewmodel.LastTimeLoginClashHintWithNowIpViewModel

/**
 * 登录冲突提示dialog
 */
class LoginClashHintDialogWithNowIpFragment :
    BaseDialogFragment<LastTimeLoginClashHintWithNowIpViewModel, LayoutLoginClashHintWithNowIpFragmentBinding>() {

    /**
     * Filled from the arguments in initView and stays empty when no arguments were set.
     */
    private var lastTimeHint: String = ""
    private var lastTimeLocationHint: String = ""

    interface OnDismissListener {
        fun dismiss()
    }

    var onDismissListener: OnDismissListener? = null

    companion object Factory {
        /**
         * @param lastTimeHint 上次登录提示
         */
        fun newInstance(
            lastTimeHint: String,
            lastTimeLocationHint: String,
        ): LoginClashHintDialogWithNowIpFragment {
            val dialogFragment = LoginClashHintDialogWithNowIpFragment()
            val bundle = Bundle().apply {
                putString("lastTimeHint", lastTimeHint)
                putString("lastTimeLocationHint", lastTimeLocationHint)
            }
            dialogFragment.arguments = bundle
            // setStyle only takes effect if it is called before the dialog is created, so it
            // belongs here and not after show.
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Back press and outside taps do nothing, so the tvIKnow click is the only shown way
            // to close it.
            dialogFragment.isCancelable = false
            return dialogFragment
        }
    }

    /**
     * The listener runs after the fragment's own dismiss, and only for calls that go through this
     * method, such as the tvIKnow click.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialog ->
            dialog.attributes?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //设置dialog显示位置
                it.gravity = Gravity.CENTER
                //背景变暗程度
                it.dimAmount = 0.6f
                //背景变暗
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Assigning the attributes back makes the window apply the changed size, gravity and
            // dim; changing the object alone does not.
            dialog.attributes = dialog.attributes
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The lookup starts before the arguments are read, and its result arrives later through
        // nowIpLocationLiveData in initObserver.
        viewModel.getNowIpLocation()
        // The texts and the click listener are bound only when arguments exist.
        arguments?.let {
            lastTimeHint = it.getString("lastTimeHint", "")
            lastTimeLocationHint = it.getString("lastTimeLocationHint", "")
            binding.tvLastLoginTime.text = lastTimeHint
            binding.tvLastTimeLoginAddress.text = lastTimeLocationHint
            binding.tvIKnow.setOnClickListener { dismiss() }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_login_clash_hint_with_now_ip_fragment
    }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to this fragment's lifecycle, and each new emission overwrites
        // tvHint, so the latest lookup wins.
        viewModel.nowIpLocationLiveData.observe(this) {
            val formatIpLocation = LoginUtils.formatIpLocation(it)
            binding.tvHint.text =
                ("我们是基于登录的ip推测出的位置，您当前登录的ip ${it.ip}位置 是【${formatIpLocation}】(如有疑问可截图并咨询在线客服)")
        }
    }

    /**
     * Showing is skipped when the fragment is already added or the manager has saved its state,
     * since committing after a state save throws. runCatching also swallows any other failure, so
     * a failed show is silent.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded.not() && manager.isStateSaved.not()) {
            runCatching {
                super.show(manager, tag)
            }
        }
    }

}
