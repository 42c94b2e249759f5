/*
 * Shows two wrong-question lists, one per tab, each backed by its own fragment inside a
 * ViewPager2, with a select-all row and a download button shared by both. The activity and the
 * fragments talk only through LiveData on the shared view model. The activity writes select-all
 * toggles and download clicks into it. It observes the download mode and the fragments'
 * all-selected state to keep the select-all row in step. Selecting a tab leaves download mode. On
 * restart the online list is refreshed and the offline fragment's state is cleared.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityWriteExamWrongQuestionsBinding
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteWrongDeleteTypeSelectDialogFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamWrongQuestionOfflineFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamWrongQuestionOnlineFragment
import com.valrelia.xtjonline.viewmodel.WriteExamWrongQuestionViewModel

class WriteExamWrongQuestionActivity : BaseVmActivity<WriteExamWrongQuestionViewModel, ActivityWriteExamWrongQuestionsBinding>(), View.OnClickListener {
	/**
	 * Positions here must line up with normalIcons, selectedIcons and the createFragment branches,
	 * because updateTabStyle finds a tab's icon with indexOf(tab.text).
	 */
	val tabTitles: Array<String> = arrayOf("线上错题", "线下错题")

	val normalIcons: Array<Int> = arrayOf(com.valrelia.xtjonline.R.drawable.icon_wrong_question_online_normal, com.valrelia.xtjonline.R.drawable.icon_wrong_question_offline_normal)

	val selectedIcons: Array<Int> = arrayOf(com.valrelia.xtjonline.R.drawable.icon_wrong_question_online_selected, com.valrelia.xtjonline.R.drawable.icon_wrong_question_offline_select)

	var onlineFragment: WriteExamWrongQuestionOnlineFragment? = null

	var offlineFragment: WriteExamWrongQuestionOfflineFragment? = null

	var isAllSelected: Boolean = false

	var deleteDialogFragment: ExamWriteWrongDeleteTypeSelectDialogFragment? = null

	override fun onClick(view: View?) {
		val lb = subBinding
		if (view === lb.include.backBtn) finish() else if (view === lb.ivSelectUnselectAll || view === lb.tvSelectUnselectAll) {
			// The view model gets the new value before the local flag flips. For example, false
			// becomes true: the fragments are told to select all, then the label switches to the
			// cancel text.
			mViewModel.isSelectOrUnSelectAllLiveData.value = (!isAllSelected)
			isAllSelected = !isAllSelected
			updateSelectAllUI()
		} else if (view === lb.layoutStartDownload) mViewModel.clickDownloadEvent.value = (true)
	}

	fun updateSelectAllUI() {
		val lb = subBinding
		if (isAllSelected) {
			lb.tvSelectUnselectAll.text = ("取消全选")
			lb.ivSelectUnselectAll.setImageResource(com.valrelia.xtjonline.R.mipmap.check_box_selected_blue_icon)
		} else {
			lb.tvSelectUnselectAll.text = ("全选")
			lb.ivSelectUnselectAll.setImageResource(com.valrelia.xtjonline.R.mipmap.check_box_unselected_grey_icon)
		}
	}

	override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamWrongQuestionsBinding = ActivityWriteExamWrongQuestionsBinding.inflate(inflater)

	override fun initView(savedInstanceState: Bundle?) {
		val lb = subBinding
		lb.include.title.text = "错题集"
		lb.include.backBtn.setOnClickListener(this)
		lb.ivSelectUnselectAll.setOnClickListener(this)
		lb.tvSelectUnselectAll.setOnClickListener(this)
		lb.layoutStartDownload.setOnClickListener(this)
		// Starting in non-download mode makes the observer hide the select row and reset
		// select-all on first launch.
		mViewModel.isShowDownloadMode.value = (false)
		setupTabs()
	}

	override fun initObserver() {
		super.initObserver()
		mViewModel.clickIvSettingEvent.observe(this, Observer { isOnline ->
			ExamWriteWrongDeleteTypeSelectDialogFragment.create().also {
				deleteDialogFragment = it
			}?.show(supportFragmentManager, "")
		})
		mViewModel.isShowDownloadMode.observe(this, Observer { isDownloadMode ->
			subBinding.also {
				// Any change of download mode, on or off, resets select-all to unselected, so a
				// new session never starts with everything checked.
				isAllSelected = false
				it.tvSelectUnselectAll.text = ("全选")
				it.ivSelectUnselectAll.setImageResource(com.valrelia.xtjonline.R.mipmap.check_box_unselected_grey_icon)
				if (isDownloadMode) com.library.common.ext.setVisible(it.layoutSelect) else setGone(it.layoutSelect)
			}
		})
		// Fragments report whether all their items are checked, so the label follows manual
		// checking as well as the button.
		mViewModel.isFragmentAllSelected.observe(this, Observer { isAll ->
			isAllSelected = isAll
			updateSelectAllUI()
		})
	}

	private fun setupTabs() {
		val lb = subBinding
		lb.viewPager.isSaveEnabled = true
		// Swiping is off, so pages change only through tab selection, which also resets download
		// mode.
		lb.viewPager.isUserInputEnabled = false
		// A limit equal to the tab count keeps both fragments alive while the other page is
		// showing.
		lb.viewPager.offscreenPageLimit = tabTitles.size
		lb.viewPager.adapter = object : FragmentStateAdapter(this@WriteExamWrongQuestionActivity) {
			override fun getItemCount(): Int = tabTitles.size

			override fun createFragment(position: Int): Fragment = when (position) {
				// References are cached for onRestart. Fragments that FragmentStateAdapter
				// restores from saved state skip createFragment, which leaves these fields null.
				0 -> onlineFragment ?: WriteExamWrongQuestionOnlineFragment().also { onlineFragment = it }
				1 -> offlineFragment ?: WriteExamWrongQuestionOfflineFragment().also { offlineFragment = it }
				else -> null
			}!!
		}
		tabTitles.forEachIndexed { idx, title ->
			val iconRes = normalIcons[idx]
			val customView = LayoutInflater.from(this@WriteExamWrongQuestionActivity).inflate(com.valrelia.xtjonline.R.layout.item_tab_icon_title, null)
			val iv = customView.findViewById<android.widget.ImageView>(com.valrelia.xtjonline.R.id.lav_tab_img)
			val tv = customView.findViewById<android.widget.TextView>(com.valrelia.xtjonline.R.id.tv_tab_text)
			iv.setImageResource(iconRes)
			tv.setTextColor(getColor(com.valrelia.xtjonline.R.color.color_9D9D9D))
			tv.text = title
			lb.tablayout.addTab(lb.tablayout.newTab().apply {
				setCustomView(customView)
				// The tab text is set as well as the custom view because updateTabStyle relies on
				// tab.text to pick icons.
				text = title
			})
		}
		lb.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab?.position?.also {
					lb.viewPager.setCurrentItem(it, false)
				}
				updateTabStyle(tab, true)
				// Switching tabs always leaves download mode, which also resets select-all through
				// the observer.
				mViewModel.isShowDownloadMode.value = (false)
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabStyle(tab, false)

			override fun onTabReselected(tab: TabLayout.Tab?) = Unit
		})
		// TabLayout already selected the first added tab before the listener existed, so this call
		// only reselects it.
		selectTab("线上错题")
	}

	private fun selectTab(title: String) {
		val tabAt = subBinding.tablayout.getTabAt(tabTitles.indexOf(title))
		tabAt?.select()
		// Styling is applied directly because reselecting an already selected tab goes to
		// onTabReselected, not onTabSelected.
		updateTabStyle(tabAt, true)
	}

	private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
		// A null tab, for example when the title is missing from tabTitles, is ignored.
		tab?: return
		val customView = tab.customView
		val tvText = customView?.findViewById<TextView>(com.valrelia.xtjonline.R.id.tv_tab_text)
		val iv = customView?.findViewById<android.widget.ImageView>(com.valrelia.xtjonline.R.id.lav_tab_img)
		val textColor = if (isSelected) getColorById(com.valrelia.xtjonline.R.color.black) else getColorById(com.valrelia.xtjonline.R.color.color_9D9D9D)
		tvText?.setTextColor(textColor)
		if (isSelected) {
			iv?.setImageResource(selectedIcons[tabTitles.indexOf(tab.text)])
		} else {
			iv?.setImageResource(normalIcons[tabTitles.indexOf(tab.text)])
		}
	}

	override fun onRestart() {
		// Falls back to the fragment manager when the cached fields are null after the activity
		// was recreated.
		super.onRestart()
		(onlineFragment ?: supportFragmentManager.fragments.filterIsInstance<WriteExamWrongQuestionOnlineFragment>().firstOrNull())?.refreshExams()
		(offlineFragment ?: supportFragmentManager.fragments.filterIsInstance<WriteExamWrongQuestionOfflineFragment>().firstOrNull())?.clearState()
	}

}
