/*
 * Defines string keys for user, robot and loading messages, plus int type codes 1, 2 and -1 for
 * normal, special and none.
 */
package com.valrelia.xtjonline.ui.adapter;

import org.jetbrains.annotations.NotNull;

public final class ChatMessageType {
   @NotNull
   public static final String USER = "user";
   @NotNull
   public static final String ROBOT = "robot";
   @NotNull
   public static final String LOADING = "loading";
   public static final int TYPE_NORMAL = 1;
   public static final int TYPE_SPECIAL = 2;
   public static final int TYPE_NONE = -1;
}
