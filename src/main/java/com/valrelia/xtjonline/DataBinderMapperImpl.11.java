package com.valrelia.xtjonline;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.LayoutRvCourseOutlineChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvCourseOutlineItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvEveryDayPracticeItemBottomBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvEveryDayPracticeItemCenterBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvEveryDayPracticeItemTopBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamRoomModeQuantaoItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteAiPreparedQuestionsItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteAnswerChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteAnswerItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectExamsItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectQuestionKeypointTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectionQuestionListItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteExercisesListItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteKeypointQuestionNumItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteKeypointTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteNewsCollectionItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteNewsWeekItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWritePointDataItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWritePracticeRecordCategoryItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteQuestionSearchImgResultItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteQuestionSearchResultItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteReportAnswerChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteReportAnswerItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteReportAnswerTitleItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteReportKeypointTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteRoomModeKeypointTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteSimulatedTestItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteWrongExamsItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteWrongOfflineRowItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvExamingWriteAnswerTitleItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvFastExerciseRecordItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvFastExerciseRecordQuestionTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvHighFrequencyChineseRecordItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvInfAlbumsItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvInfoAreaExamDataItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvInfoAreaExamTitleItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvInfoHelperMenuPromtItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvInfoTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemCalendarInfoMarkBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemDataFastCalcResultAnswerBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemDataFastCalcResultBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemExamWriteAiQuestionAndAnswerBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemFeedbackSelectCourseBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoCalendarBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoCollectionBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoCollectionDetailBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoDetailJobFilterResultBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoFileLinksBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoMajorSelectGroupBindingImpl;

/**
 * Turns an internal layout id plus the tag carried by a view into the matching generated binding.
 * The method below covers a run of fifty consecutive ids, 351 to 400 inclusive, listed in the same
 * order as the binding imports.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * As a public static final int this is a compile-time constant, so Java copies its value into
   * every class that reads it. A new value reaches those readers only once they are recompiled as
   * well.
   */
  public static final int MAPPER_INDEX = 9;

  // Creates the binding for layout ids 351..400 after checking the view's tag.
  public final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties together three things that must stay in step: the id, the tag string and the
    // binding class. If the class in one case is changed but its tag is not, views carrying that
    // tag get the wrong binding type, and nothing here raises an error.
    switch(internalId) {
      // Ids run one apart with no gaps. Java rejects duplicate case labels at compile time, so a
      // new case needs an id that no other case in this switch already uses.
      case  351: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It just fails the match and reaches the throw below with "Received: null". Only
        // this exact string, with its "_0" suffix, matches; a tag that differs in any character is
        // rejected too.
        if ("layout/layout_rv_course_outline_child_item_0".equals(tag)) {
          // No inflation happens here. The binding is built over the view that was passed in,
          // whose tag has just been checked against this layout.
          return new LayoutRvCourseOutlineChildItemBindingImpl(component, view);
        }
        // An id that matches but comes with the wrong tag raises an error instead of returning
        // null. That keeps it apart from an id this method does not cover. The message names the
        // layout as the tag without its "layout/" prefix and "_0" suffix: for example,
        // "layout/layout_rv_course_outline_child_item_0" appears as
        // layout_rv_course_outline_child_item.
        throw new IllegalArgumentException("The tag for layout_rv_course_outline_child_item is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_rv_course_outline_item_0".equals(tag)) {
          return new LayoutRvCourseOutlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_course_outline_item is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_rv_every_day_practice_item_bottom_0".equals(tag)) {
          return new LayoutRvEveryDayPracticeItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_every_day_practice_item_bottom is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_rv_every_day_practice_item_center_0".equals(tag)) {
          return new LayoutRvEveryDayPracticeItemCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_every_day_practice_item_center is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_rv_every_day_practice_item_top_0".equals(tag)) {
          return new LayoutRvEveryDayPracticeItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_every_day_practice_item_top is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_rv_exam_room_mode_quantao_item_0".equals(tag)) {
          return new LayoutRvExamRoomModeQuantaoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_room_mode_quantao_item is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_rv_exam_type_item_0".equals(tag)) {
          return new LayoutRvExamTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_type_item is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_rv_exam_write_ai_prepared_questions_item_0".equals(tag)) {
          return new LayoutRvExamWriteAiPreparedQuestionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_ai_prepared_questions_item is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_rv_exam_write_answer_child_item_0".equals(tag)) {
          return new LayoutRvExamWriteAnswerChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_answer_child_item is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_rv_exam_write_answer_item_0".equals(tag)) {
          return new LayoutRvExamWriteAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_answer_item is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_rv_exam_write_collect_exams_item_0".equals(tag)) {
          return new LayoutRvExamWriteCollectExamsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_collect_exams_item is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_rv_exam_write_collect_question_keypoint_type_item_0".equals(tag)) {
          return new LayoutRvExamWriteCollectQuestionKeypointTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_collect_question_keypoint_type_item is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_rv_exam_write_collection_question_list_item_0".equals(tag)) {
          return new LayoutRvExamWriteCollectionQuestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_collection_question_list_item is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_rv_exam_write_exercises_list_item_0".equals(tag)) {
          return new LayoutRvExamWriteExercisesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_exercises_list_item is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_rv_exam_write_keypoint_question_num_item_0".equals(tag)) {
          return new LayoutRvExamWriteKeypointQuestionNumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_keypoint_question_num_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_rv_exam_write_keypoint_type_item_0".equals(tag)) {
          return new LayoutRvExamWriteKeypointTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_keypoint_type_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/layout_rv_exam_write_news_collection_item_0".equals(tag)) {
          return new LayoutRvExamWriteNewsCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_news_collection_item is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/layout_rv_exam_write_news_week_item_0".equals(tag)) {
          return new LayoutRvExamWriteNewsWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_news_week_item is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/layout_rv_exam_write_point_data_item_0".equals(tag)) {
          return new LayoutRvExamWritePointDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_point_data_item is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/layout_rv_exam_write_practice_record_category_item_0".equals(tag)) {
          return new LayoutRvExamWritePracticeRecordCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_practice_record_category_item is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/layout_rv_exam_write_question_search_img_result_item_0".equals(tag)) {
          return new LayoutRvExamWriteQuestionSearchImgResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_question_search_img_result_item is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/layout_rv_exam_write_question_search_result_item_0".equals(tag)) {
          return new LayoutRvExamWriteQuestionSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_question_search_result_item is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_rv_exam_write_report_answer_child_item_0".equals(tag)) {
          return new LayoutRvExamWriteReportAnswerChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_report_answer_child_item is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/layout_rv_exam_write_report_answer_item_0".equals(tag)) {
          return new LayoutRvExamWriteReportAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_report_answer_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_rv_exam_write_report_answer_title_item_0".equals(tag)) {
          return new LayoutRvExamWriteReportAnswerTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_report_answer_title_item is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_rv_exam_write_report_keypoint_type_item_0".equals(tag)) {
          return new LayoutRvExamWriteReportKeypointTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_report_keypoint_type_item is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_rv_exam_write_room_mode_keypoint_type_item_0".equals(tag)) {
          return new LayoutRvExamWriteRoomModeKeypointTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_room_mode_keypoint_type_item is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/layout_rv_exam_write_simulated_test_item_0".equals(tag)) {
          return new LayoutRvExamWriteSimulatedTestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_simulated_test_item is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_rv_exam_write_wrong_exams_item_0".equals(tag)) {
          return new LayoutRvExamWriteWrongExamsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_wrong_exams_item is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/layout_rv_exam_write_wrong_offline_row_item_0".equals(tag)) {
          return new LayoutRvExamWriteWrongOfflineRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_exam_write_wrong_offline_row_item is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_rv_examing_write_answer_title_item_0".equals(tag)) {
          return new LayoutRvExamingWriteAnswerTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_examing_write_answer_title_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/layout_rv_fast_exercise_record_item_0".equals(tag)) {
          return new LayoutRvFastExerciseRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_fast_exercise_record_item is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_rv_fast_exercise_record_question_type_item_0".equals(tag)) {
          return new LayoutRvFastExerciseRecordQuestionTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_fast_exercise_record_question_type_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_rv_high_frequency_chinese_record_item_0".equals(tag)) {
          return new LayoutRvHighFrequencyChineseRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_high_frequency_chinese_record_item is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/layout_rv_inf_albums_item_0".equals(tag)) {
          return new LayoutRvInfAlbumsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_inf_albums_item is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_rv_info_area_exam_data_item_0".equals(tag)) {
          return new LayoutRvInfoAreaExamDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_info_area_exam_data_item is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/layout_rv_info_area_exam_title_item_0".equals(tag)) {
          return new LayoutRvInfoAreaExamTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_info_area_exam_title_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_rv_info_helper_menu_promt_item_0".equals(tag)) {
          return new LayoutRvInfoHelperMenuPromtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_info_helper_menu_promt_item is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_rv_info_type_item_0".equals(tag)) {
          return new LayoutRvInfoTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_info_type_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_rv_item_calendar_info_mark_0".equals(tag)) {
          return new LayoutRvItemCalendarInfoMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_calendar_info_mark is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_rv_item_data_fast_calc_result_0".equals(tag)) {
          return new LayoutRvItemDataFastCalcResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_data_fast_calc_result is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_rv_item_data_fast_calc_result_answer_0".equals(tag)) {
          return new LayoutRvItemDataFastCalcResultAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_data_fast_calc_result_answer is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_rv_item_exam_write_ai_question_and_answer_0".equals(tag)) {
          return new LayoutRvItemExamWriteAiQuestionAndAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_exam_write_ai_question_and_answer is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_rv_item_feedback_select_course_0".equals(tag)) {
          return new LayoutRvItemFeedbackSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_feedback_select_course is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_rv_item_info_calendar_0".equals(tag)) {
          return new LayoutRvItemInfoCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_info_calendar is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_rv_item_info_collection_0".equals(tag)) {
          return new LayoutRvItemInfoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_info_collection is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/layout_rv_item_info_collection_detail_0".equals(tag)) {
          return new LayoutRvItemInfoCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_info_collection_detail is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/layout_rv_item_info_detail_job_filter_result_0".equals(tag)) {
          return new LayoutRvItemInfoDetailJobFilterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_info_detail_job_filter_result is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_rv_item_info_file_links_0".equals(tag)) {
          return new LayoutRvItemInfoFileLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_info_file_links is invalid. Received: " + tag);
      }
      // Last id handled by this method. An id of 401 or above, or below 351, skips every case and
      // reaches the return null at the end.
      case  400: {
        if ("layout/layout_rv_item_info_major_select_group_0".equals(tag)) {
          return new LayoutRvItemInfoMajorSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_info_major_select_group is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351..400, because every case either returns or
    // throws. Callers get null here, not an exception, and must treat it as an id outside this
    // block.
    return null;
  }

}
