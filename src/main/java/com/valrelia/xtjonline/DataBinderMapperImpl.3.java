package com.valrelia.xtjonline;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.databinding.ActivityAreaInfoAndCollectionBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCacheCourseBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCacheInformationBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCollectJobBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCollectionDataPackageBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityConfirmOrderBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCourseCacheDownloadBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCourseCouponBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCourseNoteBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityCourseOrdersBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataCollectPackageCollectionDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataCollectionDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataFastCalcQuestionsLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataFastCalcResultBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataFastCalcSelectorLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataFindNumLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataFindNumRecordLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataRankBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDataWatchHistoryBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDoodleBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDoodleBindingLandImpl;
import com.valrelia.xtjonline.databinding.ActivityEveryDayWriteExamPracticeBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamImagesScaleBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamTypeBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamTypeNewBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteAnalysisBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteCollectQuestionsListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteFastPoliticsReportBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteFastPracticePoliticsRecordDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteFromPaperBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteHotDataBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteNewsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteNewsCollectionListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWritePagerExerciseListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWritePagerExerciseMenuBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteSearchCameraBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteSearchImgQuestionResultBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteSearchQuestionBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteSimulatedTestBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteStandardExpressBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteWrongExamQuestionsListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamWriteWrongQuestionsListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamingWriteBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityExamingWriteFastPracticePoliticsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityFastExerciseRecordLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityFastExerciseRememberInputLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityFastExerciseRememberInputQuestionsLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityGroupBuyOrdersBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityGuideBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityHighFrequencyChineseExerciseBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityHighFrequencyChineseExerciseRecordBindingImpl;

/**
 * Turns an internal layout id into the binding class for that layout and checks the view's tag
 * before building it. INTERNAL_LAYOUT_ID_LOOKUP translates R.layout resource ids into those
 * internal ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants must equal the case labels in createBinding. 44 selects
   * activity_fast_exercise_record_layout, 1 selects activity_area_info_and_collection and 13
   * selects activity_data_fast_calc_questions_layout. Their declaration order does not matter;
   * only the values do.
   */
  public static final int LAYOUT_ACTIVITYFASTEXERCISERECORDLAYOUT = 44;

  public static final int LAYOUT_ACTIVITYAREAINFOANDCOLLECTION = 1;

  public static final int LAYOUT_ACTIVITYDATAFASTCALCQUESTIONSLAYOUT = 13;

  /**
   * Keys are R.layout resource ids and values are the internal ids that createBinding uses as case
   * labels. The initial capacity of 520 equals the highest internal id put into it. SparseIntArray
   * grows past that if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(520);

  // Maps the layout resource ids of this range to their internal binding ids.
  public static void fillLayoutIdLookup() {
    SparseIntArray lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
    // Internal ids run consecutively from 501, in alphabetical order of the layout names, the same
    // pattern as 1 to 50 in createBinding. Each value must stay unique, since two layouts given
    // one id would resolve to the same case. put replaces the value for a key already present, so
    // calling this method again leaves the table unchanged.
    lookup.put(com.valrelia.xtjonline.R.layout.rv_main_search_data_history_item, 501);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_main_search_data_hot_key_item, 502);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_main_search_data_read_rank_item, 503);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_main_to_minicode_item, 504);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_mock_tab_item, 505);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_my_collect_exam_write_question_category, 506);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_my_collect_exam_write_question_keypoint, 507);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_my_data_package_child_item, 508);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_shore_clock_in_list_item, 509);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_shore_clock_rank_list_item, 510);
    lookup.put(com.valrelia.xtjonline.R.layout.rv_shore_clock_square_list_item, 511);
    lookup.put(com.valrelia.xtjonline.R.layout.teacher_evaluate_fragment, 512);
    lookup.put(com.valrelia.xtjonline.R.layout.teacher_in_class_fragment, 513);
    lookup.put(com.valrelia.xtjonline.R.layout.teacher_introduce_fragment, 514);
    lookup.put(com.valrelia.xtjonline.R.layout.titlebar_common, 515);
    lookup.put(com.valrelia.xtjonline.R.layout.top_teacher_child_fragment, 516);
    lookup.put(com.valrelia.xtjonline.R.layout.video_cache_course_fragment, 517);
    lookup.put(com.valrelia.xtjonline.R.layout.view_study_report_empty_inline, 518);
    lookup.put(com.valrelia.xtjonline.R.layout.view_study_report_push_row, 519);
    // This last entry, 520, is the highest id and equals the capacity given to
    // INTERNAL_LAYOUT_ID_LOOKUP.
    lookup.put(com.valrelia.xtjonline.R.layout.watch_history_child_fragment, 520);
  }

  // Creates the binding for internal layout ids 1 to 50 after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // For example, LAYOUT_ACTIVITYDATAFASTCALCQUESTIONSLAYOUT is 13. Case 13 then checks for
    // "layout/activity_data_fast_calc_questions_layout_0" and builds
    // ActivityDataFastCalcQuestionsLayoutBindingImpl with the given component and view.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It fails the match and reaches the throw below, with "Received: null" in the
        // message. The tag must match exactly, including the folder prefix and the "_0" suffix.
        if ("layout/activity_area_info_and_collection_0".equals(tag)) {
          return new ActivityAreaInfoAndCollectionBindingImpl(bindingComponent, view);
        }
        // A tag that is any other string, for example one that belongs to a different layout, ends
        // here with IllegalArgumentException and no binding is created. The message names the
        // expected layout and echoes the tag it received. Every case below follows the same rule.
        throw new IllegalArgumentException("The tag for activity_area_info_and_collection is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_cache_course_0".equals(tag)) {
          return new ActivityCacheCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cache_course is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_cache_information_0".equals(tag)) {
          return new ActivityCacheInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cache_information is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_collect_job_0".equals(tag)) {
          return new ActivityCollectJobBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_job is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_collection_data_package_0".equals(tag)) {
          return new ActivityCollectionDataPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_data_package is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_course_cache_download_0".equals(tag)) {
          return new ActivityCourseCacheDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_cache_download is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_course_coupon_0".equals(tag)) {
          return new ActivityCourseCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_coupon is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_course_note_0".equals(tag)) {
          return new ActivityCourseNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_note is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_course_orders_0".equals(tag)) {
          return new ActivityCourseOrdersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_orders is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_data_collect_package_collection_detail_0".equals(tag)) {
          return new ActivityDataCollectPackageCollectionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_collect_package_collection_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_data_collection_detail_0".equals(tag)) {
          return new ActivityDataCollectionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_collection_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_data_fast_calc_questions_layout_0".equals(tag)) {
          return new ActivityDataFastCalcQuestionsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_fast_calc_questions_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_data_fast_calc_result_0".equals(tag)) {
          return new ActivityDataFastCalcResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_fast_calc_result is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_data_fast_calc_selector_layout_0".equals(tag)) {
          return new ActivityDataFastCalcSelectorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_fast_calc_selector_layout is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_data_find_num_layout_0".equals(tag)) {
          return new ActivityDataFindNumLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_find_num_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_data_find_num_record_layout_0".equals(tag)) {
          return new ActivityDataFindNumRecordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_find_num_record_layout is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_data_rank_0".equals(tag)) {
          return new ActivityDataRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_rank is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_data_watch_history_0".equals(tag)) {
          return new ActivityDataWatchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_watch_history is invalid. Received: " + tag);
      }
      case  20: {
        // activity_doodle has two variants, so here the tag, not the case number, picks the class:
        // "layout-land/activity_doodle_0" builds ActivityDoodleBindingLandImpl and
        // "layout/activity_doodle_0" builds ActivityDoodleBindingImpl. Both variants share
        // internal id 20, so another variant of a layout needs one more tag check inside its
        // existing case rather than a new case.
        if ("layout-land/activity_doodle_0".equals(tag)) {
          return new ActivityDoodleBindingLandImpl(bindingComponent, view);
        }
        // The two tag strings differ, so at most one of these branches can match and their order
        // changes nothing.
        if ("layout/activity_doodle_0".equals(tag)) {
          return new ActivityDoodleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doodle is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_every_day_write_exam_practice_0".equals(tag)) {
          return new ActivityEveryDayWriteExamPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_every_day_write_exam_practice is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_exam_images_scale_0".equals(tag)) {
          return new ActivityExamImagesScaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_images_scale is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_exam_type_0".equals(tag)) {
          return new ActivityExamTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_type is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_exam_type_new_0".equals(tag)) {
          return new ActivityExamTypeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_type_new is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_exam_write_analysis_0".equals(tag)) {
          return new ActivityExamWriteAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_analysis is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_exam_write_collect_questions_list_0".equals(tag)) {
          return new ActivityExamWriteCollectQuestionsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_collect_questions_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_exam_write_fast_politics_report_0".equals(tag)) {
          return new ActivityExamWriteFastPoliticsReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_fast_politics_report is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_exam_write_fast_practice_politics_record_detail_0".equals(tag)) {
          return new ActivityExamWriteFastPracticePoliticsRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_fast_practice_politics_record_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_exam_write_from_paper_0".equals(tag)) {
          return new ActivityExamWriteFromPaperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_from_paper is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_exam_write_hot_data_0".equals(tag)) {
          return new ActivityExamWriteHotDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_hot_data is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_exam_write_news_0".equals(tag)) {
          return new ActivityExamWriteNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_news is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_exam_write_news_collection_list_0".equals(tag)) {
          return new ActivityExamWriteNewsCollectionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_news_collection_list is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_exam_write_pager_exercise_list_0".equals(tag)) {
          return new ActivityExamWritePagerExerciseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_pager_exercise_list is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_exam_write_pager_exercise_menu_0".equals(tag)) {
          return new ActivityExamWritePagerExerciseMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_pager_exercise_menu is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_exam_write_search_camera_0".equals(tag)) {
          return new ActivityExamWriteSearchCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_search_camera is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_exam_write_search_img_question_result_0".equals(tag)) {
          return new ActivityExamWriteSearchImgQuestionResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_search_img_question_result is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_exam_write_search_question_0".equals(tag)) {
          return new ActivityExamWriteSearchQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_search_question is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_exam_write_simulated_test_0".equals(tag)) {
          return new ActivityExamWriteSimulatedTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_simulated_test is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_exam_write_standard_express_0".equals(tag)) {
          return new ActivityExamWriteStandardExpressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_standard_express is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_exam_write_wrong_exam_questions_list_0".equals(tag)) {
          return new ActivityExamWriteWrongExamQuestionsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_wrong_exam_questions_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_exam_write_wrong_questions_list_0".equals(tag)) {
          return new ActivityExamWriteWrongQuestionsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_write_wrong_questions_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_examing_write_0".equals(tag)) {
          return new ActivityExamingWriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_examing_write is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_examing_write_fast_practice_politics_0".equals(tag)) {
          return new ActivityExamingWriteFastPracticePoliticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_examing_write_fast_practice_politics is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_fast_exercise_record_layout_0".equals(tag)) {
          return new ActivityFastExerciseRecordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_exercise_record_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_fast_exercise_remember_input_layout_0".equals(tag)) {
          return new ActivityFastExerciseRememberInputLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_exercise_remember_input_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_fast_exercise_remember_input_questions_layout_0".equals(tag)) {
          return new ActivityFastExerciseRememberInputQuestionsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_exercise_remember_input_questions_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_group_buy_orders_0".equals(tag)) {
          return new ActivityGroupBuyOrdersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_orders is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_high_frequency_chinese_exercise_0".equals(tag)) {
          return new ActivityHighFrequencyChineseExerciseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_high_frequency_chinese_exercise is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_high_frequency_chinese_exercise_record_0".equals(tag)) {
          return new ActivityHighFrequencyChineseExerciseRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_high_frequency_chinese_exercise_record is invalid. Received: " + tag);
      }
    }
    // An id with no case falls out of the switch and gets null instead of an exception. This
    // includes 0, negatives and every id above 50, such as the 501 to 520 put by
    // fillLayoutIdLookup.
    return null;
  }

}
