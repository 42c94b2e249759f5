/*
 * Declares an empty final class with no fields or methods.
 */
package com.valrelia.xtjonline.ui.activity;

public final class UnusedStubW2 {
}
