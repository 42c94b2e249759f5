/*
 * Carries the data-binding build annotation; the class itself holds no state or behavior.
 */
package com.valrelia.xtjonline;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
    public DataBindingBuildInfo() {
    }
}
