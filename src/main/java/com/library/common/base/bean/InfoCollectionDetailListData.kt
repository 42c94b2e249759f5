/*
 * Payload carrying album info, areas, order types, the item list, two counts and the user's
 * subscription fields.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class InfoCollectionDetailListData(
    val album_info: InfoCollectionDetailListAlbumInfo,
    val areas: InfoCollectionDetailListAreas,
    val filter_count: Int,
    val list: List<InfoCollectionDetailListItem>,
    val order_types: ArrayList<InfoCollectionDetailListOrderType>,
    val total_count: Int,
    val user_subscribed: Boolean,
    val user_subscribed_quota: Int
)
