/*
 * Declares an empty final class with no fields or methods.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

public final class TestRecordEmptyHolder {
}
