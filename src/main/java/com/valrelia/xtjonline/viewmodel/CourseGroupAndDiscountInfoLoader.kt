/*
 * Runs the group-buy and discount requests concurrently and merges them into one
 * CourseGroupAndDiscountInfo. Both fetchers start before either is awaited, and if one throws,
 * coroutineScope cancels the other and rethrows.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.CourseGroupAndDiscountInfo

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CourseGroupAndDiscountInfoLoader(private val courseId: String) {
    suspend fun load(): CourseGroupAndDiscountInfo = coroutineScope {
        val groupInfoDeferred = async { CourseGroupInfoFetcher(courseId).fetch() }
        val discountInfoDeferred = async { CourseDiscountInfoFetcher(courseId).fetch() }

        val result = CourseGroupAndDiscountInfo()

        val data = discountInfoDeferred.await().data
        // A single entry's price is used as is; a null or multi-entry list sets the price only
        // when exactly one entry has send_book 0.
        when (data?.size) {
            1 -> result.discountPrice = data[0].discount_price
            0 -> {
            }
            else -> {
                // only a single entry with send_book == 0 is taken
                val bean = data?.filter {
                    it.send_book == 0
                }?.singleOrNull()
                bean?.let {
                    result.discountPrice = it.discount_price
                }
            }
        }

        // Group price and needed count are set only when both nested group levels are non-null.
        val groupInfo = groupInfoDeferred.await()?.data?.data?.courseGroupInfo
        groupInfo?.let {
            it.groupInfo?.let { groupinfo ->
                result.groupBuyPrice = groupinfo.groupPrice
                result.groupBuyNeedNum = groupinfo.groupNum
            }
        }

        result
    }

}
