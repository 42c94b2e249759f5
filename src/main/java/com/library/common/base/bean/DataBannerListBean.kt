/*
 * Pairs a status code with a list of DataBannerListBeanData entries.
 */
package com.library.common.base.bean

data class DataBannerListBean(
    val code: Int,
    val `data`: List<DataBannerListBeanData>
)
