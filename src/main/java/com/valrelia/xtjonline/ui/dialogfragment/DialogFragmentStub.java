/*
 * Declares an empty final class with no fields or methods.
 */
package com.valrelia.xtjonline.ui.dialogfragment;

public final class DialogFragmentStub {
}
