package com.valrelia.xtjonline;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.RvMainSearchDataHistoryItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainSearchDataHotKeyItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainSearchDataReadRankItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainToMinicodeItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMockTabItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMyCollectExamWriteQuestionCategoryBindingImpl;
import com.valrelia.xtjonline.databinding.RvMyCollectExamWriteQuestionKeypointBindingImpl;
import com.valrelia.xtjonline.databinding.RvMyDataPackageChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvShoreClockInListItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvShoreClockRankListItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvShoreClockSquareListItemBindingImpl;
import com.valrelia.xtjonline.databinding.TeacherEvaluateFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.TeacherInClassFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.TeacherIntroduceFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.TitlebarCommonBindingImpl;
import com.valrelia.xtjonline.databinding.TopTeacherChildFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.VideoCacheCourseFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBindingImpl;
import com.valrelia.xtjonline.databinding.ViewDrataViaPushRowBindingImpl;
import com.valrelia.xtjonline.databinding.WatchHistoryChildFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each internal layout id to one expected view tag and one BindingImpl class. When adding or
 * renaming a layout, the case number, the tag literal, the name in the error message and the
 * constructed class must all change together. A mismatch between the tag and the class only
 * surfaces at runtime as an exception or a wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FIRST_TYPE = 1;

  public static final int LAYOUT_ID_END = 3;

  // Creates the binding for internal layout ids 501..520 after checking the view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the tag before constructing the binding, so a wrong tag never reaches a
    // BindingImpl constructor.
    switch (internalId) {
      case 501:
        // The literal is the receiver of equals, so a null tag fails the check and throws
        // IllegalArgumentException like any other mismatch, rather than raising a
        // NullPointerException. The match is exact, including the "_0" suffix, so a view inflated
        // from a different layout is rejected before a binding is built over it.
        if (!"layout/rv_main_search_data_history_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_main_search_data_history_item is invalid. Received: "
              + tag);
        }
        return new RvMainSearchDataHistoryItemBindingImpl(component, view);
      case 502:
        if (!"layout/rv_main_search_data_hot_key_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_main_search_data_hot_key_item is invalid. Received: "
              + tag);
        }
        return new RvMainSearchDataHotKeyItemBindingImpl(component, view);
      case 503:
        if (!"layout/rv_main_search_data_read_rank_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_main_search_data_read_rank_item is invalid. Received: "
              + tag);
        }
        return new RvMainSearchDataReadRankItemBindingImpl(component, view);
      case 504:
        if (!"layout/rv_main_to_minicode_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_main_to_minicode_item is invalid. Received: "
              + tag);
        }
        return new RvMainToMinicodeItemBindingImpl(component, view);
      case 505:
        if (!"layout/rv_mock_tab_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_mock_tab_item is invalid. Received: " + tag);
        }
        return new RvMockTabItemBindingImpl(component, view);
      case 506:
        if (!"layout/rv_my_collect_exam_write_question_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_my_collect_exam_write_question_category is invalid. Received: "
              + tag);
        }
        return new RvMyCollectExamWriteQuestionCategoryBindingImpl(component, view);
      case 507:
        if (!"layout/rv_my_collect_exam_write_question_keypoint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_my_collect_exam_write_question_keypoint is invalid. Received: "
              + tag);
        }
        return new RvMyCollectExamWriteQuestionKeypointBindingImpl(component, view);
      case 508:
        if (!"layout/rv_my_data_package_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_my_data_package_child_item is invalid. Received: "
              + tag);
        }
        return new RvMyDataPackageChildItemBindingImpl(component, view);
      case 509:
        if (!"layout/rv_shore_clock_in_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_shore_clock_in_list_item is invalid. Received: "
              + tag);
        }
        return new RvShoreClockInListItemBindingImpl(component, view);
      case 510:
        if (!"layout/rv_shore_clock_rank_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_shore_clock_rank_list_item is invalid. Received: "
              + tag);
        }
        return new RvShoreClockRankListItemBindingImpl(component, view);
      case 511:
        if (!"layout/rv_shore_clock_square_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_shore_clock_square_list_item is invalid. Received: "
              + tag);
        }
        return new RvShoreClockSquareListItemBindingImpl(component, view);
      case 512:
        if (!"layout/teacher_evaluate_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for teacher_evaluate_fragment is invalid. Received: "
              + tag);
        }
        return new TeacherEvaluateFragmentBindingImpl(component, view);
      case 513:
        if (!"layout/teacher_in_class_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for teacher_in_class_fragment is invalid. Received: "
              + tag);
        }
        return new TeacherInClassFragmentBindingImpl(component, view);
      case 514:
        if (!"layout/teacher_introduce_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for teacher_introduce_fragment is invalid. Received: "
              + tag);
        }
        return new TeacherIntroduceFragmentBindingImpl(component, view);
      case 515:
        if (!"layout/titlebar_common_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for titlebar_common is invalid. Received: " + tag);
        }
        return new TitlebarCommonBindingImpl(component, view);
      case 516:
        if (!"layout/top_teacher_child_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_teacher_child_fragment is invalid. Received: "
              + tag);
        }
        return new TopTeacherChildFragmentBindingImpl(component, view);
      case 517:
        if (!"layout/video_cache_course_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for video_cache_course_fragment is invalid. Received: "
              + tag);
        }
        return new VideoCacheCourseFragmentBindingImpl(component, view);
      case 518:
        if (!"layout/view_study_report_empty_inline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_study_report_empty_inline is invalid. Received: "
              + tag);
        }
        return new ViewDrataViaEmptyInlineBindingImpl(component, view);
      case 519:
        if (!"layout/view_study_report_push_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_study_report_push_row is invalid. Received: "
              + tag);
        }
        return new ViewDrataViaPushRowBindingImpl(component, view);
      case 520:
        if (!"layout/watch_history_child_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for watch_history_child_fragment is invalid. Received: "
              + tag);
        }
        return new WatchHistoryChildFragmentBindingImpl(component, view);
      // Ids with no case, including anything outside 501..520, yield null rather than an
      // exception. Callers must null-check the result instead of relying on the tag checks above.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below. Adding a mapper still works because the
    // list grows, but the two numbers then disagree.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call creates new mapper instances and a new list. Nothing is cached here, so repeated
    // calls return distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrelia.starway.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Lookup is delegated entirely to InnerBrLookup.sKeys. What an id absent from that table
    // returns is decided by its get, not by this method.
    return InnerBrLookup.sKeys.get(id);
  }
}
