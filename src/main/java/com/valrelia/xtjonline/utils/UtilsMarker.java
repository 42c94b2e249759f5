/*
 * Declares an empty final class with no fields or methods.
 */
package com.valrelia.xtjonline.utils;

public final class UtilsMarker {
}
