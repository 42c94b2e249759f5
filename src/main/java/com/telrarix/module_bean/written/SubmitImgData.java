/*
 * Serializable bean carrying a single log_id string, null until set.
 */
package com.telrarix.module_bean.written;

import java.io.Serializable;

public class SubmitImgData implements Serializable {

    private String log_id;

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }
}
