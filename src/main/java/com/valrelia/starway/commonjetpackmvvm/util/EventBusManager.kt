/*
 * Registers subscribers with the default EventBus at most once each and remembers them, so
 * unregisterAll can unregister every remembered subscriber in one call and empty the set.
 */
package com.valrelia.starway.commonjetpackmvvm.util

import org.greenrobot.eventbus.EventBus

object EventBusManager {

    private val registeredObjects = mutableSetOf<Any>()

    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
            registeredObjects.add(subscriber)
        }
    }

    fun unregisterAll() {
        registeredObjects.forEach { EventBus.getDefault().unregister(it) }
        registeredObjects.clear()
    }
}
