/*
 * Integer ids for data-binding variable names, with _all as 0.
 */
package com.valrelia.xtjonline;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int click = 2;

  public static final int onClick = 3;

  public static final int viewModel = 4;

  public static final int vm = 5;

  public static final int listener = 6;
}
