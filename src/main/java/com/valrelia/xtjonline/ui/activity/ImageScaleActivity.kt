/*
 * Displays a single image, given by the imagePath intent extra, in a full-screen view with a close
 * button.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityImageScaleBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ImageScaleModel

class ImageScaleActivity : BaseVmActivity<ImageScaleModel, ActivityImageScaleBinding>(), View.OnClickListener {

    var imagePath = ""

    override fun initToolbar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.bottomBackground)
            .init()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityImageScaleBinding {
        return ActivityImageScaleBinding.inflate(inflater)
    }

    override fun initView(bundle: Bundle?) {
        // If the extra is missing, the empty default is kept and passed to ImageUtils.loadImage
        // unchanged.
        imagePath = intent.getStringExtra("imagePath") ?: imagePath
        subBinding.ivClose.setOnClickListener(this::onCloseClicked)
        ImageUtils.loadImage(imagePath, subBinding.ivCourse)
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
