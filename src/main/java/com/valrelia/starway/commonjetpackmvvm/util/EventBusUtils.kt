package com.valrelia.starway.commonjetpackmvvm.util

import pw.c_2

object EventBusUtils {

    fun <T> getStickyEvent(stickyEventType: Class<T>): T {
        return c_2.f().i(stickyEventType)
    }

    fun <T> postEvent(message: T) {
        c_2.f().q(message)
    }

    fun <T> postStickyEvent(message: T) {
        c_2.f().t(message)
    }

    /**
     * Unlike EventBusManager.register, this does not check first or record the subscriber, so
     * unregisterAll will not release it.
     */
    fun register(subscriber: Any) {
        c_2.f().v(subscriber)
    }

    fun <T> removeStickyEvent(stickyEventType: Class<T>): T {
        return c_2.f().x(stickyEventType)
    }

    fun unRegister(subscriber: Any) {
        c_2.f().A(subscriber)
    }
}
