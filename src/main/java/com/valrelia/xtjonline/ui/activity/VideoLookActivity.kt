/*
 * Plays a vertically paged feed of videos passed in through the intent, using one
 * FullScreenVideoView that is moved into whichever page is current. initView reads the list, and
 * initVideoList sets the paging state and scrolls to the start index. The layout manager's page
 * callbacks call bindPage, which wires the page's controls, reattaches the player and starts
 * playback through playVideoAt. A 500 ms ticker copies the play position into the seek bar and a
 * task progress ring, and sends a watch record once 80% of the duration is reached. View model
 * LiveData results are pushed back into the current page's ControllerView, and each forward page
 * change requests the next page from the source that pageType names.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.databinding.ActivityVideoLookBinding
import com.valrelia.xtjonline.ui.adapter.RecommendVideoAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.VideoLookViewModel
import com.valrelia.xtjonline.widget.ControllerView
import com.valrelia.xtjonline.widget.FullScreenVideoView
import com.valrelia.xtjonline.widget.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.valrelia.xtjonline.listener.ControllerListener
import network.NetworkUtils
import com.valrelia.xtjonline.widget.viewpagerlayoutmanager.OnViewPagerListener

class VideoLookActivity : BaseVmActivity<VideoLookViewModel, ActivityVideoLookBinding>() {

    /**
     * Created once in initView and moved from page to page by attachVideoView, instead of one
     * player per item.
     */
    private var videoView: FullScreenVideoView? = null
    /**
     * Holds the cover view of the last prepared video, set 200 ms after preparation; onPageRelease
     * hides it when the released position equals currentIndex.
     */
    private var coverImage: ImageView? = null
    private var playIcon: ImageView? = null
    /**
     * Mirrors the is_like flag from the latest status or like response; written by updateStatus
     * and updateLikeStatus.
     */
    private var liked: Boolean = false
    private var seekBar: SeekBar? = null
    /**
     * Set once the user closes the reward banner, so later task results keep progressDoneContainer
     * hidden even when the task is complete.
     */
    private var progressDone = false
    /**
     * Position of the page that holds the player; starts from the "index" extra, then bindPage
     * sets it. Status updates, uploads and controller clicks all index adapter.data with it.
     */
    private var currentIndex = 0
    /**
     * Author of the current video, used for author-page paging and the follow request; bindPage
     * refreshes it whenever videoList has that index.
     */
    private lateinit var authorId: String
    private lateinit var searchQuery: String
    private var refreshContainer: LinearLayout? = null
    private var refreshBtn: LinearLayout? = null
    /**
     * The list from the "list" extra; initVideoList gives this list to the adapter.
     */
    private lateinit var videoList: ArrayList<RecommendVideoBeanData>
    /**
     * Last page already loaded; forward page changes pre-increment it before requesting, so it
     * must start at the page the incoming list covers.
     */
    private var pageNumber = 1
    /**
     * Only the attention request reads this; the like and collect requests pass 10 directly.
     */
    private var pageSize = 10
    private val adapter: RecommendVideoAdapter by lazy { createAdapter() }

    /**
     * One of the VIDEO_*_PAGE constants from the "type" extra; -1 or any other value matches no
     * branch, so no further pages are requested.
     */
    private var pageType = -1
    private val layoutManager: ViewPagerLayoutManager = ViewPagerLayoutManager(this)
    /**
     * Bound to the main looper so the ticker can touch views; onDestroy removes all of its
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last position seen while playing, in milliseconds; -1 means there is nothing to restore.
     * Completion and a manual pause reset it to -1.
     */
    private var savedPosition = -1
    /**
     * Polls every 500 ms and changes state only while the video is playing.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            if (videoView?.isPlaying == true) {
                videoView?.currentPosition?.let { pos ->
                    seekBar?.progress = pos
                    // 缓存当前进度供 onResume 恢复
                    savedPosition = videoView?.currentPosition ?: -1
                    // 达到最大进度后上报
                    if (pos >= subBinding.customCircle.maxProgress) {
                        // Only the first tick at or past maxProgress fills the ring and uploads;
                        // later ticks find the ring already full and skip. Example: duration 60000
                        // gives maxProgress 48000, so at pos 48100 the ring jumps to 48000 and one
                        // record is sent.
                        if (subBinding.customCircle.progress < subBinding.customCircle.maxProgress) {
                            subBinding.customCircle.progress =
                                subBinding.customCircle.maxProgress
                            if (isLogin()) uploadVideoRecord()
                        }
                    } else {
                        // Below the threshold the ring follows the raw position, which uses the
                        // same milliseconds as maxProgress.
                        subBinding.customCircle.progress = pos
                    }
                }
            }
            // Posted outside the isPlaying check, so polling goes on through pauses until
            // onDestroy clears the handler.
            handler.postDelayed(this, 500)
        }
    }
    /**
     * Values of the "type" extra; they select which source onPageSelected loads more pages from.
     */
    companion object {
        const val VIDEO_PERSON_PAGE = 100
        const val VIDEO_LIKE_PAGE = 101
        const val VIDEO_COLLECT_PAGE = 102
        const val VIDEO_SEARCH_PAGE = 103
        const val VIDEO_RECOMMEND_PAGE = 104
        const val VIDEO_ATTENTION_PAGE = 105
    }

    /**
     * Applies a follow result to the controller of the page at currentIndex; if that page is not
     * laid out, findViewByPosition returns null and the result is dropped.
     */
    private fun updateAttentionStatus(isAttention: Boolean) {
        val targetPosition: Int = currentIndex
        layoutManager.findViewByPosition(targetPosition)?.let {
            val viewItem =
                it.findViewById<ViewGroup>(R.id.root_view).findViewById<ControllerView>(R.id.controller)
            viewItem.setVideoAttentionStatus(isAttention)
        }
    }

    /**
     * Uses the same lookup as updateAttentionStatus, for the favorite flag.
     */
    private fun updateCollectStatus(isCollect: Boolean) {
        val targetPosition: Int = currentIndex
        layoutManager.findViewByPosition(targetPosition)?.let {
            val viewItem =
                it.findViewById<ViewGroup>(R.id.root_view).findViewById<ControllerView>(R.id.controller)
            viewItem.setVideoCollectStatus(isCollect)
        }
    }

    /**
     * Records the flag in liked before touching the view, so liked changes even when the page is
     * not laid out.
     */
    private fun updateLikeStatus(isLike: Boolean) {
        liked = isLike
        val targetPosition: Int = currentIndex
        layoutManager.findViewByPosition(targetPosition)?.let {
            val viewItem =
                it.findViewById<ViewGroup>(R.id.root_view).findViewById<ControllerView>(R.id.controller)
            viewItem.setVideoLikeStatus(isLike)
        }
    }

    /**
     * Passes the whole status bean to the current page's controller and copies is_like into liked;
     * the recommendVideoStatusResult observer calls it.
     */
    fun updateStatus(recommendVideoStatusBean: RecommendVideoStatusBean) {
        liked = recommendVideoStatusBean.is_like
        val targetPosition: Int = currentIndex
        layoutManager.findViewByPosition(targetPosition)?.let {
            val viewItem =
                it.findViewById<ViewGroup>(R.id.root_view).findViewById<ControllerView>(R.id.controller)
            viewItem.setVideoStatusData(recommendVideoStatusBean)
        }
    }

    /**
     * Attaches the layout manager and adapter and creates the player before reading the list,
     * because initVideoList fills the adapter and scrolls the recycler view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val lp = subBinding.backBtn.layoutParams as ViewGroup.MarginLayoutParams
        // The status bar is transparent and content draws under it (see initStatusBar), so the
        // back button is pushed down by its height.
        lp.topMargin = statusBarHeight
        subBinding.backBtn.layoutParams = lp
        // 进入视频详情页时通知关闭画中画
        AppGlobals.eventViewModel.closePiPRealEvent.value = true
        videoView = FullScreenVideoView(this)
        subBinding.recyclerView.layoutManager = layoutManager
        subBinding.recyclerView.adapter = adapter
        if (isLogin()) {
            // 登录后显示任务进度
            subBinding.progressContainer.setVisible()
        } else {
            subBinding.progressContainer.setGone()
        }
        // API 33 added the typed getParcelableArrayListExtra overload, and older versions use the
        // untyped one. When the "list" extra is absent, initVideoList is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("list", RecommendVideoBeanData::class.java)
                ?.let { videoList = it; initVideoList(videoList) }
        } else {
            intent.getParcelableArrayListExtra<RecommendVideoBeanData>("list")
                ?.let { videoList = it; initVideoList(videoList) }
        }
    }

    /**
     * The "index" extra must be a valid position in videoList, or the author lookup throws.
     */
    fun initVideoList(videoList: ArrayList<RecommendVideoBeanData>) {
        pageType = intent.getIntExtra("type", -1)
        currentIndex = intent.getIntExtra("index", 0)
        searchQuery = intent.getStringExtra("queStr") ?: ""
        authorId = videoList[currentIndex].author_id.toString()

        val pages = videoList.size / 10
        // Gives the page number the list has reached, so the first "++pageNumber" asks
        // for the page after it. With 20 items: pages = 2 and 20 % 10 == 0, so this is 2. With 25
        // items: pages = 2 and there is a remainder, so this is 3.
        pageNumber = if (videoList.size % 10 == 0) pages else pages + 1
        // An empty list gives 0 pages with no remainder, so the page number is clamped to 1.
        if (pageNumber <= 0) pageNumber = 1

        authorId = videoList[currentIndex].author_id.toString()
        adapter.setNewInstance(videoList)
        // Scrolling to the start index makes the caller's chosen video the first page shown.
        subBinding.recyclerView.scrollToPosition(currentIndex)
    }

    override fun initListener() {
        super.initListener()
        subBinding.backBtn.setOnClickListener {
            finish()
        }
        // 关闭领取成功提示
        subBinding.closeIcon.setOnClickListener {
            // Remembered so the taskResult observer does not show the banner again.
            progressDone = true
            subBinding.progressDoneContainer.setGone()
        }
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            // Binds the starting page and, when logged in, fetches its status for the controller.
            override fun onInitComplete() {
                bindPage(currentIndex)
                if (isLogin()) {
                    val truth = adapter.data[currentIndex].id.toString()
                    mViewModel.getRecommendStatusData(truth)
                }
            }

            override fun onPageSelected(position: Int, isNext: Boolean) {
                // Positions past the end of the data are ignored.
                if (position < adapter.data.size) {
                    // Selecting the page that is already bound does not restart playback, but the
                    // paging below still runs.
                    if (position != currentIndex) {
                        bindPage(position)
                        if (isLogin()) {
                            val truth = adapter.data[position].id.toString()
                            mViewModel.getRecommendStatusData(truth)
                        }
                    }
                    // Every forward change requests another page, not only at the end of the list,
                    // and pageNumber grows by one each time. Example: starting from 20 items
                    // (pageNumber 2), the first forward swipe asks for page 3.
                    if (isNext) {
                        when (pageType) {
                            VIDEO_PERSON_PAGE -> mViewModel.getVideoPersonInfoData(
                                authorId,
                                ++pageNumber
                            )

                            VIDEO_LIKE_PAGE -> mViewModel.getMyVideoLikeData(++pageNumber, 10)
                            VIDEO_COLLECT_PAGE -> mViewModel.getMyVideoCollectData(
                                ++pageNumber,
                                10
                            )

                            VIDEO_SEARCH_PAGE -> mViewModel.getVideoSearchVideoData(
                                searchQuery,
                                ++pageNumber
                            )

                            VIDEO_RECOMMEND_PAGE -> mViewModel.getRecommendVideoData(++pageNumber)
                            VIDEO_ATTENTION_PAGE -> mViewModel.getAttentionVideoData(
                                ++pageNumber,
                                pageSize
                            )
                        }
                    }
                }
            }

            override fun onPageRelease(isBottom: Boolean, position: Int) {
                // Sends a watch record before the page leaves. uploadVideoRecord reads
                // currentIndex and the shared player, so the record describes the video that is
                // still bound.
                if (isLogin()) {
                    if (adapter.data.size > position) {
                        uploadVideoRecord()
                    }
                }
                // Hides the cover only if the released page is still the bound one.
                if (position == currentIndex) {
                    coverImage?.setGone()
                }
            }

        })
    }

    /**
     * Sends the watch time in whole seconds: at or past 80% of the duration it reports the full
     * duration, otherwise the current position. Example: with duration 50000, position 41000 is
     * past 40000, so 50 is sent; position 12345 sends 12.
     */
    fun uploadVideoRecord() {
        val videoID = adapter.data[currentIndex].id.toString()
        val progressTime = (if ((videoView?.currentPosition ?: 0).toDouble()
            >= ((videoView?.duration ?: 0) * 0.8)
        ) {
            videoView?.duration ?: 0
        } else {
            videoView?.currentPosition ?: 0
        }) / 1000
        mViewModel.getVideoRecord(videoID, progressTime.toString())
    }

    override fun initObserver() {
        super.initObserver()
        // Share task chain: a share-course report that returns code 0 triggers a fetch of task
        // "4", whose result can show the reward dialog.
        mViewModel.taskShareCourseResult.observe(this) {
            if (it?.code == 0) {
                mViewModel.getShareCourseTask("4")
            }
        }
        mViewModel.shareCourseTaskResult.observe(this) {
            // Only the first task item is checked; a null response or result ends the observer
            // early.
            val item = it?.result?.get(0) ?: return@observe
            // The dialog shows only when user_value exactly equals target_value.
            if (item.target_value == item.user_value) {
                val dialog = SuccessfulDialogFragment.newInstance(item.points)
                dialog.show(supportFragmentManager, "")
            }
        }
        mViewModel.videoDataResult.observe(this) {
            // Appends a fetched page when data already exists and skips items with id 0; otherwise
            // the page replaces the empty list as is.
            if (adapter.data.size > 0) {
                for (element in it.data) {
                    if (element.id != 0) adapter.addData(element)
                }
            } else {
                adapter.setNewInstance(it.data)
            }
        }
        mViewModel.recommendVideoStatusResult.observe(this) {
            it?.let { updateStatus(it) }
        }
        mViewModel.recommendVideoAttentionResult.observe(this) {
            it?.let { updateAttentionStatus(it.is_attention) }
        }
        mViewModel.recommendVideoCollectResult.observe(this) {
            it?.let { updateCollectStatus(it.is_colleect) }
        }
        mViewModel.recommendVideoLikeResult.observe(this) {
            it?.let { updateLikeStatus(it.is_like) }
        }
        // 视频进度任务信息
        mViewModel.taskResult.observe(this) {
            // Task "5" progress: at or past the maximum the counter hides and the done banner
            // shows unless it was closed; otherwise the counter shows text such as "3/5".
            if (it.result != null) {
                val item = it.result[0]
                if (item.user_completion >= item.maximum_completion) {
                    subBinding.progressContainer.setGone()
                    if (progressDone) subBinding.progressDoneContainer.setGone() else subBinding.progressDoneContainer.setVisible()
                } else {
                    subBinding.progressContainer.setVisible()
                    subBinding.progressDoneContainer.setGone()
                    subBinding.progressNumTv.text =
                        "${item.user_completion}/${item.maximum_completion}"
                }
            }
        }
        // 观看记录上报后刷新视频进度任务
        mViewModel.videoRecordResult.observe(this) {
            // Each accepted watch record refreshes task "5" so the counter reflects it.
            if (isLogin()) {
                mViewModel.getTask("5")
            }
        }
        AppGlobals.eventViewModel.miniProgramShareVideoEvent.observe(this) {
            // Only events typed 101 are shared through the mini program.
            if (it.type == 101) {
                WxMiniProgramShare.shareVideo(it)
            }
        }
    }

    override fun initStatusBar() {
        // Transparent status bar with light icons and no system-window padding, so video pages
        // draw under it.
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            fitsSystemWindows(false)
        }.init()
    }

    override fun getStatusBarDarkFont(): Boolean = false

    override fun getBarColor(): Int = R.color.black

    /**
     * Makes the page at this position current: finds its views, wires the retry link and the seek
     * bar, sets the controller listener, moves the player into the page and starts it. Returns
     * with no changes if the page is not laid out.
     */
    fun bindPage(position: Int) {
        val page = layoutManager.findViewByPosition(position) ?: return
        val rootView: ViewGroup = page.findViewById(R.id.root_view)
        val controller = rootView.findViewById<ControllerView>(R.id.controller)
        refreshContainer = rootView.findViewById(R.id.refresh_container)
        refreshBtn = rootView.findViewById(R.id.refresh_btn)
        val refreshTv = rootView.findViewById<TextView>(R.id.refresh_tv)
        // Adds the underline flag to the retry text, keeping its existing paint flags.
        refreshTv.paint.flags = refreshTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // When the network is back, retry binds the same page again, which reloads both the cover
        // and the video.
        refreshBtn?.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                bindPage(position)
                refreshContainer.setGone()
            } else {
                ToastUtils.showShort("请先开启网络")
            }
        }
        // Seeks only when a drag ends: the player jumps to the bar value and starts if it was
        // paused.
        seekBar = controller.seekBar.apply {
            this?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (videoView?.isPlaying == true) {
                        seekBar?.progress?.let {
                            videoView?.seekTo(seekBar.progress)
                        }
                    } else {
                        seekBar?.progress?.let {
                            videoView?.seekTo(seekBar.progress)
                            videoView?.start()
                            playIcon?.setGone()
                        }
                    }
                }
            })
        }
        playIcon = rootView.findViewById(R.id.iv_play)
        val cover = rootView.findViewById<ImageView>(R.id.ivCover)

        bindControllerListener(controller)
        // currentIndex must be set before attachVideoView and playVideoAt run, and before the
        // listener callbacks that read it fire.
        currentIndex = position
        attachVideoView(rootView)
        if (videoList.isNotEmpty()) {
            if (videoList.size > currentIndex) {
                authorId = videoList[currentIndex].author_id.toString()
            }
        }
        // Assumes every page layout contains ivCover; the !! throws otherwise.
        playVideoAt(currentIndex, cover!!)
    }

    /**
     * The player leaves its previous page first, since a view can have only one parent. Index 0
     * puts it beneath the page's other children, so the cover, controls and icons draw on top.
     */
    fun attachVideoView(rootView: ViewGroup) {
        videoView?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(videoView)
            }
        }
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        videoView?.layoutParams = layoutParams
        rootView.addView(videoView, 0)
    }

    /**
     * Online, Coil loads the cover into coverView; offline, the cover hides and the retry area
     * shows. Either way the path is set and playback starts.
     */
    fun playVideoAt(position: Int, coverView: ImageView) {
        videoView?.let { full ->
            if (NetworkUtils.isNetworkAvailable(this)) {
                val videoCoverUrl = adapter.data[position].video_cover_url
                val imageLoader = Coil.imageLoader(coverView.context)
                val request = ImageRequest.Builder(coverView.context)
                    .data(videoCoverUrl)
                    .target(coverView)
                    .build()
                imageLoader.enqueue(request)
                refreshContainer.setGone()
            } else {
                coverView.setGone()
                refreshContainer.setVisible()
            }
            full.setVideoPath(adapter.data[position].video_url)
            full.start()
            playIcon.setGone()

            // On prepare, the seek bar spans the duration in milliseconds, the ring target is 80%
            // of it (60000 gives 48000), and the ticker is posted.
            full.setOnPreparedListener {
                refreshContainer.setGone()
                it.isLooping = false
                // 初始化并启动进度条
                seekBar?.max = full.duration
                seekBar?.progress = full.currentPosition
                subBinding.customCircle.maxProgress = (full.duration * 0.8).toInt()
                handler.postDelayed(progressTicker, 0)
                // After 200 ms the play icon matches the real playing state, and the cover hides
                // and is kept in coverImage.
                object : CountDownTimer(200, 200) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        if (full.isPlaying) {
                            playIcon.setGone()
                        } else playIcon.setVisible()
                        coverView.setGone()
                        coverImage = coverView
                    }
                }.start()
            }
            full.setOnCompletionListener {
                // Clearing savedPosition stops onResume from replaying a finished video.
                savedPosition = -1
                if (isLogin()) {
                    uploadVideoRecord()
                }
                playIcon?.setVisible()
            }
        }
    }

    /**
     * Stops playback and removes all pending handler callbacks, which ends the ticker.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.preparedPositionHashSet.clear()
        videoView?.stopPlayback()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Pauses without clearing savedPosition, so onResume can continue from the last ticked
     * position.
     */
    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    /**
     * Refreshes task "5" and the current video's status, and resumes a video that was paused by
     * leaving the screen.
     */
    override fun onResume() {
        super.onResume()
        // 页面重新可见时刷新视频进度任务
        if (isLogin()) {
            mViewModel.getTask("5")
        }
        if (isLogin()) {
            if (adapter.data.size > 0) {
                mViewModel.getRecommendStatusData(adapter.data[currentIndex].id.toString())
            }
        }
        if (videoView?.isPlaying == false) {
            // 如果之前在播放且已缓存位置，则跳转恢复
            if (savedPosition >= 0) {
                videoView?.seekTo(savedPosition)
                videoView?.start()
                savedPosition = -1
                // 隐藏播放图标
                playIcon?.setGone()
            }
        }
        // A successful share of type 101 is reported once; both flags are reset so a later resume
        // does not report it again.
        if (AppGlobals.eventViewModel.shareType == 101) {
            if (AppGlobals.eventViewModel.shareResult) {
                mViewModel.getTaskShareCourse("share_video")
                AppGlobals.eventViewModel.shareType = 0
                AppGlobals.eventViewModel.shareResult = false
            }
        }
    }

    /**
     * Starts empty; the real list arrives in initVideoList.
     */
    private fun createAdapter() = RecommendVideoAdapter(ArrayList())

    override fun getViewBinding(inflater: LayoutInflater): ActivityVideoLookBinding =
        ActivityVideoLookBinding.inflate(inflater)

    /**
     * Sends the page's control events as requests for the video at currentIndex; actions that need
     * an account open login type 101 instead when logged out.
     */
    fun bindControllerListener(
        controller: ControllerView,
    ) {
        controller.setListener(object : ControllerListener {
            override fun onCollectClick() {
                if (isLogin()) {
                    val collectID = adapter.data[currentIndex].id.toString()
                    mViewModel.getRecommendCollectData(collectID)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            // Pausing resets savedPosition, so a later onResume leaves the video paused.
            override fun onPlayPauseClick() {
                if (videoView?.isPlaying == true) {
                    videoView?.pause()
                    savedPosition = -1
                    playIcon.setVisible()
                } else {
                    videoView?.start()
                    playIcon.setGone()
                }
            }

            override fun onAvatarClick() {
                // From an author page the avatar closes this screen instead of opening another
                // author page.
                if (pageType == VIDEO_PERSON_PAGE) {
                    finish()
                } else {
                    launchWithExtras(
                        this@VideoLookActivity,
                        VideoPersonCenterActivity::class.java,
                        Bundle().apply {
                            putString(
                                "author_id",
                                adapter.data[currentIndex].author_id.toString()
                            )
                        }
                    )
                }
            }

            override fun onEventClick() {
                launchWithExtras(
                    this@VideoLookActivity,
                    VideoPersonCenterActivity::class.java,
                    Bundle().apply {
                        putString("author_id", adapter.data[currentIndex].author_id.toString())
                    }
                )
            }

            override fun onAttentionClick() {
                if (isLogin()) {
                    // Follow uses authorId, which bindPage keeps in step with currentIndex.
                    mViewModel.getRecommendAttentionData((authorId))
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onLikeClick() {
                if (isLogin()) {
                    mViewModel.getRecommendLikeData((adapter.data[currentIndex].id.toString()))
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onShareClick() {
                if (isLogin()) {
                    val bean = adapter.data[currentIndex]
                    ShareDialogFragment.newInstance(bean).show(supportFragmentManager, "")
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

        })
    }
}
