// Stand-in for Kodein's android-x module (org.kodein.di:kodein-di-framework-android-x, not served):
// the module that binds the application to the DI container.
package org.kodein.di.android.x

import android.app.Application
import android.content.Context
import org.kodein.di.DI
import org.kodein.di.bindInstance

fun androidXModule(app: Application): DI.Module = DI.Module("androidXModule") {
    bindInstance<Application> { app }
    bindInstance<Context> { app }
}
