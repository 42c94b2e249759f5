package com.valrelia.xtjonline.ui.activity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import h2.b_2
import i2.i_2
import java.io.File

class SubsamplingImageListener(private val view: SubsamplingScaleImageView) : b_2 {
    override fun a(
        resource: Any?, model: Any?, target: i_2?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        // A resource that is not a File makes this cast throw; null passes through.
        return displayFile(resource as File?, model, target, dataSource, isFirstResource)
    }

    /**
     * A null file leaves the view unchanged; false is returned either way.
     */
    fun displayFile(resource: File?, model: Any?, target: i_2?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        //1.加载图片
        resource?.absolutePath?.let {
            ImageSource.uri(it)
        }?.let {
            view.setImage(
                it
            )
        }
        return false
    }

    /**
     * A failed load leaves the view as it was.
     */
    override fun b(e: GlideException?, model: Any?, target: i_2?, isFirstResource: Boolean): Boolean {
        return false
    }
}
