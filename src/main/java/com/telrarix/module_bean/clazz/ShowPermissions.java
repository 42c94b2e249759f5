/*
 * Holds two boolean flags, both false until set, that callers read and write through plain
 * accessors; because it is Serializable, an instance can be passed whole through Java
 * serialization.
 */
package com.telrarix.module_bean.clazz;

import java.io.Serializable;

public class ShowPermissions implements Serializable {
    private boolean is_can_see_all_class;
    private boolean is_show;

    public boolean isIs_can_see_all_class() {
        return is_can_see_all_class;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_can_see_all_class(boolean is_can_see_all_class) {
        this.is_can_see_all_class = is_can_see_all_class;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
