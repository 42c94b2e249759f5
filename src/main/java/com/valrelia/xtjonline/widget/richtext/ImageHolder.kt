package com.valrelia.xtjonline.widget.richtext

import android.graphics.drawable.Drawable

/**
 * One image of a rendered text: its url, its place among the text's images and the size it is
 * drawn at. A width or height left at 0 follows the loaded image, keeping its ratio.
 */
class ImageHolder(val url: String, val position: Int) {

    var width = 0

    var height = 0

    /** The loaded image's size, which ImageFixCallback.onSizeReady may change. */
    class SizeHolder(var width: Int, var height: Int)

    /** The image as Glide loaded it. */
    class ImageLoadInfo(val drawable: Drawable)
}
