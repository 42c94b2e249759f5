/*
 * Shows a vertically paged feed of recommended videos, with one shared player view moved onto
 * whichever page becomes current. Pages of data come from the activity-scoped KnowledgeViewModel:
 * initView requests the first batch, reaching the bottom requests more, and the observer either
 * replaces or appends the adapter's list. The pager listener calls bindItemView, which wires up
 * the page's seek bar, play icon and ControllerView, records currentIndex, attaches the player and
 * starts playback. Later clicks and status results all read videoAdapter.data[currentIndex].
 * Playback runs only while KnowledgeActivity.currentTabIndex is 0 and
 * KnowledgeFragment.currentTabIndex is 1, checked both when a video starts and on resume.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import com.library.common.base.eventViewModel
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.observeInFragment
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.databinding.FragmentRecommendBinding
import com.valrelia.xtjonline.listener.ControllerListener
import com.valrelia.xtjonline.ui.activity.KnowledgeActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.RecommendVideoAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.KnowledgeViewModel
import com.valrelia.xtjonline.viewmodel.RecommendViewModel
import com.valrelia.xtjonline.widget.ControllerView
import com.valrelia.xtjonline.widget.FullScreenVideoView
import com.valrelia.xtjonline.widget.viewpagerlayoutmanager.OnViewPagerListener
import com.valrelia.xtjonline.widget.viewpagerlayoutmanager.ViewPagerLayoutManager

class RecommendFragment : BaseVmFragment<RecommendViewModel, FragmentRecommendBinding>() {

    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    companion object Factory {
        fun create(): RecommendFragment {
            val fragment = RecommendFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 封面图
     */
    private var coverView: ImageView? = null
    /**
     * 播放状态
     */
    private var playIcon: ImageView? = null

    /**
     * 进度条
     */
    private var progressBar: SeekBar? = null

    /**
     * 当前下标
     */
    private var currentIndex: Int = 0;
    /**
     * 视频播放器
     */
    private var videoView: FullScreenVideoView? = null
    /**
     * Author id of the video last passed to playVideo; empty until the first video plays, and an
     * empty value is never re-published.
     */
    private var authorId: String = ""
    /**
     * Created on the thread that constructs the fragment, so progressUpdater runs there; its queue
     * is cleared only in onDestroyView.
     */
    private val handler = Handler()
    /**
     * Reschedules itself every 500 ms whether or not the video is playing, copying the player
     * position in milliseconds into the seek bar, whose max is the duration in milliseconds.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            // 更新进度条的代码
            if (videoView?.isPlaying == true) {
                val currentPosition = videoView?.currentPosition
                currentPosition?.let { progressBar?.progress = it }
            }

            // 每500毫秒更新一次
            handler.postDelayed(this, 500)
        }
    }
    /**
     * Starts empty; the first page load fills it through setNewInstance.
     */
    private val videoAdapterLazy by lazy {
        RecommendVideoAdapter(arrayListOf())
    }
    /**
     * Scoped to the host activity, so this instance and its LiveData are shared with other
     * fragments of that activity.
     */
    private val knowledgeViewModelLazy: KnowledgeViewModel by activityViewModels()
    /**
     * Assigned in initView; setupPagerListener and every page lookup below need it set first.
     */
    private lateinit var layoutManager: ViewPagerLayoutManager

    private val knowledgeViewModel: KnowledgeViewModel
        get() = knowledgeViewModelLazy

    private val videoAdapter: RecommendVideoAdapter
        get() = videoAdapterLazy

    override fun initObserver() {
        super.initObserver()
        with(knowledgeViewModel) {
            // When the list already holds items the new page is appended, otherwise it replaces
            // the list; e.g. a first response of 10 items sets them, and a later response of 10
            // gives 20.
            recommendVideoDataResult.observe(this@RecommendFragment) {
                if(videoAdapter.data.size>0) { // 如果有数据
                    videoAdapter.addData(it.data)
                }else{
                    videoAdapter.setNewInstance(it.data)
                }
            }
            // This result and the three below are drawn only onto the ControllerView of the page
            // at currentIndex, through the update methods at the end of the class.
            recommendVideoStatusResult.observe(this@RecommendFragment) {
                updateVideoStatus(it)
            }
            recommendVideoAttentionResult.observe(this@RecommendFragment){
                updateAttentionStatus(it.`is_attention`)
            }
            recommendVideoCollectResult.observe(this@RecommendFragment){
                updateCollectStatus(it.`is_colleect`)
            }
            recommendVideoLikeResult.observe(this@RecommendFragment){
                updateLikeStatus(it.`is_like`)
            }
        }
        // Re-requests the status of the current video when logged in; it indexes
        // data[currentIndex], so the list must already hold that entry.
        eventViewModel.videoPersonRecommendEvent.observeInFragment(this) {
            if (isLogin()) {
                knowledgeViewModel.getRecommendStatusData(videoAdapter.data[currentIndex].id.toString())
            }
        }
        // Value 1 re-sends the remembered author id to the shared view model, so it again matches
        // this feed's current video; an empty id is not sent.
        eventViewModel.knowledgeAttentionRecommendSwitchEvent.observeInFragment(this) {
            if (it == 1) {
                if (authorId.length > 0) {
                    knowledgeViewModel.authorId.value = authorId
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // One player instance is created here and reused for every page by moving it between page
        // layouts.
        videoView = FullScreenVideoView(activity)
        layoutManager = ViewPagerLayoutManager(activity)
        // 设置LayoutManager
        with(binding.recyclerView) {
            layoutManager = this@RecommendFragment.layoutManager
            adapter = videoAdapter
        }

        // The first page is requested before the pager listener is set; onInitComplete binds page
        // 0 once the layout manager reports it.
        knowledgeViewModel.getRecommendVideoData()
        setupPagerListener()
    }

    private fun setupPagerListener() {
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Selecting the current page again neither rebinds nor refetches status; only a
                // new position does.
                if (position != currentIndex) {
                    bindItemView(position)

                    // 登录逻辑
                    if (isLogin()) {
                        knowledgeViewModel.getRecommendStatusData(videoAdapter.data[position].id.toString())
                    }
                }
                // 触底翻页
                if (isBottom) {
                    // isBottom is checked even when the position did not change, so landing on the
                    // last page again asks for another batch.
                    knowledgeViewModel.getRecommendVideoData()
                }
            }

            override fun onPageRelease(isLast: Boolean, position: Int) {
                // 上传播放记录
                if (isLogin()) {
                    // The size check keeps a released position beyond the list from indexing out
                    // of range; the second count comes from the shared player, e.g. 83500 ms
                    // becomes 83.
                    if (videoAdapter.data.size > position) {
                        knowledgeViewModel.getVideoRecord(
                            videoAdapter.data[position].id.toString(),
                            (videoView?.currentPosition?.div(1000)).toString()
                        )
                    }
                }
                // 页面释放时显示封面图layoutBackground
                if (position == currentIndex) {
                    // Only the current page's cover is shown again; coverView holds the cover
                    // hidden by the last prepared video.
                    coverView?.setVisible()
                }
            }

            override fun onInitComplete() {
                // 绑定第一个视图
                bindItemView(0)

                // 登录逻辑
                if (isLogin()) {
                    // Indexes item 0 directly, so it relies on the list being non-empty when the
                    // layout manager reports completion.
                    knowledgeViewModel.getRecommendStatusData(videoAdapter.data[0].id.toString())
                }
            }
        })
    }

    /**
     * Returns without changing currentIndex when the page view is not laid out, so the previous
     * page stays current.
     */
    private fun bindItemView(i: Int) {
        // 在这里处理视频逻辑
        val itemView = layoutManager.findViewByPosition(i) ?: return
        val layout = itemView.findViewById<ViewGroup>(R.id.root_view)
        // 绑定底部视图
        val controllerView =
            layout.findViewById<ControllerView>(R.id.controller)

        // 初始化进度条
        progressBar = controllerView.seekBar
        // Only the end of a drag seeks: progress is in milliseconds, e.g. dropping it at 45000 on
        // a max of 90000 jumps to 45 s; a paused video is also started and its play icon hidden.
        progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (videoView?.isPlaying == true) {
                    seekBar?.let { videoView?.seekTo(it.progress) }
                } else {
                    seekBar?.let {
                        videoView?.seekTo(it.progress)
                        videoView?.start()
                        playIcon?.setGone()
                    }
                }
            }

        })
        // From here playIcon and progressBar refer to this page's views, so later toggles affect
        // only the current page.
        playIcon = layout.findViewById<ImageView>(R.id.iv_play)
        val ivCover = layout.findViewById<ImageView>(R.id.ivCover)
        bindControllerListener(controllerView)

        // currentIndex must be set before playVideo and before any controller callback, since they
        // all read the item at this index.
        currentIndex = i
        attachVideoView(layout)
        playVideo(
            currentIndex, ivCover
        )
    }

    /**
     * Moves the single player into the given page; it is first removed from its former parent
     * because a View that already has a parent cannot be added to another.
     */
    private fun attachVideoView(layout: ViewGroup) {
        // 如果已经在视图树中，则从原来的父视图中移除
        videoView?.parent?.let { (it as ViewGroup).removeView(videoView) }
        // 将视频视图添加到新的容器中
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT) // 设置视频居中
        }
        videoView?.layoutParams = layoutParams
        // Index 0 puts the player beneath the page's other children, so cover, play icon and
        // controller draw on top of it.
        layout.addView(videoView, 0)
    }

    /**
     * 播放视频
     */
    private fun playVideo(
        currentIndex: Int, coverView: ImageView
    ) {
        // 处理视频逻辑
        videoView?.let {
            // Both the field and the shared view model get the author id, so the attention switch
            // event can restore it later.
            authorId = videoAdapter.data[currentIndex].author_id.toString()
            knowledgeViewModel.authorId.value =
                videoAdapter.data[currentIndex].author_id.toString()
            // start is called before preparation finishes; the prepared listener below sets the
            // seek bar range once the duration is known.
            it.setVideoPath(videoAdapter.data[currentIndex].video_url)
            it.start()
            playIcon?.setGone() // 开始播放的时候隐藏状态图
            // 当视频准备好后的回调
            it.setOnPreparedListener { mp ->
                mp.isLooping = false // 设置是否循环播放
                // Duration and position are in milliseconds, the same unit seekTo later receives
                // from the bar.
                progressBar?.max = it.duration
                progressBar?.progress = it.currentPosition
                // Each prepared video posts the updater again with no delay.
                handler.postDelayed(progressUpdater, 0)
                // Fires once after 200 ms: the icon follows the real play state, the cover is
                // hidden, and the cover is stored in the fragment field so onPageRelease can show
                // it again.
                object : CountDownTimer(200, 200) {
                    override fun onTick(p0: Long) {

                    }

                    override fun onFinish() {
                        if (it.isPlaying) {
                            playIcon?.setGone()
                        } else {
                            playIcon?.setVisible()
                        }
                        coverView.setGone()
                        this@RecommendFragment.coverView = coverView
                    }
                }.start()
            }

            // Playback is paused unless both tab indices point at this feed (activity tab 0,
            // fragment tab 1), the same rule onResume uses.
            if (KnowledgeActivity.currentTabIndex != 0) {
                videoView?.pause()
                playIcon?.setVisible()
            }
            if (KnowledgeFragment.currentTabIndex != 1) {
                videoView?.pause()
                playIcon?.setVisible()
            }
            // 当视频播放完成时的回调
            it.setOnCompletionListener { mp ->
                if (isLogin()) {
                    // Uses the index passed to playVideo, captured when this listener was set, and
                    // reports the position in whole seconds.
                    knowledgeViewModel.getVideoRecord(
                        videoAdapter.data[currentIndex].id.toString(),
                        (videoView?.currentPosition?.div(1000)).toString()
                    )
                }
                playIcon?.setVisible()
            }
        }
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending progressUpdater run so it stops touching the player once the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when activity tab 0 and fragment tab 1 are both selected; any
        // other combination keeps the video paused with the icon shown.
        if (KnowledgeActivity.currentTabIndex == 0) {
            if (KnowledgeFragment.currentTabIndex == 1) {
                videoView?.start()
                playIcon?.setGone()
            } else {
                videoView?.pause()
                playIcon?.setVisible()
            }
        } else {
            // 暂停当前视频
            videoView?.pause()
            playIcon?.setVisible()
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped here, not just paused as in onPause.
        videoView?.stopPlayback()
    }

    /**
     * Logged in, each gated action sends a request for the current item's id or author id; logged
     * out, it calls OneKeyLoginUtil.switchLoginType(101) instead. The avatar, event and play/pause
     * actions need no login.
     */
    private fun bindControllerListener(startPlayView: ControllerView) {
        startPlayView.setListener(object : ControllerListener {
            override fun onAttentionClick() {
                if (isLogin()) {
                    // 执行关注
                    knowledgeViewModel.getRecommendAttentionData(videoAdapter.data[currentIndex].author_id.toString())
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onAvatarClick() {
                val bundle = Bundle()
                bundle.putString(
                    "author_id", videoAdapter.data[currentIndex].author_id.toString()
                )
                // Opens the author's page, passing the current item's author id under the
                // "author_id" key.
                launchWithExtras(requireContext(), VideoPersonCenterActivity::class.java, bundle)
            }

            override fun onShareClick() {
                if (isLogin()) {
                    // 弹出分享弹窗
                    val fragment = ShareDialogFragment.newInstance(videoAdapter.data[currentIndex])
                    // Shown only while the fragment is attached to an activity, with an empty tag.
                    activity?.supportFragmentManager?.let { fragment.show(it, "") }
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onCollectClick() {
                if (isLogin()) {
                    // 收藏
                    knowledgeViewModel.getRecommendCollectData(videoAdapter.data[currentIndex].id.toString())
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }

            }

            override fun onEventClick() {
                // Sets the flag on the shared event view model.
                eventViewModel.knowledgePersonCenterEvent.value = true
            }

            override fun onPlayPauseClick() {
                // Toggles on the player's real state and keeps the play icon visible exactly while
                // paused.
                if (videoView?.isPlaying == true) {
                    videoView?.pause()
                    playIcon?.setVisible()
                } else {
                    videoView?.start()
                    playIcon?.setGone()
                }
            }

            override fun onLikeClick() {
                if (isLogin()) {
                    // 点赞
                    knowledgeViewModel.getRecommendLikeData(videoAdapter.data[currentIndex].id.toString())
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }

            }
        })
    }

    /**
     * Draws the fetched status onto the current page's controller; does nothing when that page's
     * view is not attached to the layout manager.
     */
    private fun updateVideoStatus(value: RecommendVideoStatusBean) {
        value.`is_like`
        val itemView = layoutManager.findViewByPosition(currentIndex) ?: return
        val layout = itemView.findViewById<ViewGroup>(R.id.root_view)
        // 绑定底部视图
        val controllerView =
            layout.findViewById<ControllerView>(R.id.controller)
        controllerView.setVideoStatusData(value)
    }
    /**
     * Same lookup as updateVideoStatus, used for the attention, collect and like results; each
     * applies one Boolean to the current page's controller.
     */
    private fun updateAttentionStatus(value:Boolean){
        val itemView = layoutManager.findViewByPosition(currentIndex) ?: return
        val layout = itemView.findViewById<ViewGroup>(R.id.root_view)
        // 绑定底部视图
        val controllerView =
            layout.findViewById<ControllerView>(R.id.controller)
        controllerView.setVideoAttentionStatus(value)
    }
    private fun updateCollectStatus(value:Boolean){
        val itemView = layoutManager.findViewByPosition(currentIndex) ?: return
        val layout = itemView.findViewById<ViewGroup>(R.id.root_view)
        // 绑定底部视图
        val controllerView =
            layout.findViewById<ControllerView>(R.id.controller)
        controllerView.setVideoCollectStatus(value)
    }
    private fun updateLikeStatus(value:Boolean){
        val itemView = layoutManager.findViewByPosition(currentIndex) ?: return
        val layout = itemView.findViewById<ViewGroup>(R.id.root_view)
        // 绑定底部视图
        val controllerView =
            layout.findViewById<ControllerView>(R.id.controller)
        controllerView.setVideoLikeStatus(value)
    }

}
