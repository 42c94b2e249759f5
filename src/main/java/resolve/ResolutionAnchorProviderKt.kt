package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.e0_2

/**
 * Names the slot for an optional ResolutionAnchorProvider.
 */
val resolutionAnchorProviderKey =
    d0_2<ResolutionAnchorProvider>("ResolutionAnchorProvider")

/**
 * The anchor is null whenever U returns no provider for the key; otherwise the provider resolves
 * this module.
 */
fun e0_2.getResolutionAnchor(): e0_2? {
    val anchorProvider = this.U(resolutionAnchorProviderKey)
    return anchorProvider?.resolve(this)
}
