/*
 * Declares a Compose-stable state exposing two lists of PermissionState, two boolean queries and
 * one action, behind the opt-in.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.Stable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Stable
@ExperimentalPermissionsApi
public interface MultiplePermissionsState {
   @NotNull
   List<PermissionState> a();

   boolean c();

   @NotNull
   List<PermissionState> d();

   boolean e();

   void b();
}
