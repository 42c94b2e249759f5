package com.valrelia.xtjonline;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.ActivitySearchBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySearchDataBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySearchDataCollectionBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySearchProjectionScreenBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySelectAddressNewBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySelectDataAreaBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySelectExamWritAreaBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySelfServiceBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShenlunExamBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoppingClassifyBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoppingMainBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoppingPaySuccessBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoppingPaySuccessDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoppingSearchBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoppingTrolleyBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoreClockActivityDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoreClockInActivitiesListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoreClockInCalendarBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoreClockInPrizeBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoreClockInRankBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityShoreClockInSquareBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySignInBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityDrataViaBindingImpl;
import com.valrelia.xtjonline.databinding.ActivitySubmitTeacherCommentBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityTeacherDetailsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityVideoLookBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityVideoPersonCenterBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityVideoSearchBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWatchHistoryBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWebViewBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWelcomeBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamAllAnswerRightBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamFastPracticeBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamHistoryAreasBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamPracticeRecordBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamReportBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamShenlunReportBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityWriteExamWrongQuestionsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityXinDaLuBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityZipRarDataListBindingImpl;
import com.valrelia.xtjonline.databinding.AllOrderFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.CourseChildFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentAttentionMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentCollectCourseBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentCollectLessonBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentDataMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamMainInterviewBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamMainWritBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteFastPracticePoliticsBindingImpl;

/**
 * Turns an internal layout id plus the view's tag into the generated binding for that layout. This
 * class holds no state, so every call builds a new binding for the given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A public static final int is a compile-time constant, so Java copies its value into any class
   * that reads it. If the value changes, those callers must be recompiled or they keep the old
   * number.
   */
  public static final int MAPPER_CONSTANT = 4;

  /*
   * Maps an internal layout id and its view tag to the matching generated binding,
   * throwing when the tag does not match the layout.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 101 through 150 have a case here. Every case either returns a binding or throws, so
    // control never falls from one case into the next. Any other id skips the switch and reaches
    // the null return at the end.
    switch(internalId) {
      case  101: {
        // The string literal is on the left of equals, so a null tag makes the test false. The
        // caller then gets the IllegalArgumentException below rather than a NullPointerException.
        // The match must be exact: a tag from another layout, or one with a different suffix than
        // _0, is rejected.
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        // The message includes the received tag so a mismatched view can be traced. A null tag
        // appears in the text as "null".
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  102: {
        // This tag is a prefix of the tag in case 103. Only exact equality keeps an
        // activity_search_data_collection view from being bound here. A startsWith or contains
        // test would send it to the wrong binding.
        if ("layout/activity_search_data_0".equals(tag)) {
          return new ActivitySearchDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_data is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_search_data_collection_0".equals(tag)) {
          return new ActivitySearchDataCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_data_collection is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_search_projection_screen_0".equals(tag)) {
          return new ActivitySearchProjectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_projection_screen is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_select_address_new_0".equals(tag)) {
          return new ActivitySelectAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_new is invalid. Received: " + tag);
      }
      // Layout names map to binding class names by CamelCasing each underscore-separated word and
      // adding BindingImpl. For example, activity_select_data_area becomes
      // ActivitySelectDataAreaBindingImpl.
      case  106: {
        if ("layout/activity_select_data_area_0".equals(tag)) {
          return new ActivitySelectDataAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_data_area is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_select_exam_writ_area_0".equals(tag)) {
          return new ActivitySelectExamWritAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_exam_writ_area is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_self_service_0".equals(tag)) {
          return new ActivitySelfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_service is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_shenlun_exam_0".equals(tag)) {
          return new ActivityShenlunExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shenlun_exam is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_shopping_classify_0".equals(tag)) {
          return new ActivityShoppingClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_classify is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_shopping_main_0".equals(tag)) {
          return new ActivityShoppingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_main is invalid. Received: " + tag);
      }
      // activity_shopping_pay_success is a prefix of the layout in case 113, so the exact match is
      // what separates the two.
      case  112: {
        if ("layout/activity_shopping_pay_success_0".equals(tag)) {
          return new ActivityShoppingPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_pay_success is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_shopping_pay_success_detail_0".equals(tag)) {
          return new ActivityShoppingPaySuccessDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_pay_success_detail is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_shopping_search_0".equals(tag)) {
          return new ActivityShoppingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_search is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_shopping_trolley_0".equals(tag)) {
          return new ActivityShoppingTrolleyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_trolley is invalid. Received: " + tag);
      }
      // Several layouts from here to case 121 share the activity_shore_clock prefix. Only the full
      // tag string tells them apart, so a view is bound by its whole layout name.
      case  116: {
        if ("layout/activity_shore_clock_activity_detail_0".equals(tag)) {
          return new ActivityShoreClockActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shore_clock_activity_detail is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_shore_clock_in_activities_list_0".equals(tag)) {
          return new ActivityShoreClockInActivitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shore_clock_in_activities_list is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_shore_clock_in_calendar_0".equals(tag)) {
          return new ActivityShoreClockInCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shore_clock_in_calendar is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_shore_clock_in_prize_0".equals(tag)) {
          return new ActivityShoreClockInPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shore_clock_in_prize is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_shore_clock_in_rank_0".equals(tag)) {
          return new ActivityShoreClockInRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shore_clock_in_rank is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_shore_clock_in_square_0".equals(tag)) {
          return new ActivityShoreClockInSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shore_clock_in_square is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_study_report_0".equals(tag)) {
          return new ActivityDrataViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_report is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_submit_teacher_comment_0".equals(tag)) {
          return new ActivitySubmitTeacherCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_teacher_comment is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_teacher_details_0".equals(tag)) {
          return new ActivityTeacherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_video_look_0".equals(tag)) {
          return new ActivityVideoLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_look is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_video_person_center_0".equals(tag)) {
          return new ActivityVideoPersonCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_person_center is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_video_search_0".equals(tag)) {
          return new ActivityVideoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_watch_history_0".equals(tag)) {
          return new ActivityWatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // The activity_write_exam layouts in cases 132 to 138 differ only after this shared prefix.
      // The tag comparison checks the full string, so each id accepts just its own layout.
      case  132: {
        if ("layout/activity_write_exam_all_answer_right_0".equals(tag)) {
          return new ActivityWriteExamAllAnswerRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_all_answer_right is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_write_exam_fast_practice_0".equals(tag)) {
          return new ActivityWriteExamFastPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_fast_practice is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_write_exam_history_areas_0".equals(tag)) {
          return new ActivityWriteExamHistoryAreasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_history_areas is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_write_exam_practice_record_0".equals(tag)) {
          return new ActivityWriteExamPracticeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_practice_record is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_write_exam_report_0".equals(tag)) {
          return new ActivityWriteExamReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_report is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_write_exam_shenlun_report_0".equals(tag)) {
          return new ActivityWriteExamShenlunReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_shenlun_report is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_write_exam_wrong_questions_0".equals(tag)) {
          return new ActivityWriteExamWrongQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_exam_wrong_questions is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_xin_da_lu_0".equals(tag)) {
          return new ActivityXinDaLuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xin_da_lu is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_zip_rar_data_list_0".equals(tag)) {
          return new ActivityZipRarDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zip_rar_data_list is invalid. Received: " + tag);
      }
      // This layout name does not begin with activity_ or fragment_. The tag and class name still
      // follow the file name as it stands: all_order_fragment becomes layout/all_order_fragment_0
      // and AllOrderFragmentBindingImpl.
      case  141: {
        if ("layout/all_order_fragment_0".equals(tag)) {
          return new AllOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_order_fragment is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/course_child_fragment_0".equals(tag)) {
          return new CourseChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_child_fragment is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_attention_main_0".equals(tag)) {
          return new FragmentAttentionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_main is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_collect_course_0".equals(tag)) {
          return new FragmentCollectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_course is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_collect_lesson_0".equals(tag)) {
          return new FragmentCollectLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_lesson is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_data_main_0".equals(tag)) {
          return new FragmentDataMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_main is invalid. Received: " + tag);
      }
      // fragment_exam_main is a prefix of the layouts in cases 148 and 149. Exact equality keeps
      // the interview and writ variants out of this binding.
      case  147: {
        if ("layout/fragment_exam_main_0".equals(tag)) {
          return new FragmentExamMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_main is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_exam_main_interview_0".equals(tag)) {
          return new FragmentExamMainInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_main_interview is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_exam_main_writ_0".equals(tag)) {
          return new FragmentExamMainWritBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_main_writ is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id above 150 matches no case and gets null, not an
      // exception.
      case  150: {
        if ("layout/fragment_exam_write_fast_practice_politics_0".equals(tag)) {
          return new FragmentExamWriteFastPracticePoliticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_write_fast_practice_politics is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. A wrong tag for a known id never gets here,
    // because it has already thrown. Callers must therefore treat null as "id not handled by this
    // mapper", which is separate from "tag invalid".
    return null;
  }

}
