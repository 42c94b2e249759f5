/*
 * Hosts a three-page ViewPager2 with a matching TabLayout, plus two top-bar icons that open a
 * calendar screen and a helper screen once the user is logged in. The pager is built at most once,
 * by setupViewPager, called from onResume or from the no-network refresh button. The needsLoad
 * flag stops it from being built a second time. Province, city, search keys and exam types are
 * kept in MainInfoViewModel. The apply methods and the calendar result write them there and push
 * them into the cached notice and collection pages.
 */
package com.valrelia.xtjonline.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentMainInfoBinding
import com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding
import com.valrelia.xtjonline.ui.activity.InfoCalendarActivity
import com.valrelia.xtjonline.ui.activity.InfoHelperActivity
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainInfoViewModel
import network.NetworkUtils

class MainInfoFragment : BaseVmFragment<MainInfoViewModel, FragmentMainInfoBinding>(), View.OnClickListener {

  /**
   * Cached page instances. Each stays null until the adapter creates it or setupViewPager picks up
   * a restored copy, so the ?. calls elsewhere do nothing before then.
   */
  private var recommendFragment: InfoRecommendFragment? = null
  private var noticeFragment: InfoNoticeFragment? = null
  private var collectionFragment: InfoCollectionFragment? = null
  //设置viewpager标题数组(目前只有三个)
  var tabTitles = arrayOf("推荐", "公告", "合集")
  /**
   * Inflates with the fragment's own layoutInflater; the container argument is not used.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainInfoBinding {
    return FragmentMainInfoBinding.inflate(layoutInflater)
  }

  override fun initObserver() {
    super.initObserver()
  }

  /**
   * Stays true until the pager is set up. onResume and the refresh button both clear it, so the
   * adapter and tabs are installed once per fragment instance.
   */
  private var needsLoad = true
  /**
   * Registered in a field initializer, so registration happens while the fragment is being
   * constructed, as the Activity Result API requires. Results go to onCityResult.
   */
  private val cityPickerLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
      onCityResult(result)
  }

  /**
   * Province-level filter. The stored city is reset to an empty string, and only the notice page
   * is told, with an empty value in its third filter slot.
   */
  fun applyProvinceFilter(provinceName: String, searchKeys: String, examTypes: ArrayList<String>) {
    viewModel.examTypes = examTypes
    viewModel.searchKeys = searchKeys
    viewModel.mSelectProvince = provinceName
    viewModel.mCityName = ""
    noticeFragment?.updateFilters(provinceName, viewModel.mCityName, "", searchKeys, examTypes)
  }

  /**
   * Stores both province and city, but forwards only province, keys and types to the collection
   * page. The notice page is not told here and only sees the city if it is created later from the
   * view model.
   */
  fun applyCityFilter(provinceName: String, cityName: String, searchKeys: String, examTypes: ArrayList<String>) {
    viewModel.examTypes = examTypes
    viewModel.searchKeys = searchKeys
    viewModel.mSelectProvince = provinceName
    viewModel.mCityName = cityName
    collectionFragment?.applyExternalFilters(provinceName, searchKeys, examTypes)
  }

  override fun initView(savedInstanceState: Bundle?) = binding.run {
    ivCalendar.setOnClickListener(this@MainInfoFragment)
    ImageUtils.loadImageResource(
      R.drawable.gif_info_helper_entrance,
      ivInfoHelperEntrance
    )
    ivInfoHelperEntrance.setOnClickListener(this@MainInfoFragment)
    // The helper entrance is shown only when isRecommend() returns true.
    if (!isRecommend()) {
      ivInfoHelperEntrance.setGone()
    } else {
      ivInfoHelperEntrance.setVisible()
    }
    val noNetBinding: LayoutNormalNoNetBinding = binding.includeNoNet
    // The overlay reflects connectivity when the view is created; the pager itself is built later.
    if (!NetworkUtils.isNetworkConnected(requireContext())) {
      noNetBinding.layoutNoNetRoot.setVisible()
    } else {
      noNetBinding.layoutNoNetRoot.setGone()
    }
    // Retry path. Once connectivity is back, the overlay is hidden and the pager is built
    // immediately. needsLoad is cleared so onResume will not build it again.
    noNetBinding.refreshBtn.setOnClickListener { view ->
      if (NetworkUtils.isNetworkConnected(requireContext())) {
        noNetBinding.layoutNoNetRoot.setGone()
        needsLoad = false
        setupViewPager()
      } else {
        ToastUtils.showShort("请先开启网络")
      }
    }
  }

  /**
   * Does nothing until the recommend page has been created.
   */
  fun updateRecommendProvince(provinceName: String) {
    recommendFragment?.onProvinceSelected(provinceName)
  }

  override fun onClick(v: View?) {
    val binding = binding
    when (v) {
      binding.ivCalendar -> {
        if (isLogin()) {
          val intent = Intent(context, InfoCalendarActivity::class.java)
          intent.putExtra("mProvince", viewModel.mSelectProvince)
          // The city is sent only while page 1, the notice page, is showing; otherwise the
          // calendar receives just the province.
          if (binding.viewpager.currentItem == 1) {
            intent.putExtra("mCity", viewModel.mCityName)
          }
          cityPickerLauncher.launch(intent)
        } else {
          // When the user is not logged in, no screen opens and the login flow is started instead.
          OneKeyLoginUtil.switchLoginType(101)
        }
      }

      binding.ivInfoHelperEntrance -> {
        if (isLogin()) {
          val intent = Intent(context, InfoHelperActivity::class.java)
          intent.putExtra("isSaveChatHistory", true)
          startActivity(intent)
        } else {
          OneKeyLoginUtil.switchLoginType(101)
        }
      }

      else -> {}
    }
  }

  override fun onResume() {
    super.onResume()
    // Builds the pager on the first resume that finds the network connected. While the device is
    // offline, the overlay stays up and this check repeats on every resume.
    if (needsLoad && NetworkUtils.isNetworkConnected(requireContext())) {
      binding.includeNoNet.layoutNoNetRoot.setGone()
      setupViewPager()
      needsLoad = false
    }
  }

  //使用 FragmentStateAdapter 关联viewpger适配器
  private fun setupViewPager() {
    // Only the first title depends on isRecommend(). The count stays at three, which getItemCount
    // returns and which matches the three positions createFragment handles.
    tabTitles = if (isRecommend()) arrayOf("推荐", "公告", "合集")
    else arrayOf("本地", "公告", "合集")

    binding.viewpager.setSaveEnabled(true) // 启用 ViewPager2 的状态保存
    binding.viewpager.setUserInputEnabled(true) // 允许用户滑动切换页面

    // Pages restored by the fragment manager are not passed through createFragment, so pick them up here.
    for (restored in childFragmentManager.fragments) {
      // Matching by type keeps at most one page of each kind; if several exist, the last one in
      // the list wins.
      when (restored) {
        is InfoRecommendFragment -> recommendFragment = restored
        is InfoNoticeFragment -> noticeFragment = restored
        is InfoCollectionFragment -> collectionFragment = restored
      }
    }

    binding.viewpager.setAdapter(object : FragmentStateAdapter(this) {
      // Returns the cached instance if there is one, so the page shown is the same object the
      // filter methods talk to. New notice and collection pages take their starting filters from
      // the view model at creation time.
      override fun createFragment(position: Int): Fragment {
        return when (position) {
          0 -> {
            if (recommendFragment == null)
              recommendFragment = InfoRecommendFragment()
            recommendFragment!!
          }

          1 -> {
            if (noticeFragment == null)
              noticeFragment = InfoNoticeFragment.create(
                viewModel.mSelectProvince,
                viewModel.mCityName,
                viewModel.searchKeys,
                viewModel.examTypes
              )
            noticeFragment!!
          }

          2 -> {
            if (collectionFragment == null)
              collectionFragment = InfoCollectionFragment.newInstance(
                viewModel.mSelectProvince,
                viewModel.searchKeys,
                viewModel.examTypes
              )
            collectionFragment!!
          }

          else -> {
            // getItemCount is three, so the adapter only asks for positions 0 to 2.
            throw NullPointerException()
          }
        }
      }

      override fun getItemCount(): Int {
        return tabTitles.size
      }
    })

    //需要将tablayout与viewppar同时设置
    //标签设置
    for (title in tabTitles) {
      // Each tab gets a custom view with its title in tv_tab_text. tab.text is also set because
      // onTabSelected maps a tab back to its page through tabTitles.indexOf(tab.text).
      val view = LayoutInflater.from(context).inflate(R.layout.item_tab_main_info_title, null)
      val textView = view.findViewById<TextView>(R.id.tv_tab_text)
      textView.text = title

      val tab: TabLayout.Tab = binding.tablayout.newTab()
      tab.customView = view
      tab.text = title

      binding.tablayout.addTab(tab)
    }

    //设置监听器
    binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // For example, the tab titled 公告 gives indexOf 1 and jumps to page 1 without a scroll
        // animation.
        binding.viewpager.setCurrentItem(tabTitles.indexOf(tab?.text), false)
        updateTabStyle(tab, true) // 更新选中样式
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTabStyle(tab, false) // 更新未选中样式
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {}
    })

      // Keeps the tabs in step with swipes. Selecting the tab here also fires onTabSelected, which
      // asks for the page already shown.
      binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) { //切换fragement
              super.onPageSelected(position)
              selectTab(position)
              when (position) {
                // Page 0 uses a white background with its own header image visible. Every other
                // page hides that image and uses the layer-list drawable instead.
                0 -> {
                  binding.rootView.setBackgroundColor(getColorById(R.color.white))
                  binding.infoRecommendBg.setVisible()
                }

                else -> {
                  binding.rootView.setBackgroundResource(R.drawable.main_info_head_bg_layer_list)
                  binding.infoRecommendBg.setGone()
                }
              }
          }
      })

    //默认选中标签一
    selectTab(0) // 选中第一个标签
  }

  /**
   * Moves both widgets to one position and restyles the tab directly, because tab.select() on an
   * already selected tab calls onTabReselected, which does nothing here. A position with no tab
   * only moves the pager.
   */
  private fun selectTab(position: Int) {
    binding.viewpager.currentItem = position
    val tab: TabLayout.Tab? = binding.tablayout.getTabAt(position)
    if (tab != null) {
      tab.select()
      updateTabStyle(tab, true) // 更新选中样式
    }
  }

  /**
   * Returns silently when the tab has no custom view or the view has no tv_tab_text. Selected tabs
   * get color_222222 at 23dip with fake bold; unselected tabs get color_999b9f at 18dip.
   */
  private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
    val view = tab?.customView ?: return
    val textView = view.findViewById<TextView>(R.id.tv_tab_text) ?: return

    if (isSelected) {
      // 选中状态
      textView.setTextColor(getColorById(R.color.color_222222)) // 设置选中文字颜色
      textView.setTextSize(
        TypedValue.COMPLEX_UNIT_DIP, 23f
      ) // 设置选中文字大小
      textView.paint.isFakeBoldText = true
    } else {
      // 未选中状态
      textView.setTextColor(getColorById(R.color.color_999b9f)) // 设置未选中文字颜色
      textView.setTextSize(
        TypedValue.COMPLEX_UNIT_DIP, 18f
      ) // 设置未选中文字大小
      textView.paint.isFakeBoldText = false
    }
  }

  private fun onCityResult(result: ActivityResult) {
    // Cancelled results and results without data are ignored.
    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
      // Missing extras become empty strings, so a result with neither extra matches stored empty
      // values and changes nothing.
      val tmpProvince = result.data?.getStringExtra("mProvince") ?: ""
      val tmpCity = result.data?.getStringExtra("mCity") ?: ""
      // Filters are pushed only when province or city actually changed; choosing the same pair
      // again refreshes nothing. The collection page gets no city, while the notice page gets the
      // city plus an empty third value.
      if (tmpProvince != viewModel.mSelectProvince || tmpCity != viewModel.mCityName) {
        viewModel.mSelectProvince = result.data?.getStringExtra("mProvince") ?: ""
        viewModel.mCityName = result.data?.getStringExtra("mCity") ?: ""
        collectionFragment?.applyExternalFilters(
          viewModel.mSelectProvince,
          viewModel.searchKeys,
          viewModel.examTypes
        )
        noticeFragment?.updateFilters(
          viewModel.mSelectProvince,
          viewModel.mCityName,
          "",
          viewModel.searchKeys,
          viewModel.examTypes
        )
      }
    }
  }
}
