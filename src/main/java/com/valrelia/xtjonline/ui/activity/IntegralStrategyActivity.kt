/*
 * Shows the points strategy screen with a sign-in action bound through the layout's click
 * variable; logged-in users go to SignInActivity, others are handed to OneKeyLoginUtil.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.library.common.ext.isLogin
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.databinding.ActivityIntegralStrategyBinding
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.IntegralStrategyViewModel

/**
 * 积分攻略
 */
class IntegralStrategyActivity :
    BaseVmActivity<IntegralStrategyViewModel, ActivityIntegralStrategyBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityIntegralStrategyBinding {
        return ActivityIntegralStrategyBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls onClick on this handler, so it must be set before the sign-in control
        // can respond.
        subBinding.click = SignInClickHandler()

        subBinding.include.title.text = "积分攻略"
    }

    inner class SignInClickHandler {
        fun onClick() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                launchFromActivity(this@IntegralStrategyActivity, SignInActivity::class.java)
            }
        }
    }
}
