/*
 * Final class with no fields or methods of its own.
 */
package com.valrelia.xtjonline.utils;

public final class PlaceholderUtilsFour {
}
