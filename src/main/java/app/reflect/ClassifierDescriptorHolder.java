/*
 * Declares no members; only gives k0_2 a named subtype here.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.k0_2;

public interface ClassifierDescriptorHolder extends k0_2 {
}
