/*
 * Drives the written-exam home page: a header shows the current exam category, sub-category and
 * province, and a ViewPager2 with tabs holds one child page per subject. The selection lives in
 * four mutable fields. They are seeded from the server's saved user area (when logged in) or from
 * defaults, then changed by the type dialog, the province picker and page swipes. Requests go
 * through the activity-scoped MainExamWritViewModel. Its LiveData callbacks feed back into the
 * fragment: the area result calls initData, and the type-children result calls applyTypeChildren,
 * which rebuilds the pages and tabs. Banner clicks arrive on another LiveData and are routed to
 * activities, mini-program pages or a popup image dialog.
 */
package com.valrelia.xtjonline.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.bean.ExamWriteTypeChildBean
import com.library.common.base.bean.ExamWriteTypeChildBeanData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentExamMainWritBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteNewsCollectionListActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteSearchQuestionActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.SelectExamWriteAreaActivity
import com.valrelia.xtjonline.ui.activity.WriteExamEveryDayPracticeActivity
import com.valrelia.xtjonline.ui.activity.WriteExamHistoryAreaActivity
import com.valrelia.xtjonline.ui.activity.WriteExamStandardExpressActivity
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteBannerDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.MainExamWritTypeSelectDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.UrlParamParser
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.MainExamWritViewModel
import network.NetworkUtils

class MainExamWritFragment : BaseVmFragment<MainExamWritViewModel, FragmentExamMainWritBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * The arguments Bundle is attached empty, so every instance starts from the field defaults
         * below.
         */
        @JvmStatic
        fun newInstance(): MainExamWritFragment =
            MainExamWritFragment().apply { arguments = Bundle().apply {
            } }

    }

    /**
     * This ViewModel is scoped to the host activity, not to this fragment. All requests and
     * observed LiveData here go through that shared instance.
     */
    private val activityViewModel: MainExamWritViewModel by activityViewModels()

    /**
     * Assigned in onCreate. Result callers must be registered before the fragment is started, so
     * it cannot be created lazily in onClick where it is launched.
     */
    private lateinit var getResultLauncher: ActivityResultLauncher<Intent>

    /**
     * These three are kept so setupViewPager can detach or unregister the previous instance before
     * adding a new one. Without that, each reload would stack duplicate listeners and mediators on
     * the same views.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    //数据是否加载,避免重复刷新
    private var dataIsLoad = false

    /**
     * This is the province value for the national scope. It is the default, and it is what the
     * type dialog and the province result fall back to; alliesType replaces it only when the
     * category becomes 事业单位.
     */
    private val nationalType = "国家"
    private val alliesType = "联A"
    private val civilServantExamType = "公务员"
    private val performanceType = "行测"

    /**
     * True until the first applyTypeChildren call. Only that first rebuild jumps to the tab
     * matching subjectCategory and styles it by hand.
     */
    private var firstLoad = true

    /**
     * Exam categories for which updateProvinceVisibility hides the province selector. The match is
     * an exact string comparison against examCategory.
     */
    private val provinceExamNoShowType = arrayListOf(
        "教师资格证",
        "专升本",
        "专升本",
        "军队文职",
    )

    /**
     * The current selection. These four values are passed to every request and to the child pages,
     * and are overwritten by the server area bean, the type dialog, the province picker and page
     * changes.
     */
    var provinceType = nationalType
    var examCategory = civilServantExamType
    var examChildCategory = ""
    var subjectCategory = performanceType

    /**
     * childTypes and fragments are parallel lists: fragments[i] is the page for childTypes[i]. The
     * adapter takes its count from one list and its items from the other, so they must always have
     * the same length.
     */
    val childTypes: ArrayList<ExamWriteTypeChildBeanData> = arrayListOf()

    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Applies the selected or unselected look to a tab's custom view. It does nothing if the tab
     * is null or has no custom view yet, and it skips the text or underline views if they are
     * missing from the layout.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let { view ->
            val textView = view.findViewById<TextView>(R.id.tv_tab_text)
            if (selected) {
                textView?.setTextColor(getColorById(R.color.color_333333))
                textView?.paint?.isFakeBoldText = true
            } else {
                textView?.setTextColor(getColorById(R.color.color_999999))
                textView?.paint?.isFakeBoldText = false
            }
        }

        // 安全检查，确保 view 和 viewUnderLine 都不为空
        tab?.customView?.let { view ->
            val viewUnderLine = view.findViewById<View>(R.id.view_under_line)
            if (viewUnderLine != null) {
                if (selected) {
                    viewUnderLine.setVisible()
                } else {
                    viewUnderLine.setInvisible()
                }
            }
        }
    }

    /**
     * Writes the header labels from the current fields, then fires three requests whose results
     * arrive through LiveData. For example, examCategory 公务员 with an empty child shows "公务员"; with
     * child X it shows "公务员-X". The type-children response then reaches applyTypeChildren through
     * the observer.
     */
    private fun initData() {
        binding.tvProvince.text = ExamWriteUtil.stripProvinceSuffix(provinceType)
        if (examChildCategory.isNotEmpty()) {
            binding.tvDataType.text = "$examCategory-$examChildCategory"
        } else {
            binding.tvDataType.text = examCategory
        }
        //获取考试类型一级二级数据
        activityViewModel.getExamWriteTypeChild(examCategory, examChildCategory, provinceType)
        //获取轮播图数据
        activityViewModel.getExamWritBanner(examCategory, examChildCategory, provinceType)
        //获取考试题目数量和年份
        activityViewModel.getExamWriteQuestionNumAndYear()
    }

    /**
     * Rebuilds the pager from scratch on every call. Old tabs are removed, and a new adapter,
     * mediator, tab listener and page callback replace the previous ones.
     */
    private fun setupViewPager() {
        binding.tablayout.removeAllTabs()
        binding.viewpager.isSaveEnabled = true // 允许 ViewPager2 保存状态
        binding.viewpager.isUserInputEnabled = true // 确保用户可以交互
        // Every child page stays created because the limit equals the tab count. ViewPager2 only
        // accepts values of at least 1 or its default constant, so the limit is kept at 1 or more
        // when childTypes is empty.
        binding.viewpager.offscreenPageLimit = childTypes.size.coerceAtLeast(1)
        // The adapter hands out the instances already built in applyTypeChildren at the same
        // index. It creates no fragments itself.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return childTypes.size
            }
        }
        // Only one mediator may drive the TabLayout at a time, so the previous one is detached
        // before the new one is attached.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tablayout, binding.viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            val tabItemCustomView =
                LayoutInflater.from(context).inflate(R.layout.item_tab_main_data_child_title, null)
            val tvTitle = tabItemCustomView.findViewById<TextView>(R.id.tv_tab_text)
            tvTitle.setTextColor(ColorUtils.getColor(R.color.color_999999))
            tvTitle.text = childTypes[position].title
            tab.text = childTypes[position].title
            tab.customView = tabItemCustomView
        }
        // Attaching fills the tabs and selects the pager's current item. That happens before the
        // selection listener below is added, so the initial tab gets no onTabSelected call.
        tabLayoutMediator?.attach()
        tabSelectedListener?.let { binding.tablayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        binding.tablayout.addOnTabSelectedListener(tabSelectedListener!!)

        // 移除已有的监听器（如果之前注册过）
        pageChangeCallback?.let {
            binding.viewpager.unregisterOnPageChangeCallback(it)
        }
        // A swipe or tab tap changes subjectCategory and saves the full selection to the server,
        // but only for a logged-in user. Guests keep the previous subjectCategory.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isLogin()){
                    subjectCategory = childTypes[position].title
                    activityViewModel.updateWriteExamTypeArea(
                        examCategory, examChildCategory, subjectCategory, provinceType
                    )
                }
            }
        }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Replaces both lists with the server's subjects and builds one page per subject. index is the
     * last position whose title equals subjectCategory, and it stays 0 if there is no match. For
     * example, titles [行测, 申论] with subjectCategory 申论 give index 1.
     */
    fun applyTypeChildren(bean: ExamWriteTypeChildBean) {
        var index = 0
        childTypes.clear()
        fragments.clear()
        childTypes.addAll(bean.data)
        childTypes.forEachIndexed { i, it ->
            if (subjectCategory.isNotEmpty() && subjectCategory == it.title) {
                index = i
            }
            // Only the 申论 subject under the 公务员 category gets the dedicated Shenlun page; every
            // other subject uses the generic child page.
            if (examCategory == civilServantExamType && it.title == "申论") {
                fragments.add(
                    MainExamWritShenlunChildFragment.newInstance(
                        examCategory, examChildCategory, it.title, provinceType
                    )
                )
            } else {
                fragments.add(
                    MainExamWritChildFragment.newInstance(
                        examCategory, examChildCategory, it.title, provinceType
                    )
                )
            }
        }
        // The pager is rebuilt only after both lists are complete, because the adapter and the
        // mediator read them by position.
        setupViewPager()
        if (firstLoad) {
            binding.viewpager.setCurrentItem(index)
            firstLoad = false
            // The style is set by hand because the mediator selected the initial tab before the
            // listener existed. It is posted so that it runs after the tabs and their custom views
            // are in place.
            binding.tablayout.post {
                updateTabStyle(binding.tablayout.getTabAt(index), true)
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun initObserver() {
        super.initObserver()
        // Banner routing works as follows. A guest is sent to login. An empty banner_page shows a
        // popup image. A non-empty banner_app_id picks a mini-program target. Otherwise the page
        // path picks a native screen.
        activityViewModel.clickBannerEventLiveData.observe(this) {
            if (isLogin()){
                if (!it.banner_page.isNullOrEmpty()) {
                    if (!it.banner_app_id.isNullOrEmpty()) {
                        if (it.banner_app_id == "YOUR_COURSE_MINI_PROGRAM_APP_ID"){
                            val href = it.banner_page
                            // Only course-play pages open the live lesson screen. If
                            // extractCourseId finds no numeric id, nothing happens.
                            if (href.contains("playPages/courseplay/courseplay?id=")) {
                                val roomID = extractCourseId(href)
                                if (roomID != null) {
                                    val intent = Intent(context, LiveLessonActivity::class.java)
                                    intent.putExtra("courseId", roomID)
                                    startActivity(intent)
                                }
                            }
                        }else if (it.banner_app_id == "YOUR_AI_INTERVIEW_MINI_PROGRAM_APP_ID"){
                            // The mini program is opened only after the user confirms in the
                            // dialog.
                            val messageDialogFragment = NormalMessageDialogFragment.create("您即将前往“面试AI”小程序")
                            messageDialogFragment.show(childFragmentManager, "")
                            messageDialogFragment.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                                override fun onSureClick() {
                                    WxMiniProgramShare.openAiInterviewHome()
                                }
                            }
                        }
                    }else{
                        if (it.banner_page == "/otherPages/search/index"){
                            openSearchQuestion()
                        }else if (it.banner_page == "/civilServant/specification/index"){
                            val intent = Intent(context, WriteExamStandardExpressActivity::class.java)
                            startActivity(intent)
                        }else if (it.banner_page.contains("/civilServant/previousPapers/previousPapers")){
                            // The query string supplies the province and the three category
                            // levels. If the page carries no query, no screen is opened.
                            val queryParam = UrlParamParser.parseQueryParams(it.banner_page)
                            if (queryParam.isNotEmpty()){
                                val num = queryParam["province"] ?: ""
                                val typeOne = queryParam["exam_category"]
                                val typeTwo = queryParam["exam_child_category"]
                                val typeThree = queryParam["subject_category"]
                                // A province containing 联 together with category 事业单位 opens the
                                // collection list, with that province also passed as the single
                                // extra category. Any other combination opens the history-area
                                // screen.
                                if (num.contains("联") && typeOne == "事业单位"){
                                    val intent = Intent(context, ExamWriteNewsCollectionListActivity::class.java)
                                    intent.putExtra("titleName", num)
                                    intent.putExtra("reviewType", 3)
                                    intent.putExtra("exam_category",typeOne)
                                    intent.putExtra("exam_child_category",typeTwo)
                                    intent.putExtra("province",num)
                                    intent.putExtra("subject_category",typeThree)
                                    intent.putExtra("reviewCategory",0)
                                    intent.putExtra("extra_category",arrayListOf(num))
                                    startActivity(intent)
                                }else{
                                    val intent = Intent(context, WriteExamHistoryAreaActivity::class.java)
                                    intent.putExtra("examCategory",typeOne)
                                    intent.putExtra("examChildCategory",typeTwo)
                                    intent.putExtra("subjectCategory", typeThree)
                                    intent.putExtra("selectArea",num)
                                    startActivity(intent)
                                }
                            }
                        }else if (it.banner_page.contains("/morningRead/taskLine/index")){
                            // The daily-practice screen receives the three category values exactly
                            // as parsed, which may be null if a key is absent.
                            val queryParam = UrlParamParser.parseQueryParams(it.banner_page)
                            if (queryParam.isNotEmpty()){
                                val intent = Intent(context, WriteExamEveryDayPracticeActivity::class.java)
                                intent.putExtra("examCategory",
                                    queryParam["exam_category"])
                                intent.putExtra("examChildCategory",
                                    queryParam["exam_child_category"])
                                intent.putExtra("subjectCategory",
                                    queryParam["subject_category"])
                                startActivity(intent)
                            }
                        }else if (it.app_id == "YOUR_AI_WRITTEN_EXAM_MINI_PROGRAM_APP_ID"){
                            val messageDialogFragment = NormalMessageDialogFragment.create("您即将前往“笔试AI”小程序")
                            messageDialogFragment.show(childFragmentManager, "")
                            messageDialogFragment.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                                override fun onSureClick() {
                                    WxMiniProgramShare.openPage(it.banner_page)
                                }
                            }
                        }
                    }
                }else{
                    // 没有跳转页面时，按弹窗类型展示弹窗图片
                    val popupImg = when (it.popup_type) {
                        1 -> it.popup_img
                        // For popup type 2, the first popup whose start and end dates contain
                        // today is used. If none matches, the empty string below means no dialog
                        // is shown. For type 1 the fixed popup_img is used directly, and for any
                        // other type nothing is shown.
                        2 -> {
                            val validPopups = it.popup.filter { popupItem ->
                                DateUtil.isDateInRange(
                                    popupItem.start_date, popupItem.end_date, "yyyy-MM-dd"
                                )
                            }
                            if (validPopups.isNotEmpty()) validPopups[0].popup_img else ""
                        }
                        else -> ""
                    }
                    if (!popupImg.isNullOrEmpty()) {
                        ExamWriteBannerDialogFragment.newInstance(popupImg).show(childFragmentManager, "")
                    }
                }
            }else{
                // The numeric argument is passed through unchanged to OneKeyLoginUtil.
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        // Only non-empty fields from the saved area overwrite the current selection; empty ones
        // keep their defaults. Province visibility is refreshed only when a category arrives.
        // initData then reloads everything with the merged values.
        activityViewModel.writeExamUserTypeAreaBean.observe(this){
            if (it.code == 0){
                if (!it.data.province.isNullOrEmpty()){
                    provinceType = it.data.province
                }
                if (!it.data.exam_category.isNullOrEmpty()){
                    examCategory = it.data.exam_category
                    updateProvinceVisibility()
                }
                if (!it.data.exam_child_category.isNullOrEmpty()){
                    examChildCategory = it.data.exam_child_category
                }
                if (!it.data.subject_category.isNullOrEmpty()){
                    subjectCategory = it.data.subject_category
                }
                //获取最新的主页数据
                initData()
            }
        }

        // Responses with a non-zero code are ignored, so the current pages stay as they are.
        activityViewModel.examWriteTypeChildBeanLiveData.observe(this) {
            if (it.code == 0) {
                applyTypeChildren(it)
            }
        }

    }

    /**
     * Returns the digits after the first "id=". For example, "…courseplay?id=123&x=1" gives "123".
     * It returns null when no "id=" followed by a digit exists.
     */
    fun extractCourseId(url: String): String? {
        val regex = Regex("""id=(\d+)""")
        val matchResult = regex.find(url)
        return matchResult?.groups?.get(1)?.value
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): FragmentExamMainWritBinding = FragmentExamMainWritBinding.inflate(inflater)

    /**
     * Wires every header click to onClick and shows the offline layout if the device has no
     * connection at this point.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.let {
            it.tvDataType.setOnClickListener(this)
            it.ivArrowDataType.setOnClickListener(this)
            it.tvProvince.setOnClickListener(this)
            it.ivArrowProvince.setOnClickListener(this)
            it.tvSearchExercise.setOnClickListener(this)
            it.viewDuringTvIvSearchExercise.setOnClickListener(this)
            it.ivSearchExercise.setOnClickListener(this)
            // The AI entry only gets a click listener when it is visible. Invisible rather than
            // gone keeps the layout spacing; its box goes, so the word 笔试AI goes with the icon.
            if (!isRecommend()){
                (it.ivAiQuestion.parent as View).setInvisible()
            }else{
                it.ivAiQuestion.setVisible()
                it.ivAiQuestion.setOnClickListener(this)
            }
        }

        // This check only sets the initial offline state. The actual first load happens in
        // onResume.
        val noNetBinding = binding.includeNoNet
        val netWorkUtils = NetworkUtils.isConnected(requireActivity())
        if (!netWorkUtils) {
            noNetBinding.layoutNoNetRoot.setVisible()
        } else {
            noNetBinding.layoutNoNetRoot.setGone()
        }

        // The refresh button reloads only when a connection exists. It sets dataIsLoad so that
        // onResume will not load a second time. It calls initData directly, using the current
        // fields rather than the server's saved area.
        noNetBinding.refreshBtn.setOnClickListener {
            val netWorkUtils = NetworkUtils.isConnected(requireActivity())
            if (netWorkUtils) {
                noNetBinding.layoutNoNetRoot.setGone()
                dataIsLoad = true
                // 重新请求数据
                initData()
            } else {
                ToastUtils.showShort("请先开启网络")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // All three search views, including the spacer view between the text and the icon,
            // open the same search screen.
            R.id.tv_search_exercise, R.id.view_during_tv_iv_search_exercise, R.id.iv_search_exercise->{
                openSearchQuestion()
            }

            //选择大类小类和地区
            R.id.tv_data_type, R.id.iv_arrow_data_type -> {
                // The arrow points up while the dialog is open and is reset by the dismiss
                // listener below.
                binding.ivArrowDataType.setImageResource(R.drawable.icon_search_data_category_arrow_up)
                val showMainExamWritTypeSelectDialogFragment = MainExamWritTypeSelectDialogFragment
                    .newInstance(examCategory, examChildCategory)
                showMainExamWritTypeSelectDialogFragment.show(childFragmentManager, "")
                showMainExamWritTypeSelectDialogFragment.setOnSelectParentChildExamTypeNameListener(
                    object : MainExamWritTypeSelectDialogFragment.OnSelectExamTypeListener {
                        override fun onSelected(
                            strParentTypeName: String, strChildTypeName: String
                        ) {
                            // Province is adjusted to fit the new category. 事业单位 turns 国家 into 联A
                            // but keeps any other province; any other category resets to 国家. For
                            // example, picking 事业单位 while on 国家 shows 联A.
                            if (strParentTypeName == "事业单位") {
                                if (provinceType == nationalType) {
                                    provinceType = alliesType
                                }
                            } else {
                                provinceType = nationalType
                            }
                            binding.tvProvince.text = ExamWriteUtil.stripProvinceSuffix(provinceType)
                            examCategory = strParentTypeName
                            updateProvinceVisibility()
                            examChildCategory = strChildTypeName
                            if (strChildTypeName.isEmpty()) {
                                binding.tvDataType.text = strParentTypeName
                            } else {
                                binding.tvDataType.text = "$strParentTypeName-$strChildTypeName"
                            }
                            //获取考试类型一级二级数据
                            activityViewModel.getExamWriteTypeChild(
                                examCategory, examChildCategory, provinceType
                            )
                            //获取当前轮播图数据
                            activityViewModel.getExamWritBanner(
                                examCategory, examChildCategory, provinceType
                            )
                        }
                    })
                showMainExamWritTypeSelectDialogFragment.setOnDialogDismissListener(object :
                    MainExamWritTypeSelectDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        binding.ivArrowDataType.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                    }
                })
            }

            //选择地区
            R.id.tv_province, R.id.iv_arrow_province -> {
                // The province picker requires login. Its result is handled by the launcher
                // registered in onCreate.
                if (isLogin()){
                    val intent = Intent(requireContext(), SelectExamWriteAreaActivity::class.java)
                    intent.putExtra("selectProvince", provinceType)
                    intent.putExtra("selectParentType", examCategory)
                    intent.putExtra("selectChildType", examChildCategory)
                    getResultLauncher.launch(intent)
                }else{
                    OneKeyLoginUtil.switchLoginType(102)
                }
            }

            R.id.iv_ai_question->{
                // The Sure button opens the mini program's index page. The dismiss listener is set
                // but does nothing.
                val showMessageDialogFragment = NormalMessageDialogFragment.create("您即将前往“笔试AI”小程序")
                showMessageDialogFragment.show(childFragmentManager, "")
                showMessageDialogFragment.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            WxMiniProgramShare.openIndexPage()
                        }
                    }
                showMessageDialogFragment.onDismissListener = object : NormalMessageDialogFragment.OnDismissListener{
                    override fun onDismiss() {}
                }
            }
        }
    }

    /**
     * Registers the province picker result. A missing extra, or the value 全国, is mapped to the
     * national value before it is stored. The subject tabs and banner are then refetched for the
     * new province.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                //全国、山东省、联A
                var provinceName = data?.getStringExtra("provinceName") ?: "全国"
                if (provinceName == "全国") {
                    provinceName = nationalType
                }
                provinceType = provinceName
                binding.tvProvince.text = ExamWriteUtil.stripProvinceSuffix(provinceName)
                activityViewModel.getExamWriteTypeChild(examCategory, examChildCategory, provinceName)
                activityViewModel.getExamWritBanner(examCategory, examChildCategory, provinceName)
            }
        }
    }

    /**
     * Loads data only once per fragment instance and only when online. A logged-in user first
     * fetches the saved area, and its observer then calls initData; a guest goes straight to
     * initData with defaults. When offline, dataIsLoad stays false, so the next resume tries
     * again.
     */
    override fun onResume() {
        if (!dataIsLoad) {
            val netWorkUtils = NetworkUtils.isConnected(requireContext())
            if (netWorkUtils) {
                binding.includeNoNet.layoutNoNetRoot.setGone()
                if (isLogin()) {
                    activityViewModel.getUserWriteExamUserTypeAreaBeanData()
                } else {
                    initData()
                }
                dataIsLoad = true
            }
        }
        super.onResume()
    }

    // 部分考试类型不显示地区选择
    fun updateProvinceVisibility() {
        if (provinceExamNoShowType.contains(examCategory)) {
            binding.tvProvince.setGone()
            binding.viewProvinceDivider.setInvisible()
            binding.ivArrowProvince.setGone()
        } else {
            binding.tvProvince.setVisible()
            binding.viewProvinceDivider.setVisible()
            binding.ivArrowProvince.setVisible()
        }
    }

    /**
     * Passes the current three category levels to the search screen, or sends a guest to login
     * instead.
     */
    fun openSearchQuestion(){
        if (isLogin()){
            val intent = Intent(context, ExamWriteSearchQuestionActivity::class.java)
            intent.putExtra("examCategory",examCategory)
            intent.putExtra("examChildCategory",examChildCategory)
            intent.putExtra("subjectCategory", subjectCategory)
            startActivity(intent)
        }else{
            OneKeyLoginUtil.switchLoginType(102)
        }
    }
}
