/*
 * A stateless singleton used as the fallback StdlibClassFinder. It delegates to
 * FindClassInModuleKt.b with the given module and i.a.i() and returns that possibly null result.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.e0_2
import kotlin.reflect.jvm.internal.impl.name.i

object DefaultStdlibClassFinder : StdlibClassFinder {
   override fun findClass(moduleDescriptor: e0_2): d_2? {
       return FindClassInModuleKt.b(moduleDescriptor, i.a.i())
   }
}
