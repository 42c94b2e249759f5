package com.valrelia.xtjonline.ui.fragment;

import uw.k_2;

public final class CategoryNameArgs {
   @k_2
   public static final String CATEGORY_NAME_KEY = "categoryName";
}
