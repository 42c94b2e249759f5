/*
 * Holds a push-message list response: an int code, a message string and a list of
 * PushMsgListBeanResult entries, read only through getters.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PushMsgListBean {

    public static final int $stable = 8;

    private int code;

    @NotNull
    private final String msg;

    @NotNull
    private final List<PushMsgListBeanResult> result;

    public PushMsgListBean() {
        this.msg="";
        this.result = new ArrayList<>();
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getMsg() {
        return msg;
    }

    @NotNull
    public final List<PushMsgListBeanResult> getResult() {
        return result;
    }
}
