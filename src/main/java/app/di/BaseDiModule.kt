/*
 * Kodein DI module with no bindings, returned by getBaseModule.
 */
package app.di

import org.kodein.di.DI

const val BASE_NAME = "Base"

fun getBaseModule() = BASE_MODULE

val BASE_MODULE = DI.Module("BaseModule", init = {
})
