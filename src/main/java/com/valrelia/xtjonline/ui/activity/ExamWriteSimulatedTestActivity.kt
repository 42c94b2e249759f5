/*
 * Hosts an essay mock-exam list as four pages, one ExamWriteSimulatedTestFragment per title, in a
 * ViewPager2 linked to a TabLayout. A horizontal RecyclerView shows tag types loaded by the view
 * model, and a search box sits above the pages. The Intent extras are read first and passed to
 * each fragment when it is created. Fragments must be built before initViewPager, because the
 * pager adapter indexes the fragments list by position. Search keywords and toggled tag selections
 * are pushed to every fragment, not only the visible one.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.bean.MockTabTypeBean
import com.library.common.base.bean.MockTabTypeData
import com.library.common.ext.getColorById
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteSimulatedTestBinding
import com.valrelia.xtjonline.ui.adapter.RvMockTabAdapter
import com.valrelia.xtjonline.ui.fragment.ExamWriteSimulatedTestFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteSimulatedTestActivityViewModel

/**
 * 申论自主模考 - 主页面Activity
 */
class ExamWriteSimulatedTestActivity : BaseVmActivity<ExamWriteSimulatedTestActivityViewModel, ActivityExamWriteSimulatedTestBinding>() {

    val titles = arrayListOf("全部", "测评卷", "作业卷", "模考卷")
    /**
     * Runs parallel to titles by index, so index 1 ("测评卷") builds its fragment with reviewCategory
     * 3. It must stay as long as titles, or the lookup in initView goes out of range.
     */
    val reviewCategories = arrayListOf(0, 3, 2, 1) // 对应的reviewCategory值
    /**
     * Filled once in initView in title order; position N in the pager always returns fragments[N].
     */
    var fragments = ArrayList<ExamWriteSimulatedTestFragment>()

    private var examCategory: String = ""
    private var examChildCategory: String = ""
    private var subjectCategory: String = ""
    private var province: String = ""
    private var tabAdapter: RvMockTabAdapter? = null
    /**
     * This same list instance is handed to RvMockTabAdapter, so handleMockTabTypesData refills it
     * in place rather than replacing it.
     */
    private var mockTabTypes = ArrayList<MockTabTypeData>()
    /**
     * Held so that a later call to initViewPager can unregister the previous callback before
     * registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteSimulatedTestBinding {
        return ActivityExamWriteSimulatedTestBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mockTabTypeBeanLivedata.observe(this) {
            handleMockTabTypesData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 从Intent获取参数
        examCategory = intent.getStringExtra("examCategory") ?: ""
        examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
        subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        // Missing extras become empty strings, and province also serves as the toolbar title.
        province = intent.getStringExtra("province") ?: ""
        // Builds, or reuses the restored instance of, one fragment per title, in title order,
        // before the pager adapter reads fragments by position.
        titles.forEachIndexed { index, title ->
            val fragment =
                (supportFragmentManager.findFragmentByTag("f$index") as? ExamWriteSimulatedTestFragment)
                    ?: ExamWriteSimulatedTestFragment.newInstance(
                    reviewCategories[index],
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    province
                )
            // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
            // position, so the lookup above finds fragments restored after recreation instead of
            // duplicating them.
            fragments.add(fragment)
        }

        // 初始化RecyclerView
        subBinding.rvTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = RvMockTabAdapter(mockTabTypes)
        subBinding.rvTabs.adapter = tabAdapter

        // 设置标题
        subBinding.include.title.text = province

        // 返回按钮事件
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }

        initViewPager()

        // 加载模考类型数据
        mViewModel.getMockTabTypes()

        // 设置搜索EditText的键盘回车事件
        subBinding.etInputKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索
                fragments.forEach {
                    // The same keyword goes to all four fragments, so switching tabs keeps the
                    // search consistent.
                    it.applyKeyWord(subBinding.etInputKey.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }

        // 设置搜索框文本变化监听器，控制清空图标的显示
        subBinding.etInputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    subBinding.ivClearSearch.visibility = View.GONE
                } else {
                    subBinding.ivClearSearch.visibility = View.VISIBLE
                }
            }
        })

        // 设置清空图标的点击事件
        subBinding.ivClearSearch.setOnClickListener {
            // Clearing the text also triggers afterTextChanged, which hides this icon; the empty
            // keyword then resets every fragment's search.
            subBinding.etInputKey.setText("")
            fragments.forEach { it.applyKeyWord("") }
        }

    }

    private fun handleMockTabTypesData(bean: MockTabTypeBean) {
        // A nonzero code or empty data leaves the current tags and click listener untouched.
        if (bean.code == 0 && !bean.data.isNullOrEmpty()) {
            mockTabTypes.clear()
            mockTabTypes.addAll(bean.data)
            tabAdapter?.notifyDataSetChanged()
            // Reassigned on each successful load; the listener only exists once data has arrived.
            tabAdapter?.onItemClickListener = object : IntResultCallback {
                override fun onIntResult(intResult: Int) {
                    val selectTags: ArrayList<String> =
                        tabAdapter?.toggleSelection(intResult) ?: ArrayList()
                    fragments.forEach {
                        it.applyFilterIds(selectTags)
                    }
                }

            }
        }
    }

    private fun initViewPager() {

        subBinding.viewpager.apply {
            isSaveEnabled = true
            isUserInputEnabled = true
            // With four titles, a limit of 4 on each side keeps every page created and retained
            // while swiping.
            offscreenPageLimit = titles.size
            adapter = object : FragmentStateAdapter(this@ExamWriteSimulatedTestActivity) {
                override fun getItemCount(): Int = titles.size
                // Returns the prebuilt instance, so the fragments list and the pager share the
                // same objects.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }

        // Each tab gets a custom view inflated by configureTab; attach() creates the tabs and
        // selects the current page.
        TabLayoutMediator(subBinding.tablayout, subBinding.viewpager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // 监听Tab选择事件，更新选中状态的文本和下划线可见性
        subBinding.tablayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) =
                updateTabStyle(tab, true)

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) =
                updateTabStyle(tab, false)

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })

        // 移除旧的PageChangeCallback
        pageChangeCallback?.let {
            subBinding.viewpager.unregisterOnPageChangeCallback(it)
        }

        // 注册PageChangeCallback，处理ViewPager页面切换时的逻辑
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        }.also {
            subBinding.viewpager.registerOnPageChangeCallback(it)
        }

        // 设置默认显示第0个页面
        subBinding.viewpager.setCurrentItem(0)

        // 将第一个Tab设为选中样式
        subBinding.tablayout.post {
            selectFirstTab(subBinding)
        }
    }

    private fun selectFirstTab(binding: ActivityExamWriteSimulatedTestBinding) {
        val firstTab = binding.tablayout.getTabAt(0)
        updateTabStyle(firstTab, true)

    }

    private fun configureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        val itemView = LayoutInflater.from(this)
            .inflate(R.layout.item_tab_main_data_child_title, null)
        itemView.findViewById<TextView>(R.id.tv_tab_text).apply {
            // Every tab starts in the unselected grey; updateTabStyle switches it to 333333 and
            // shows the underline.
            setTextColor(ColorUtils.getColor(R.color.color_999999))
            text = titles[position]
        }
        // The plain tab text is set as well as the custom view's TextView.
        tab.text = titles[position]
        tab.customView = itemView
    }

    private fun updateTabStyle(
        tab: com.google.android.material.tabs.TabLayout.Tab?,
        selected: Boolean
    ) {
        // A null tab, a tab without a custom view, or a missing child view is skipped silently.
        tab?.customView?.apply {
            findViewById<TextView>(R.id.tv_tab_text)?.apply {
                if (selected) {
                    setTextColor(getColorById(R.color.color_333333))
                } else {
                    setTextColor(getColorById(R.color.color_999999))
                }
            }
            findViewById<View>(R.id.view_under_line)?.apply {
                if (selected) setVisible() else setInvisible()
            }
        }

    }

}
