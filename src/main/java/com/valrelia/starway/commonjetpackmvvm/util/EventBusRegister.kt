package com.valrelia.starway.commonjetpackmvvm.util

/**
 * Marks an activity or fragment that registers itself with EventBus.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
