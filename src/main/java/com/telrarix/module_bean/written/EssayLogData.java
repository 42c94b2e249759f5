/*
 * Carries one record id, read and written through its getter and setter, with no validation.
 */
package com.telrarix.module_bean.written;

/**
 * 笔试做题记录（讲义的做题记录与笔事件上报的返回）。
 */
public class EssayLogData {

    private String log_id; // 做题记录ID

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }
}
