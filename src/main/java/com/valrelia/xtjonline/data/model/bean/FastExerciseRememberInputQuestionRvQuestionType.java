/*
 * Holds question-type codes as int constants, TEXT 1 and BLANK 5; the private constructor makes
 * INSTANCE the only object, and that object has no state.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FastExerciseRememberInputQuestionRvQuestionType {
    public static final int BLANK = 5;
    public static final int TEXT = 1;

    @NotNull
    public static final FastExerciseRememberInputQuestionRvQuestionType INSTANCE = new FastExerciseRememberInputQuestionRvQuestionType();
    public static final int $stable = 0;

    private FastExerciseRememberInputQuestionRvQuestionType() {
    }
}
