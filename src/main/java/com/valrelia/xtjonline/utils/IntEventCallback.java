/*
 * Callback with one method that receives an int event value.
 */
package com.valrelia.xtjonline.utils;

public interface IntEventCallback {
    void onIntEvent(int event);
}
