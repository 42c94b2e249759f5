/*
 * Keeps one Trigger per name, created on first get; reset empties and drops it, so later callers
 * get a new queue.
 */
package com.valrelia.xtjonline.widget.trigger

/**
 * 按名字保存的触发队列
 */
object TriggerManager {

    private val triggers = HashMap<String, Trigger>()

    /**
     * getOrPut creates the queue on first use, so this never returns null despite the nullable
     * type.
     */
    fun get(name: String): Trigger? = triggers.getOrPut(name) { Trigger() }

    /**
     * 清空该名字的队列，之后 get 得到新的空队列
     */
    fun reset(name: String) {
        triggers.remove(name)?.clear()
    }
}
