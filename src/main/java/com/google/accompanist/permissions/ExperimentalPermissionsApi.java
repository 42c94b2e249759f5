/*
 * Marks permission APIs that callers must opt into through Kotlin's RequiresOptIn, with binary
 * retention so the marker stays in class files.
 */
package com.google.accompanist.permissions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@meta.Retention(AnnotationRetention.BINARY)
@RequiresOptIn(message = "Accompanist Permissions is experimental. The API may be changed in the future.")
public @interface ExperimentalPermissionsApi {
}
