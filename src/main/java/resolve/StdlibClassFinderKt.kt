/*
 * Returns the StdlibClassFinder that U gives for a named key, falling back to
 * DefaultStdlibClassFinder, so the result is never null.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.e0_2

val stdlibClassFinderKey =
    d0_2<StdlibClassFinder>("StdlibClassFinder")

fun e0_2.getStdlibClassFinder(): StdlibClassFinder {
    val finder = this.U(stdlibClassFinderKey)
    return finder ?: DefaultStdlibClassFinder
}
