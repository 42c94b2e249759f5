/*
 * Feeds a three-level wheel picker from a tree of major items. The first column is the list
 * itself, and each lower column is the child list of the item picked above it.
 */
package com.valrelia.xtjonline.widget

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.library.common.base.bean.InfoJobMajorItem

/**
 * 专业三级联动数据：每级的下一级取自 child
 */
class JobMajorTreeData(private val list: List<InfoJobMajorItem>) : LinkageProvider {

    override fun firstLevelVisible(): Boolean = true

    override fun thirdLevelVisible(): Boolean = true

    override fun provideFirstData(): List<InfoJobMajorItem> = list

    override fun linkageSecondData(firstIndex: Int): List<InfoJobMajorItem> =
        list.getOrNull(firstIndex)?.child ?: emptyList()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<InfoJobMajorItem> =
        linkageSecondData(firstIndex).getOrNull(secondIndex)?.child ?: emptyList()

    /**
     * Finds items by major_id, so a separate object with the same id is found; the result is -1
     * when no item matches.
     */
    override fun findFirstIndex(firstValue: Any?): Int = list.indexOfFirst { it.major_id == (firstValue as? InfoJobMajorItem)?.major_id }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int =
        linkageSecondData(firstIndex).indexOfFirst { it.major_id == (secondValue as? InfoJobMajorItem)?.major_id }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int =
        linkageThirdData(firstIndex, secondIndex).indexOfFirst { it.major_id == (thirdValue as? InfoJobMajorItem)?.major_id }
}
