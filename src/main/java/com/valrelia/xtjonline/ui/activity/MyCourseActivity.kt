/*
 * Shows the user's courses in two tabs, studying and hidden, that share one frame layout.
 * Switching tabs styles the two headers, hides every fragment already created, then shows or adds
 * the chosen one in a single transaction. On start it reuses any fragments the fragment manager
 * already holds, starts a background check through the view model, and opens tab 0. Two observers
 * each show their prompt once by setting a stored flag: a hint layout on the global hide-course
 * event, and a dialog when the view model reports a wrong login number.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.library.common.base.AppGlobals
import com.library.common.ext.isHasShowedLoginWrongNumberHint
import com.library.common.ext.isHideCourseHandHintLayoutShowed
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWhenResumed
import com.library.common.ext.setGone
import com.library.common.ext.setHasShowedLoginWrongNumberHint
import com.library.common.ext.setHideCourseHandHintLayoutShowed
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMyCourseBinding
import com.valrelia.xtjonline.ui.compose.ChangeInformationComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.LoginWrongNumHintDialogFragment
import com.valrelia.xtjonline.ui.fragment.HideCourseFragment
import com.valrelia.xtjonline.ui.fragment.StudyingFragment
import com.valrelia.xtjonline.viewmodel.MyCourseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 我的课程
 */
class MyCourseActivity : BaseVmActivity<MyCourseViewModel, ActivityMyCourseBinding>(),
    View.OnClickListener {

    /**
     * Cached tab fragment; null until first shown or recovered from the fragment manager in
     * initView.
     */
    private var studyingFragment: StudyingFragment? = null

    private var hideCourseFragment: HideCourseFragment? = null

    /**
     * Not tied to the lifecycle, so onDestroy must cancel it.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyCourseBinding {
        return ActivityMyCourseBinding.inflate(inflater)
    }

    /**
     * Hides whichever fragments exist; hiding keeps their views and state instead of removing
     * them.
     */
    private fun hideFragments(transition: FragmentTransaction) {
        studyingFragment?.let {
            transition.hide(it)
        }
        hideCourseFragment?.let {
            transition.hide(it)
        }
    }

    /**
     * Only 0 and 1 are handled; any other index just hides both fragments and commits, leaving the
     * frame empty.
     */
    private fun switchTab(index: Int) {
        val fragmentManager = supportFragmentManager
        val transition = fragmentManager.beginTransaction()
        //隐藏所有用过fragment
        hideFragments(transition)
        when (index) {
            0 -> {
                subBinding.studyingTv.setTextColor(ContextCompat.getColor(this, R.color.black))
                subBinding.studyingTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                subBinding.studyingTv.setTypeface(Typeface.DEFAULT_BOLD)
                subBinding.studyingIndicatorIcon.setVisible()

                subBinding.hideCourseTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_777777
                    )
                )
                subBinding.hideCourseTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                subBinding.hideCourseTv.setTypeface(Typeface.DEFAULT)
                subBinding.hideCourseIndicatorIcon.setInvisible()
                // The first visit creates and adds the fragment. If newInstance returns null, the
                // field stays null and nothing is added, so the next switch tries again.
                if (studyingFragment == null) {
                    studyingFragment = StudyingFragment.newInstance()?.also {
                        transition.add(R.id.frame_layout, it)
                    }
                } else {
                    studyingFragment?.let {
                        transition.show(studyingFragment!!)
                    }
                }
            }
            // Mirror of tab 0 with the header styles swapped, e.g. hidden-course text becomes
            // black, 18dp and bold, while studying becomes grey and 17dp.
            1 -> {
                subBinding.hideCourseTv.setTextColor(ContextCompat.getColor(this, R.color.black))
                subBinding.hideCourseTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                subBinding.hideCourseTv.setTypeface(Typeface.DEFAULT_BOLD)
                subBinding.hideCourseIndicatorIcon.setVisible()

                subBinding.studyingTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_777777
                    )
                )
                subBinding.studyingTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                subBinding.studyingTv.setTypeface(Typeface.DEFAULT)
                subBinding.studyingIndicatorIcon.setInvisible()

                if (hideCourseFragment == null) {
                    hideCourseFragment = HideCourseFragment.newInstance()?.also {
                        transition.add(R.id.frame_layout, it)
                    }
                } else {
                    hideCourseFragment?.let {
                        transition.show(hideCourseFragment!!)
                    }
                }
            }
        }
        // Commits even after the state was saved, at the cost that this change may be lost if the
        // activity is later restored.
        transition.commitAllowingStateLoss()
    }

    override fun initListener() {
        subBinding.include.backBtn.setOnClickListener(this)
        subBinding.studyingContainer.setOnClickListener(this)
        subBinding.hideCourseContainer.setOnClickListener(this)
        subBinding.searchIcon.setOnClickListener(this)
        subBinding.layoutHideCourseHint.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()
        // On the first event, while the stored flag is unset, this sets the flag and shows the
        // hint. Every later event finds the flag set and hides the hint instead.
        AppGlobals.getEventViewModel().invokeHideCourseEvent.observe(this, Observer {
            if (isHideCourseHandHintLayoutShowed()) {
                subBinding.layoutHideCourseHint.setGone()
            } else {
                setHideCourseHandHintLayoutShowed(true)
                subBinding.layoutHideCourseHint.setVisible()
            }
        })
        mViewModel.showLoginWrongDialogEvent.observe(this, Observer {
            // Requires both a true value and an unset flag, and sets the flag before showing, so
            // repeated true events open at most one dialog.
            if (it && !isHasShowedLoginWrongNumberHint()) {
                setHasShowedLoginWrongNumberHint(true)
                showLoginWrongHint()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "我的课程"
        loadLoginWrongStatus()
        // After recreation the fragment manager restores its fragments, so taking them here keeps
        // switchTab from adding a second copy into frame_layout.
        studyingFragment = supportFragmentManager.fragments.filterIsInstance<StudyingFragment>().firstOrNull()
        hideCourseFragment = supportFragmentManager.fragments.filterIsInstance<HideCourseFragment>().firstOrNull()
        // Starts on tab 0, which also creates and adds StudyingFragment if it was not restored.
        switchTab(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                finish()
            }
            R.id.studying_container -> {
                switchTab(0)
            }
            R.id.hide_course_container -> {
                switchTab(1)
            }
            R.id.search_icon -> {
                launchFromActivity(MyCourseSearchActivity::class.java)
            }
            R.id.layout_hide_course_hint -> {
                subBinding.layoutHideCourseHint.setGone()
            }
        }
    }

    /**
     * Runs off the main thread; the call's return value is not used here.
     */
    private fun loadLoginWrongStatus() {
        coroutineScope.launch(Dispatchers.IO) {
            mViewModel.getIsLoginWrongNumber()
        }
    }

    private fun showLoginWrongHint() {
        // Passes the show and listener steps to launchWhenResumed.
        lifecycle.launchWhenResumed {
            LoginWrongNumHintDialogFragment.newInstance().also {
                it?.show(supportFragmentManager, "")
            }?.onDismissListener = (object : LoginWrongNumHintDialogFragment.OnDismissListener {
                override fun dismiss() {
                    startActivity(Intent(this@MyCourseActivity, ChangeInformationComposeActivity::class.java))
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a status check that is still running when the activity is destroyed.
        coroutineScope.cancel()
    }
}
