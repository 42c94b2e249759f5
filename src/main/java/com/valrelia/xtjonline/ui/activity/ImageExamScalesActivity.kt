/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the intent, starting at a
 * given position and tracking the current page in a one-based position/total counter. The
 * ViewPager2 is configured only when the list is non-empty; otherwise the screen shows just the
 * close button and a counter that is never set.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamImagesScaleBinding
import com.valrelia.xtjonline.ui.adapter.RvImageExamScalesAdapter
import com.valrelia.xtjonline.viewmodel.ImageScaleModel

class ImageExamScalesActivity : BaseVmActivity<ImageScaleModel, ActivityExamImagesScaleBinding>(), View.OnClickListener {

    var imageUrls: ArrayList<String> = arrayListOf()
    var imageIndex = 0

    override fun initToolbar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.bottomBackground)
            .init()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamImagesScaleBinding {
        return ActivityExamImagesScaleBinding.inflate(inflater)
    }

    override fun initView(bundle: Bundle?) {
        // Missing extras fall back to an empty list and index 0.
        imageUrls = intent.getStringArrayListExtra("imageUrls") ?: arrayListOf()
        imageIndex = intent.getIntExtra("imageIndex", 0)
        subBinding.ivClose.setOnClickListener(this::onCloseClicked)
        if (imageUrls.isNotEmpty()) {
            subBinding.vpImgs.run {
                isSaveEnabled = true
                isUserInputEnabled = true
                // Setting the limit to the list size keeps every page retained rather than
                // recreated while swiping, so all pages stay in memory at once.
                offscreenPageLimit = imageUrls.size
                adapter = RvImageExamScalesAdapter(imageUrls)
                setCurrentItem(imageIndex)
                // The page callback is registered after setCurrentItem, so the initial counter is
                // written here; for example, imageIndex 2 with 5 URLs shows 3/5.
                subBinding.tvIndex.text = "${imageIndex + 1}/${imageUrls.size}"
                //设置页面滑动监听，为ViewPager添加指示
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    //注意，pos是从0开始的
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Converts the zero-based position to the one-based display, so the last
                        // of 5 pages (position 4) shows 5/5.
                        subBinding.tvIndex.text = "${position+1}/${imageUrls.size}"
                    }
                })
            }
        }
    }

    /**
     * 点击了关闭
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onClick(v: View?) {

    }
}
