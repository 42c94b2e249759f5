package com.valrelia.xtjonline.widget.richtext

import android.content.Context
import java.io.File

/**
 * Rich text (HTML) rendering; init sets the folder where the images of rendered text are cached.
 */
object RichTextBuilder {

    var cacheDir: File? = null
        private set

    fun init(context: Context) {
        cacheDir = File(context.cacheDir, "richText").apply { mkdirs() }
    }
}
