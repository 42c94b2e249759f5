package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 瀑布流布局的间隔轮播列表
 */
class AutoIntervalPollStaggeredRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AutoIntervalPollRecyclerView(context, attrs)
