package com.valrelia.xtjonline.utils

import com.blankj.utilcode.util.ThreadUtils

/** 在后台线程执行任务 */
object AsyncRunner {
    fun run(task: () -> Unit) {
        ThreadUtils.getCachedPool().execute(task)
    }
}
