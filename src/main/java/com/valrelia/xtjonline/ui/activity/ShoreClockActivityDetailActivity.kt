/*
 * Shows the details of one clock-in activity and lets the user join it, move on to related
 * screens, or share it. initView reads the activity id from the intent and asks the view model for
 * the activity info. The info observer stores the title and join record, then fills the header,
 * the description, the intro images and the two status badges. Joining calls the view model, and
 * its result observer fetches the info again so the badges and the stored join record update. The
 * stored join record decides whether the calendar, rank and group actions run; onRestart fetches
 * again whenever the screen comes back.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ShoreClockInfoData
import com.library.common.base.bean.ShoreClockInfoJoin
import com.library.common.ext.getColorById
import com.library.common.ext.getUser
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityShoreClockActivityDetailBinding
import com.valrelia.xtjonline.ui.dialogfragment.ShoreClockInJoinGroupDialogFragment
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ViewBitmapHelper
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.ShoreClockActivityDetailViewModel
import com.valrelia.xtjonline.widget.CustomSubsamplingScaleImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

class ShoreClockActivityDetailActivity : BaseVmActivity<ShoreClockActivityDetailViewModel, ActivityShoreClockActivityDetailBinding>(),
    View.OnClickListener {
    /**
     * Join record from the most recent loaded info; null means the user has not joined. The
     * calendar, rank and group taps check it, and so does joinShoreClock.
     */
    private var join: ShoreClockInfoJoin? = null
    /**
     * Set to -1 when the intent has no "shoreId" extra; initView only fetches when the value is
     * not -1.
     */
    private var shoreId: Int = -1
    /**
     * Copied from each successful info load and printed on the share image; it stays empty until
     * the first load.
     */
    private var titleName: String = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoreClockActivityDetailBinding {
        return ActivityShoreClockActivityDetailBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Code 1 means the join worked, so the info is fetched again to refresh join and the
        // participate button. Any other code shows the server error, or a fixed message if the
        // error is null or empty.
        mViewModel.shoreClockInJoinResultLiveData.observe(this) {
            if (it.code == 1) {
                mViewModel.getShoreClockInfo(shoreId)
            } else {
                if (it.error.isNullOrEmpty()) {
                    ToastUtils.showShort("参与打卡失败")
                } else {
                    ToastUtils.showShort(it.error)
                }

            }

        }

        // Takes the QR address from dataT when it is non-empty, otherwise from data. For example,
        // an empty dataT.qr_code with data.qr_code "q" gives "q". The join-group dialog opens only
        // when an address was found.
        mViewModel.clockInStudyGroupBeanResult.observe(this) {
            val qrCode = it?.dataT
            val qrCode1 = it?.data
            var qrCodeAddress = ""
            if ((qrCode?.qr_code ?: "")?.isNotEmpty() == true) {
                qrCodeAddress = qrCode?.qr_code ?: ""
            } else if ((qrCode1?.qr_code ?: "")?.isNotEmpty() == true) {
                qrCodeAddress = qrCode1?.qr_code ?: ""
            }

            if (qrCodeAddress.isNotEmpty()) {
                val clockInJoinGroupDialogFragment =
                    ShoreClockInJoinGroupDialogFragment.newInstance(qrCodeAddress)
                clockInJoinGroupDialogFragment?.show(
                    supportFragmentManager,
                    "ShoreClockInJoinGroupDialogFragment"
                )
            }
        }

        // Responses with a code other than 1 are ignored, so the screen keeps what it showed
        // before.
        mViewModel.shoreClockInfoBeanLiveData.observe(this) {
            if (it.code != 1) return@observe
            titleName = it.data.title_name
            val data = it.data
            // Cached here so that click handlers, which run later, see the latest join state.
            join = it.data.join
            subBinding?.apply {
                ImageUtils.loadImage(it.data?.cover_img ?: "", ivCourseCover)
                tvActivityName.text = it.data?.title_name ?: ""
                tvNumberOfParticipants.text = it.data?.shore_num.toString() + "人"
                // Start and end are each formatted by DateUtil and joined with a dash.
                tvActivityTime.text =
                    DateUtil.isoToDateTime(it.data?.start_time?:"") + "-" + DateUtil.isoToDateTime(it.data?.end_time?:"")
                // The same description goes into both the expanded and the folded text views; the
                // fold toggle in onClick picks which one is visible.
                tvDescribeOpen.text = it.data?.desc ?: ""
                tvDescribeFold.text = it.data?.desc ?: ""

                val tag = it.data?.intro
                if (tag != null) {
                    // Lazily captures the src value of each img tag, whether it uses single or
                    // double quotes. For example, <img class="a" src="u.png"> gives group(1)
                    // "u.png".
                    val p = Pattern.compile("<img.+?src=[\"\'](.+?)[\"\'].*?>")
                    val m = p.matcher(tag)
                    // Cleared before adding so a reload (after joining or onRestart) does not
                    // append a second copy of the images.
                    subBinding?.imgLl?.removeAllViews()
                    while (m.find()) {
                        // One view is created per matched tag and added in document order; its
                        // image loads later, asynchronously.
                        val imageView = CustomSubsamplingScaleImageView(AppGlobals.getApplication())
                        m.group(1)?.let { it1 -> loadIntroImage(it1, imageView) }
                        subBinding?.imgLl?.addView(imageView as View)
                    }
                }

                // Only check_in_status 1 counts as finished; any other value, null included, gets
                // the unfinished style.
                if (it.data?.check_in_status == 1) {
                    tvFinishStatus.text = "已完成"
                    tvFinishStatus.setTextColor(getColorById(R.color.color_0054FF))
                    tvFinishStatus.setBackgroundResource(R.drawable.drawable_dde8ff_4)
                } else {
                    tvFinishStatus.text = "未完成"
                    tvFinishStatus.setTextColor(getColorById(R.color.color_fd7f16))
                    tvFinishStatus.setBackgroundResource(R.drawable.drawable_ebd5c3_4)
                }

                // Parses times as UTC in a format with no fraction or zone suffix. If parsing
                // throws, the catch below skips the participate button update and leaves its
                // previous look.
                val textDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

                textDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                try {
                    val startTime = textDateFormat.parse(it.data?.start_time)
                    val endTime = textDateFormat.parse(it.data?.end_time)
                    // Compares the current time with the window. Before the start it shows not
                    // started, after the end it shows ended, and inside the window it shows either
                    // the join button or joined.
                    val beginTime = Date()
                    if (beginTime.before(startTime)) {
                        tvParticipateStatus.setTextColor(getColorById(R.color.color_999999))
                        tvParticipateStatus.setBackgroundResource(R.drawable.drawable_f6f6f6_25)
                        tvParticipateStatus.text = "未开始"
                    } else if (beginTime.after(endTime)) {
                        tvParticipateStatus.setTextColor(getColorById(R.color.color_999999))
                        tvParticipateStatus.setBackgroundResource(R.drawable.drawable_f6f6f6_25)
                        tvParticipateStatus.text = "已结束"
                    } else {
                        // Only the no-join-record case attaches a click listener, which calls
                        // joinShoreClock with this load's data.
                        if (it.data?.join == null) {
                            tvParticipateStatus.setTextColor(getColorById(R.color.white))
                            tvParticipateStatus.setBackgroundResource(R.drawable.drawable_0054ff_25)
                            tvParticipateStatus.text = "参与打卡"
                            tvParticipateStatus.setOnClickListener {
                                joinShoreClock(data)
                            }
                        } else {
                            tvParticipateStatus.setTextColor(getColorById(R.color.white))
                            tvParticipateStatus.setBackgroundResource(R.drawable.drawable_0054ff_25)
                            tvParticipateStatus.text = "已参与"
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only printed; nothing is shown to the user.
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Turns one intro image URL into a display-only subsampling view. It downloads the image to a
     * file through Glide, reads its size, and picks a scale setup for tall or normal images.
     */
    private fun loadIntroImage(url: String, imageView: SubsamplingScaleImageView) {
        imageView.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Zoom, pan and quick scale are turned off, so the view only displays the image and takes
        // no gestures.
        imageView.isZoomEnabled = false
        imageView.isPanEnabled = false
        imageView.isQuickScaleEnabled = false
        imageView.setMaxScale(15.0f)
        imageView.setMinimumScaleType(3)

        // Requests a file instead of a bitmap so the subsampling view can decode from disk. The
        // result skips the memory cache, and because submit() has no view target, the image is
        // shown only through the listener.
        Glide.with(AppGlobals.getApplication()).asFile()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual; the view simply
                    // stays empty.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Decoding with inJustDecodeBounds fills only outWidth and outHeight, without
                    // allocating pixels.
                    resource.absolutePath?.let { path ->
                        val view = imageView
                        // Read only the image bounds to choose the scale mode
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path, options)
                        val width = options.outWidth
                        val height = options.outHeight
                        options.inJustDecodeBounds = false
                        // View changes are posted to the UI thread.
                        runOnUiThread {
                        // Tall-image test with integer division. For example, 1080x4000 with a
                        // 2000px visible screen gives 4000/1080 = 3, so it takes this branch;
                        // 1080x3000 gives 2, so it takes the default branch.
                        if (height >= getVisibleScreenHeight(this@ShoreClockActivityDetailActivity) && height / width >= 3) {
                            view.setMinimumScaleType(2)
                            // Tall images start from a saved state with scale 0.5, center point
                            // (0,0) and orientation 0.
                            view.setImage(
                                ImageSource.uri(Uri.fromFile(resource)),
                                ImageViewState(0.5f, PointF(0f, 0f), 0)
                            )
                        } else {
                            view.setMinimumScaleType(3)
                            view.setImage(ImageSource.uri(Uri.fromFile(resource)))
                            view.setDoubleTapZoomStyle(3)
                        }
                        }
                    }
                    // Returning false lets Glide go on to finish the submitted request.
                    return false
                }

            }).submit()
    }

    /**
     * Reads the id and fetches only when one was passed. It then registers this activity as the
     * click listener for every interactive view, and onClick tells them apart by reference.
     */
    override fun initView(savedInstanceState: Bundle?) {
        subBinding?.apply {
            include.title.text = "活动详情"
            include.backBtn.setOnClickListener { finish() }

            shoreId = intent.getIntExtra("shoreId", -1)
            if (shoreId != -1) {
                mViewModel.getShoreClockInfo(shoreId)
            }
            llCourseDetail.setOnClickListener(this@ShoreClockActivityDetailActivity)
            tvDescribeFold.setOnClickListener(this@ShoreClockActivityDetailActivity)
            llDescribeFoldOpen.setOnClickListener(this@ShoreClockActivityDetailActivity)
            tvGoToSquare.setOnClickListener(this@ShoreClockActivityDetailActivity)
            tvRank.setOnClickListener(this@ShoreClockActivityDetailActivity)
            ivRank.setOnClickListener(this@ShoreClockActivityDetailActivity)
            tvGroup.setOnClickListener(this@ShoreClockActivityDetailActivity)
            ivGroup.setOnClickListener(this@ShoreClockActivityDetailActivity)
            tvCalendar.setOnClickListener(this@ShoreClockActivityDetailActivity)
            ivCalendar.setOnClickListener(this@ShoreClockActivityDetailActivity)
            ivShare.setOnClickListener(this@ShoreClockActivityDetailActivity)
        }
    }


    /**
     * Inflates the share layout without a parent, sets the current title, and renders it to a
     * bitmap. The bitmap is passed with shoreId to the mini-program share; nothing is shared if
     * rendering returns null.
     */
    private fun shareToWechat() {
        val shareView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_share_shore_clock_in_bg_set_wx, null)
        val tvTitle = shareView.findViewById<TextView>(R.id.tv_share_title)
        tvTitle.text = titleName
        val bitmap = ViewBitmapHelper.renderViewToBitmap(shareView, this)
        bitmap?.let { bitmap1 ->
            WxMiniProgramShare.shareClockIn(shoreId, bitmap1)
        }
    }

    @UnstableApi
    override fun onClick(v: View?) {
        subBinding?.apply {
            // Compares the clicked view by identity. The calendar, rank and group text/icon pairs
            // run the same code.
            when (v) {
                ivShare -> {
                    shareToWechat()
                }

                tvCalendar -> {
                    // The calendar needs a join record; without one, a toast is shown instead.
                    if (join == null) {
                        ToastUtils.showShort("请先参与活动")
                    } else {
                        val intent = Intent(
                            this@ShoreClockActivityDetailActivity,
                            ShoreClockInCalendarActivity::class.java
                        )
                        intent.putExtra("shoreId", shoreId)
                        this@ShoreClockActivityDetailActivity.startActivity(intent)
                    }
                }
                ivCalendar -> {
                    if (join == null) {
                        ToastUtils.showShort("请先参与活动")
                    } else {
                        val intent = Intent(
                            this@ShoreClockActivityDetailActivity,
                            ShoreClockInCalendarActivity::class.java
                        )
                        intent.putExtra("shoreId", shoreId)
                        this@ShoreClockActivityDetailActivity.startActivity(intent)
                    }
                }

                ivGroup -> {
                    if (join == null) {
                        ToastUtils.showShort("请先参与活动")
                    } else {
                        // The course id comes from the last loaded info, so the tap does nothing
                        // before the first load. adCode falls back to 100 when no user value
                        // exists. The result arrives in the clockInStudyGroupBeanResult observer.
                        val courseId = mViewModel.shoreClockInfoBeanLiveData.value?.data?.course_id
                        if (courseId != null) {
                            mViewModel.getClockInStudyGroupInfo(
                                (com.library.common.ext.getUser()?.data?.loginByAccount?.adCode ?: 100).toString(),
                                courseId.toString()
                            )
                        }

                    }
                }

                tvGroup -> {
                    if (join == null) {
                        ToastUtils.showShort("请先参与活动")
                    } else {
                        // Same flow as the group icon above.
                        val courseId = mViewModel.shoreClockInfoBeanLiveData.value?.data?.course_id
                        if (courseId != null) {
                            mViewModel.getClockInStudyGroupInfo(
                                (com.library.common.ext.getUser()?.data?.loginByAccount?.adCode ?: 100).toString(),
                                courseId.toString()
                            )
                        }
                    }
                }

                llCourseDetail -> {
                    // Opens the course screen with the course id as a string; the tap does nothing
                    // until info has loaded.
                    val couseId = mViewModel.shoreClockInfoBeanLiveData.value?.data?.course_id
                    couseId?.let {
                        val intent = Intent(
                            this@ShoreClockActivityDetailActivity,
                            LiveLessonActivity::class.java
                        )
                        intent.putExtra("courseId", it.toString())
                        this@ShoreClockActivityDetailActivity.startActivity(intent)
                    }
                }

                llDescribeFoldOpen -> {
                    // Swaps which description view is visible, turns the arrow 180 or 0 degrees,
                    // and switches the label text to match.
                    if (tvDescribeOpen.isVisible()) {
                        tvDescribeOpen.setGone()
                        tvDescribeFold.setVisible()
                        ivInfoArrow.rotation = 180f
                        tvDescribeFoldOpenStatus.text = "收起"
                    } else {
                        tvDescribeOpen.setVisible()
                        tvDescribeFold.setGone()
                        ivInfoArrow.rotation = 0f
                        tvDescribeFoldOpenStatus.text = "展开"
                    }
                }

                tvGoToSquare -> {
                    // Needs a loaded title. It passes both the activity id and the title so the
                    // square screen can preselect this activity.
                    mViewModel.shoreClockInfoBeanLiveData.value?.data?.title_name?.let {
                        val intent = Intent(
                            this@ShoreClockActivityDetailActivity,
                            ShoreClockInSquareActivity::class.java
                        )
                        intent.putExtra("selectActivityId", shoreId)
                        intent.putExtra("selectActivityName", it)
                        this@ShoreClockActivityDetailActivity.startActivity(intent)
                    }
                }

                ivRank -> {
                    // Rank screens need a join record, just like the calendar.
                    if (join == null) {
                        ToastUtils.showShort("请先参与活动")
                    } else {
                        val intent = Intent(
                            this@ShoreClockActivityDetailActivity,
                            ShoreClockRankActivity::class.java
                        )
                        intent.putExtra("shoreId", shoreId)
                        this@ShoreClockActivityDetailActivity.startActivity(intent)
                    }
                }

                tvRank -> {
                    if (join == null) {
                        ToastUtils.showShort("请先参与活动")
                    } else {
                        val intent = Intent(
                            this@ShoreClockActivityDetailActivity,
                            ShoreClockRankActivity::class.java
                        )
                        intent.putExtra("shoreId", shoreId)
                        this@ShoreClockActivityDetailActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Does nothing if a join record already exists. Otherwise it sends the id, course id, and the
     * user's avatar and nickname (empty strings when missing) along with 0. The outcome comes back
     * through shoreClockInJoinResultLiveData.
     */
    private fun joinShoreClock(data: ShoreClockInfoData) {
        if (join == null) {
            mViewModel.startJoinShoreClockIn(shoreId, data.course_id, com.library.common.ext.getUser()?.data?.loginByAccount?.avatar?: "",com.library.common.ext.getUser()?.data?.loginByAccount?.nickName?: "",0)
        }
    }

    /**
     * Fetches the info again on return from another screen, so the join state and badges pick up
     * changes made there.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.getShoreClockInfo(shoreId)
    }
}
