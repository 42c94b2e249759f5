/*
 * Shows the user's points, which are requested once from the view model at startup. The observer
 * displays each result and keeps a text copy in `points`, and that copy is passed as the "jf"
 * extra when the details screen opens. Clicks are routed through an inner handler object bound to
 * the layout. A shared event view model is used both to point the main screen at its shopping tab
 * and to trigger the WeChat mini program launch.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.appContext
import com.library.common.base.eventViewModel
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.databinding.ActivityMyIntegralBinding
import com.valrelia.xtjonline.ui.adapter.ShoppingChildAdapter
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.viewmodel.MyIntegralViewModel

class MyIntegralActivity : BaseVmActivity<MyIntegralViewModel, ActivityMyIntegralBinding>() {

    private val shoppingChildAdapter by lazy { ShoppingChildAdapter(arrayListOf()) }
    /**
     * Stays empty until the first result arrives, so opening details before then passes an empty
     * "jf".
     */
    private var points: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.clickHandler = IntegralActions()
        subBinding.titleBinding.titleText.text = "我的积分"
        mViewModel.getSignInJiFen()
    }

    inner class IntegralActions {

        fun goToMain() {
            // The event is set before launching so the main screen can see it and switch tabs when
            // it observes the value.
            eventViewModel.goToShoppingTabEvent.value = true
            launchFromActivity(MainActivity::class.java)
        }

        fun goToIntegralDetails() {
            val bundle = Bundle()
            bundle.putString("jf", points)
            launchWithExtras(
                IntegralDetailsActivity::class.java,
                bundle
            )
        }

        fun goToSignIn() {
            launchFromActivity(SignInActivity::class.java)
        }
    }

    private fun updatePoints(bean: SignInBean) {
        // A points value of 120 becomes "120", which is shown here and reused as the details
        // extra.
        points = bean.result.points.toString()
        subBinding.thirdInfo.text = points
    }



    override fun initListener() {
        super.initListener()
        subBinding.titleBinding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.signInJiFenResult.observe(this) {
            updatePoints(it)
        }

        eventViewModel.jumpMiniprogramEvent.observe(this) { current ->
            openMallMiniProgram(current)

        }
    }

    // 收到 101 时打开积分商城小程序
    private fun openMallMiniProgram(new: Int?) {
        // Any other value, null included, does nothing.
        if (new == 101) {
            val bol = AppInstallUtils.isWeChatInstalled(appContext)
            // Installation is checked first, so a missing WeChat gives a toast instead of a
            // request.
            if (!bol) {
                ToastUtils.showShort("未安装微信")
            } else {
                val api: IWXAPI = WXAPIFactory.createWXAPI(appContext, "WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "MINI_PROGRAM_ID"
                req.path = "/pages/mall/mall"
                // The release type opens the published build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
        }

    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityMyIntegralBinding {
        return ActivityMyIntegralBinding.inflate(layoutInflater)
    }


}
