/*
 * Empty BaseActivityViewModel subclass with no members of its own.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class LogoutViewModel extends BaseActivityViewModel {
    public static final int $stable = 0;
}
