/*
 * Declares an empty final class with no members or behavior.
 */
package com.valrelia.starway.util;

public final class CommonUtils2 {
}
