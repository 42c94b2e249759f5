/*
 * Adds a non-null return-type getter alongside TypedDescriptor's getType.
 */
package app.descriptor;

import kotlin.reflect.jvm.internal.impl.types.t0_2;
import annotations.NotNull;

public interface ReturnTypedDescriptor extends TypedDescriptor {
    @NotNull
    t0_2 getReturnType();
}
