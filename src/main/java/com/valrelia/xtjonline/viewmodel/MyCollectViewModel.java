/*
 * No fields or methods; it behaves exactly like BaseActivityViewModel.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MyCollectViewModel extends BaseActivityViewModel {
    public static final int $stable = 0;
}
