/*
 * Fires queued callbacks one at a time, first in first out. addTrigger queues an entry and, when
 * asked, starts an idle queue. Each fired callback must call next to fire the entry after it.
 */
package com.valrelia.xtjonline.widget.trigger

/**
 * 依次触发的队列（如首页弹窗）：一个处理完调用 next 才触发下一个
 */
class Trigger {

    interface TriggerCallback {
        fun onTriggerFired()
    }

    private val queue = ArrayDeque<Pair<String, TriggerCallback>>()
    private var running = false

    /**
     * 加入队列；start 为 true 且当前没有正在处理的项时立即触发队首
     */
    fun addTrigger(id: String, callback: TriggerCallback, start: Boolean) {
        queue.addLast(id to callback)
        if (start && !running) next()
    }

    /**
     * 当前项处理完毕，触发下一个
     */
    fun next() {
        val item = queue.removeFirstOrNull()
        // running stays true while a fired entry is pending. It turns false only when next finds
        // the queue empty, so a later addTrigger with start fires at once.
        running = item != null
        item?.second?.onTriggerFired()
    }

    fun clear() {
        queue.clear()
        running = false
    }
}
