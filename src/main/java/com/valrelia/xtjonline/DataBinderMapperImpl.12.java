package com.valrelia.xtjonline;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.LayoutRvItemLivingProviderBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemMultiFructionCompareBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemMultiplierCharacteristicBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemRecommendInfoBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemRecommendInfoMarkBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemShoreClockInMyActivityBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemWriteExamFastPracticeButtonBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemWriteExamPagerExerciseMenuChildBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvItemWriteExamPagerExerciseMenuTitleBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvJobDetailInfoItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvJobListItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvLessonNoteItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvNoteItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvPickQuestionCategoryContentItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvPickQuestionCategoryItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvShareInfoWxMarkItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvShenlunAnswerCardChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvStandardExpressChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvStandardExpressItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSaveNoteSuccessDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSearchDataRvCategoryItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSelectedAddressDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSendGiftDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSendJiFenDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSendJiFenTypeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShareInfoCollectionMinicodeBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShareInfoCollectionPostBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShareInfoPostBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShenlunAnswerCardPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoppingDetailsDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoppingJiFenNoEnoughDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoppingLargeImgDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoppingSelectedAddressDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoreClockInFragmentDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoreClockInSelectActivityDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutShoreClockJoinGroupDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSignInRuleDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSignInSuccessDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSmsSlideCaptchaDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutStudyShareDataDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutStudyShareDataSmallDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutSuccessfulDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutTeacherCommentDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutTeacherCommentSelectCourseDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutUnlockCourseDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutUnlockLackOfIntegralDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutUpdateAppDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutVideoShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWriteExamAnalysisQuestionFromItemBindingImpl;

/**
 * The binding-creation switch in this class handles only internal layout ids 401 to 450. Those ids
 * run consecutively and follow the alphabetical order of the layout names, so each id and its tag
 * string must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * As a public static final int, this value is inlined into any class that reads it at compile
   * time. Changing it takes effect there only after those classes are recompiled.
   */
  public static final int DEFAULT_ID_OFFSET = 10;

  // Creates the binding for internal layout ids 401..450 after checking the view's layout tag.
  public final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The method has three outcomes: it returns a binding when the id and tag agree, throws when
    // the id is known but the tag differs, and returns null when the id is not in this range.
    switch(internalId) {
      // Every case either returns or throws, so no case falls through into the next. The braces
      // keep each case's scope separate.
      case 401: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It compares unequal and reaches the IllegalArgumentException, whose message then
        // ends in "Received: null". The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix.
        if ("layout/layout_rv_item_living_provider_0".equals(tag)) {
          return new LayoutRvItemLivingProviderBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than a miss. For example, id
        // 413 with tag "layout/layout_rv_lesson_note_item_0" throws here, even though that tag is
        // the one case 412 accepts. Ids and tags are never matched across cases.
        throw new IllegalArgumentException("The tag for layout_rv_item_living_provider is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/layout_rv_item_multi_fruction_compare_0".equals(tag)) {
          return new LayoutRvItemMultiFructionCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_multi_fruction_compare is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/layout_rv_item_multiplier_characteristic_0".equals(tag)) {
          return new LayoutRvItemMultiplierCharacteristicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_multiplier_characteristic is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/layout_rv_item_recommend_info_0".equals(tag)) {
          return new LayoutRvItemRecommendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_recommend_info is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/layout_rv_item_recommend_info_mark_0".equals(tag)) {
          return new LayoutRvItemRecommendInfoMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_recommend_info_mark is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_rv_item_shore_clock_in_my_activity_0".equals(tag)) {
          return new LayoutRvItemShoreClockInMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_shore_clock_in_my_activity is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_rv_item_write_exam_fast_practice_button_0".equals(tag)) {
          // Each constructor receives the component and view exactly as passed in. The view is
          // neither checked nor changed here, so whatever the binding class requires of it holds
          // as the caller supplied it.
          return new LayoutRvItemWriteExamFastPracticeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_write_exam_fast_practice_button is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_rv_item_write_exam_pager_exercise_menu_child_0".equals(tag)) {
          return new LayoutRvItemWriteExamPagerExerciseMenuChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_write_exam_pager_exercise_menu_child is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/layout_rv_item_write_exam_pager_exercise_menu_title_0".equals(tag)) {
          return new LayoutRvItemWriteExamPagerExerciseMenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_write_exam_pager_exercise_menu_title is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/layout_rv_job_detail_info_item_0".equals(tag)) {
          return new LayoutRvJobDetailInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_job_detail_info_item is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/layout_rv_job_list_item_0".equals(tag)) {
          return new LayoutRvJobListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_job_list_item is invalid. Received: " + tag);
      }
      case 412: {
        // Two neighbouring layouts end in "note_item": lesson_note_item here and note_item at 413.
        // Because equals needs the whole string, neither tag can satisfy the other's case.
        if ("layout/layout_rv_lesson_note_item_0".equals(tag)) {
          return new LayoutRvLessonNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_lesson_note_item is invalid. Received: " + tag);
      }
      case 413: {
        // Worked example: internalId 413 with tag "layout/layout_rv_note_item_0" returns a new
        // LayoutRvNoteItemBindingImpl built from the given component and view.
        if ("layout/layout_rv_note_item_0".equals(tag)) {
          return new LayoutRvNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_note_item is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_rv_pick_question_category_content_item_0".equals(tag)) {
          return new LayoutRvPickQuestionCategoryContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_pick_question_category_content_item is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_rv_pick_question_category_item_0".equals(tag)) {
          return new LayoutRvPickQuestionCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_pick_question_category_item is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/layout_rv_share_info_wx_mark_item_0".equals(tag)) {
          return new LayoutRvShareInfoWxMarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_share_info_wx_mark_item is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_rv_shenlun_answer_card_child_item_0".equals(tag)) {
          return new LayoutRvShenlunAnswerCardChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_shenlun_answer_card_child_item is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_rv_standard_express_child_item_0".equals(tag)) {
          return new LayoutRvStandardExpressChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_standard_express_child_item is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/layout_rv_standard_express_item_0".equals(tag)) {
          return new LayoutRvStandardExpressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_standard_express_item is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/layout_save_note_success_dialog_fragment_0".equals(tag)) {
          return new LayoutSaveNoteSuccessDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_save_note_success_dialog_fragment is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/layout_search_data_rv_category_item_0".equals(tag)) {
          return new LayoutSearchDataRvCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_data_rv_category_item is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/layout_selected_address_dialog_fragment_0".equals(tag)) {
          return new LayoutSelectedAddressDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_address_dialog_fragment is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/layout_send_gift_dialog_fragment_0".equals(tag)) {
          return new LayoutSendGiftDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_gift_dialog_fragment is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/layout_send_ji_fen_dialog_fragment_0".equals(tag)) {
          return new LayoutSendJiFenDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_ji_fen_dialog_fragment is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/layout_send_ji_fen_type_dialog_fragment_0".equals(tag)) {
          return new LayoutSendJiFenTypeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_ji_fen_type_dialog_fragment is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/layout_share_dialog_fragment_0".equals(tag)) {
          return new LayoutShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_dialog_fragment is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/layout_share_info_collection_minicode_0".equals(tag)) {
          return new LayoutShareInfoCollectionMinicodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_info_collection_minicode is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/layout_share_info_collection_post_0".equals(tag)) {
          return new LayoutShareInfoCollectionPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_info_collection_post is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/layout_share_info_post_0".equals(tag)) {
          return new LayoutShareInfoPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_info_post is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/layout_shenlun_answer_card_popupwindow_0".equals(tag)) {
          return new LayoutShenlunAnswerCardPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shenlun_answer_card_popupwindow is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/layout_shopping_details_dialog_fragment_0".equals(tag)) {
          return new LayoutShoppingDetailsDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_details_dialog_fragment is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/layout_shopping_ji_fen_no_enough_dialog_fragment_0".equals(tag)) {
          return new LayoutShoppingJiFenNoEnoughDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_ji_fen_no_enough_dialog_fragment is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/layout_shopping_large_img_dialog_fragment_0".equals(tag)) {
          return new LayoutShoppingLargeImgDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_large_img_dialog_fragment is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/layout_shopping_selected_address_dialog_fragment_0".equals(tag)) {
          return new LayoutShoppingSelectedAddressDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_selected_address_dialog_fragment is invalid. Received: " + tag);
      }
      case 435: {
        // The word order in this name, "fragment_dialog", differs from the "dialog_fragment" used
        // by its neighbours. The tag must keep that order, or the check fails.
        if ("layout/layout_shore_clock_in_fragment_dialog_0".equals(tag)) {
          return new LayoutShoreClockInFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shore_clock_in_fragment_dialog is invalid. Received: " + tag);
      }
      case 436: {
        // This literal is the longest in the range, and it is easy to confuse with the tags of 406
        // and 437 because they share the "shore_clock" stem. Each case accepts only its own
        // string.
        if ("layout/layout_shore_clock_in_select_activity_dialog_fragment_0".equals(tag)) {
          return new LayoutShoreClockInSelectActivityDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shore_clock_in_select_activity_dialog_fragment is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/layout_shore_clock_join_group_dialog_fragment_0".equals(tag)) {
          return new LayoutShoreClockJoinGroupDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shore_clock_join_group_dialog_fragment is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/layout_sign_in_rule_dialog_fragment_0".equals(tag)) {
          return new LayoutSignInRuleDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_rule_dialog_fragment is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/layout_sign_in_success_dialog_fragment_0".equals(tag)) {
          return new LayoutSignInSuccessDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_success_dialog_fragment is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/layout_sms_slide_captcha_dialog_0".equals(tag)) {
          return new LayoutSmsSlideCaptchaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sms_slide_captcha_dialog is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/layout_study_share_data_dialog_fragment_0".equals(tag)) {
          return new LayoutStudyShareDataDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_share_data_dialog_fragment is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/layout_study_share_data_small_dialog_fragment_0".equals(tag)) {
          return new LayoutStudyShareDataSmallDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_share_data_small_dialog_fragment is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/layout_successful_dialog_fragment_0".equals(tag)) {
          return new LayoutSuccessfulDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_successful_dialog_fragment is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/layout_teacher_comment_dialog_fragment_0".equals(tag)) {
          return new LayoutTeacherCommentDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teacher_comment_dialog_fragment is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/layout_teacher_comment_select_course_dialog_fragment_0".equals(tag)) {
          return new LayoutTeacherCommentSelectCourseDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teacher_comment_select_course_dialog_fragment is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/layout_unlock_course_dialog_fragment_0".equals(tag)) {
          return new LayoutUnlockCourseDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unlock_course_dialog_fragment is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/layout_unlock_lack_of_integral_dialog_fragment_0".equals(tag)) {
          return new LayoutUnlockLackOfIntegralDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unlock_lack_of_integral_dialog_fragment is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/layout_update_app_dialog_fragment_0".equals(tag)) {
          // Like every case, this one builds a new binding object on each call; nothing is cached
          // between calls. Two calls with the same id and tag produce two distinct instances.
          return new LayoutUpdateAppDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_app_dialog_fragment is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/layout_video_share_dialog_fragment_0".equals(tag)) {
          return new LayoutVideoShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_share_dialog_fragment is invalid. Received: " + tag);
      }
      case 450: {
        // This is the upper end of the handled range. An id of 451 or above matches no case and
        // falls through to the final return.
        if ("layout/layout_write_exam_analysis_question_from_item_0".equals(tag)) {
          return new LayoutWriteExamAnalysisQuestionFromItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_exam_analysis_question_from_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 401..450 reach this line, for example 400, 451, 0 or any negative value. In that
    // case the tag is never inspected and no exception is thrown. The result is null, not a
    // binding, and anything using it has to allow for that.
    return null;
  }
}
