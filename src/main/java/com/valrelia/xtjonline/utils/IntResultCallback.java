/*
 * Callback with one method that receives an int result value.
 */
package com.valrelia.xtjonline.utils;

public interface IntResultCallback {
    void onIntResult(int result);
}
