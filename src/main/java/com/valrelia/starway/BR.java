/*
 * Integer ids of data-binding variables; _all (0) stands for all properties when changes are
 * notified.
 */
package com.valrelia.starway;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int vm = 2;
}
