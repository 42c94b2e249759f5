package com.telrarix.module_bean.written;

/**
 * 笔试做题记录（讲义的做题记录与笔事件上报的返回）。
 */
public class EssayLogData {
}
