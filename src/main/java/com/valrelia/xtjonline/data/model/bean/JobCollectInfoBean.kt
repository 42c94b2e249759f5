/*
 * Pairs an integer code and a message with a list of JobCollectInfoData records.
 */
package com.valrelia.xtjonline.data.model.bean

import java.util.ArrayList

data class JobCollectInfoBean(
    val code: Int,
    val `data`: ArrayList<JobCollectInfoData>,
    val msg: String
)
