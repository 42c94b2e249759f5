/*
 * Lists six states a blank can be in; getEntries returns one list, built once from values(),
 * holding every constant in declaration order.
 */
package com.valrelia.xtjonline.data.model.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FastExerciseRememberInputQuestionRvBlankState {
    DEFAULT,
    EMPTY,
    ACTIVE,
    CORRECT,
    INCORRECT,
    ANSWERED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FastExerciseRememberInputQuestionRvBlankState> getEntries() {
        return $ENTRIES;
    }
}
