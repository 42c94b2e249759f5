/*
 * Offers one-key login behind an agreement checkbox, plus a link to verification-code login. The
 * activity listens for clicks on three views and onClick dispatches on view id.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityKeyLoginBinding
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.KeyLoginViewModel

class KeyLoginActivity : BaseVmActivity<KeyLoginViewModel, ActivityKeyLoginBinding>(),
    View.OnClickListener {

    override fun getViewBinding(inflater: LayoutInflater): ActivityKeyLoginBinding {
        return ActivityKeyLoginBinding.inflate(inflater)
    }

    override fun initListener() {
        subBinding.apply {
            include.backBtn.setOnClickListener(this@KeyLoginActivity)
            keyLoginBtn.setOnClickListener(this@KeyLoginActivity)
            jumpVerificationCode.setOnClickListener(this@KeyLoginActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.run {
            protocolSpanTv.text = SpannableUtil
                .highlightLinks(resources.getString(R.string.key_login_tian_yi_span))
            // Without LinkMovementMethod the link spans in the protocol text would not respond to
            // taps.
            protocolSpanTv.movementMethod = LinkMovementMethod.getInstance()
            // Transparent highlight keeps a tapped link from flashing a background color.
            protocolSpanTv.highlightColor = Color.TRANSPARENT
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.back_btn -> {
                finish()
            }
            R.id.key_login_btn -> {
                // The agreement checkbox must be ticked; otherwise a toast asks the user to select
                // the protocol at the bottom.
                if (subBinding.checkbox.isChecked) {
                    ToastUtils.showShort("一键登录")
                } else {
                    ToastUtils.showShort("请选择底部协议")
                }
            }
            R.id.jump_verification_code -> {
                launchFromActivity(this,LoginActivity::class.java)
            }
        }
    }
}
