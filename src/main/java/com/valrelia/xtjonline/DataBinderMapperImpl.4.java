package com.valrelia.xtjonline;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.ActivityImageScaleBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityImageScaleForNoteBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoAreaExamBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoCalendarBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoCollectionListBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoDetailJobFiltersBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoJobDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityInfoMyCollectBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityIntegralDetailsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityIntegralDrawBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityIntegralDrawRecordBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityIntegralNotificationBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityIntegralStrategyBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityKeyLoginBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityKonwledgeMainBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLayoutHighFrequencyChineseExerciseRecordDetailBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLearningReportBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLearningWeeklyBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLiveBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLocalPlayingBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLoginBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLogisticsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityLogoutMsgCodeBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMainBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcChildBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcInputChildBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcInputRecordChildBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcRecordChildBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcReportBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyCacheBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyCollectBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyCollectWriteExamBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyCourseBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyCourseSearchBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyMsgBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyNoteBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyOrderBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityMyVideoBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityNormalDataPackageBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityOfficeViewerBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityOrderDetailsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityPointExchangeProductDetailsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityPreviewCombinePdfBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityPreviewOnlineCombinePdfBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityProductDetailsBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityRegisterBindingImpl;
import com.valrelia.xtjonline.databinding.ActivityResetPasswordBindingImpl;

/**
 * Maps this module's internal layout ids to their generated binding classes. Each id from 51 to
 * 100 has its own private constant, one case in getDataBinderWithTag and one imported BindingImpl
 * class. Adding a layout means adding all three together. If any one is left out, that layout
 * either yields null or throws at inflation time. The compiler will not catch it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ID_START = 2;

  /**
   * First id of the contiguous range 51..100 handled here. The values are used as switch labels,
   * so they must stay static final compile-time constants. They must also stay distinct. Two
   * constants sharing a value would give duplicate case labels and stop compilation.
   */
  private static final int LAYOUT_ACTIVITYIMAGESCALE = 51;

  private static final int LAYOUT_ACTIVITYIMAGESCALEFORNOTE = 52;

  private static final int LAYOUT_ACTIVITYINFOAREAEXAM = 53;

  private static final int LAYOUT_ACTIVITYINFOCALENDAR = 54;

  private static final int LAYOUT_ACTIVITYINFOCOLLECTIONLIST = 55;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 56;

  private static final int LAYOUT_ACTIVITYINFODETAILJOBFILTERS = 57;

  private static final int LAYOUT_ACTIVITYINFOJOBDETAIL = 58;

  private static final int LAYOUT_ACTIVITYINFOMYCOLLECT = 59;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 60;

  private static final int LAYOUT_ACTIVITYINTEGRALDRAW = 61;

  private static final int LAYOUT_ACTIVITYINTEGRALDRAWRECORD = 62;

  private static final int LAYOUT_ACTIVITYINTEGRALNOTIFICATION = 63;

  private static final int LAYOUT_ACTIVITYINTEGRALSTRATEGY = 64;

  private static final int LAYOUT_ACTIVITYKEYLOGIN = 65;

  /**
   * The misspelling in this name is deliberate in the sense that the tag string in its case uses
   * the same spelling. Correcting only one of them makes every inflation of that layout throw
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYKONWLEDGEMAIN = 66;

  /**
   * The long name is kept as it stands. The layout tag string below must match it character for
   * character, including the leading activity_layout_ part.
   */
  private static final int LAYOUT_ACTIVITYLAYOUTHIGHFREQUENCYCHINESEEXERCISERECORDDETAIL = 67;

  private static final int LAYOUT_ACTIVITYLEARNINGREPORT = 68;

  private static final int LAYOUT_ACTIVITYLEARNINGWEEKLY = 69;

  private static final int LAYOUT_ACTIVITYLIVE = 70;

  private static final int LAYOUT_ACTIVITYLIVELESSON = 71;

  private static final int LAYOUT_ACTIVITYLOCALPLAYING = 72;

  private static final int LAYOUT_ACTIVITYLOGIN = 73;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 74;

  private static final int LAYOUT_ACTIVITYLOGOUTMSGCODE = 75;

  private static final int LAYOUT_ACTIVITYMAIN = 76;

  private static final int LAYOUT_ACTIVITYMATHDATAFASTCALC = 77;

  private static final int LAYOUT_ACTIVITYMATHDATAFASTCALCCHILD = 78;

  private static final int LAYOUT_ACTIVITYMATHDATAFASTCALCINPUTCHILD = 79;

  private static final int LAYOUT_ACTIVITYMATHDATAFASTCALCINPUTRECORDCHILD = 80;

  private static final int LAYOUT_ACTIVITYMATHDATAFASTCALCRECORDCHILD = 81;

  private static final int LAYOUT_ACTIVITYMATHDATAFASTCALCREPORT = 82;

  private static final int LAYOUT_ACTIVITYMYCACHE = 83;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 84;

  private static final int LAYOUT_ACTIVITYMYCOLLECTWRITEEXAM = 85;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 86;

  private static final int LAYOUT_ACTIVITYMYCOURSESEARCH = 87;

  private static final int LAYOUT_ACTIVITYMYMSG = 88;

  private static final int LAYOUT_ACTIVITYMYNOTE = 89;

  private static final int LAYOUT_ACTIVITYMYORDER = 90;

  private static final int LAYOUT_ACTIVITYMYVIDEO = 91;

  private static final int LAYOUT_ACTIVITYNORMALDATAPACKAGE = 92;

  private static final int LAYOUT_ACTIVITYOFFICEVIEWER = 93;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 94;

  private static final int LAYOUT_ACTIVITYPOINTEXCHANGEPRODUCTDETAILS = 95;

  private static final int LAYOUT_ACTIVITYPREVIEWCOMBINEPDF = 96;

  private static final int LAYOUT_ACTIVITYPREVIEWONLINECOMBINEPDF = 97;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 98;

  private static final int LAYOUT_ACTIVITYREGISTER = 99;

  /**
   * Last id of the range. Any internal id above 100 or below 51 matches no case and makes
   * getDataBinderWithTag return null.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 100;

  // Creates the binding for internal layout ids 51..100 after checking the root view's tag.
  public final ViewDataBinding getDataBinderWithTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch is on the internal id alone. The tag is checked afterwards, inside each case, so an
    // id paired with the wrong layout's tag ends in an exception rather than a wrong binding type.
    switch(internalId) {
      // Every case follows the same three-step pattern: match the id, compare the root tag
      // exactly, then either construct the binding or throw. No case falls through to the next,
      // because each one returns or throws.
      case  LAYOUT_ACTIVITYIMAGESCALE: {
        // The constant string is the receiver of equals, so a null tag simply fails the comparison
        // and reaches the throw below. Calling equals on the tag instead would fail with a
        // NullPointerException. The match is exact and case-sensitive, so a tag with a different
        // suffix is rejected.
        if ("layout/activity_image_scale_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged. This method
          // neither inspects nor retains either of them.
          return new ActivityImageScaleBindingImpl(component, view);
        }
        // The received tag is appended to the message, so a mismatch shows which layout actually
        // reached this id. For a missing tag, the message ends in "Received: null".
        throw new IllegalArgumentException("The tag for activity_image_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESCALEFORNOTE: {
        if ("layout/activity_image_scale_for_note_0".equals(tag)) {
          return new ActivityImageScaleForNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_scale_for_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOAREAEXAM: {
        if ("layout/activity_info_area_exam_0".equals(tag)) {
          return new ActivityInfoAreaExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_area_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOCALENDAR: {
        if ("layout/activity_info_calendar_0".equals(tag)) {
          return new ActivityInfoCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOCOLLECTIONLIST: {
        if ("layout/activity_info_collection_list_0".equals(tag)) {
          return new ActivityInfoCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODETAIL: {
        if ("layout/activity_info_detail_0".equals(tag)) {
          return new ActivityInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODETAILJOBFILTERS: {
        if ("layout/activity_info_detail_job_filters_0".equals(tag)) {
          return new ActivityInfoDetailJobFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail_job_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOJOBDETAIL: {
        if ("layout/activity_info_job_detail_0".equals(tag)) {
          return new ActivityInfoJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOMYCOLLECT: {
        if ("layout/activity_info_my_collect_0".equals(tag)) {
          return new ActivityInfoMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
        if ("layout/activity_integral_details_0".equals(tag)) {
          return new ActivityIntegralDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDRAW: {
        if ("layout/activity_integral_draw_0".equals(tag)) {
          return new ActivityIntegralDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDRAWRECORD: {
        if ("layout/activity_integral_draw_record_0".equals(tag)) {
          return new ActivityIntegralDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_draw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALNOTIFICATION: {
        if ("layout/activity_integral_notification_0".equals(tag)) {
          return new ActivityIntegralNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALSTRATEGY: {
        if ("layout/activity_integral_strategy_0".equals(tag)) {
          return new ActivityIntegralStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYLOGIN: {
        if ("layout/activity_key_login_0".equals(tag)) {
          return new ActivityKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_key_login is invalid. Received: " + tag);
      }
      // The spelling in this tag must stay as the layout file is named. It is paired with
      // LAYOUT_ACTIVITYKONWLEDGEMAIN and ActivityKonwledgeMainBindingImpl, and all three have to
      // agree.
      case  LAYOUT_ACTIVITYKONWLEDGEMAIN: {
        if ("layout/activity_konwledge_main_0".equals(tag)) {
          return new ActivityKonwledgeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_konwledge_main is invalid. Received: " + tag);
      }
      // This is the longest tag in the table. It is compared exactly like the others, so a
      // truncated or reformatted layout name fails here rather than matching a shorter entry.
      case  LAYOUT_ACTIVITYLAYOUTHIGHFREQUENCYCHINESEEXERCISERECORDDETAIL: {
        if ("layout/activity_layout_high_frequency_chinese_exercise_record_detail_0".equals(tag)) {
          return new ActivityLayoutHighFrequencyChineseExerciseRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_high_frequency_chinese_exercise_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGREPORT: {
        if ("layout/activity_learning_report_0".equals(tag)) {
          return new ActivityLearningReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGWEEKLY: {
        if ("layout/activity_learning_weekly_0".equals(tag)) {
          return new ActivityLearningWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELESSON: {
        if ("layout/activity_live_lesson_0".equals(tag)) {
          return new ActivityLiveLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALPLAYING: {
        if ("layout/activity_local_playing_0".equals(tag)) {
          return new ActivityLocalPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTMSGCODE: {
        if ("layout/activity_logout_msg_code_0".equals(tag)) {
          return new ActivityLogoutMsgCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_msg_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATHDATAFASTCALC: {
        if ("layout/activity_math_data_fast_calc_0".equals(tag)) {
          return new ActivityMathDataFastCalcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_data_fast_calc is invalid. Received: " + tag);
      }
      // The math fast-calc cases from here to the report case have names that differ only in one
      // middle word. Pairing a constant with a neighbouring tag still compiles, but throws for
      // that layout at runtime. Check constant, tag and class together when editing this group.
      case  LAYOUT_ACTIVITYMATHDATAFASTCALCCHILD: {
        if ("layout/activity_math_data_fast_calc_child_0".equals(tag)) {
          return new ActivityMathDataFastCalcChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_data_fast_calc_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATHDATAFASTCALCINPUTCHILD: {
        if ("layout/activity_math_data_fast_calc_input_child_0".equals(tag)) {
          return new ActivityMathDataFastCalcInputChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_data_fast_calc_input_child is invalid. Received: " + tag);
      }
      // The input_record_child and record_child layouts are separate entries with separate ids, 80
      // and 81. Neither tag is a prefix match for the other, because equals requires the whole
      // string.
      case  LAYOUT_ACTIVITYMATHDATAFASTCALCINPUTRECORDCHILD: {
        if ("layout/activity_math_data_fast_calc_input_record_child_0".equals(tag)) {
          return new ActivityMathDataFastCalcInputRecordChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_data_fast_calc_input_record_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATHDATAFASTCALCRECORDCHILD: {
        if ("layout/activity_math_data_fast_calc_record_child_0".equals(tag)) {
          return new ActivityMathDataFastCalcRecordChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_data_fast_calc_record_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATHDATAFASTCALCREPORT: {
        if ("layout/activity_math_data_fast_calc_report_0".equals(tag)) {
          return new ActivityMathDataFastCalcReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_data_fast_calc_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCACHE: {
        if ("layout/activity_my_cache_0".equals(tag)) {
          return new ActivityMyCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cache is invalid. Received: " + tag);
      }
      // my_collect and my_collect_write_exam are distinct layouts with ids 84 and 85. The shorter
      // tag does not accept the longer one.
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTWRITEEXAM: {
        if ("layout/activity_my_collect_write_exam_0".equals(tag)) {
          return new ActivityMyCollectWriteExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect_write_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSE: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSESEARCH: {
        if ("layout/activity_my_course_search_0".equals(tag)) {
          return new ActivityMyCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMSG: {
        if ("layout/activity_my_msg_0".equals(tag)) {
          return new ActivityMyMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNOTE: {
        if ("layout/activity_my_note_0".equals(tag)) {
          return new ActivityMyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMALDATAPACKAGE: {
        if ("layout/activity_normal_data_package_0".equals(tag)) {
          return new ActivityNormalDataPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_data_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICEVIEWER: {
        if ("layout/activity_office_viewer_0".equals(tag)) {
          return new ActivityOfficeViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTEXCHANGEPRODUCTDETAILS: {
        if ("layout/activity_point_exchange_product_details_0".equals(tag)) {
          return new ActivityPointExchangeProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_exchange_product_details is invalid. Received: " + tag);
      }
      // The offline and online combine-pdf previews are separate layouts. Each has its own id, tag
      // and binding class, and the two tags are not interchangeable.
      case  LAYOUT_ACTIVITYPREVIEWCOMBINEPDF: {
        if ("layout/activity_preview_combine_pdf_0".equals(tag)) {
          return new ActivityPreviewCombinePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_combine_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWONLINECOMBINEPDF: {
        if ("layout/activity_preview_online_combine_pdf_0".equals(tag)) {
          return new ActivityPreviewOnlineCombinePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_online_combine_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // This is the last case in the switch. A new layout appended after it needs the next id,
      // 101, and must not reuse any value in 51..100.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id has no case here. Returning null instead of throwing tells
    // the caller this mapper has no binding for that id. A tag mismatch on a known id never gets
    // here, because it has already thrown.
    return null;
  }
}
