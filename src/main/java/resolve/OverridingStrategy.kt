package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * Declares the callbacks an overriding check reports to: an unresolved member, two duplicates, or
 * a supertype member clashing with a current one.
 */
abstract class OverridingStrategy {
    abstract  fun handleUnresolved(unresolved:  CallableMemberDescriptor)

    abstract  fun handleDuplicate(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    abstract  fun handleSuperConflict(fromSuper:  CallableMemberDescriptor, fromCurrent:  CallableMemberDescriptor)

    /**
     * By default the whole collection goes to the member's R; subclasses may override this step.
     */
    open  fun setOverriddenDescriptors(
        member:  CallableMemberDescriptor,
        overridden:  Collection< CallableMemberDescriptor>
    ) {
        member.R(overridden)
    }
}
