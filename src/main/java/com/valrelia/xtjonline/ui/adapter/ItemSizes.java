/*
 * Exposes three fixed int sizes as static fields with matching getters; the values run first 228,
 * second 324, third 259.
 */
package com.valrelia.xtjonline.ui.adapter;

public final class ItemSizes {
   public static final int FIRST_SIZE;
   public static final int THIRD_SIZE;
   public static final int SECOND_SIZE;

   static {
      FIRST_SIZE = 228;
      THIRD_SIZE = 259;
      SECOND_SIZE = 324;
   }

   public static final int getFirstSize() {
      return FIRST_SIZE;
   }


   public static final int getThirdSize() {
      return THIRD_SIZE;
   }


   public static final int getSecondSize() {
      return SECOND_SIZE;
   }
}
