/*
 * Models a permission status with two implementations: Denied carries one rationale flag with
 * data-class style copy, equality and hashing, while Granted holds no state and offers a shared
 * INSTANCE.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.Stable;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
@ExperimentalPermissionsApi
public interface PermissionStatus {
   @StabilityInferred(parameters = 0)
   public static final class Denied implements PermissionStatus {
      public static final int $stable = 0;
      public final boolean shouldShowRationale;

      public Denied(boolean shouldShowRationale) {
         this.shouldShowRationale = shouldShowRationale;
      }

      // Keeps the current value when bit 0 of the mask marks the argument as omitted.
      public static PermissionStatus.Denied copy$default(PermissionStatus.Denied denied, boolean shouldShowRationale, int mask, Object marker) {
         // With denied = Denied(true) and shouldShowRationale = false, mask 1 gives Denied(true)
         // and mask 0 gives Denied(false); either way a new object comes back.
         return denied.copy((mask & 1) != 0 ? denied.shouldShowRationale : shouldShowRationale);
      }

      /**
       * Returns the same field as d(), so both give the same answer for any instance.
       */
      public final boolean a() {
         return this.shouldShowRationale;
      }

      public final boolean d() {
         return this.shouldShowRationale;
      }

      @NotNull
      public final PermissionStatus.Denied copy(boolean shouldShowRationale) {
         return new PermissionStatus.Denied(shouldShowRationale);
      }

      @Override
      @NotNull
      public String toString() {
         return "Denied(shouldShowRationale=" + this.shouldShowRationale + ')';
      }

      @Override
      public int hashCode() {
         // True maps to 1 and false to 0, and the next line keeps those values, so Denied(true)
         // hashes to 1 and Denied(false) to 0, matching equals, which compares only the flag.
         int value = this.shouldShowRationale ? 1 : 0;
         return value != 0 ? 1 : value;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PermissionStatus.Denied)) {
            return false;
         } else {
            PermissionStatus.Denied denied = (PermissionStatus.Denied)other;
            return this.shouldShowRationale == denied.shouldShowRationale;
         }
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class Granted implements PermissionStatus {
      public static final int $stable = 0;
      /**
       * Granted keeps Object's identity equals, so two Granted objects are equal only when they
       * are the same object, such as this shared instance.
       */
      @NotNull
      public static final PermissionStatus.Granted INSTANCE = new PermissionStatus.Granted();
   }
}
