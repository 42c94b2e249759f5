/*
 * Shows an image that Glide has downloaded as a file in a subsampling view, loading it by the
 * file's absolute path. Both callbacks return false, so Glide still goes on to notify its target,
 * and a failed load leaves the view unchanged.
 */
package com.valrelia.xtjonline.ui.activity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class SubsamplingImageListener(private val view: SubsamplingScaleImageView) : RequestListener<File> {
    override fun onResourceReady(
        resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Hands off to displayFile, whose parameters are nullable so it can also be called
        // directly.
        return displayFile(resource, model, target, dataSource, isFirstResource)
    }

    fun displayFile(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        //1.加载图片
        resource?.absolutePath?.let {
            // A null file or path skips this step and the next one, so the view is left unchanged.
            ImageSource.uri(it)
        }?.let {
            view.setImage(
                it
            )
        }
        // The image is already set, and false lets Glide carry on with its normal handling of the
        // result.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        return false
    }
}
