/*
 * Describes one push-message entry, with action, action content, creation time, id, read flag, an
 * optional text parameter, a title parameter and an optional Tpl, all read through getters with no
 * setters.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PushMsgListBeanResult {

    public static final int $stable = 8;

    @NotNull
    private final String action;

    @NotNull
    private final String action_content;

    @NotNull
    private final String created_at;

    private int id = 0;

    private boolean read = false;

    @Nullable
    private String text_param = null;

    @NotNull
    private final String title_param;

    @Nullable
    private Tpl tpl;

    public PushMsgListBeanResult() {
        this.action="";
        this.action_content="";
        this.created_at="";
        this.title_param="";
    }

    @NotNull
    public final String getAction() {
        return action;
    }

    @NotNull
    public final String getAction_content() {
        return action_content;
    }

    @NotNull
    public final String getCreated_at() {
        return created_at;
    }

    public final int getId() {
        return id;
    }

    public final boolean getRead() {
        return read;
    }

    @Nullable
    public final String getText_param() {
        return text_param;
    }

    @NotNull
    public final String getTitle_param() {
        return title_param;
    }

    @Nullable
    public final Tpl getTpl() {
        return tpl;
    }
}
