/*
 * Funnels both duplicate members and clashes with a supertype member into one abstract
 * reportConflict, keeping the argument order; subclasses still supply handleUnresolved.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class ConflictOverridingStrategy : OverridingStrategy() {
    override fun handleDuplicate(first:  CallableMemberDescriptor, second: CallableMemberDescriptor) {
        reportConflict(first, second)
    }

    override fun handleSuperConflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        reportConflict(fromSuper, fromCurrent)
    }

    abstract  fun reportConflict(first: CallableMemberDescriptor, second: CallableMemberDescriptor)
}
