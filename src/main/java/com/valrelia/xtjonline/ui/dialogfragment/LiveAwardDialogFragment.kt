/*
 * Shows a list of award winners in a dialog and, when innerType is 100, marks the logged-in user's
 * entry and picks a matching tip. newInstance packs the award name, innerType and winner list into
 * the arguments, and initView reads them back. initView then compares each winner's guid with the
 * user's guid, shows one of the two tip containers, and hands the flagged list to the adapter and
 * recycler view. The dialog is not cancelable, so back presses and outside taps do not close it,
 * while ClickHandler.onCloseClick calls dismiss.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.UserInfoBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getUser
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.LiveAwardBean
import com.valrelia.xtjonline.databinding.LayoutLiveAwardDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.LiveAwardAdapter
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 *  description ：直播中奖名单弹窗
 */
class LiveAwardDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutLiveAwardDialogFragmentBinding>() {

	inner class ClickHandler {

		fun onCloseClick() {
			dismiss()
		}

	}

	/**
	 * This flag is set once any winner's guid matches the user. It decides which tip container is
	 * shown.
	 */
	private var myAwardFound: Boolean = false
	private var awardName: String = ""
	/**
	 * initView replaces this with the argument, which falls back to 0 when missing. A value of 0
	 * matches no branch of the when.
	 */
	private var innerType: Int = 100
	private var userGuid: String = ""
	private var awardList: ArrayList<LiveAwardBean> = arrayListOf()

	companion object {

		fun newInstance(
				award: String,
				innerType: Int,
				list: ArrayList<LiveAwardBean>
		) = LiveAwardDialogFragment().apply {
			val bundle = Bundle().apply {
				putString("award", award)
				putInt("innerType", innerType)
				putParcelableArrayList("list", list)
			}
			this.arguments = bundle
			setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
			this.isCancelable = false
		}

		private fun createAdapter(): LiveAwardAdapter {
			return LiveAwardAdapter(arrayListOf())
		}
	}

	/**
	 * The adapter is created on first use in initView and starts with an empty list until setList
	 * runs.
	 */
	private val adapter by lazy {
		createAdapter()
	}

	override fun layoutId() = R.layout.layout_live_award_dialog_fragment

	override fun initView(savedInstanceState: Bundle?) {
		binding.setClick(ClickHandler())

		// userGuid stays at its default when there is no user, no data or no loginByAccount.
		val user: UserInfoBean? = getUser()
		user?.run {
			data?.loginByAccount?.run {
				userGuid = guid
			}
		}

		arguments?.run {
			awardName = getString("award", "")
		}

		arguments?.run {
			innerType = getInt("innerType", 0)
		}

		arguments?.run {
			// The typed getter is used from API 33 on, and older releases use the untyped getter.
			awardList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getParcelableArrayList("list", LiveAwardBean::class.java) as ArrayList<LiveAwardBean>
			} else {
				getParcelableArrayList<LiveAwardBean>("list") as ArrayList<LiveAwardBean>
			}
		}

		// A value of 100 flags the user's entry and picks a tip, and 101 hides both tips. Any
		// other value leaves both containers as the layout defines them.
		when (innerType) {
			100 -> {
				// For example, with winner guids A, B and C and user B, only B gets isMy true,
				// myAwardFound becomes true and the award tip shows.
				awardList.forEach {
					if (it.guid == userGuid) {
						myAwardFound = true
						it.isMy = true
					} else {
						it.isMy = false
					}
				}

				if (myAwardFound) {
					binding.awardTipContainer.setVisible()
					binding.noAwardTipContainer.setGone()

					binding.awardName.text = awardName
				} else {
					binding.awardTipContainer.setGone()
					binding.noAwardTipContainer.setVisible()

					// For example, 3 winners and award X give "以下3位幸运同学将获得 X".
					binding.noAwardName.text = "以下${awardList.size}位幸运同学将获得 $awardName"
				}

			}
			101 -> {
				binding.awardTipContainer.setGone()
				binding.noAwardTipContainer.setGone()
			}
		}

		// This runs after the isMy flags are set, so the list handed to the adapter already
		// carries them.
		adapter.setList(awardList)

		val layoutManager = LinearLayoutManager(context)

		binding.recyclerView.setupRecyclerView(layoutManager, adapter)
	}

	override fun initData() {}

	override fun initListener() {}

	override fun onStart() {
		super.onStart()
		val window = dialog?.window
		val attributes = window?.attributes
		// The attributes are edited in place and then assigned back, which makes the window apply
		// them. When there is no dialog window, nothing changes.
		attributes?.apply {
			//Dialog 的宽
			width = WindowManager.LayoutParams.MATCH_PARENT

			// 高
			height = WindowManager.LayoutParams.WRAP_CONTENT

			gravity = Gravity.CENTER
			dimAmount = 0.6f
			// 添加 FLAG_DIM_BEHIND，背景变暗
			flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
		}
		window?.attributes = attributes
	}
}
