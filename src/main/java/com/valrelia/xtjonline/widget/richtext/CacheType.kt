package com.valrelia.xtjonline.widget.richtext

/** Whether the images of a rendered text are kept in Glide's memory and disk caches. */
enum class CacheType {
    none,
    all
}
