/*
 * Adapts an image's url, id, name and size to ICast.ICastImage, and each getter returns its
 * constructor value unchanged.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.widget.cling.core.ICast

data class CastImage(
    private val url: String,
    private val id: String,
    private val name: String,
    private val size: Long = 0,
) : ICast.ICastImage {
    override fun getId(): String = id

    override fun getName(): String = name

    /**
     * Returns 0 when no size was passed to the constructor.
     */
    override fun getSize(): Long = size

    override fun getUri(): String = url
}
