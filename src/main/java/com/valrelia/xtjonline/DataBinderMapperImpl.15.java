package com.valrelia.xtjonline;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int FIRST_TYPE = 1;

  public static final int LAYOUT_ID_BASE = 105;

  public static final int LAYOUT_ID_START = 2;

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Capacity 521 rounds up to a 1024-slot table, so with the default 0.75 load factor up to 768
     * entries fit before any rehash.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(521);

    /**
     * Nothing runs this automatically, so the map stays empty until it is called. Calling it again
     * only overwrites the same keys with the same ids.
     */
    public static void putLayouts() {
      // Keys take the form "layout/" + resource name + "_0", and lookups must use exactly that
      // form or get null.
      layoutIdMap.put("layout/rv_main_search_data_collect_rank_item_0", R.layout.rv_main_search_data_collect_rank_item);
      layoutIdMap.put("layout/rv_main_search_data_history_item_0", R.layout.rv_main_search_data_history_item);
      layoutIdMap.put("layout/rv_main_search_data_hot_key_item_0", R.layout.rv_main_search_data_hot_key_item);
      layoutIdMap.put("layout/rv_main_search_data_read_rank_item_0", R.layout.rv_main_search_data_read_rank_item);
      layoutIdMap.put("layout/rv_main_to_minicode_item_0", R.layout.rv_main_to_minicode_item);
      layoutIdMap.put("layout/rv_mock_tab_item_0", R.layout.rv_mock_tab_item);
      layoutIdMap.put("layout/rv_my_collect_exam_write_question_category_0", R.layout.rv_my_collect_exam_write_question_category);
      layoutIdMap.put("layout/rv_my_collect_exam_write_question_keypoint_0", R.layout.rv_my_collect_exam_write_question_keypoint);
      layoutIdMap.put("layout/rv_my_data_package_child_item_0", R.layout.rv_my_data_package_child_item);
      layoutIdMap.put("layout/rv_shore_clock_in_list_item_0", R.layout.rv_shore_clock_in_list_item);
      layoutIdMap.put("layout/rv_shore_clock_rank_list_item_0", R.layout.rv_shore_clock_rank_list_item);
      layoutIdMap.put("layout/rv_shore_clock_square_list_item_0", R.layout.rv_shore_clock_square_list_item);
      layoutIdMap.put("layout/teacher_evaluate_fragment_0", R.layout.teacher_evaluate_fragment);
      layoutIdMap.put("layout/teacher_in_class_fragment_0", R.layout.teacher_in_class_fragment);
      layoutIdMap.put("layout/teacher_introduce_fragment_0", R.layout.teacher_introduce_fragment);
      layoutIdMap.put("layout/titlebar_common_0", R.layout.titlebar_common);
      layoutIdMap.put("layout/top_teacher_child_fragment_0", R.layout.top_teacher_child_fragment);
      layoutIdMap.put("layout/video_cache_course_fragment_0", R.layout.video_cache_course_fragment);
      layoutIdMap.put("layout/view_study_report_empty_inline_0", R.layout.view_study_report_empty_inline);
      layoutIdMap.put("layout/view_study_report_push_row_0", R.layout.view_study_report_push_row);
      layoutIdMap.put("layout/watch_history_child_fragment_0", R.layout.watch_history_child_fragment);
    }
  }

  // Binding variable ids and their names.
  public static class VariableNameMap {
    public static final SparseArray<String> variableNames;
    static {
      // The capacity matches the six ids 0 to 5. A seventh entry makes the array grow.
      variableNames = new SparseArray<>(6);
      // Id 0 is the data binding "_all" entry, which is kept apart from the named variables.
      variableNames.put(0, "_all");
      variableNames.put(1, "activity");
      variableNames.put(2, "click");
      variableNames.put(3, "onClick");
      variableNames.put(4, "viewModel");
      variableNames.put(5, "vm");
    }
  }
}
