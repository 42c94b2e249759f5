/*
 * Shows a static point-rules screen: initToolbar resets the system bars to defaults, and the back
 * button closes the activity.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.databinding.ActivityIntegralNotificationBinding
import com.valrelia.xtjonline.viewmodel.IntegralStrategyViewModel

class PointRulesDetailActivity : BaseVmActivity<IntegralStrategyViewModel,ActivityIntegralNotificationBinding>(){

    override fun getViewBinding(inflater: LayoutInflater): ActivityIntegralNotificationBinding {
        return ActivityIntegralNotificationBinding.inflate(inflater)
    }

    override fun initToolbar() {
        // reset clears any bar styling applied before, and init applies the result.
        ImmersionBar.with(this)
            .reset()
            .init()

    }

    override fun initView(savedInstanceState: Bundle?) {
    }



    fun onBackButtonClick(view: View){
        finish()
    }

    override fun initListener() {
        super.initListener()
        // Bound in initListener so the back button works even though initView does nothing.
        subBinding.backBtn.setOnClickListener {
            onBackButtonClick(it)
        }
    }


}
