/*
 * Shows the detail screen for one notice. The id from the launching intent drives view-model
 * requests for the detail and its collected state. Observers registered in initObserver fill the
 * header, enrollment status, headcounts, album row and attachment badge when the results arrive.
 * When the detail loads, setupViewPager builds the page list, which always holds the article and
 * adds guide and job-list pages when flagged, and a page callback restyles the tab strip.
 * Collecting is a round trip: toggleCollect reads the cached flag, the view model changes it, and
 * the result observer flips that cached flag and recolors the icon.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.library.common.base.bean.InfoDetailAlbum
import com.library.common.base.bean.InfoDetailData
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityInfoDetailBinding
import com.valrelia.xtjonline.ui.dialogfragment.InfoAlbumPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment
import com.valrelia.xtjonline.ui.fragment.FragmentInfoDetailArticle
import com.valrelia.xtjonline.ui.fragment.FragmentInfoDetailGuide
import com.valrelia.xtjonline.ui.fragment.FragmentInfoDetailJobList
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel

class InfoDetailActivity : BaseVmActivity<InfoDetailViewModel, ActivityInfoDetailBinding>() {

    /**
     * Article page instance, replaced on every setupViewPager call; the attachment badge uses it
     * as a fallback scroll target.
     */
    private var articleFragment: FragmentInfoDetailArticle? = null

    /**
     * Assigned only when the detail reports an exam guide; otherwise it stays null.
     */
    private var guideFragment: FragmentInfoDetailGuide? = null

    /**
     * Assigned only when the detail reports a job list; otherwise it stays null.
     */
    private var jobListFragment: FragmentInfoDetailJobList? = null

    /**
     * Built on the first open of the album selector from the album list then loaded, and reused on
     * later opens.
     */
    private var albumPopup: InfoAlbumPopupWindow? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityInfoDetailBinding {
        return ActivityInfoDetailBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.apply {
            // -1 marks a missing extra. In that case no request is made and the screen keeps its
            // layout defaults.
            infoId = intent.getIntExtra("infoId", -1)
            if (infoId != -1) {
                getInfoDetailBean(infoId)
                getInfoDetailIsCollect(infoId)
                // Starts with the uncollected tint until the collect-state observer reports the
                // real value.
                setCollectedIcon(false)
            }
        }

        subBinding.apply {
            ImageUtils.loadImageResource(R.drawable.gif_info_helper_entrance, ivInfoHelperEntrance)
            // The helper entrance is shown only when isRecommend() is true, and the animated
            // resource is loaded either way.
            if (!isRecommend()){
                setGone(ivInfoHelperEntrance)
            }else{
                com.library.common.ext.setVisible(ivInfoHelperEntrance)
            }

            ivToSummary.setOnClickListener {
                // Uses the last loaded detail. Before it arrives, or when it has no albums, the
                // tap does nothing. This icon is only shown for a single album, so the first album
                // is the target.
                val data = mViewModel.infoDetailBeanLiveData.value?.data
                if (data != null && !data.album_list.isNullOrEmpty()) {
                    val albumId: Int = data.album_list.first().album_id
                    val intent = Intent(this@InfoDetailActivity, InfoCollectionDetailListActivity::class.java)
                    intent.putExtra("albumId", albumId)
                    startActivity(intent)
                }
            }

            //公告助手入口
            ivInfoHelperEntrance.setOnClickListener {
                // Signed-in users open the helper screen with this notice's id. Others are routed
                // into the login flow instead.
                if (isLogin()) {
                    val intent = Intent(this@InfoDetailActivity, InfoHelperActivity::class.java)
                    intent.putExtra("noticeId", mViewModel.infoId)
                    startActivity(intent)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            // Prefers an attached article fragment found through the fragment manager, so an
            // instance the pager restored still gets the scroll even when it is not the one stored
            // in articleFragment.
            ivJobList.setOnClickListener {
                (supportFragmentManager.fragments.filterIsInstance<FragmentInfoDetailArticle>()
                    .firstOrNull { it.isAdded } ?: articleFragment)?.scrollToBottom()
            }

            llCollect.setOnClickListener {
                toggleCollect()
            }

            include.title.text = "公告详情"
            include.backBtn.setOnClickListener {
                finish()
            }

            // Tabs only move the pager with a smooth scroll. Highlighting happens in the page
            // callback registered by setupViewPager, so a swipe and a tap give the same styling.
            tvTabArticle.setOnClickListener {
                selectArticleTab(subBinding, it)
            }
            tvTabGuidance.setOnClickListener {
                selectGuideTab(subBinding, it)
            }
            tvTabJobList.setOnClickListener {
                selectJobListTab(subBinding, it)
            }

            llShare.setOnClickListener {
                showShareDialog()
            }

        }
    }

    /**
     * Public so code holding the activity can show or hide the attachment badge apart from the
     * detail observer.
     */
    fun setJobListGifVisible(visible: Boolean) {
        subBinding.apply {
            if (visible) {
                com.library.common.ext.setVisible(ivJobList)
            } else {
                setGone(ivJobList)
            }
        }
    }

    private fun selectArticleTab(subBinding: ActivityInfoDetailBinding, view: View) {
        subBinding.viewpager.setCurrentItem(0, true)
    }

    private fun selectGuideTab(subBinding: ActivityInfoDetailBinding, view: android.view.View) {
        subBinding.viewpager.setCurrentItem(1, true)
    }

    private fun selectJobListTab(subBinding: ActivityInfoDetailBinding, view: android.view.View) {
        subBinding.viewpager.setCurrentItem(2, true)
    }


    /**
     * The dialog gets only the notice id, and it is shown with an empty tag.
     */
    private fun showShareDialog() {
        InfoShareDialogFragment.newInstance(mViewModel.infoId).show(supportFragmentManager, "")
    }

    @Suppress("DEPRECATION")
    override fun initObserver() {
        super.initObserver()
        mViewModel.apply {

            // Result of a collect change. On success the new state is not refetched. The cached
            // flag inside getInfoDetailIsCollectLiveData is flipped in place, so the next
            // toggleCollect reads the updated value.
            changeInfoDetailIsCollectLiveData.observe(this@InfoDetailActivity) { mbResource ->
                if (mbResource.code == 0) {
                    // The direction of the change is taken from the cached flag before flipping.
                    // If it was 1 the request removed the collection, otherwise it added one.
                    if (getInfoDetailIsCollectLiveData.value?.data?.is_collected
                            ?: -1 == 1
                    ) {
                        getInfoDetailIsCollectLiveData.value?.data?.is_collected = 0
                        setCollectedIcon(false)
                        ToastUtils.showShort(
                            "取消收藏成功"
                        )
                    } else {
                        getInfoDetailIsCollectLiveData.value?.data?.is_collected = 1
                        setCollectedIcon(true)
                        ToastUtils.showShort(
                            "收藏成功"
                        )
                    }
                } else {
                    // Failures leave the cached flag and icon unchanged and show the server
                    // message, or a fixed fallback text when the message is empty.
                    if (mbResource.msg.isNullOrEmpty()) {
                        ToastUtils.showShort(
                            "修改收藏状态失败"
                        )
                    } else {
                        ToastUtils.showShort(
                            mbResource.msg
                        )
                    }
                }
            }

            // Initial collected state. Only code 0 updates the icon; on any other code the
            // uncollected tint set in initView stays.
            getInfoDetailIsCollectLiveData.observe(this@InfoDetailActivity) { mbResource ->
                binding.apply {

                    if (mbResource.code == 0) {
                        setCollectedIcon(mbResource.data.is_collected == 1)
                    }
                }
            }

            //公告详情请求结果
            infoDetailBeanLiveData.observe(this@InfoDetailActivity) { data ->
                subBinding.apply {
                    // A non-zero code or null data leaves every view untouched.
                    if (data.code == 0) {
                        data.data?.let { infoDetial ->
                            tvLookNum.text = "浏览:${infoDetial.page_view_count}"
                            tvTitle.text = infoDetial.notice_title
                            tvFrom.text = infoDetial.notice_source
                            tvDateTime.text = infoDetial.update_time
                            //报名入口
                            if (infoDetial.enroll_entrance.isNullOrEmpty()) {
                                setGone(ivEnrollEntrance)
                            } else {
                                com.library.common.ext.setVisible(ivEnrollEntrance)
                                // The listener captures this detail object. Tapping opens
                                // WebViewActivity with the entrance url, a fixed title and the
                                // share icon on the right.
                                ivEnrollEntrance.setOnClickListener {
                                    val bundle = Bundle().apply {
                                        putString("url", infoDetial.enroll_entrance)
                                        putBoolean("rightIvVisible", true)
                                        putInt("rightIvDrawable", R.drawable.icon_office_viewer_share)
                                        putString("title", "报名入口")
                                    }
                                    launchNewTask(WebViewActivity::class.java, bundle)

                                }
                            }
                            //岗位表
                            val attachmentInfo = infoDetial.attachment_info
                            // Counts attachments whose titles contain the job-table or
                            // exam-outline keyword, and the counts pick one of four badge images.
                            // For example, titles with one job table and two outlines give 1 and
                            // 2, so the combined image is used. Attachments matching neither
                            // keyword still show the badge with the generic image.
                            if (attachmentInfo != null && attachmentInfo.isNotEmpty()) {
                                var jobListNum = 0
                                var outLineNum = 0
                                attachmentInfo.forEach {
                                    if (it.title.contains("岗位表")) {
                                        jobListNum++
                                    }
                                    if (it.title.contains("考试大纲")) {
                                        outLineNum++
                                    }
                                }

                                // Order matters: the combined case must be tested before the
                                // single-kind cases, or it would fall into the job-list branch.
                                if (jobListNum > 0 && outLineNum > 0) {
                                    ImageUtils.loadImage(
                                        gifJobListAndOutline,
                                        ivJobList
                                    )
                                } else if (jobListNum > 0) {
                                    ImageUtils.loadImage(
                                        gifJobList,
                                        ivJobList
                                    )
                                } else if (outLineNum > 0) {
                                    ImageUtils.loadImage(
                                        gifOutLine,
                                        ivJobList
                                    )
                                } else {
                                    ImageUtils.loadImage(
                                        gifNormalFiles,
                                        ivJobList
                                    )
                                }
                                com.library.common.ext.setVisible(ivJobList)
                            } else {
                                setGone(ivJobList)
                            }

                            //来源链接
                            if (!infoDetial.source_page_url.isNullOrEmpty()) {
                                // The listener is only attached when a source url exists. The url
                                // format is checked at tap time, not here.
                                tvFrom.setOnClickListener {
                                    // Only strings RegexUtils accepts as URLs open the web view;
                                    // any other value makes the tap do nothing.
                                    if (RegexUtils.isURL(
                                            infoDetial.source_page_url
                                        )
                                    ) {
                                        val bundle = Bundle().apply {
                                            putString("url", infoDetial.source_page_url)
                                            putBoolean("rightIvVisible", true)
                                            putInt("rightIvDrawable", R.drawable.icon_office_viewer_share)
                                            putString("title", infoDetial.notice_source)
                                        }
                                        launchNewTask(WebViewActivity::class.java, bundle)
                                    }
                                }
                            }

                            //考试指导
                            if (infoDetial.has_exam_guide) {
                                //气泡提示
                                if (infoDetial.exam_guide_bubble_list.isNullOrEmpty()) {
                                    // Only the first bubble text is shown, even if the list holds
                                    // several.
                                    setGone(tvExamGuideBubble)
                                } else {
                                    com.library.common.ext.setVisible(tvExamGuideBubble)
                                    tvExamGuideBubble.text = infoDetial.exam_guide_bubble_list.first()
                                }
                                com.library.common.ext.setVisible(layoutTabGuidance)

                            } else {
                                setGone(layoutTabGuidance)
                            }

                            // With neither guide nor job list there would be only the article
                            // page, so the whole tab strip is hidden.
                            if (!infoDetial.has_exam_guide && !infoDetial.has_job_list) {
                                setGone(layoutTopTabs)
                            } else {
                                com.library.common.ext.setVisible(layoutTopTabs)
                            }

                            // The page list follows the same two flags that control the tabs
                            // above.
                            setupViewPager(infoDetial.has_exam_guide, infoDetial.has_job_list)


                            // Code 0 hides the status icon and the headcount block. Any other code
                            // shows both. Codes outside the cases below keep whatever icon and
                            // colors were set before.
                            if (infoDetial.enroll_status_code == 0) {
                                setGone(ivSignUpStatus)
                                setGone(shadowLayoutJobAndPeopleNum)
                            } else {
                                com.library.common.ext.setVisible(ivSignUpStatus)
                                com.library.common.ext.setVisible(shadowLayoutJobAndPeopleNum)
                                when (infoDetial.enroll_status_code) {
                                    2 -> {
                                        //2=未开始
                                        ivSignUpStatus.setImageResource(R.drawable.icon_sign_up_not_start)
                                        setEnrollStatusColor(getColorById(R.color.color_F7B500), getColorById(
                                            R.color.color_33F7B500
                                        ))
                                    }
                                    4 -> {
                                        //4=即将开始
                                        ivSignUpStatus.setImageResource(R.drawable.icon_sign_up_start_soon)
                                        setEnrollStatusColor(getColorById(R.color.color_F7B500), getColorById(
                                            R.color.color_33F7B500
                                        ))
                                    }
                                    6 -> {
                                        //6=立即报名
                                        ivSignUpStatus.setImageResource(R.drawable.icon_sign_up_now)
                                        setEnrollStatusColor(getColorById(R.color.color_40D300), getColorById(
                                            R.color.color_3340D300
                                        ))
                                    }
                                    8 -> {
                                        //8=即将结束
                                        ivSignUpStatus.setImageResource(R.drawable.icon_sign_up_stop_soon)
                                        setEnrollStatusColor(getColorById(R.color.color_FE5E5E), getColorById(
                                            R.color.color_33FE5E5E
                                        ))
                                    }
                                    10 -> {
                                        //10=已结束
                                        ivSignUpStatus.setImageResource(R.drawable.icon_sign_up_finished)
                                        setEnrollStatusColor(getColorById(R.color.color_999999), getColorById(R.color.white))
                                    }
                                }
                            }
                            //人数和岗位数量

                            if (infoDetial.job_people_num > 0) {
                                // The people count and its labels appear only for a positive
                                // number; zero or negative hides them.
                                com.library.common.ext.setVisible(tvPeopleNumTitleLeft)
                                com.library.common.ext.setVisible(tvPeopleNumTitleRight)
                                com.library.common.ext.setVisible(tvPeopleNum)
                                tvPeopleNum.text = infoDetial.job_people_num.toString()
                            } else {
                                setGone(tvPeopleNumTitleLeft)
                                setGone(tvPeopleNumTitleRight)
                                setGone(tvPeopleNum)
                            }

                            // The job count shows its number and right label for a positive value.
                            if (infoDetial.job_position_num > 0) {
                                com.library.common.ext.setVisible(tvJobNumTitleRight)
                                com.library.common.ext.setVisible(tvJobNum)
                                tvJobNum.text = infoDetial.job_position_num.toString()
                            } else {
                                setGone(tvJobNumTitleRight)
                                setGone(tvJobNum)
                            }
                            // The left job label appears only when it leads the line. For example,
                            // people 0 and positions 5 gives the left label, while people 30 and
                            // positions 5 hides it because the people text comes first.
                            if (infoDetial.job_people_num == 0 && infoDetial.job_position_num > 0) {
                                com.library.common.ext.setVisible(tvJobNumTitleLeft)
                            } else {
                                setGone(tvJobNumTitleLeft)
                            }
                            // The divider only separates two visible counts. For example, people
                            // 30 and positions 5 shows it, and either count at zero hides it.
                            if (infoDetial.job_people_num > 0 && infoDetial.job_position_num > 0) {
                                com.library.common.ext.setVisible(tvDividerJobPeopleNum)
                            } else {
                                setGone(tvDividerJobPeopleNum)
                            }

                            //专辑信息
                            if (!infoDetial.album_list.isNullOrEmpty()) {
                                com.library.common.ext.setVisible(groupSummary)

                                // With several albums, a dropdown row replaces the single-album
                                // arrow, and the tap handler gets the current detail and the
                                // tapped view.
                                if (infoDetial.album_list.size > 1) {
                                    com.library.common.ext.setVisible(llMultiSummary)
                                    setGone(ivToSummary)
                                    llMultiSummary.setOnClickListener {
                                        showAlbumPopup(infoDetial, subBinding, it)
                                    }
                                } else {
                                    setGone(llMultiSummary)
                                    com.library.common.ext.setVisible(ivToSummary)
                                }

                                // The first album's title is shown initially; picking one in the
                                // popup replaces it.
                                tvSummaryTitle.text = infoDetial.album_list.first().album_title
                            } else {
                                setGone(groupSummary)
                            }
                        }
                    }
                }
            }
        }


    }

    private fun showAlbumPopup(
        infoDetial: InfoDetailData,
        subBinding: ActivityInfoDetailBinding,
        view: View?
    ) {
        // The popup keeps the album list it was built with, because later calls skip construction
        // once it exists. The list is cast to ArrayList for its constructor.
        if (albumPopup == null) {
            albumPopup = InfoAlbumPopupWindow(this, infoDetial.album_list as ArrayList<InfoDetailAlbum>)
        }
        // The arrow is flipped while the dropdown is open and turned back only when an album is
        // picked.
        subBinding.ivMultiAlbumArrow.rotation = 180f
        albumPopup?.showAsDropDown(subBinding.llMultiSummary)
        // A new listener replaces the previous one on each open. Picking an album updates the
        // title and opens that album's collection screen.
        albumPopup?.setOnSelectInfoAlbumListener(object : InfoAlbumPopupWindow.InfoAlbumSelectListener {
            override fun onAlbumSelected(infoAlbum: InfoDetailAlbum) {
                subBinding.ivMultiAlbumArrow.rotation = 0f
                subBinding.tvSummaryTitle.text = infoAlbum.album_title
                //打开专辑详情
                val intent = Intent(this@InfoDetailActivity, InfoCollectionDetailListActivity::class.java)
                intent.putExtra("albumId", infoAlbum.album_id)
                startActivity(intent)
            }

        })
    }


    fun setupViewPager(hasExamGuide: Boolean, hasJobList: Boolean) {
        subBinding.apply {

            // Lets the pager save and restore its state, such as the current page, across
            // recreation.
            viewpager.isSaveEnabled = true
            viewpager.isUserInputEnabled = true

            // Pages are added in a fixed order: article, then guide, then job list. Missing pages
            // simply shift the later ones down.
            articleFragment = FragmentInfoDetailArticle()
            fragments.add(articleFragment!!)
            if (hasExamGuide) {
                guideFragment = FragmentInfoDetailGuide()
                fragments.add(guideFragment!!)
            }
            if (hasJobList) {
                jobListFragment = FragmentInfoDetailJobList()
                fragments.add(jobListFragment!!)
                com.library.common.ext.setVisible(tvTabJobList)
            } else {
                setGone(tvTabJobList)
            }

            // Setting the limit to the page count keeps every page alive next to the current one,
            // so switching tabs does not rebuild fragments.
            viewpager.offscreenPageLimit = fragments.size
            viewpager.adapter = object : FragmentStateAdapter(this@InfoDetailActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                // Returns the prebuilt instances from the shared list instead of creating new
                // ones, so the fields above point at the pages the adapter hands out.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    subBinding.apply {
                        // All tabs are first reset to transparent background and grey text, and
                        // then only the selected one is highlighted.
                        tvTabGuidance.setBackgroundColor(getColorById(R.color.transparent))
                        tvTabArticle.setBackgroundColor(getColorById(R.color.transparent))
                        tvTabJobList.setBackgroundColor(getColorById(R.color.transparent))
                        tvTabGuidance.setTextColor(getColorById(R.color.color_8D9BBA))
                        tvTabArticle.setTextColor(getColorById(R.color.color_8D9BBA))
                        tvTabJobList.setTextColor(getColorById(R.color.color_8D9BBA))

                        val fragment = fragments[position]
                        // Matches on fragment type rather than position, so the right tab is
                        // highlighted even when the guide page is absent and the job list sits at
                        // position 1.
                        when (fragment) {
                            is FragmentInfoDetailJobList -> {
                                // The article bottom bar is visible only while the article page is
                                // selected.
                                setGone(layoutArticleBottom)
                                tvTabJobList.setTextColor(getColorById(R.color.black))
                                tvTabJobList.setBackgroundResource(R.drawable.drawable_white_8)
                            }

                            is FragmentInfoDetailArticle -> {
                                com.library.common.ext.setVisible(layoutArticleBottom)
                                tvTabArticle.setTextColor(getColorById(R.color.black))
                                tvTabArticle.setBackgroundResource(R.drawable.drawable_white_8)
                            }

                            is FragmentInfoDetailGuide -> {
                                setGone(layoutArticleBottom)
                                tvTabGuidance.setTextColor(getColorById(R.color.black))
                                tvTabGuidance.setBackgroundResource(R.drawable.drawable_white_8)
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * Tints the collect icon with a color filter rather than swapping the drawable: orange when
     * collected, light grey otherwise.
     */
    fun setCollectedIcon(isCollected: Boolean) {
        subBinding.apply {
            if (isCollected) {
                ivCollect.setColorFilter(getColorById(R.color.color_FCA43A))
            } else {
                ivCollect.setColorFilter(getColorById(R.color.color_E2E2E2))
            }
        }
    }

    /**
     * Applies one text color to every headcount label and number. bgColor becomes the middle stop
     * of a gradient that fades to transparent on both ends of the shadow layout.
     */
    fun setEnrollStatusColor(@ColorInt color: Int, @ColorInt bgColor: Int) {
        subBinding.apply {
            tvPeopleNumTitleLeft.setTextColor(color)
            tvPeopleNum.setTextColor(color)
            tvPeopleNumTitleRight.setTextColor(color)
            tvDividerJobPeopleNum.setTextColor(color)
            tvJobNumTitleLeft.setTextColor(color)
            tvJobNum.setTextColor(color)
            tvJobNumTitleRight.setTextColor(color)

            shadowLayoutJobAndPeopleNum.setGradientColor(
                0,
                getColorById(R.color.transparent),
                bgColor,
                getColorById(R.color.transparent)

            )
        }
    }

    /**
     * Remote animated badge images. The observer picks one based on which attachment keywords
     * appear in the titles.
     */
    val gifJobListAndOutline: String = "https://cdn.example/notice/1.gif"
    val gifJobList: String = "https://cdn.example/notice/2.gif"
    val gifOutLine: String = "https://cdn.example/notice/3.gif"
    val gifNormalFiles: String = "https://cdn.example/notice/4.gif"

    /**
     * Does nothing until the collect state has loaded. A cached 1 sends -1, and any other value
     * sends 1. The icon changes only after the result observer confirms success.
     */
    fun toggleCollect() {
        val data = mViewModel.getInfoDetailIsCollectLiveData.value?.data
        data?.let {
            if (data.is_collected == 1) {
                mViewModel.changeInfoDetailCollectStatus(-1)
            } else {
                mViewModel.changeInfoDetailCollectStatus(1)
            }
        }
    }

    /**
     * Page list shared by setupViewPager, the adapter and the page callback. Positions in it are
     * the pager positions.
     */
    private val fragments: java.util.ArrayList<Fragment> = arrayListOf()
}
