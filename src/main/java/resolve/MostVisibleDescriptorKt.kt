/*
 * Picks one descriptor from a non-empty collection in a single pass. The current choice is kept
 * unless r.d, given the current and the next visibility, returns a negative number.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.r

 fun findMostVisible(
    descriptors: Collection<CallableMemberDescriptor>
): CallableMemberDescriptor {
    // On empty input this fails only when assertions are enabled; otherwise the loop never runs
    // and the final !! throws.
    assert(!descriptors.isEmpty())
    var mostVisibleDescriptor: CallableMemberDescriptor? = null
    for (descriptor in descriptors) {
        if (mostVisibleDescriptor == null) {
            mostVisibleDescriptor = descriptor
        } else {
            // A zero result also keeps the earlier descriptor. With results -1 then 0 over three
            // descriptors, the second is returned.
            val compare: Int? = r
                .d(mostVisibleDescriptor.visibility, descriptor.visibility)
            // Incomparable visibilities keep the current choice
            if (compare != null && compare < 0) {
                mostVisibleDescriptor = descriptor
            }
        }
    }
    return mostVisibleDescriptor!!
}
