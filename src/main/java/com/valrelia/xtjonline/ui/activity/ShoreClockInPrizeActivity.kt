/*
 * Shows the prize images for one clock-in activity. It reads shoreId from the intent, asks the
 * view model for the activity info, and rebuilds imgLl from the img tags found in its intro HTML.
 * Each image is downloaded to a file with Glide, its size is read without decoding the pixels, and
 * it is handed to a non-zoomable subsampling view with a scale mode chosen from that size.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.ext.getVisibleScreenHeight
import com.valrelia.xtjonline.databinding.ActivityShoreClockInPrizeBinding
import com.valrelia.xtjonline.viewmodel.ShoreClockInPrizeViewModel
import com.valrelia.xtjonline.widget.CustomSubsamplingScaleImageView
import com.bumptech.glide.request.target.Target
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

class ShoreClockInPrizeActivity : BaseVmActivity<ShoreClockInPrizeViewModel, ActivityShoreClockInPrizeBinding>() {

    /**
     * -1 means no id was passed; in that case nothing is requested and the page shows only its
     * title.
     */
    var shoreId = -1

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityShoreClockInPrizeBinding = ActivityShoreClockInPrizeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "打卡奖励"
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        //展示奖励图片
        shoreId = intent.getIntExtra("shoreId", -1)
        if (shoreId != -1){
            mViewModel.getShoreClockInfo(shoreId)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.shoreClockInfoBeanLiveData.observe(this){
            showIntroImages(it)
        }
    }
    private fun showIntroImages(shoreClockInfoBean: ShoreClockInfoBean) {
        val imgBg: String = shoreClockInfoBean.data.intro
        // Captures each img tag's src value, between single or double quotes. For example, <img
        // class='p' src='a.png'> yields a.png.
        val pattern: Pattern = Pattern.compile("""<img.+?src=["'](.+?)["'].*?>""")
        val matcher: Matcher = pattern.matcher(imgBg)
        // The container is cleared once, then every image found is added in order.
        subBinding.imgLl.removeAllViews()
        while (matcher.find()) {

            // Each found URL gets its own view, appended in document order.
            val shortImg = matcher.group(1)

            if (shortImg != null) {
                // Built with the application context rather than the activity.
                val subsamplingScaleImageView = CustomSubsamplingScaleImageView(AppGlobals.getApplication())
                matcher.group(1)?.let {
                    loadImage(it,subsamplingScaleImageView)
                }
                subBinding.imgLl.addView(subsamplingScaleImageView)
            }
        }
    }
    /**
     * load picture
     */
    private fun loadImage(url: String?, subsamplingScaleImageView: SubsamplingScaleImageView) {
        // Full width with wrap height, so the views stack vertically in imgLl at their own
        // heights.
        val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        subsamplingScaleImageView.layoutParams = layoutParams
        subsamplingScaleImageView.setZoomEnabled(false)// 是否支持缩放
        subsamplingScaleImageView.setPanEnabled(false)//是否支持拖动
        subsamplingScaleImageView.setQuickScaleEnabled(false) //快速缩放
        subsamplingScaleImageView.setMaxScale(15f) // 最大缩放倍数
        subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)

        // asFile fetches the image as a cached file so the subsampling view can read it from disk.
        // submit() loads without a view target, so the view is only touched inside runOnUiThread.
        Glide.with(AppGlobals.getApplication()).asFile().load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                    // Returning false leaves failure handling to Glide; the view then stays empty.
                    return false
                }
                override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    val cachedImagePath: String? = resource.absolutePath
                    if (cachedImagePath != null) {
                        val view: SubsamplingScaleImageView = subsamplingScaleImageView
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true //只解析图片边沿，获取宽高
                        // Only the dimensions are read into options; no bitmap is allocated.
                        BitmapFactory.decodeFile(cachedImagePath, options)
                        val mImageWidth = options.outWidth
                        val mImageHeight = options.outHeight
                        options.inJustDecodeBounds = false
                        runOnUiThread {
                        // The ratio uses integer division. A 1080x2400 image gives 2, so it takes
                        // the custom-scale branch. A 1000x5000 image on a 2000 px visible screen
                        // is taller than the screen and gives 5, so it goes to center-crop.
                        if (mImageHeight < getVisibleScreenHeight(this@ShoreClockInPrizeActivity) || mImageHeight / mImageWidth < 3) {
                            view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                            view.setImage(ImageSource.uri(Uri.fromFile(resource)))
                            view.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                        } else {
                            view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP) //优先最小边铺满
                            // Opens the tall image at scale 0.5 with the center set to point (0,
                            // 0) and no rotation.
                            view.setImage(
                                ImageSource.uri(Uri.fromFile(resource)),
                                ImageViewState(0.5f, PointF(0f, 0f), 0)
                            )
                        }
                        }
                    }
                    // Returning false lets Glide finish the request normally after the view has
                    // been set.
                    return false
                }
            }).submit()
    }

}
