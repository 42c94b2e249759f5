package com.valrelia.xtjonline.ui.fragment;

import uw.k_2;

public final class TopTeacherListArgs {
   @k_2
   public static final String TOP_TEACHER_LIST_KEY = "top_teacher_list";
}
