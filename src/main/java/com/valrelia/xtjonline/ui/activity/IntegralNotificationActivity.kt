/*
 * Shows a points notice screen whose close icon finishes the activity. It sets up no other views.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.library.common.base.presentation.activity.BaseVmActivity
import com.valrelia.xtjonline.databinding.ActivityIntegralNotificationBinding
import com.valrelia.xtjonline.viewmodel.IntegralStrategyViewModel

/**
 * 积分提示
 */
class IntegralNotificationActivity :
    BaseVmActivity<IntegralStrategyViewModel, ActivityIntegralNotificationBinding>() {
    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityIntegralNotificationBinding.inflate(inflater)

    /**
     * 初始化UI
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        // The base listener setup runs before the close handler is added.
        super.initListener()

        subBinding.ivClose.setOnClickListener {
            finish()
        }
    }
}
