/*
 * Thin wrappers over the default EventBus. EventBus keeps the latest sticky event per class after
 * postSticky, so getStickyEvent reads it until removeStickyEvent clears and returns it; register
 * has no isRegistered check, unlike EventBusManager.
 */
package com.valrelia.starway.commonjetpackmvvm.util

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun <T> getStickyEvent(stickyEventType: Class<T>): T {
        return EventBus.getDefault().getStickyEvent(stickyEventType)
    }

    fun <T> postEvent(message: T) {
        EventBus.getDefault().post(message)
    }

    fun <T> postStickyEvent(message: T) {
        EventBus.getDefault().postSticky(message)
    }

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun <T> removeStickyEvent(stickyEventType: Class<T>): T {
        return EventBus.getDefault().removeStickyEvent(stickyEventType)
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
