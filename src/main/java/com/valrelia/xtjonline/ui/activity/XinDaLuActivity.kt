/*
 * Shows a long image and a title, both taken from intent extras, in a subsampling view that cannot
 * zoom. The view is added to the content layout before Glide downloads the image as a file; the
 * download skips the memory cache, and SubsamplingImageListener then hands the file to the view.
 * The title sets the title bar and also decides whether tapping the image opens sign-in.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.databinding.ActivityXinDaLuBinding
import com.valrelia.xtjonline.viewmodel.MainVm

class XinDaLuActivity : BaseVmActivity<MainVm, ActivityXinDaLuBinding>() {

    /**
     * Kept as a field because the image's click listener reads it after initView has returned.
     */
    private var title: String = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityXinDaLuBinding =
        ActivityXinDaLuBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        // The back button only closes this screen.
        subBinding.titleBar.backView.setOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // May be null, and it is passed to Glide unchecked.
        val url = intent.getStringExtra("url")
        // A missing title becomes empty, so the title bar is blank and tapping the image does
        // nothing.
        title = intent.getStringExtra("title") ?: ""
        subBinding.titleBar.titleText.text = title

        //1.加载长图
        val image = SubsamplingScaleImageView(this).apply {

            //是否缩放
            isZoomEnabled = false

            // The width fills the parent and the height wraps the content, so a long image can
            // extend down the layout.
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            setOnClickListener {
                // Only this exact title makes a tap open sign-in.
                if (title == "积分课程介绍") {
                    launchFromActivity(this@XinDaLuActivity, SignInActivity::class.java)
                }
            }
            // Inside apply, this is the image view, so it is attached to the layout before the
            // download starts.
            subBinding.contentLayout.addView(this)
        }
        // Download the image as a file, then hand it to the subsampling view
        Glide.with(this)
            .asFile().load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(SubsamplingImageListener(image)).submit()
    }
}
