package com.valrelia.xtjonline.ui.adapter;

import uw.k_2;

/**
 * String tags for who sent a message, and int codes for item kinds.
 */
public final class ChatMessageType {
   @k_2
   public static final String USER = "user";
   @k_2
   public static final String ROBOT = "robot";
   @k_2
   public static final String LOADING = "loading";
   public static final int TYPE_NORMAL = 1;
   public static final int TYPE_SPECIAL = 2;
   public static final int TYPE_NONE = -1;
}
