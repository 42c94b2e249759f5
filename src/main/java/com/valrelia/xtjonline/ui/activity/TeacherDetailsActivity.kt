/*
 * Shows a teacher's profile screen. It reads the course, teacher, lesson and chapter ids from the
 * launching Intent, then asks TeacherDetailsViewModel for the course's teacher list, the teacher's
 * details and the average score, and fills the header from each observed result. The selected
 * teacher lives in mViewModel.teacherId and the current tab in mViewModel.tabIndex. Picking
 * another avatar, or coming back to the screen, reloads details and score for that id. A
 * three-page ViewPager2 is tied to a tab indicator whose titles are rebuilt once the score result
 * gives a comment count, and shared events on AppGlobals' event view model switch the header
 * between a big and a small layout.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import coil.transform.CircleCropTransformation

import coil.load

import com.library.common.base.AppGlobals
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.lxj.xpopup.XPopup
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityTeacherDetailsBinding
import com.valrelia.xtjonline.ext.bindColorTitleWideIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerNoSave
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.TeacherAvaterAdapter
import com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentBottomPopup
import com.valrelia.xtjonline.ui.fragment.TeacherEvaluateFragment
import com.valrelia.xtjonline.ui.fragment.TeacherInClassFragment
import com.valrelia.xtjonline.ui.fragment.TeacherIntroduceFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel

import java.util.Locale

class TeacherDetailsActivity : BaseVmActivity<TeacherDetailsViewModel, ActivityTeacherDetailsBinding>() {

    /**
     * Assigned to the binding's click variable in initView; holds the header and comment-button
     * actions.
     */
    inner class ClickProxy {

        /**
         * Switches the header to the big layout and posts true on teacherDetailsFirstEvent so
         * observers of that shared event are notified.
         */
        fun showDetailView() {
            subBinding.bigContainer.setVisible()
            subBinding.smallContainer.setGone()
            AppGlobals.getEventViewModel().teacherDetailsFirstEvent.value = true
        }

        // 点击写评论
        fun onWriteCommentClick() {
            // Logged-in users open SubmitTeacherCommentActivity. The teacher id comes from the
            // view model, so it is the avatar currently selected, while course, lesson and chapter
            // come from the launch Intent. Otherwise login is started with type 101.
            if (isLogin()) {
                val it = Intent(this@TeacherDetailsActivity, SubmitTeacherCommentActivity::class.java)
                it.putExtra("courseId", courseId)
                it.putExtra("teacherId", mViewModel.teacherId)
                it.putExtra("lessonId", lessonId)
                it.putExtra("chapterId", chapterId)
                startActivity(it)
            } else {
                OneKeyLoginUtil.switchLoginType(101)
            }
        }
    }

    /**
     * Filled from the launch Intent in initView. Each one falls back to an empty string except
     * chapterId, which falls back to "0".
     */
    private var courseId = ""
    private var teacherId = ""
    private var chapterId = ""
    private var lessonId = ""
    /**
     * Pages in tab order: introduce, evaluate, in-class. Index 1 is the page that shows the
     * comment bar.
     */
    private var fragments = arrayListOf<Fragment>()
    /**
     * Starting titles, replaced in the score observer once the comment total is known. They must
     * keep the same order and count as fragments.
     */
    private var tabTitles = arrayListOf<String>("名师介绍",
        "评价",
        "名师课堂")

    /**
     * Starts empty and is filled by setNewInstance when the course's teacher list arrives.
     */
    private val avatarAdapter by lazy { TeacherAvaterAdapter(ArrayList()) }

    private var commentPopup: TeacherCommentBottomPopup? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityTeacherDetailsBinding = ActivityTeacherDetailsBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }

        // Makes the tapped avatar the only selected one, stores its id as the view model's
        // teacherId, then reloads details and score for it. notifyDataSetChanged redraws every
        // item because the previous selection may be anywhere in the list.
        avatarAdapter.setOnItemClickListener { _, _, position ->
            for (item in avatarAdapter.data) {
                item.isSelected = false
            }
            mViewModel.teacherId = avatarAdapter.data[position].id.toString()
            avatarAdapter.data[position].isSelected = true
            avatarAdapter.notifyDataSetChanged()
            refreshTeacherData()
        }

        subBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Stores the page in the view model so the score observer can restore it after
            // rebuilding the tabs. The comment bar is shown only on page 1, the evaluate page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.tabIndex = position
                if (position == 1) {
                    subBinding.commentContainer.setVisible()
                } else {
                    subBinding.commentContainer.setGone()
                }
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        AppGlobals.getEventViewModel().run {
            // After a comment is deleted, re-fetches the average score, which also rebuilds the
            // tab titles with the new total, and shows the comment bar again.
            deletePingLunAfterEvent.observe(this@TeacherDetailsActivity, Observer {
                mViewModel.getTeacherAverageScoreFree(mViewModel.teacherId)
                subBinding.commentContainer.setVisible()
            })
            // True collapses the header into the small layout and false expands it. The visibility
            // check switches the layout only when it is not already in the requested state.
            teacherDetailsTopViewEvent.observe(this@TeacherDetailsActivity, Observer {
                if (it) {
                    if (!subBinding.smallContainer.isVisible()) {
                        subBinding.bigContainer.setGone()
                        subBinding.smallContainer.setVisible()
                    }
                } else {
                    if (subBinding.smallContainer.isVisible()) {
                        subBinding.bigContainer.setVisible()
                        subBinding.smallContainer.setGone()
                    }
                }
            })
        }

        mViewModel.run {
            // Fills both headers. Roles are joined with '、' and no trailing separator, so [A, B,
            // C] gives "A、B、C", while the small header shows only the first role. With a null or
            // empty role list, the role texts keep their previous values.
            teacherDetailsResult.observe(this@TeacherDetailsActivity, Observer {
                subBinding.teacherName.text = it.data.teacherInfo.name
                if (!it.data.teacherInfo.role.isNullOrEmpty()) {
                    val sb = StringBuilder()
                    repeat(it.data.teacherInfo.role.size) { i ->
                        if (i == it.data.teacherInfo.role.size - 1) {
                            sb.append(it.data.teacherInfo.role[i])
                        } else {
                            sb.append("${it.data.teacherInfo.role[i]}、")
                        }
                    }
                    subBinding.teacherType.text = sb.toString()
                }

                subBinding.smallAvater.load(it.data.teacherInfo.avatar) {
                    transformations(CircleCropTransformation())
                }
                subBinding.smallTeacherName.text = it.data.teacherInfo.name
                if (!it.data.teacherInfo.role.isNullOrEmpty()) {
                    subBinding.smallTeacherType.text = it.data.teacherInfo.role[0]
                }
            })

            // Inside mViewModel.run, teacherId resolves to the view model's property, so the
            // avatar marked selected matches the teacher currently shown. If no id matches,
            // nothing is selected and the list scrolls to 0.
            courseInfoSearchResult.observe(this@TeacherDetailsActivity, Observer {
                var selectIndex = 0
                for (i in it.data.courseInfoSearch.teacherInfos.indices) {
                    val teacher = it.data.courseInfoSearch.teacherInfos[i]
                    if (teacher.id.toString() == teacherId) {
                        teacher.isSelected = true
                        selectIndex = i
                    } else {
                        teacher.isSelected = false
                    }
                }
                avatarAdapter.setNewInstance(it.data.courseInfoSearch.teacherInfos)
                subBinding.recyclerView.smoothScrollToPosition(selectIndex)
                // 头像数据 布局写死了 三位 所以判断三种情况 三 二 一
                when {
                    it.data.courseInfoSearch.teacherInfos.size >= 3 -> {
                        subBinding.firstAvaterContainer.setVisible()
                        subBinding.secondAvaterContainer.setVisible()
                        subBinding.thirdAvaterContainer.setVisible()

                        subBinding.firstAvater.load(it.data.courseInfoSearch.teacherInfos[0].avatar) {
                            transformations(CircleCropTransformation())
                        }
                        subBinding.secondAvater.load(it.data.courseInfoSearch.teacherInfos[1].avatar) {
                            transformations(CircleCropTransformation())
                        }
                        subBinding.thirdAvater.load(it.data.courseInfoSearch.teacherInfos[2].avatar) {
                            transformations(CircleCropTransformation())
                        }
                    }
                    it.data.courseInfoSearch.teacherInfos.size >= 2 -> {
                        subBinding.firstAvaterContainer.setVisible()
                        subBinding.secondAvaterContainer.setVisible()
                        subBinding.thirdAvaterContainer.setGone()
                        subBinding.firstAvater.load(it.data.courseInfoSearch.teacherInfos[0].avatar) {
                            transformations(CircleCropTransformation())
                        }
                        subBinding.secondAvater.load(it.data.courseInfoSearch.teacherInfos[1].avatar) {
                            transformations(CircleCropTransformation())
                        }
                    }
                    it.data.courseInfoSearch.teacherInfos.size >= 1 -> {
                        subBinding.firstAvaterContainer.setVisible()
                        subBinding.secondAvaterContainer.setGone()
                        subBinding.thirdAvaterContainer.setGone()
                        subBinding.firstAvater.load(it.data.courseInfoSearch.teacherInfos[0].avatar) {
                            transformations(CircleCropTransformation())
                        }
                    }
                }
            })

            teacherAverageFreeScoreResult.observe(this@TeacherDetailsActivity, Observer { result ->
                val average = String.format(Locale.US, "%.1f", (result.data.data.teacherAverageScore.score.toFloat() / 10.toFloat()).toDouble())
                subBinding.ratingBar.rating = average.toFloat()
                subBinding.ratingBarNum.text = "$average" + "分"
                subBinding.smallRatingBar.rating = average.toFloat()
                subBinding.smallRatingBarNum.text = "$average" + "分"
                // A positive total puts the count into the evaluate title; total 12 gives "评价12条".
                // A total of zero or less keeps the plain title.
                tabTitles = if (result.data.data.teacherAverageScore.total.toInt() > 0) {
                    arrayListOf("名师介绍",
                        "评价" + result.data.data.teacherAverageScore.total + "条",
                        "名师课堂")
                } else {
                    arrayListOf("名师介绍",
                        "评价",
                        "名师课堂")
                }
                subBinding.viewpager.offscreenPageLimit = 3
                // Rebinds the indicator with the new titles, then selects tabIndex on the
                // indicator, its navigator and the pager so all three stay on the saved page.
                subBinding.magicIndicator.bindColorTitleWideIndicator(subBinding.viewpager, tabTitles, true)
                subBinding.magicIndicator.onPageSelected(mViewModel.tabIndex)
                subBinding.magicIndicator.navigator.onPageSelected(mViewModel.tabIndex)
                subBinding.viewpager.currentItem = mViewModel.tabIndex
            })

        }
    }

    // 刷新名师数据
    private fun refreshTeacherData() {
        // Runs with mViewModel as receiver, so teacherId here is the view model's value (the
        // selected avatar), not the activity's launch id.
        mViewModel.run {
            getTeacherDetails(teacherId)
            getTeacherAverageScoreFree(teacherId)
        }
        // Tells observers of the shared event view model that a header avatar was picked or the
        // data was refreshed.
        AppGlobals.getEventViewModel().teacherDetailsClickHeaderEvent.value = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the XPopup primary color before any popup is built on this screen.
        XPopup.setPrimaryColor(getColorById(R.color.color_636162))
        subBinding.click = ClickProxy()
        subBinding.include.title.text = "名师详情"

        mViewModel.getTeacherCommentLabel()

        teacherId = intent.getStringExtra("teacherId") ?: ""
        lessonId = intent.getStringExtra("lessonId") ?: ""
        chapterId = intent.getStringExtra("chapterId") ?: "0"

        // The requests below and the comment screen read the view model's teacherId, so it must
        // hold the launch id before they run.
        mViewModel.teacherId = teacherId

        courseId = intent.getStringExtra("courseId") ?: ""
        // Opens on the tab requested by selectItemIndex, defaulting to the first page.
        mViewModel.tabIndex = intent.getIntExtra("selectItemIndex", 0)

        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), avatarAdapter)
        fragments.add(TeacherIntroduceFragment.newInstance())
        fragments.add(TeacherEvaluateFragment.create())
        fragments.add(TeacherInClassFragment.newInstance())

        // Keeping three pages offscreen keeps all fragments alive. The titles bound here are the
        // starting ones until the score result rebuilds them.
        subBinding.viewpager.offscreenPageLimit = 3
        subBinding.viewpager.setupFragmentPagerNoSave(this, fragments)

        subBinding.magicIndicator.bindColorTitleWideIndicator(subBinding.viewpager, tabTitles, true)

        subBinding.viewpager.currentItem = mViewModel.tabIndex

        mViewModel.run {
            // Initial loads: the course's teacher list for the avatar strip, then details and
            // score for the launch teacher.
            courseInfoSearch(courseId)
            getTeacherDetails(teacherId)
            getTeacherAverageScoreFree(teacherId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (commentPopup != null) {
            commentPopup?.dismiss()
        }
    }

    /**
     * Runs when the activity returns after being stopped, for example coming back from the comment
     * screen, and reloads details and score for the selected teacher.
     */
    override fun onRestart() {
        super.onRestart()
        refreshTeacherData()
    }

}
