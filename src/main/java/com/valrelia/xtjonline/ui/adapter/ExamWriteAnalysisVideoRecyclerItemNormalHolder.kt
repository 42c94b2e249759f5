/*
 * Binds a list row's player to an exam-writing analysis video. onBind chooses a cover image, then
 * configures the player through the holder's reused option builder. For m3u8 streams on non-Huawei
 * devices, an IO coroutine pulls a frame from the first segment and hands it to Glide on the main
 * thread. Other URLs load directly through Glide, and Huawei m3u8 rows get no cover. The single
 * stored job is cancelled on rebind and release, so a slow extraction cannot paint a recycled row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.library.common.base.AppGlobals
import com.library.common.base.bean.WriteExamVideoBean
import com.library.common.ext.getColorById
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.M3u8Util
import com.valrelia.xtjonline.widget.gsy.SampleCoverVideo
import app.player.EmptyVideoCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ExamWriteAnalysisVideoRecyclerItemNormalHolder(
    var context: Context,
    v: View
) :
    RecyclerItemBaseHolder(v) {

    /**
     * Player view from the item layout; every onBind rebuilds its settings with
     * build(videoPlayer).
     */
    var videoPlayer: SampleCoverVideo = v.findViewById(R.id.video_item_player)
    /**
     * Cover view created in code and given to the builder as its thumbnail. The same instance is
     * reused across binds, so onBind clears its image and pending Glide request first.
     */
    var coverView: ImageView = ImageView(context)
    /**
     * One builder per holder, reused; each onBind overwrites every option it sets before calling
     * build.
     */
    var optionBuilder = GSYVideoOptionBuilder()
    
    /**
     * At most one cover extraction per holder. onBind replaces this job, and onBind and release
     * cancel the old one.
     */
    private var job: Job? = null
    /**
     * Only the stored job is ever cancelled; the scope itself stays open for the holder's
     * lifetime.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        const val TAG = "RecyclerView2List"
    }

    /**
     * Draws an already extracted frame, skipping the load while the row's Activity is finishing or
     * destroyed, where Glide.with would reject the context.
     */
    private fun loadBitmap(view: ImageView, bitmap: Bitmap) {
        if (view.context is Activity) {
            if (!(itemView.context as Activity).isFinishing) {
                if (!(itemView.context as Activity).isDestroyed) {
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(view.context) //使用它自己的上下文
                        .applyDefaultRequestOptions(RequestOptions().frame(3 * 1000 * 1000L).centerCrop()) //动态设置图片大小
                        .load(bitmap) // 绑定
                        .into(view)
                }
            }
        }
    }

    /**
     * Lets Glide decode the video URL itself. frame takes microseconds, so 1 * 1000 * 1000L asks
     * for the frame at 1 second as the cover.
     */
    private fun loadUrl(view: ImageView, url: String) {
        if (view.context is Activity) {
            if (!(itemView.context as Activity).isFinishing) {
                if (!(itemView.context as Activity).isDestroyed) {
                    Glide.with(view.context) //使用它自己的上下文
                        .applyDefaultRequestOptions(RequestOptions().frame(1 * 1000 * 1000L).centerCrop()) //动态设置图片大小
                        .load(url) // 绑定图片的资源
                        .into(view) // 绑定View
                }
            }
        }
    }

    /**
     * Order matters: cancel the old job and clear the cover before choosing a new one, then
     * rebuild the player.
     */
    fun onBind(position: Int, videoModel: WriteExamVideoBean) {
        // Cancel previous job if any
        job?.cancel()
        // Clear previous Glide request
        Glide.with(coverView.context).clear(coverView)
        // Clear previous image to avoid showing wrong cover while extracting
        coverView.setImageDrawable(null)

        // m3u8 且非华为设备时抽取首帧作为封面，非m3u8直接按URL加载
        val baseUrl = videoModel.videoUrl.substringBefore('?').substringBefore('#')
        // The query and fragment are stripped first, so "a.M3U8?t=1#x" becomes "a.M3U8" and
        // matches ignoring case.
        val isM3u8 = baseUrl.endsWith(".m3u8", ignoreCase = true)
        // Brand is compared upper-cased, so "huawei" and "HUAWEI" both count.
        val isHuawei = Build.BRAND.uppercase() == "HUAWEI"
        
        // Three cases: m3u8 off Huawei extracts a frame, non-m3u8 loads the URL, and m3u8 on
        // Huawei leaves the cover empty.
        if (isM3u8 && !isHuawei) {
            job = scope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        // 获取首个分片地址
                        val firstSegmentUrl = M3u8Util.getFirstSegmentUrl(videoModel.videoUrl) ?: return@withContext
                        
                        // Give up extracting the first frame after 5 seconds
                        val bitmap = withTimeoutOrNull(5000L) { 
                            // After 5000 ms withTimeoutOrNull gives up and yields null instead of
                            // throwing.
                            M3u8Util.extractFirstFrame(firstSegmentUrl)
                        }
                        
                        // No frame means no cover; the view stays cleared from the start of
                        // onBind.
                        if (bitmap == null) return@withContext

                        // False once a rebind or release has cancelled this job, which keeps an
                        // old row's frame out of the reused view.
                        if (isActive) {
                            // The Glide call and view updates must run on the main thread.
                            withContext(Dispatchers.Main) {
                                // Check context again before loading
                                if (context is Activity) {
                                    if (!(context as Activity).isFinishing) {
                                        if (!(context as Activity).isDestroyed) {
                                            loadBitmap(coverView, bitmap)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures in segment lookup or extraction are only logged, and the row keeps
                    // an empty cover.
                    Log.e(TAG, "Error loading m3u8 cover: ${e.message}")
                }
            }
        } else if (!isM3u8) {
            // 非m3u8格式使用网络封面图（包括华为设备）
            loadUrl(coverView, videoModel.videoUrl)
        }
        // If m3u8 and Huawei, just show blank (no cover image)
        
        coverView.setColorFilter(getColorById(R.color.black_30))
        //**************************初始播放器**************************
        optionBuilder
            .setIsTouchWiget(false)
            .setThumbImageView(coverView)
            .setUrl(videoModel.videoUrl)
            .setVideoTitle("") //标题
            .setCacheWithPlay(false) //边播转边缓存
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(TAG)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setVideoAllCallBack(object : EmptyVideoCallback() {
                // Sets the global fullscreen flag to true and copies objects[0], cast to String,
                // into the fullscreen player's title.
                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    (AppGlobals.getEventViewModel()).enterExamWriteVideoEvent.value = true
                    videoPlayer.currentPlayer.titleTextView.text = objects[0] as String
                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }

                // Clears the global flag and sets the Activity orientation to follow the activity
                // beneath it, undoing the rotation used in fullscreen.
                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    (AppGlobals.getEventViewModel()).enterExamWriteVideoEvent.value = false
                    (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
                }

            })
            .build(videoPlayer)
        // 隐藏标题（顶部导航栏内容）
        videoPlayer.titleTextView.visibility = View.GONE
        // 隐藏返回按钮（顶部导航栏箭头）
        videoPlayer.backButton.visibility = View.GONE
        //全屏按钮点击
        videoPlayer.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            // Replaces the player's default fullscreen click with the holder's own entry.
            override fun onClick(v: View) {
                startFullscreen(videoPlayer)
            }
        })

        // 重置倍速
        videoPlayer.resetSpeed()
    }

    /**
     * 释放资源
     */
    fun release() {
        // Cancel the cover job before releasing the player, so no bitmap arrives after release.
        job?.cancel()
        job = null
        videoPlayer.release()
    }

    /**
     * 增加全屏的逻辑
     * @param videoPlayer
     */
    private fun startFullscreen(videoPlayer: StandardGSYVideoPlayer) {
        // The two true flags ask GSY to hide the action bar and status bar while in fullscreen.
        videoPlayer.startWindowFullscreen(context, true, true)
    }

}
