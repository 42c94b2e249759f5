/*
 * Payload holding the top-level area list as InfoDetailAreaLevel1 entries.
 */
package com.library.common.base.bean

data class InfoDetailAreaData(
    val level1: List<InfoDetailAreaLevel1>
)
