/*
 * Declares WidgetHelpers as an empty final class with no fields or methods.
 */
package com.valrelia.xtjonline.widget;

public final class WidgetHelpers {
}
