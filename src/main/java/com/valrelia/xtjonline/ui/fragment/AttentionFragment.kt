/*
 * Shows the followed-authors video feed as a vertical pager in which one shared
 * FullScreenVideoView is moved into whichever page is selected. ViewPagerLayoutManager callbacks
 * call bindPage, which wires that page's ControllerView and seek bar, moves the video view in with
 * attachVideoView, and starts playback in loadVideo. Button actions call the activity-scoped
 * KnowledgeViewModel, and its results come back through the observers set in initObserver, which
 * update the controller of the page at pagePosition. Lifecycle callbacks and the two static tab
 * indexes decide whether the video plays, while pageNumber and needsReload decide when the list is
 * fetched again.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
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
import com.valrelia.xtjonline.databinding.FragmentAttentionBinding
import com.valrelia.xtjonline.listener.ControllerListener
import com.valrelia.xtjonline.ui.activity.KnowledgeActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.AttentionVideoAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.AttentionViewModel
import com.valrelia.xtjonline.viewmodel.KnowledgeViewModel
import com.valrelia.xtjonline.widget.ControllerView
import com.valrelia.xtjonline.widget.FullScreenVideoView
import com.valrelia.xtjonline.widget.viewpagerlayoutmanager.OnViewPagerListener
import com.valrelia.xtjonline.widget.viewpagerlayoutmanager.ViewPagerLayoutManager

class AttentionFragment : BaseVmFragment<AttentionViewModel, FragmentAttentionBinding>() {
    /**
     * Starts empty; its data list is what pagePosition indexes in every controller action, so
     * those reads assume a page has been bound to a loaded item.
     */
    private val videoAdapter by lazy { AttentionVideoAdapter(mutableListOf()) }

    /**
     * Page passed to getAttentionVideoList; the list observer replaces the adapter data when this
     * is 1 and appends when it is above 1.
     */
    private var pageNumber = 1
    /**
     * One view reused for every page, created in initView and moved between page layouts rather
     * than one per item.
     */
    private var videoView: FullScreenVideoView? = null
    /**
     * Cover of the page whose video last finished preparing; onPageRelease shows it again when
     * that page is released.
     */
    private var coverImage: ImageView? = null
    /**
     * Index of the bound page; controller actions and the update*Status methods all read it at the
     * moment they run.
     */
    private var pagePosition: Int = 0
    private var playButton: ImageView? = null
    /**
     * Author of the playing video, kept so the recommend-switch event can write it back into
     * knowledgeViewModel.authorId.
     */
    private var authorId: String = ""
    private var needsReload = false // 标记页面是否需要重新加载数据

    /**
     * Activity-scoped, so authorId and the status results are shared with the activity and
     * the other fragments using KnowledgeViewModel.
     */
    private val knowledgeViewModel by activityViewModels<KnowledgeViewModel>()

    /**
     * Assigned in initView before setupPageListener, and every findViewByPosition lookup depends
     * on it, so none of those methods may run earlier.
     */
    private lateinit var layoutManager: ViewPagerLayoutManager

    private var seekBar: SeekBar? = null
    /**
     * Created without a Looper argument, so it posts to the thread that builds the fragment, the
     * main thread, where progressUpdater may touch the SeekBar.
     */
    private val handler = Handler()

    // 定时更新进度条
    private val progressUpdater = object : Runnable {
        // Copies the playback position in milliseconds to the seek bar; the bar's max is set from
        // the duration in milliseconds, so both share units. It reposts itself every 500 ms even
        // while paused, and stops only when onDestroyView clears the handler.
        override fun run() {
            if (videoView?.isPlaying == true) {
                videoView?.currentPosition?.let { currentPosition ->
                    seekBar?.progress = currentPosition
                }

            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Each action reads videoAdapter.data[pagePosition] when clicked, not when bound. Actions
     * gated by isLogin call OneKeyLoginUtil.switchLoginType(101) when the user is logged out.
     */
    private fun bindControllerListener(controllerView: ControllerView) {
        controllerView.setListener(object : ControllerListener {
            override fun onAttentionClick() {
                if (isLogin()) {
                    // The response arrives through attentionVideoAttentionResult, which
                    // initObserver routes to updateAttentionStatus.
                    knowledgeViewModel.getAttentionAttentionData(videoAdapter.data[pagePosition].author_id.toString())
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            // Opening an author's page needs no login; the author id travels as the "author_id"
            // string extra.
            override fun onAvatarClick() {
                val bundle = Bundle().apply {
                    putString("author_id", videoAdapter.data[pagePosition].author_id.toString())
                }
                launchWithExtras(requireContext(), 
                    VideoPersonCenterActivity::class.java, bundle
                )
            }

            override fun onShareClick() {
                if (isLogin()) {
                    ShareDialogFragment.newInstance(videoAdapter.data[pagePosition])
                        .show(activity?.supportFragmentManager ?: return, "")
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onLikeClick() {
                if (isLogin()) {
                    knowledgeViewModel.getAttentionLikeData(
                        videoAdapter.data[pagePosition].id.toString()
                    )
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onCommentClick() {
                // Only sets the activity-wide event to true; this fragment does nothing more on a
                // comment click.
                eventViewModel.knowledgePersonCenterEvent.value = true
            }

            // Toggles playback so that the play button is visible exactly while this toggle has
            // the video paused.
            override fun onPlayPauseClick() {
                if (videoView?.isPlaying == true) {
                    videoView?.pause()
                    playButton.setVisible()
                } else {
                    videoView?.start()
                    playButton.setGone()
                }

            }

            override fun onCollectClick() {
                if (isLogin()) {
                    knowledgeViewModel.getAttentionCollectData(
                        videoAdapter.data[pagePosition].id.toString()
                    )
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

        })
    }

    companion object {
        fun newInstance(): AttentionFragment {
            val args = Bundle()
            val fragment = AttentionFragment()
            // The arguments bundle carries no values.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns early when the page is not laid out yet. seekBar and playButton are assigned before
     * attachVideoView and loadVideo because loadVideo's prepared listener and timer write to those
     * fields.
     */
    private fun bindPage(position: Int) {
        val view = layoutManager.findViewByPosition(position) ?: return
        // This container receives the video view and holds the controller, play button and cover.
        val clBottom = view.findViewById<ViewGroup>(R.id.cl_bttom)
        val controllerView: View = clBottom.findViewById(R.id.cvAttubtuibVideo)
        val controllerView1: ControllerView = controllerView as ControllerView
        seekBar = controllerView1.seekBar
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Progress is in milliseconds, so seekTo uses it directly; if the video was paused,
            // releasing the thumb also resumes playback and hides the play button.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (videoView?.isPlaying == true) {
                    if (seekBar != null) {
                        videoView?.seekTo(seekBar.progress)
                    }
                } else if (seekBar != null) {
                    videoView?.seekTo(seekBar.progress)
                    videoView?.start()
                    playButton?.setGone()
                }
            }

        })
        playButton = clBottom.findViewById(R.id.play)
        // This local shadows the field; the field is only set in loadVideo once the video has
        // prepared.
        val coverImage = clBottom.findViewById<ImageView>(R.id.ivAttentionVideoCover)
        bindControllerListener(controllerView1)

        // Set before loadVideo so the controller actions and status updates target this page.
        pagePosition = position
        attachVideoView(clBottom)
        loadVideo(pagePosition, coverImage)
    }

    private fun updateAttentionStatus(status: Boolean) {
        // Applies the result to whatever page is at pagePosition when the response arrives, and
        // does nothing if that page has no view.
        val view = layoutManager.findViewByPosition(pagePosition) ?: return
        val clBottom = view.findViewById<ViewGroup>(R.id.cl_bttom)
        val controllerView: View = clBottom.findViewById(R.id.cvAttubtuibVideo)
        val controllerView1 = controllerView as ControllerView
        controllerView1.setVideoAttentionStatus(status)
    }

    private fun updateCollectStatus(status: Boolean) {
        val view = layoutManager.findViewByPosition(pagePosition) ?: return
        val clBottom = view.findViewById<ViewGroup>(R.id.cl_bttom)
        val controllerView: View = clBottom.findViewById(R.id.cvAttubtuibVideo)
        val controllerView1 = controllerView as ControllerView
        controllerView1.setVideoCollectStatus(status)
    }

    private fun updateLikeStatus(status: Boolean) {
        val view = layoutManager.findViewByPosition(pagePosition) ?: return
        val clBottom = view.findViewById<ViewGroup>(R.id.cl_bttom)
        val controllerView: View = clBottom.findViewById(R.id.cvAttubtuibVideo)
        val controllerView1 = controllerView as ControllerView
        controllerView1.setVideoLikeStatus(status)
    }

    /**
     * Receives the per-page result of getAttentionStatusData and hands the whole bean to the
     * controller, which sets all its status displays at once.
     */
    private fun updateVideoStatus(statusBean: RecommendVideoStatusBean) {
        val status = statusBean.is_like
        val view = layoutManager.findViewByPosition(pagePosition) ?: return
        val clBottom = view.findViewById<ViewGroup>(R.id.cl_bttom)
        val controllerView: View = clBottom.findViewById(R.id.cvAttubtuibVideo)
        val controllerView1 = controllerView as ControllerView
        controllerView1.setVideoStatusData(statusBean)
    }

    /**
     * Does nothing while videoView is null. It publishes the author, sets the path and starts the
     * video. Once prepared, it syncs the seek bar, starts the progress loop and, after 200 ms,
     * sets the play button and hides the cover. If either tab index is not 0 it pauses at once, so
     * a page bound while another tab is showing stays paused.
     */
    private fun loadVideo(position: Int, coverImage: ImageView) {

        videoView?.let { view ->
            authorId = videoAdapter.data[position].author_id.toString()
            // The activity-scoped authorId lets other users of KnowledgeViewModel see the author
            // of the video now playing.
            knowledgeViewModel.authorId.value = videoAdapter.data[position].author_id.toString()
            view.setVideoPath(videoAdapter.data[position].video_url)
            view.start()
            view.setOnPreparedListener { player ->
                player.isLooping = false // Each video in recyclerview should not loop.
                // 获取视频的实际时长，并设置seekBar的最大值
                seekBar?.max = view.duration
                // 设置当前进度值
                seekBar?.progress = view.currentPosition
                handler.postDelayed(progressUpdater, 0)
                // Only onFinish does any work: 200 ms after preparing it shows or hides the play
                // button from the live playing state, then hides the cover so the video shows
                // through.
                object : CountDownTimer(200, 200) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        if (view.isPlaying) {
                            playButton.setGone()
                        } else {
                            playButton.setVisible()
                        }
                        coverImage.setGone()
                        // Remembered so that onPageRelease can cover the video again when this
                        // page is scrolled away.
                        this@AttentionFragment.coverImage = coverImage
                    }
                }.start()
            }
            // Both the activity's tab and the knowledge fragment's tab must be index 0 for
            // playback to continue.
            if (KnowledgeActivity.currentTabIndex != 0) {
                videoView?.pause()
                playButton.setVisible()
            }
            if (KnowledgeFragment.currentTabIndex != 0) {
                videoView?.pause()
                playButton.setVisible()

            }
            // Looping is off, so this runs once per play-through. It reports watched seconds by
            // integer division; for example 65432 ms becomes "65". It then shows the play button
            // so the user can restart.
            view.setOnCompletionListener { player ->

                if (isLogin()) {
                    knowledgeViewModel.getVideoRecord(
                        videoAdapter.data[position].id.toString(), videoView?.let { video ->
                            video.currentPosition / 1000
                        }.toString()
                    )
                }
                playButton?.setVisible()


            }
        }

    }

    /**
     * A View can have only one parent, so the video view is detached from the previous page first;
     * otherwise addView would throw IllegalStateException. Index 0 puts it behind the container's
     * other children, which are drawn later and stay on top.
     */
    private fun attachVideoView(clBottom: ViewGroup) {
        videoView?.let {
            if (it.parent != null) (it.parent as ViewGroup).removeView(videoView)
        }
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(
            RelativeLayout.CENTER_IN_PARENT
        )
        videoView?.layoutParams = params
        clBottom.addView(videoView, 0)
    }

    /**
     * A reload flagged by videoPersonNoAttentionEvent runs only here, and only while pageNumber is
     * 1. A visible empty state also triggers a fetch, for example after the user logs in.
     * Otherwise playback resumes only when both tab indexes are 0.
     */
    override fun onResume() {
        super.onResume()


        // 在页面可见时，检查是否需要重新加载数据
        if (pageNumber == 1 && needsReload) {
            if (isLogin()) { // 确保已登录
                knowledgeViewModel.getAttentionVideoList(pageNumber)
            }
        }
        if (binding.attentionEmptyIconContainer.visibility == View.VISIBLE) {
            if (isLogin()) {
                knowledgeViewModel.getAttentionVideoList(pageNumber)
            }
        } else if (KnowledgeActivity.currentTabIndex == 0) {
            if (KnowledgeFragment.currentTabIndex == 0) {
                videoView?.start()
                playButton?.setGone()
            } else {
                videoView?.pause()
                playButton?.setVisible()

            }

        } else {
            videoView?.pause()
            playButton?.setVisible()

        }


    }

    override fun onPause() {
        super.onPause()
        // Only pauses; onStop goes further and stops playback.
        videoView?.pause()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentAttentionBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        // The observers use the fragment as lifecycle owner, so they receive results only while it
        // is started.
        knowledgeViewModel.attentionVideoDataResult.observe(this) {
            // 数据请求到来时，清除标记
            needsReload = false
            // After a slide has raised pageNumber to 2, results are appended. A first page that is
            // empty clears the list and shows the empty state.
            if (pageNumber > 1) {
                binding.attentionEmptyIconContainer.setGone()
                videoAdapter.addData(it.data)
            } else {
                if (it.data.isEmpty()) {
                    binding.attentionEmptyIconContainer.setVisible()
                    videoAdapter.setList(mutableListOf())
                } else {
                    binding.attentionEmptyIconContainer.setGone()
                    videoAdapter.setList(it.data)
                }

            }

        }

        knowledgeViewModel.attentionVideoStatusResult.observe(this) {
            updateVideoStatus(it)
        }

        knowledgeViewModel.attentionVideoAttentionResult.observe(this) {
            updateAttentionStatus(it.is_attention)
        }

        knowledgeViewModel.attentionVideoCollectResult.observe(this) {
            updateCollectStatus(it.is_colleect)
        }

        knowledgeViewModel.attentionVideoLikeResult.observe(this) {
            updateLikeStatus(it.is_like)
        }
        eventViewModel.videoPersonNoAttentionEvent.observeInFragment(this) {
            // Only flags the reload; the fetch waits for onResume, so it runs when the page is
            // visible.
            pageNumber = 1
            needsReload = true // 设置标记位，而不是直接调用 API
        }
        eventViewModel.knowledgeAttentionRecommendSwitchEvent.observeInFragment(this) {
            // When the switch value is 0, the stored authorId is written back so the
            // activity-level author matches this feed's current video.
            if (it == 0) {
                if (authorId.isNotEmpty()) {
                    knowledgeViewModel.authorId.value = authorId
                }
            }
        }
    }

    /**
     * Passing null removes every pending callback, which ends the self-reposting progressUpdater
     * loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 在 Fragment 销毁时移除所有 Handler 回调
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        videoView?.stopPlayback()
    }

    /**
     * The empty state shows for logged-out users. videoView and layoutManager are created before
     * setupPageListener because its callbacks use both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (isLogin()) binding.attentionEmptyIconContainer.setGone() else binding.attentionEmptyIconContainer.setVisible()
        videoView = FullScreenVideoView(activity)
        layoutManager = ViewPagerLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = videoAdapter
        setupPageListener()
        if (isLogin()) knowledgeViewModel.getAttentionVideoList(pageNumber)
    }

    private fun setupPageListener() {
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            // Reads data[0], so the adapter must hold at least one item when the layout manager
            // reports that it is ready.
            override fun onInitComplete() {
                //初始化第一
                bindPage(0)
                if (isLogin()) {
                    knowledgeViewModel.getAttentionStatusData(videoAdapter.data[0].id.toString())
                }
            }

            override fun onPageSelected(position: Int, isSlide: Boolean) {
                // Selecting the page that is already bound skips rebinding and the status request.
                if (position != pagePosition) {
                    bindPage(position)
                    if (isLogin()) {
                        knowledgeViewModel.getAttentionStatusData(videoAdapter.data[position].id.toString())
                        // Watched time is sent in whole seconds, taken from videoView's current
                        // position.
                        knowledgeViewModel.getVideoRecord(
                            videoAdapter.data[position].id.toString(), videoView?.let { video ->
                            video.currentPosition / 1000
                        }.toString()
                        )
                    }
                }
                // Pre-increment, so each slide requests the next page; from page 1 it asks for
                // page 2, and the observer appends the result.
                if (isSlide) {
                    if (isLogin()) {
                        knowledgeViewModel.getAttentionVideoList(++pageNumber)
                    }
                }
            }

            // The size check guards the index, since a released position can lie outside the
            // current data. The cover is shown again only when the released page is the bound one.
            override fun onPageRelease(issder: Boolean, position: Int) {
                if (isLogin()) {
                    if (videoAdapter.data.size > position) knowledgeViewModel.getVideoRecord(
                        videoAdapter.data[position].id.toString(), videoView?.let { video ->
                        video.currentPosition / 1000
                    }.toString()
                    )
                }
                if (position == pagePosition) {
                    coverImage?.setVisible()
                }
            }
        })


    }
}
