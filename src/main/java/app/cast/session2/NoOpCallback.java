/*
 * Implements a1_2 and declares no members of its own.
 */
package app.cast.session2;

public final class NoOpCallback implements com.google.android.gms.internal.cast.a1_2 {
}
