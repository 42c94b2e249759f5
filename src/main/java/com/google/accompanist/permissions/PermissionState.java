/*
 * Declares a Compose-stable state exposing a non-null string, a PermissionStatus and one action
 * method.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;

@Stable
@ExperimentalPermissionsApi
public interface PermissionState {
   @NotNull
   String b();

   @NotNull
   PermissionStatus getStatus();

   void a();
}
