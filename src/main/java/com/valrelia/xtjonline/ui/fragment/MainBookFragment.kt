/*
 * Shows the book category of the shopping classification as tabs over a ViewPager2. The first
 * onResume asks MainBookViewModel for the classification, and the observer hands each result to
 * onClassifyLoaded. That method fills the parallel titles and fragments lists from the single
 * "书籍类" entry, and then initViewPager binds the pager, the TabLayoutMediator and the style
 * listeners. The "全部" tab merges type-3 goods from every child without duplicate ids, and each
 * child that has such goods gets its own tab. Tab text is gray when unselected and dark and bold
 * when selected.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setInvisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Good
import com.valrelia.xtjonline.data.model.bean.ShoppingClassifyBean
import com.valrelia.xtjonline.data.model.bean.ShoppingClassifyBeanResult
import com.valrelia.xtjonline.databinding.FragmentMainBookBinding
import com.valrelia.xtjonline.ui.dialogfragment.BookListFragment
import com.valrelia.xtjonline.viewmodel.MainBookViewModel
import kotlin.jvm.JvmStatic

/**
 * 主页-图书
 */
class MainBookFragment : BaseVmFragment<MainBookViewModel, FragmentMainBookBinding>(),
    View.OnClickListener {
    /**
     * Factory that attaches an empty arguments Bundle; this class reads nothing from it.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MainBookFragment().apply { arguments = Bundle() }
    }

    /**
     * Kept so that a repeated initViewPager unregisters the earlier callback before it registers a
     * new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set on the first onResume, so the classification is requested once per fragment instance.
     */
    private var loaded = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainBookBinding {
        return FragmentMainBookBinding.inflate(inflater)
    }

    /**
     * Nothing is built here; the pager is set up only after the classification arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * Filled in step with titles, so entry i is the page for titles[i]; the adapter copies only
     * the arguments of these instances into new pages.
     */
    private var fragments = ArrayList<Fragment>()
    private var titles = arrayListOf<String>()

    override fun initObserver() {
        super.initObserver()
        // Observed with the fragment itself as lifecycle owner; every emitted result goes to
        // onClassifyLoaded.
        viewModel.shoppingClassifyDataResult.observe(this) {
            onClassifyLoaded(it)
        }
    }

    /**
     * 加载完成分类
     * @param result
     */
    private fun onClassifyLoaded(result: ShoppingClassifyBean) {
        // Any non-zero code leaves the page empty, and no tabs are built.
        if (result.code == 0) {
            val bean: List<ShoppingClassifyBeanResult>? = result.result
            if (bean == null || bean.isEmpty())
                return
            // Exactly one entry named "书籍类" is accepted. The first match is kept, and a second
            // match clears it and stops the scan, so zero or several matches both end at the
            // return below.
            var bookBean: ShoppingClassifyBeanResult? = null
            var findBook = false
            for (item in bean) {
                val name = item.name ?: ""
                if (name == "书籍类") {
                    if (!findBook) {
                        bookBean = item
                        findBook = true
                    } else {
                        // 存在多个书籍类时不取任何一个
                        bookBean = null
                        break
                    }
                }
            }
            bookBean ?: return
            // Example: child A has type-3 goods with ids 1 and 2, and child B has a type-3 goods
            // with id 2 plus one of type 1. The "全部" list becomes ids 1 and 2, because distinctBy
            // keeps the first goods seen for each id.
            val goodsList = ArrayList<Good>()
            bookBean.children?.forEachIndexed { _, children ->
                var goods: List<Good> = children.goods ?: listOf()
                goods = goods.filter { it.type == 3 }
                if (goods.isNullOrEmpty()) return@forEachIndexed
                goodsList.addAll(goods)
            }
            val distinct = goodsList.distinctBy { it.id }
            val totalsList = ArrayList(distinct)
            // "全部" and its fragment are added first, so both sit at index 0 of their lists.
            titles.add("全部")
            fragments.add(BookListFragment.newInstance(totalsList))

            // Per-child tabs repeat the type-3 filter without removing duplicates, and children
            // left with no such goods get no tab. With A and B above, the tabs are "全部", A and B,
            // and B's page holds only id 2.
            bookBean.children?.forEach { children ->
                var goods: List<Good> = children.goods
                goods = goods.filter { it.type == 3 }
                if (goods.isNullOrEmpty()) return@forEach
                fragments.add(BookListFragment.newInstance(ArrayList(goods)))
                titles.add(children.name)
            }
            // Runs only after both lists are filled, because getItemCount and createFragment read
            // them.
            initViewPager()
        }
    }

    /**
     * 设置ViewPager
     */
    private fun initViewPager() {
        // Returns without binding the pager if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        binding.viewpager.isSaveEnabled = true
        //是否允许滑动
        binding.viewpager.isUserInputEnabled = true
        // 设置适配器
        binding.viewpager.offscreenPageLimit = titles.size
        // Bound to the view lifecycle, so pages follow the fragment's view rather than the
        // fragment object.
        binding.viewpager.adapter =
            object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                // Creates a new page from the arguments of the instance built in onClassifyLoaded.
                override fun createFragment(position: Int): Fragment =
                    BookListFragment().apply { arguments = fragments[position].arguments?.let { Bundle(it) } }
                // The page count comes from titles, so titles and fragments must stay the same
                // length.
                override fun getItemCount(): Int = titles.size
            }
        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, pos ->
            configureTab(tab, pos)
        }.attach()

        // 设置TabLayout点击监听
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelectionChanged(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTabSelectionChanged(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // 切换Fragment时的回调
        if (pageChangeCallback != null) {
            // Removes the callback from an earlier call so that callbacks do not pile up on the
            // pager.
            binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
        // The callback only forwards to its superclass; the mediator keeps tab and page in sync.
        pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)
        // 初始化Tab状态
        binding.viewpager.setCurrentItem(0)
        // 设置第一个Tab为选中状态
        binding.tablayout.post { selectFirstTab() }
    }

    /**
     * The mediator calls this for each position. The custom view is inflated without a parent and
     * starts in the same gray that updateTabView uses for unselected tabs.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // 创建自定义Tab视图
        val customView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_tab_main_course_child_title, null)

        // 设置Tab字体样式
        val tabTextView = customView.findViewById<TextView>(R.id.tv_tab_text)

        // 默认状态：灰色文本
        tabTextView.setTextColor(ColorUtils.getColor(R.color.color_464E59))
        tabTextView.text = titles[position]

        // 设置Tab文字
        tab.text = titles[position]
        tab.customView = customView
    }

    // 选中第一个Tab
    private fun selectFirstTab() {
        // The mediator selects tab 0 during attach, before the selection listener is added, so the
        // selected style is applied here. The call is posted so that it runs after the current
        // message, once the tab views are in place.
        val firstTab = binding.tablayout.getTabAt(0)
        firstTab?.let { updateTabView(it, true) }
    }


    // 监听Tab选中状态变化
    private fun onTabSelectionChanged(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.let { updateTabView(it, isSelected) }
    }

    // 更新Tab视图样式
    private fun updateTabView(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view are left unstyled.
        val customView = tab.customView ?: return

        // 获取文本和指示器视图
        val tabTextView = customView.findViewById<TextView>(R.id.tv_tab_text)

        if (selected) {
            // 选中状态：深色文本
            tabTextView?.let {
                it.setTextColor(getColorById(R.color.color_323840))
                it.paint.isFakeBoldText = true
            }
        } else {
            // 未选中状态：灰色文本
            tabTextView?.let {
                it.setTextColor(getColorById(R.color.color_464E59))
                it.paint.isFakeBoldText = false
            }
        }
        // The underline is set invisible in both branches, so it never shows in this fragment.
        if (selected) {
            customView.findViewById<View>(R.id.view_under_line)?.let {
                // 线条不显示
                it.setInvisible()
            }
        } else {
            customView.findViewById<View>(R.id.view_under_line)?.let {
                it.setInvisible()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // The flag is set right after the request, not on success, so a failed request or a
        // non-zero code is not retried on later resumes.
        if (!loaded) {
            viewModel.getShoppingClassifyData()
            loaded = true
        }
        super.onResume()
    }
}
