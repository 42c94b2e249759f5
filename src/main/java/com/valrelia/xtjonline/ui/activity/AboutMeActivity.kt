/*
 * Shows the about screen: the version label, an update check that switches which of two text rows
 * is visible, and click routing to web pages or the app market. initView starts the check through
 * the view model, and initObserver reacts to its updateResult. onClick picks an action by view id,
 * then reports the click to the analytics helper.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.library.common.base.appContext
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.getAppPackageName
import com.library.common.ext.getVersionName
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.config.Rom
import com.valrelia.xtjonline.databinding.ActivityAboutMeBinding
import com.valrelia.xtjonline.utils.MarketUtils
import com.valrelia.xtjonline.viewmodel.AboutMeViewModel

// 关于我们
class AboutMeActivity : BaseVmActivity<AboutMeViewModel, ActivityAboutMeBinding>(),
    View.OnClickListener {

    /**
     * Registers this activity as the one click listener for four views. onClick tells them apart
     * by id, so a view added here needs a matching branch there.
     */
    override fun initListener() {
        super.initListener()
        subBinding.titleBinding.backButton.setOnClickListener(this)
        subBinding.fifthText.setOnClickListener(this)
        subBinding.secondText.setOnClickListener(this)
        subBinding.fourthText.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()

        // When need_update is true, thirdText is hidden and fourthText is shown; that is the row
        // whose click opens the market. When it is false the reverse happens, so exactly one of
        // the two rows is visible after each result.
        mViewModel.updateResult.observe(this) {
            subBinding.apply {
                if (it.data.need_update) {
                    thirdText.setGone()
                    fourthText.setVisible()
                } else {
                    thirdText.setVisible()
                    fourthText.setGone()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.titleBinding.titleText.text = "关于我们"
        subBinding.firstText.text = "Version " + getVersionName(this)
        // A brand found in Rom.brands() is passed as it is. Any other brand is sent as "default",
        // so the update check always gets a brand value.
        val brand = Build.BRAND.toString()
        if (Rom.brands().contains(brand)) {
            mViewModel.checkUpdate(appContext, brand)
        } else {
            mViewModel.checkUpdate(appContext, "default")
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // v is nullable. A null view matches no branch and goes straight to the tracking call.
        when (v?.id) {
            R.id.backButton -> {
                finish()
            }
            R.id.secondText -> {
                // Both agreement rows open WebViewActivity, passing the page under the "url" extra
                // and the screen title under the "title" extra.
                val bundle = Bundle()
                bundle.putString("url", "https://m.appsite.example/protocol/")
                bundle.putString("title", "用户服务协议")
                launchWithExtras(WebViewActivity::class.java, bundle)
            }
            R.id.fourthText -> {
                // Opens the market page for this app's own package name. The third argument is an
                // empty string.
                MarketUtils.openMarket(appContext, getAppPackageName(appContext), "")
            }
            R.id.fifthText -> {
                val bundle = Bundle()
                bundle.putString("url", "https://m.appsite.example/privacyAgreement.htm")
                bundle.putString("title", "隐私政策")
                launchWithExtras(WebViewActivity::class.java, bundle)
            }
        }
        // This runs after the when, so every click is reported whichever branch ran. That includes
        // back, which has already called finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityAboutMeBinding {
        return ActivityAboutMeBinding.inflate(inflater)
    }
}
