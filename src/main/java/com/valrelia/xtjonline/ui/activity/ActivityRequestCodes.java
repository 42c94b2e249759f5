/*
 * Holds a single public integer constant that other classes can reference by name.
 */
package com.valrelia.xtjonline.ui.activity;

public final class ActivityRequestCodes {
    public static final int REQUEST_CODE = 2331;
}
