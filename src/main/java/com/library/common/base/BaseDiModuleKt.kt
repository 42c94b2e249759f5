/*
 * Declares an empty Kodein module named BaseModule, exposed through getBaseModule.
 */
package com.library.common.base

import org.kodein.di.DI

private val baseModule = DI.Module("BaseModule") {

}

fun getBaseModule() = baseModule
