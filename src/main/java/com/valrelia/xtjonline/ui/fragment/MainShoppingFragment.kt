/*
 * Shows the shopping home screen: a banner carousel filled from the view model, two child pages in
 * a ViewPager2 with a tab strip, and title-bar actions bound through ProxyClick. Setup waits for
 * the first onResume after each view creation, which binds the click handler, requests banner data
 * and builds the pager; the observer set up in initObserver then fills the banner when the result
 * arrives. Banner taps, the mini program button and the trolley button send logged-out users to
 * login type 101 first. A global event carrying 100 opens a WeChat mini program, and onDestroyView
 * tears down the banner and resets the flag and page list so the next view rebuilds everything.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setGone
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBeanResult
import com.valrelia.xtjonline.databinding.FragmentShoppingMainBinding
import com.valrelia.xtjonline.ui.activity.ShoppingClassifyActivity
import com.valrelia.xtjonline.ui.activity.ShoppingSearchActivity
import com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainShoppingViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * Implements OnBannerListener so the fragment itself receives banner taps through OnBannerClick,
 * registered with setOnBannerListener(this).
 */
class MainShoppingFragment :
    BaseVmFragment<MainShoppingViewModel, FragmentShoppingMainBinding>(),
    OnBannerListener<ShoppingBannerBeanResult?> {
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Read by the pager adapter by index, so it must hold exactly the pages the tabs describe;
     * onDestroyView clears it so a new view gets fresh child fragments instead of reusing old
     * instances.
     */
    private val pages = ArrayList<Fragment>()

    private var initialized = false

    /**
     * Order must match pages: index 0 titles ShoppingChildFragment and index 1 titles
     * PointExchangeChildFragment, since setupWithViewPager pairs them by position.
     */
    private val tabTitles = arrayOf("在线商品", "积分商品")

    override fun initObserver() {
        super.initObserver()

        // A null result leaves the current banner untouched; otherwise each emission builds a new
        // adapter over a copied list, replacing whatever the banner showed before.
        viewModel.shoppingBannerDataResult.observe(this) {
            if (it.result != null) {
                val dataList = ArrayList<ShoppingBannerBeanResult>()
                it.result.forEach { item ->
                    dataList.add(item)
                }
                binding.bannerContainer.setAdapter(object :
                    BannerImageAdapter<ShoppingBannerBeanResult>(dataList) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: ShoppingBannerBeanResult,
                        position: Int,
                        size: Int
                    ) {
                        // Glide.with(view) ties the image request to the lifecycle of that view's
                        // host, so loads stop when the screen goes away.
                        Glide.with(holder.itemView)
                            .load(data.image).into(holder.imageView)
                    }
                }).addBannerLifecycleObserver(this)
                    .setOnBannerListener(this)
                    .setIndicator(RectangleIndicator(AppGlobals.getApplication()))
            }
        }

        // Only the value 100 is acted on, the same code onMiniProgramClick passes to
        // JumpMiniProgramDialogFragment; any other value is ignored. The WeChat install check
        // comes first so no API object is created when WeChat is absent.
        AppGlobals.eventViewModel.jumpMiniprogramEvent.observe(this) {
            if (it == 100) {
                if (!AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
                    ToastUtils.showShort("未安装微信")
                } else {
                    val wxapi = WXAPIFactory.createWXAPI(AppGlobals.getApplication(), "YOUR_WX_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                    req.path = "/pages/mall/mall"
                    // Opens the release build of the mini program, not the development or trial
                    // build.
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                    wxapi.sendReq(req)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainShoppingFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Null data or a null android_app_url does nothing. Logged-out users go to login type 101.
     * Otherwise the url is used as an activity class name and loaded by reflection; an unknown
     * name does nothing.
     */
    override fun OnBannerClick(data: ShoppingBannerBeanResult?, position: Int) {
        var androidAppUrl: String? = null
        if (data != null) {
            androidAppUrl = data.android_app_url
            if (androidAppUrl != null) {
                if (!isLogin()) {
                    OneKeyLoginUtil.switchLoginType(101)
                } else {
                    try {
                        val clazz = Class.forName(androidAppUrl)
                        startActivity(Intent(context, clazz))
                    } catch (e: ClassNotFoundException) {
                    }
                }
            }
        }
    }

    /**
     * Set as binding.click in onResume, so the layout calls these methods directly from its click
     * bindings.
     */
    inner class ProxyClick {
        fun onMiniProgramClick() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                // If the fragment has no activity, the elvis return exits without showing the
                // dialog.
                JumpMiniProgramDialogFragment.newInstance(100)
                    .show(activity?.supportFragmentManager ?: return, "")
            }
        }

        fun onClassifyClick() {
            // The classify, search and trolley handlers each post true to closeShoppingShadeEvent
            // before navigating; onTrolleyClick posts it even when it then redirects a logged-out
            // user to login.
            AppGlobals.eventViewModel.closeShoppingShadeEvent.setValue(true)
            activity?.launchFromActivity(ShoppingClassifyActivity::class.java)
        }

        fun onSearchClick() {
            AppGlobals.eventViewModel.closeShoppingShadeEvent.setValue(true)
            activity?.launchFromActivity(ShoppingSearchActivity::class.java)
        }

        fun onTrolleyClick() {
            AppGlobals.eventViewModel.closeShoppingShadeEvent.setValue(true)
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
                return
            }
            activity?.launchFromActivity(ShoppingTrolleyActivity::class.java)
        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentShoppingMainBinding {
        return FragmentShoppingMainBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed together with the view, and the flag and page list reset, so the
        // next onResume runs the full setup again.
        binding.bannerContainer.destroy()
        initialized = false
        pages.clear()
    }

    override fun onResume() {
        // Setup runs on the first resume after each view creation, not in initView. The flag keeps
        // later resumes from adding the pages again or fetching banners again.
        if (!initialized) {
            binding.click = ProxyClick()
            viewModel.getShoppingBannerData()

            binding.commonTitle.backBtn.setGone()
            binding.commonTitle.title.setText("积分商城")

            pages.add(ShoppingChildFragment())
            pages.add(PointExchangeChildFragment())
            // FragmentStateAdapter(this) uses this fragment's child fragment manager and
            // lifecycle, so the pager is only built while the fragment is attached.
            if (!isAdded) return
            // Returns the prebuilt instances from pages rather than creating new ones, so the item
            // count is 2 here.
            binding.viewpager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return pages.size
                }

                override fun createFragment(position: Int): Fragment {
                    return pages[position]
                }
            }
            binding.weTabLayout.setTabContainerGravity(Gravity.START)
            binding.weTabLayout.setIndicatorResId(R.mipmap.indicator_icon)
            binding.weTabLayout.setupWithViewPager(binding.viewpager, tabTitles.toList())
            initialized = true
        }
        // super.onResume runs after setup, so the base class resumes with the pager and click
        // handler already bound.
        super.onResume()
    }
}
