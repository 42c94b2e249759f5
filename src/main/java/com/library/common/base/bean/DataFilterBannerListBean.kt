/*
 * Pairs a response code with banner item data keyed by string.
 */
package com.library.common.base.bean

class DataFilterBannerListBean (val code: Int, val list: Map<String, DataFilterBannerListBeanItemData>){

}
