/*
 * Shows a points-shop screen with a title bar, an image banner filled from the view model, and two
 * tabbed child fragments in a ViewPager2. initView requests the banner data, and the observer
 * registered in initObserver binds the banner when the LiveData delivers it. A global event
 * carries a type code that may launch a WeChat mini program. Banner clicks, the mini-program
 * button and the cart button check login first and switch to the one-key login flow when logged
 * out. Search, category and cart clicks also post a global close-shade event before acting.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.ext.isLogin
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setVisible
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBean
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBeanResult
import com.valrelia.xtjonline.databinding.ActivityShoppingMainBinding
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.fragment.PointExchangeChildFragment
import com.valrelia.xtjonline.ui.fragment.ShoppingChildFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.ShoppingActivityViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

class ShoppingActivity : BaseVmActivity<ShoppingActivityViewModel, ActivityShoppingMainBinding>() ,
    OnBannerListener<ShoppingBannerBeanResult> {

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoppingMainBinding {
        return ActivityShoppingMainBinding.inflate(inflater)
    }
    /**
     * Both observers are tied to this activity's lifecycle, so their callbacks only run while it
     * is active and stop when it is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.shoppingBannerDataResult.observe(this){
            bindBanner(it)
        }
        AppGlobals.eventViewModel.jumpMiniprogramEvent.observe(this){
            launchMiniProgram(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            commonTitle.backBtn.setVisible()
            commonTitle.backBtn.setOnClickListener(::onBackClick)
            click = ClickHandler()
            // The banner stays empty until this request's result reaches the
            // shoppingBannerDataResult observer.
            mViewModel.getShoppingBannerData()
            commonTitle.title.text = "积分商城"
            // Adding order sets page order: index 0 and index 1 are paired by position with the
            // two entries of tabTitles.
            fragments.add(ShoppingChildFragment())
            fragments.add(PointExchangeChildFragment())
            // The adapter returns the prebuilt instances from fragments instead of creating new
            // ones, and its item count follows fragments.size.
            viewpager.adapter = object :FragmentStateAdapter(this@ShoppingActivity){
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment =fragments[position]
            }
            weTabLayout.setTabContainerGravity(Gravity.START)
            weTabLayout.setIndicatorResId(R.mipmap.indicator_icon)
            // Titles are matched to pages by index, so tabTitles and fragments have to stay the
            // same length and order.
            weTabLayout.setupWithViewPager(viewpager,tabTitles)
        }
    }

    override fun OnBannerClick(
        bannerResult: ShoppingBannerBeanResult?,
        position: Int
    ) {
        // A banner without android_app_url does nothing. The value is used as a class name; an
        // unknown name does nothing either.
        bannerResult?.android_app_url?.apply {
            // When logged out, the click opens the login flow and does not attempt to open the
            // banner's target.
            if (!isLogin()){
                OneKeyLoginUtil.switchLoginType(101)
            }else{
                try {
                    // The string is resolved with Class.forName, so it must be a fully qualified
                    // class name, such as an activity in this app, to start anything.
                    startActivity(Intent(this@ShoppingActivity,Class.forName(this)))
                } catch (e: ClassNotFoundException) {
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun bindBanner(shoppingBannerBean: ShoppingBannerBean) {
        shoppingBannerBean.result?.apply {
            // The result is copied into a new ArrayList for the adapter; a null result skips the
            // whole setup and leaves the banner without an adapter.
            val list = ArrayList<ShoppingBannerBeanResult>()
            forEach {
                list.add(it)
            }
            // The chain sets the adapter, ties the banner to this activity's lifecycle, and
            // registers this activity as the click listener, which is what routes clicks to
            // OnBannerClick.
            subBinding.bannerContainer.setAdapter(object : BannerImageAdapter<ShoppingBannerBeanResult>(list){
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: ShoppingBannerBeanResult,
                    position: Int,
                    size: Int
                ) {
                    // Each page only loads data.image into the holder's ImageView with Glide.
                    Glide.with(holder.itemView).load(data.image).into(holder.imageView)
                }
            }).addBannerLifecycleObserver(this@ShoppingActivity).setOnBannerListener(this@ShoppingActivity)
                .setIndicator(RectangleIndicator(AppGlobals.getApplication()))
        }
    }




    /**
     * Filled in initView before the pager adapter is attached; the adapter reads entries by
     * position.
     */
    private val fragments = ArrayList<Fragment>()
    private var tabTitles : List<String> = listOf("在线商品","积分商品")




    /**
     * Only type 100 does anything, the same code ClickHandler passes to
     * JumpMiniProgramDialogFragment; any other value, including null, is ignored. If WeChat is
     * missing, a toast is shown and no request is built.
     */
    private fun launchMiniProgram(type : Int?) {
        if (type==100){
            if (!AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
                ToastUtils.showShort("未安装微信")
                return
            }
            val api: IWXAPI = WXAPIFactory.createWXAPI(AppGlobals.getApplication(), "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            // The request targets the mall page inside the mini program.
            req.path = "/pages/mall/mall"
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }
    }

    /**
     * Click targets for the layout's click variable; as an inner class it can use the activity's
     * fragment manager and pass the activity as launch context.
     */
    inner class ClickHandler{
        fun onJumpMiniProgramClick(){
            if (!isLogin()){
                OneKeyLoginUtil.switchLoginType(101)
            }else{
                // The dialog is only shown to logged-in users and receives the same type code 100
                // that launchMiniProgram acts on.
                JumpMiniProgramDialogFragment.newInstance(100).show(supportFragmentManager,"")
            }
        }

        /**
         * Search, category and cart clicks each set closeShoppingShadeEvent to true first; for the
         * cart this happens even when the user is logged out and is sent to login instead.
         */
        fun onSearchClick(){
            AppGlobals.eventViewModel.closeShoppingShadeEvent.value = true
            launchFromActivity(this@ShoppingActivity,ShoppingSearchActivity::class.java)

        }

        fun onClassifyClick(){
            AppGlobals.eventViewModel.closeShoppingShadeEvent.value = true
            launchFromActivity(this@ShoppingActivity,ShoppingClassifyActivity::class.java)
        }

        fun onTrolleyClick(){
            AppGlobals.eventViewModel.closeShoppingShadeEvent.value = true
            if (!isLogin()){
                OneKeyLoginUtil.switchLoginType(101)
            }else{
                launchFromActivity(this@ShoppingActivity, ShoppingTrolleyActivity::class.java)
            }
        }

    }




}
