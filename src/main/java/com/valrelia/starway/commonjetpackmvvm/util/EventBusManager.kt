package com.valrelia.starway.commonjetpackmvvm.util

import pw.c_2

object EventBusManager {

    /**
     * Each subscriber is stored once, so unregisterAll can release them all together.
     */
    private val registeredObjects = mutableSetOf<Any>()

    fun register(subscriber: Any) {
        if (!c_2.f().o(subscriber)) {
            c_2.f().v(subscriber)
            registeredObjects.add(subscriber)
        }
    }

    fun unregisterAll() {
        registeredObjects.forEach { c_2.f().A(it) }
        registeredObjects.clear()
    }
}
