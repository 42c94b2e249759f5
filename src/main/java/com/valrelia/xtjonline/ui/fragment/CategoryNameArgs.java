/*
 * Holds one non-null public string constant used as a key.
 */
package com.valrelia.xtjonline.ui.fragment;

import org.jetbrains.annotations.NotNull;

public final class CategoryNameArgs {
   @NotNull
   public static final String CATEGORY_NAME_KEY = "categoryName";
}
