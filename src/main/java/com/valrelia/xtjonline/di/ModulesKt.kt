/*
 * Declares an empty Kodein module named AppModule, exposed through getAppModule.
 */
package com.valrelia.xtjonline.di

import org.kodein.di.DI

private val appModule = DI.Module("AppModule") {

}

fun getAppModule() = appModule
