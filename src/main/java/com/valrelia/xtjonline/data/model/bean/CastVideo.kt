/*
 * Adapts a video's address, id, name, size and bitrate to the ICastVideo interface, reporting each
 * through its getter.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.widget.cling.core.ICast.ICastVideo

/**
 * @Package:        com.valrelia.xtjonline.data.model.bean
 * @ClassName:      CastVideo
 */
data class CastVideo(
    private val url: String,
    private val id: String,
    private val name: String,
    private val size: Long = 0,
    private val bitrate: Long = 0,
) : ICastVideo {

    /**
     * Outside the constructor, it stays zero until assigned; getDurationMillSeconds returns it as
     * is.
     */
    var duration: Long = 0

    override fun getId(): String = id

    override fun getUri(): String = url

    override fun getName(): String = name

    override fun getDurationMillSeconds(): Long = duration

    override fun getSize(): Long = size

    override fun getBitrate(): Long = bitrate

}
