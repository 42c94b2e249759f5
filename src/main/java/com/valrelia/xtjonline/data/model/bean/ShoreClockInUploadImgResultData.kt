/*
 * Holds a single url string, nested as the data of ShoreClockInUploadImgResultBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoreClockInUploadImgResultData(
    val url: String
)
