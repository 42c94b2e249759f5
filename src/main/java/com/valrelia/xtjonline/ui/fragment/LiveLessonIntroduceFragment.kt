/*
 * Fills the live-lesson introduction page from the course info that the activity-scoped
 * LiveLessonViewModel publishes. One observer sets the title, open time, lesson hours and audition
 * and hot badges. It also rebuilds a pager of teacher pages, five teachers per page, and a column
 * of intro images taken from the img tags of the course intro HTML. The teacher pages live in
 * teacherFragments, which initView hands to the pager once. updateTeacherList then clears and
 * refills that same list in place and notifies the adapter. Clicks post values to the global event
 * view model, and scrolling raises the view model's deepest-read percentage.
 */
package com.valrelia.xtjonline.ui.fragment

import com.library.common.ext.getVisibleScreenHeight
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.databinding.LiveLessonIntroduceFragmentBinding
import com.valrelia.xtjonline.ext.setupFragmentPager
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonIntroduceViewModel
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.widget.CustomSubsamplingScaleImageView
import java.io.File
import java.util.regex.Pattern

class LiveLessonIntroduceFragment :
    BaseVmFragment<LiveLessonIntroduceViewModel, LiveLessonIntroduceFragmentBinding>() {

    /**
     * Scoped to the host activity, so this fragment reads the same course state (courseId,
     * courseIsBuy, viewPercent) that the activity and its other fragments use.
     */
    private val liveLessonViewModel  by activityViewModels<LiveLessonViewModel> ()

    /**
     * Kept as a field so onDestroy can detach the mediator it attached in initView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Mutated in place by updateTeacherList rather than reassigned, because this list object is
     * the one given to the pager in initView.
     */
    private var teacherFragments=ArrayList<Fragment>()

    companion object {
        fun newInstance() = LiveLessonIntroduceFragment()
            .apply {
                arguments = Bundle()
            }
    }


    private fun initListeners() {
        binding.ivToTop.setOnClickListener {
            scrollToTop()
        }
        // 这里需要初始化班级打卡信息
        binding.ivClockInStudyGroup.setOnClickListener {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                // When the user, account or adCode is missing, 100 is sent as the area code; it
                // goes as a string together with the current courseId.
                liveLessonViewModel.getClockInStudyGroupInfo(
                    (getUser()?.data?.loginByAccount?.adCode ?: 100).toString(),
                    liveLessonViewModel.courseId
                )
            }
        }
        binding.ivShare.setOnClickListener {
            AppGlobals.eventViewModel.videoShareEvent.value=100
        }

        // The scroll position is turned into a percentage of the scrollable range. For example,
        // with content 3000 px tall in a 1000 px view, scrollY 500 gives 500 / 2000 * 100 = 25.
        // viewPercent only ever rises, so it keeps the deepest point reached.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val top =
                (scrollY / ((binding.scrollView.getChildAt(0).height - binding.scrollView.height).toFloat()) * 100).toInt()
            liveLessonViewModel.run {
                if (top > viewPercent) {
                    viewPercent = top
                }
            }
        }
        binding.ivFeedBackCourse.setOnClickListener {
            AppGlobals.eventViewModel.showFeedbackDialogEvent.value=true
        }
    }


    /**
     * Sets the view to full width with no zoom, pan or double-tap. It then has Glide fetch the
     * image as a file via preload, with no target view; the listener does the display. The memory
     * cache is skipped and only the source data is cached on disk.
     */
    private fun loadIntroImage(imageUrl:String,imageView: SubsamplingScaleImageView){
        imageView.layoutParams=LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        imageView.setZoomEnabled(false)
        imageView.setPanEnabled(false)
        //不允许双击放大手势
        imageView.setQuickScaleEnabled(false)
        imageView.setMaxScale(15f)
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)

        Glide.with(AppGlobals.application)
            .asFile()
            .load(imageUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling; the
                    // image view is then left with no image.
                    return false
                }
                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // The file is decoded only for its bounds, so no bitmap memory is used;
                    // SubsamplingScaleImageView then decodes tiles from the file itself.
                    resource.absolutePath?.let { path ->
                        // read only the image bounds to decide how to display it
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path, options)
                        val imageWidth = options.outWidth
                        val imageHeight = options.outHeight
                        options.inJustDecodeBounds = false

                        // If the fragment is no longer attached to an activity by the time the
                        // download finishes, the image is never set.
                        activity?.let {
                            val screenHeight = getVisibleScreenHeight(it)
                            // Integer division decides whether an image counts as long, with a
                            // 2000 px screen for example. 1080x3000: the height is at least the
                            // screen, but 3000/1080 = 2, which is below 3, so the custom-scale
                            // branch runs. 1080x4000: 4000/1080 = 3, so it falls to the
                            // center-crop branch.
                            if (imageHeight < screenHeight || imageHeight / imageWidth < 3) {
                                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                                imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                            } else {
                                // long image taller than the screen
                                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                                imageView.setImage(
                                    ImageSource.uri(Uri.fromFile(resource)),
                                    ImageViewState(0.5f, PointF(0f, 0f), 0)
                                )
                            }
                        }
                        return false
                    }
                    return false
                }

            })
            .preload()
    }

    override fun initObserver() {
        super.initObserver()
        liveLessonViewModel.apply {
            // Runs on every new course info result and rebuilds all the dependent views each time.
            // Later emissions therefore replace, not add to, the teacher pages and intro images.
            courseInfoSearchResult.observe(this@LiveLessonIntroduceFragment) {
                it?.data?.courseInfoSearch?.let { courseInfoSearch ->
                    if (courseInfoSearch.hasAudition == 1 &&!liveLessonViewModel.courseIsBuy) {
                        binding.groupIntroduceAudition.setVisible()
                    } else {
                        binding.groupIntroduceAudition.setGone()
                    }
                    if (courseInfoSearch.id == 4115) {
                        binding.groupIntroduceIsHot.setVisible()
                    } else {
                        binding.groupIntroduceIsHot.setGone()
                    }
                }
                binding.title.text = liveLessonViewModel.getCourseName(it.data.courseInfoSearch.courseName)
                liveLessonViewModel.courseInfoSearchResult.value?.let { courseInfoSearch ->
                    courseInfoSearch.data?.courseInfoSearch?.showOpenTime?.let { showOpenTime ->
                        when(showOpenTime){
                            1->{
                                if (courseInfoSearch.data?.courseInfoSearch?.courseType==2){
                                    binding.layoutCourseShangJiaDate.setGone()
                                }else{
                                    binding.layoutCourseShangJiaDate.setVisible()
                                    binding.courseShangJiaDate.text = "开课时间：${it.data.courseInfoSearch.firstOpenTime}"
                                }
                            }
                            2->{binding.layoutCourseShangJiaDate.setGone()}
                        }
                    }
                }
                binding.courseShouKeDate.text = "${it.data.courseInfoSearch.courseHour}课时"
                updateTeacherList(it.data?.courseInfoSearch?.teacherInfos)
                if (it.data.courseInfoSearch.intro.isNotEmpty()) {
                    binding.imgLl.setVisible()


                    // The non-greedy pattern captures each img tag's src, whether in single or
                    // double quotes. For example, <img class="a" src="x.png"> yields x.png, and
                    // several tags in one intro each match separately.
                    val p = Pattern.compile("<img.+?src=[\"'](.+?)[\"'].*?>")
                    val m = p.matcher(getCourseIntro(it.data.courseInfoSearch.intro))
                    // Clearing first keeps repeated emissions from stacking duplicate images;
                    // views are then appended in the order the tags appear, whenever each download
                    // finishes.
                    binding.imgLl.removeAllViews()
                    while (m.find()) {
                        val imageView = CustomSubsamplingScaleImageView(AppGlobals.application)

                        m.group(1)?.let { url ->
                            loadIntroImage(url, imageView)
                        }
                        binding.imgLl.addView(imageView)
                    }
                } else {
                    binding.imgLl.setGone()

                }
            }
        }
    }

    /**
     * Page i takes indices (i-1)*5 up to, but not including, 5*i, so page 2 holds indices 5..9.
     * The caller must pass page with page*5 no larger than the list size. Each slice is copied
     * because subList is only a view of teacherInfos.
     */
    fun addTeacherPages(page: Int, teacherInfos: ArrayList<TeacherInfo>) {
        for (i in 1..page) {
            //create a fragment
            val list = teacherInfos.subList((i - 1) * 5, 5 * i)
            val pageTeacherInfos = ArrayList<TeacherInfo>()
            pageTeacherInfos.clear()
            pageTeacherInfos.addAll(list)
            teacherFragments.add(TopTeacherChildFragment.newInstance(pageTeacherInfos))
            if (i == page) {
                break
            }
        }
    }

    fun addLastTeacherPage(page: Int, teacherInfos: ArrayList<TeacherInfo>) {
        val pageTeacherInfos = ArrayList<TeacherInfo>()
        // Takes whatever follows the full pages, for example indices 10..11 for 12 teachers with
        // page = 2.
        val list = teacherInfos.subList(page * 5, teacherInfos.size)
        pageTeacherInfos.clear()
        pageTeacherInfos.addAll(list)
        //create a fragment
        teacherFragments.add(TopTeacherChildFragment.newInstance(pageTeacherInfos))
    }

    fun addSingleTeacherPage(teacherInfos: ArrayList<TeacherInfo>) {
        val pageTeacherInfos = ArrayList<TeacherInfo>()
        // Copies the whole list into one page; updateTeacherList calls this only for one to five
        // teachers.
        val list = teacherInfos.subList(0, teacherInfos.size)
        pageTeacherInfos.clear()
        pageTeacherInfos.addAll(list)
        //create a fragment
        teacherFragments.add(TopTeacherChildFragment.newInstance(pageTeacherInfos))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveLessonIntroduceFragmentBinding {
        return LiveLessonIntroduceFragmentBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Skips setup when the fragment is not attached, so no pager, mediator or listeners are
        // set up.
        if(!isAdded){
            return
        }
        binding.apply {
            // The pager is bound to teacherFragments while it may still be empty; pages appear
            // once updateTeacherList fills it and calls notifyDataSetChanged.
            binding.mingShiViewpager.setupFragmentPager(
                this@LiveLessonIntroduceFragment,
                teacherFragments
            )
            // The empty tab callback leaves every tab without text; the tabs only mark the page
            // positions.
            tabLayoutMediator = TabLayoutMediator(
                binding.tablayoutTeacher, binding.mingShiViewpager
            ) { tab: TabLayout.Tab, position: Int -> }

            tabLayoutMediator?.attach()
        }
        initListeners()
    }

    override fun onDestroy() {
        // Detaching first unregisters the mediator from the tab layout and pager before the
        // fragment is torn down.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }


    /**
     * Null or empty input leaves the list cleared and returns early. Three teachers give one page
     * with tabs hidden. Ten give two full pages, and twelve give page = 2 and remainder 2, so two
     * full pages plus a last page of two.
     */
    fun updateTeacherList(teacherInfos: ArrayList<TeacherInfo>?) {
        teacherFragments.clear()
        if(teacherInfos==null||teacherInfos.isEmpty()){
            return
        }
        teacherInfos?.let {
            val page = teacherInfos.size / 5
            val pageRemain = teacherInfos.size % 5
            //找到所有的数量
            when {
                teacherInfos.size <= 5 -> {
                    addSingleTeacherPage(teacherInfos)
                    //hide tab layout
                    binding.tablayoutTeacher.setGone()
                    binding.viewTabLayoutBottom.setVisible()
                }
                pageRemain == 0 -> {
                    //5 per page
                    binding.tablayoutTeacher.setVisible()
                    binding.viewTabLayoutBottom.setGone()

                    addTeacherPages(page, teacherInfos)
                }
                else -> {
                    //5*(page+1)
                    binding.tablayoutTeacher.setVisible()
                    binding.viewTabLayoutBottom.setGone()

                    addTeacherPages(page, teacherInfos)
                    addLastTeacherPage(page, teacherInfos)
                }
            }
            binding.mingShiViewpager.adapter?.notifyDataSetChanged()
            // Every teacher page is kept alive off screen, so swiping never recreates one.
            binding.mingShiViewpager.offscreenPageLimit = teacherFragments.size
        }
    }
    // region 公共方法
    fun scrollToTop() {
        if (view == null) {
            return
        }
        try {
            // fling(0) stops any ongoing fling first, so leftover momentum does not move the view
            // again after scrollTo.
            binding.scrollView.fling(0)
            binding.scrollView.scrollTo(0, 0)
        } catch (e: UninitializedPropertyAccessException) {
            // binding not ready yet, nothing to scroll
        }
    }

    override fun onResume() {
        // Posted on every resume, before super, so the host reshows the join-course control and
        // hides the keyboard each time this page returns.
        AppGlobals.eventViewModel.showOrHideJoinCourseEvent.value = true
        AppGlobals.eventViewModel.hideKeyboardEvent.value = true
        super.onResume()
    }
    // endregion

}
