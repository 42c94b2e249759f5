/*
 * Feeds a wheel picker one visible column of search keywords. The second and third columns are
 * always empty, and their lookups always return -1.
 */
package com.valrelia.xtjonline.widget

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.library.common.base.bean.SearchKeyword

/**
 * 专业搜索结果：只有一级
 */
class SearchKeywordTreeData(private val list: List<SearchKeyword>) : LinkageProvider {

    override fun firstLevelVisible(): Boolean = true

    override fun thirdLevelVisible(): Boolean = false

    override fun provideFirstData(): List<SearchKeyword> = list

    override fun linkageSecondData(firstIndex: Int): List<Any> = emptyList()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<Any> = emptyList()

    /**
     * Matching uses the keyword's own equality, so it depends on how SearchKeyword defines equals;
     * -1 when absent.
     */
    override fun findFirstIndex(firstValue: Any?): Int = list.indexOf(firstValue)

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int = -1

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int = -1
}
