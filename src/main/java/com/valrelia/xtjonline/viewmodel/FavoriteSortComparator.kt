package com.valrelia.xtjonline.viewmodel

import com.library.common.base.bean.CollectPackageListBeanData

// 比较器，确保 favorite_sort 从大到小排序
class FavoriteSortComparator : Comparator<CollectPackageListBeanData> {
    override fun compare(o1: CollectPackageListBeanData?, o2: CollectPackageListBeanData?): Int {
        // Swapping the arguments gives descending order, and a null favorite_sort sorts last.
        return compareValues(o2?.favorite_sort, o1?.favorite_sort)  // 比较 o2 和 o1 使得从大到小排序
    }
}
