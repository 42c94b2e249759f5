/*
 * Hosts a two-page pager, for data and for collections, with a tab strip, a region picker, a
 * category picker and an enter-group image button. On the first resume with network, or after the
 * no-network refresh button, it asks the view model for categories, collection categories and
 * banners. The category result triggers a fetch of the user's saved selection, and that selection
 * builds the pager, binds clicks and copies area and category choices into the view model. Banner
 * clicks arrive as view-model events and are routed by type, and region changes return through a
 * launcher registered in onCreate. The view model comes from activityViewModels, so other
 * fragments of the same activity get the same instance and its selection fields.
 */
package com.valrelia.xtjonline.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.library.common.base.AppGlobals
import com.library.common.base.bean.DataCateResultBeanData
import com.library.common.base.bean.DataCollectionTypeResultBeanData
import com.library.common.base.bean.DataFilterBannerListBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentDataMainBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ui.activity.DataCollectionDetailActivity
import com.valrelia.xtjonline.ui.activity.SelectDataAreaActivity
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.ui.dialogfragment.MainDataCategoryDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.MainDataCollectionCategoryDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.MainDataEnterGroupImgDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.MainDataViewModel
import network.NetworkUtils

/**
 * One onClick implementation serves all five views wired in bindClickListeners.
 */
class MainDataFragment : BaseVmFragment<MainDataViewModel, FragmentDataMainBinding>(),
    View.OnClickListener {

    /**
     * Array order fixes page positions, with index 0 the data page and 1 the collection page;
     * onTabSelected maps a tab back to its page by title, so titles must stay unique.
     */
    val tabTitles = arrayOf("资料", "合集")
    /**
     * Created lazily by the adapter's createFragment and reused whenever the adapter asks for the
     * same position again.
     */
    private var dataChildFragment: MainDataChildFragment? = null
    private var collectionChildFragment: MainDataCollectionChildFragment? = null
    /**
     * Activity-scoped instance, so the area code, category ids and names stored here are shared
     * with other fragments of the hosting activity.
     */
    private val mainViewModel: MainDataViewModel by activityViewModels()
    /**
     * Guards onResume so the initial requests go out once; it is set only when the requests are
     * actually issued, so an offline resume tries again on the next resume.
     */
    private var dataLoaded = false

    /**
     * 跳转地区activity的启动器
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        @JvmStatic
        fun newInstance() = MainDataFragment().apply {
            // Starts with an empty arguments bundle; nothing is read from it here.
            arguments = Bundle()
        }
    }

    /**
     * 标签样式更新
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let {
            it.findViewById<TextView>(R.id.tv_tab_text)?.let { tv ->
                if (isSelected) {
                    tv.setTextColor(getColorById(R.color.color_222222))
                    tv.paint.isFakeBoldText = true
                } else {
                    tv.setTextColor(getColorById(R.color.color_8A8D96))
                    tv.paint.isFakeBoldText = false
                }
            }

            it.findViewById<View>(R.id.view_under_line)?.let { view ->
                if (isSelected) {
                    view.setVisible()
                } else {
                    view.setGone()
                }
            }
        }
    }

    /**
     * 中间滑动tab,配置viewpager2
     */
    private fun setupViewPager() {
        // Swiping is turned off, so pages change only through the tabs or selectTab; an offscreen
        // limit equal to the tab count keeps both pages alive.
        binding.viewpager.isSaveEnabled = true
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.offscreenPageLimit = tabTitles.size
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            // getItemCount limits positions to 0 and 1, which are the two cases that return a
            // cached or new child fragment.
            override fun createFragment(position: Int): Fragment {
                val fragment = when (position) {
                    0 -> {
                        // 资料-------------------------
                        if (dataChildFragment == null) {
                            dataChildFragment = MainDataChildFragment()
                        }
                        dataChildFragment
                    }

                    1 -> {
                        // 合集-------------------------------------------
                        if (collectionChildFragment == null) {
                            collectionChildFragment = MainDataCollectionChildFragment()
                        }
                        collectionChildFragment
                    }

                    else -> {
                        null
                    }
                }
                return fragment!!
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }

        }

        // Each tab gets a custom view that starts grey; the title is also set as the tab's own
        // text because onTabSelected uses it, for example "合集" resolves to position 1.
        tabTitles.forEach {
            // 创建自定义的标签视图
            val tabView =
                LayoutInflater.from(context).inflate(R.layout.item_tab_main_data_title, null)
            tabView.findViewById<TextView>(R.id.tv_tab_text).apply {
                setTextColor(ColorUtils.getColor(R.color.color_8A8D96))
                text = it
            }
            // 将标签视图与TabLayout的标签关联
            val tab = binding.tablayout.newTab()
            tab.customView = tabView
            tab.text = it
            // 将标签添加到TabLayout
            binding.tablayout.addTab(tab)
        }
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Jumps without animation, and the pager's onPageSelected then refreshes the label
                // and the enter-group image.
                binding.viewpager.setCurrentItem(tabTitles.indexOf(tab?.text), false)
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Keeps the category label, the enter-group image and the tab highlight in step with
        // whichever page becomes current.
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateDataTypeText()
                refreshEnterGroupImg()
                selectTab(position)
            }
        })
        // Starts on the data page and styles its tab, since every tab was added in the unselected
        // grey style.
        selectTab(0)
    }

    /**
     * Tab and pager listeners call each other, and the loop stops because selecting a tab that is
     * already selected reaches onTabReselected, which does nothing.
     */
    private fun selectTab(index: Int) {
        binding.viewpager.currentItem = index
        binding.tablayout.getTabAt(index)?.let {
            it.select()
            updateTabStyle(it, true)
        }
    }

    override fun initObserver() {
        super.initObserver()
        AppGlobals.eventViewModel.run {
            //跳转到【资料】tab
            goToDataTabEvent.observe(this@MainDataFragment) {
                binding.tablayout.getTabAt(0)?.let {
                    it.select()
                    updateTabStyle(it, true)
                }
            }
        }

        // 资料相关------------------------------------------------------------------------------------------------------------------
        MultiDataTaskDownloader.tasksLiveData.observe(this) {
            mainViewModel.downloadingDatas.value = it
        }
        mainViewModel.run {
            this.bannerDetailBean.observe(this@MainDataFragment) {
                // The resource is opened only when code is 1, and it is skipped when there is no
                // context.
                if (it.code == 1) {
                    context?.let { it1 ->
                        DataUtil.openResource(
                            it.info.res_url,
                            it.info.title_name,
                            it.info.res_id,
                            it1,
                            it.info.id
                        )
                    }
                }
            }
            // Routing checks run in a fixed order: login, type 6 web page, type 2 mini program, a
            // non-empty app_id, the collection box path, and finally the default mini program
            // dialog. The first match returns, so a type 6 banner that also has an app_id opens as
            // a web page.
            this.clickBannerBeanEvent.observe(this@MainDataFragment) { bannerBean ->
                if (!isLogin()) {
                    // Users who are not logged in are sent to login and the banner is dropped, so
                    // it does not reopen after login.
                    OneKeyLoginUtil.switchLoginType(102)
                    return@observe
                }
                //网页
                if (bannerBean.type == 6) {
                    val bundle = Bundle()
                    bundle.putString("url", bannerBean.path)
                    bundle.putString(
                        "title",
                        if (bannerBean.desc.isNullOrEmpty()) "资料详情" else bannerBean.desc
                    )
                    launchNewTask(WebViewActivity::class.java, bundle)
                    return@observe
                }

                //小程序
                if (bannerBean.type == 2) {
                    // The confirm-and-open path runs only when the filter banner list has an entry
                    // for extra_data whose wx_subscribe_status is 1. Any other case fetches the
                    // banner detail, and bannerDetailBean then opens the resource.
                    val bannerInfo = mainViewModel.filterBannerResult.value
                    if (bannerInfo != null && !bannerInfo.list.isNullOrEmpty()) {
                        mainViewModel.filterBannerResult.value?.list?.let {
                            if (it[bannerBean.extra_data]?.wx_subscribe_status == 1) {
                                val ldf = com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment.create(
                                    "即将跳转到资料库小程序"
                                )
                                ldf.show(childFragmentManager, "")
                                ldf.onClickSureListener = object :
                                    com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment.OnSureClickListener {
                                    override fun onSureClick() {
                                        WxMiniProgramShare.openSharePageById(bannerBean.extra_data)
                                    }
                                }
                                ldf.onDismissListener = object :
                                    com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment.OnDismissListener {
                                    override fun onDismiss() {
                                    }
                                }
                            } else {
                                mainViewModel.getBannerDetail(bannerBean.extra_data)
                            }
                        } ?: mainViewModel.getBannerDetail(bannerBean.extra_data)
                    } else {
                        mainViewModel.getBannerDetail(bannerBean.extra_data)
                    }
                    return@observe
                }
                //三方系统
                if (!bannerBean.app_id.isNullOrEmpty()) {
                    // miniProgramMap holds the id at element 0 and the display name at element 1;
                    // an unknown app_id gives empty strings, so the dialog shows an empty name.
                    val miniProgramId =
                        (WxMiniProgramShare.miniProgramMap[bannerBean.app_id])?.get(0) ?: ""
                    val miniProgramName =
                        (WxMiniProgramShare.miniProgramMap[bannerBean.app_id])?.get(1) ?: ""
                    val ldf = NormalMessageDialogFragment.create(
                        "您即将前往“${miniProgramName}”小程序"
                    )
                    ldf.show(childFragmentManager, "")
                    ldf.onClickSureListener = object :
                        NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            WxMiniProgramShare.openMiniProgram(
                                miniProgramId,
                                bannerBean.path
                            )
                        }
                    }
                    return@observe
                }

                //合集盒子
                if (bannerBean.path == "/pages/materialBox/materialBox") {
                    try {
                        val intent = Intent(context, DataCollectionDetailActivity::class.java)
                        intent.putExtra("boxId", bannerBean.extra_data.toInt())
                        startActivity(intent)
                    } catch (e: Exception) {
                        return@observe
                    }
                    return@observe
                }
                // Fallback for every banner not matched above: after the user confirms, the banner
                // path opens in a fixed mini program.
                val ldf = com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment.create(
                    "您即将前往晨光资料库小程序"
                )
                ldf.show(childFragmentManager, "")
                ldf.onClickSureListener = object :
                    com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        WxMiniProgramShare.openMiniProgram(
                            "gh_placeholder",
                            bannerBean.path
                        )
                    }
                }
            }
            this.clickEnterGroupBean.observe(this@MainDataFragment) {
                // The stored image is read later by the enter-group click, and the button is shown
                // only when there is image data.
                mainViewModel.enterGroupImg = it.data
                if (!mainViewModel.enterGroupImg.isNullOrEmpty()) {
                    binding.ivClickEnterGroup.setVisible()
                } else {
                    binding.ivClickEnterGroup.setGone()
                }
            }
            // Any category result leads to a selection fetch, using the logged-in or logged-out
            // request, and dataUserSelectionBean receives the answer.
            this.dataCategoryResult.observe(this@MainDataFragment) {
                if (isLogin()) {
                    this.getUserDataSelection()
                } else {
                    this.getUnLoginUserDataSelection()
                }
            }
            // The pager and click listeners are built here instead of in initView, so tabs and
            // pickers appear only once the saved selection has loaded.
            this.dataUserSelectionBean.observe(this@MainDataFragment) {
                binding.progressLoading.setGone()
                setupViewPager()
                bindClickListeners()
                it.data.run {
                    // Missing values fall back to the country-wide defaults; for example, an empty
                    // area_name gives COUNTRY_AREA_NAME and an area_code of 0 gives
                    // COUNTRY_AREA_CODE.
                    mainViewModel.mainAreaName =
                        if (area_name.isNullOrEmpty()) mainViewModel.COUNTRY_AREA_NAME else it.data.area_name
                    mainViewModel.mainAreaCode =
                        if (it.data.area_code == 0) mainViewModel.COUNTRY_AREA_CODE else it.data.area_code
                    mainViewModel.mainSelectCategoryId = it.data.category_id
                    mainViewModel.mainSelectCategoryName = it.data.category_name
                    mainViewModel.mainSelectCollectionCategoryName =
                        it.data.compilations_category_name

                    mainViewModel.mainSelectCollectionCategoryId =
                        it.data.compilations_category_id

                    // These run after the fields above are set because they read the stored names,
                    // ids and area code.
                    updateDataTypeText()
                    mainViewModel.initSelectDataCollectionCategory(it.data.compilations_category_id)
                    mainViewModel.initSelectDataCategory(it.data.category_id)
                    refreshEnterGroupImg()
                    // Uses the same empty-name fallback as mainAreaName, so the label matches the
                    // stored area.
                    if (TextUtils.isEmpty(it.data.area_name)) {
                        binding.tvProvince.text = mainViewModel.COUNTRY_AREA_NAME
                    } else {
                        binding.tvProvince.text = it.data.area_name
                    }
                }
            }
        }
        // 资料相关------------------------------------------------------------------------------------------------------------------
        AppGlobals.eventViewModel.run { }
    }

    inner class EmptyInner

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDataMainBinding.inflate(inflater)

    /**
     * The isAdded check makes the setup return early when the fragment is not attached, because
     * requireActivity would throw.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) {
            return
        }
        binding.includeNoNet.let {
            // The overlay shows only when the device is offline at setup time; onResume hides it
            // once loading starts.
            if (!NetworkUtils.isConnected(requireActivity())) {
                it.layoutNoNetRoot.setVisible()
            } else {
                it.layoutNoNetRoot.setGone()
            }
            // The retry performs the same loads as onResume and then sets dataLoaded, so a later
            // resume does not send them a second time.
            it.refreshBtn.setOnClickListener { v ->
                if (NetworkUtils.isConnected(requireActivity())) {
                    it.layoutNoNetRoot.setGone()
                    // 获取数据
                    binding.progressLoading.setVisible()

                    mainViewModel.run {
                        getDataCategory()
                        getDataCollectionCategory()
                        getDataBanner()
                        //资料
                        if (isLogin()) {
                            // The collected package list is requested only for logged-in users.
                            getCollectPackageList()
                        }
                    }
                    dataLoaded = true
                } else {
                    ToastUtils.showShort("请先开启网络")
                }
            }
        }
    }


    /**
     * 绑定点击事件
     */
    fun bindClickListeners() = binding.run {
        tvProvince.setOnClickListener(this@MainDataFragment)
        ivArrowProvince.setOnClickListener(this@MainDataFragment)
        tvDataType.setOnClickListener(this@MainDataFragment)
        ivArrowDataType.setOnClickListener(this@MainDataFragment)
        ivClickEnterGroup.setOnClickListener(this@MainDataFragment)
    }

    /**
     * Dispatches on view id; a null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 点击切换分类
            R.id.tv_data_type, R.id.iv_arrow_data_type -> {
                // The arrow points up while a picker is open, and each dialog's dismiss listener
                // turns it back down.
                binding.ivArrowDataType.setImageResource(R.drawable.icon_search_data_category_arrow_up)
                // The picker depends on the current page: page 0 edits the data category, and any
                // other page edits the collection category.
                if (binding.viewpager.currentItem == 0) {
                    //资料分类
                    val categoryDialog = MainDataCategoryDialogFragment.newInstance()
                    categoryDialog?.show(childFragmentManager, "")
                    categoryDialog?.apply {
                        setOnMainSelectCategoryListener(object :
                            MainDataCategoryDialogFragment.OnMainSelectCategoryListener {
                            override fun onCategorySelected(dataCategoryResultBean: DataCateResultBeanData) {
                                mainViewModel.apply {
                                    // Stores the chosen category and updates the label, then
                                    // fetches the enter-group image for the new id.
                                    mainSelectCategoryId = dataCategoryResultBean.id
                                    mainSelectCategoryName = dataCategoryResultBean.categoryName
                                    this@MainDataFragment.binding.tvDataType.text = dataCategoryResultBean.categoryName
                                    mainViewModel.initSelectDataCategory(dataCategoryResultBean.id)
                                    refreshEnterGroupImg()
                                }
                            }
                        })
                        setOnDialogDismissListener(object :
                            MainDataCategoryDialogFragment.OnDialogDismissListener {
                            override fun onDismiss() {
                                this@MainDataFragment.binding.ivArrowDataType.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                            }
                        })
                    }
                } else {
                    //合集分类
                    val collectionCategoryDialog = MainDataCollectionCategoryDialogFragment.newInstance()
                    collectionCategoryDialog?.show(childFragmentManager, "")
                    collectionCategoryDialog
                        ?.apply {
                            setOnMainSelectCategoryListener(object :
                                MainDataCollectionCategoryDialogFragment.OnMainSelectCategoryListener {
                                override fun onCategorySelected(dataCategoryResultBean: DataCollectionTypeResultBeanData) {
                                    mainViewModel.apply {
                                        // Same flow as the data picker, but it writes the
                                        // collection category fields.
                                        mainSelectCollectionCategoryId = dataCategoryResultBean.id
                                        mainSelectCollectionCategoryName =
                                            dataCategoryResultBean.categoryName
                                        this@MainDataFragment.binding.tvDataType.text =
                                            dataCategoryResultBean.categoryName
                                        mainViewModel.initSelectDataCollectionCategory(
                                            dataCategoryResultBean.id
                                        )
                                        refreshEnterGroupImg()
                                    }
                                }
                            })
                            setOnDialogDismissListener(object :
                                MainDataCollectionCategoryDialogFragment.OnDialogDismissListener {
                                override fun onDismiss() {
                                    this@MainDataFragment.binding.ivArrowDataType.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                                }
                            })
                        }
                }
            }

            // 点击切换地区
            R.id.tv_province, R.id.iv_arrow_province -> {
                // Changing the region requires login; the current label is passed as
                // "selectProvince", and the choice comes back through resultLauncher.
                if (isLogin()) {
                    val intent = Intent(requireContext(), SelectDataAreaActivity::class.java)
                    intent.putExtra("selectProvince", binding.tvProvince.text.toString())
                    resultLauncher.launch(intent)
                } else {
                    OneKeyLoginUtil.switchLoginType(102)
                }

            }

            //进群
            R.id.iv_click_enter_group -> {
                // The second argument is true only for a specific region; for example, when
                // mainAreaCode still equals COUNTRY_AREA_CODE it passes false.
                mainViewModel.enterGroupImg?.let {
                    if (it.isNotEmpty()) {
                        MainDataEnterGroupImgDialogFragment.newInstance(
                            it,
                            mainViewModel.mainAreaCode != mainViewModel.COUNTRY_AREA_CODE
                        ).show(childFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * The launcher is registered during creation because the Activity Result API requires
     * registration before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册 ActivityResultLauncher
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Missing extras fall back to the country-wide name and code.
                    mainViewModel.mainAreaName =
                        data?.getStringExtra("provinceName")
                            ?: mainViewModel.COUNTRY_AREA_NAME
                    mainViewModel.mainAreaCode =
                        data?.getIntExtra(
                            "provinceShortCode",
                            mainViewModel.COUNTRY_AREA_CODE
                        )
                            ?: mainViewModel.COUNTRY_AREA_CODE
                    binding.tvProvince.text = mainViewModel.mainAreaName
                    // The chosen area is passed on through the view model, and then the
                    // enter-group image is fetched again for the new area code.
                    mainViewModel.updateDataProvinceNameAndCode(
                        mainViewModel.mainAreaName,
                        mainViewModel.mainAreaCode
                    )
                    refreshEnterGroupImg()
                }
            }
    }


    /**
     * Loading starts before super.onResume, and only when dataLoaded is false and the device is
     * online.
     */
    override fun onResume() {
        if (!dataLoaded) {
            if (NetworkUtils.isConnected(requireActivity())) {
                binding.includeNoNet.layoutNoNetRoot.setGone()
                // 获取数据
                binding.progressLoading.setVisible()
                mainViewModel.run {
                    getDataCategory()
                    getDataCollectionCategory()
                    getDataBanner()
                    //资料
                    if (isLogin()) {
                        getCollectPackageList()
                    }
                }
                dataLoaded = true
            }
        }
        super.onResume()
    }


    /**
     * 根据当前页签,获取对应的进群图片
     */
    fun refreshEnterGroupImg() {
        val id = if (binding.viewpager.currentItem == 0) {
            mainViewModel.mainSelectCategoryId
        } else {
            mainViewModel.mainSelectCollectionCategoryId
        }
        if (id != -1) {
            mainViewModel.getEnterGroupImg(id, mainViewModel.mainAreaCode)
        }
    }


    /**
     * 更新分类显示名称
     */
    fun updateDataTypeText() {
        if (binding.viewpager.currentItem == 0) {
            binding.tvDataType.text = mainViewModel.mainSelectCategoryName
        } else {
            binding.tvDataType.text = mainViewModel.mainSelectCollectionCategoryName
        }
    }
}
