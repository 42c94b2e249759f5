/*
 * Holds one non-null public string constant used as a key.
 */
package com.valrelia.xtjonline.ui.fragment;

import org.jetbrains.annotations.NotNull;

public final class TopTeacherListArgs {
   @NotNull
   public static final String TOP_TEACHER_LIST_KEY = "top_teacher_list";
}
