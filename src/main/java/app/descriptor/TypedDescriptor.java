/*
 * Base contract: getType must return a non-null t0_2 for every implementor.
 */
package app.descriptor;

import kotlin.reflect.jvm.internal.impl.types.t0_2;
import annotations.NotNull;

public interface TypedDescriptor {
    @NotNull
    t0_2 getType();
}
