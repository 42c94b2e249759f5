package com.valrelia.xtjonline;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.LayoutEnableVibrateHintDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamSubmitMessageDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamTypeSelectDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritChangeQuestionNumDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteAnswerCardFragmentDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteBannerDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteQuestionGoodBadReasonItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteSearchQuestionTypeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteSelectModeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWriteWrongDeleteTypeSelectDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritingMoreSettingPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritingPracticeRecordCategoryPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritingWrongQuestionDatePopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritingWrongQuestionOrderTypePopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutExamWritingWrongQuestionTypePopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFastExerciseRecordSelectDateDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputEdittextFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputEdittextVoiceFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputFinishGroupFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputLongTouchHintFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFeedbackFragmentDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFeedbackSelectCourseDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFragmentBookListBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFragmentExamWriteWrongQuestionOfflineBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFragmentExamWriteWrongQuestionOnlineBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFragmentInfoDetailArticleBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFragmentInfoDetailGuideBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFragmentInfoDetailJobListBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFreeCourseAddDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutFullscreenVideoShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutGiftPacksDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutGiftPacksPosterDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutGroupBuyToMinicodeHintDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutHandoutMenuLeftPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutHandoutMenuRightPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutImageExamScaleItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoAlbumPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoCalendarFilterPopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoCollectionShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoDetailJobMajorSelectDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoExamTypePopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoGuideRvItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoGuideRvItemChildBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoHelperDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoSelectAreaBindingImpl;

/**
 * Maps the internal layout ids 251 to 300 to their binding classes. Each id has exactly one case
 * in internalGetViewDataBinding, and any id outside that range falls through to a null result
 * instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are private to this class and only mean something in its own switch. Each must be
   * unique, because two equal constants would give duplicate case labels and fail to compile.
   * Renumbering one changes which binding a given id produces.
   */
  private static final int LAYOUT_LAYOUTENABLEVIBRATEHINTDIALOGFRAGMENT = 251;

  private static final int LAYOUT_LAYOUTEVERYDAYPRACTICEDAYITEM = 252;

  private static final int LAYOUT_LAYOUTEXAMSUBMITMESSAGEDIALOGFRAGMENT = 253;

  private static final int LAYOUT_LAYOUTEXAMTYPESELECTDIALOGFRAGMENT = 254;

  private static final int LAYOUT_LAYOUTEXAMWRITCHANGEQUESTIONNUMANDTIMEDIALOGFRAGMENT = 255;

  private static final int LAYOUT_LAYOUTEXAMWRITCHANGEQUESTIONNUMDIALOGFRAGMENT = 256;

  private static final int LAYOUT_LAYOUTEXAMWRITEAIANDNOTE = 257;

  private static final int LAYOUT_LAYOUTEXAMWRITEANSWERCARDFRAGMENTDIALOG = 258;

  private static final int LAYOUT_LAYOUTEXAMWRITEBANNERDIALOGFRAGMENT = 259;

  private static final int LAYOUT_LAYOUTEXAMWRITEQUESTIONGOODBADREASONITEM = 260;

  private static final int LAYOUT_LAYOUTEXAMWRITESEARCHQUESTIONTYPEDIALOGFRAGMENT = 261;

  private static final int LAYOUT_LAYOUTEXAMWRITESELECTCOLLECTQUESTIONDOWNLOADTYPEDIALOG = 262;

  private static final int LAYOUT_LAYOUTEXAMWRITESELECTMODEDIALOGFRAGMENT = 263;

  private static final int LAYOUT_LAYOUTEXAMWRITEWRONGDELETETYPESELECTDIALOG = 264;

  private static final int LAYOUT_LAYOUTEXAMWRITINGMORESETTINGPOPUPWINDOW = 265;

  private static final int LAYOUT_LAYOUTEXAMWRITINGPRACTICERECORDCATEGORYPOPUPWINDOW = 266;

  private static final int LAYOUT_LAYOUTEXAMWRITINGWRONGQUESTIONDATEPOPUPWINDOW = 267;

  private static final int LAYOUT_LAYOUTEXAMWRITINGWRONGQUESTIONORDERTYPEPOPUPWINDOW = 268;

  private static final int LAYOUT_LAYOUTEXAMWRITINGWRONGQUESTIONTYPEPOPUPWINDOW = 269;

  private static final int LAYOUT_LAYOUTFASTEXERCISERECORDSELECTDATEDIALOG = 270;

  private static final int LAYOUT_LAYOUTFASTEXERCISEREMEMBERINPUTQUESTIONVOICEANIMFRAGMENT = 271;

  private static final int LAYOUT_LAYOUTFASTEXERSISEINPUTEDITTEXTFRAGMENT = 272;

  private static final int LAYOUT_LAYOUTFASTEXERSISEINPUTEDITTEXTVOICEFRAGMENT = 273;

  private static final int LAYOUT_LAYOUTFASTEXERSISEINPUTFINISHGROUPFRAGMENT = 274;

  private static final int LAYOUT_LAYOUTFASTEXERSISEINPUTLONGTOUCHHINTFRAGMENT = 275;

  private static final int LAYOUT_LAYOUTFEEDBACKFRAGMENTDIALOG = 276;

  private static final int LAYOUT_LAYOUTFEEDBACKSELECTCOURSEDIALOGFRAGMENT = 277;

  private static final int LAYOUT_LAYOUTFRAGMENTBOOKLIST = 278;

  private static final int LAYOUT_LAYOUTFRAGMENTEXAMWRITEWRONGQUESTIONOFFLINE = 279;

  private static final int LAYOUT_LAYOUTFRAGMENTEXAMWRITEWRONGQUESTIONONLINE = 280;

  private static final int LAYOUT_LAYOUTFRAGMENTINFODETAILARTICLE = 281;

  private static final int LAYOUT_LAYOUTFRAGMENTINFODETAILGUIDE = 282;

  private static final int LAYOUT_LAYOUTFRAGMENTINFODETAILJOBLIST = 283;

  private static final int LAYOUT_LAYOUTFREECOURSEADDDIALOGFRAGMENT = 284;

  private static final int LAYOUT_LAYOUTFULLSCREENVIDEOSHAREDIALOGFRAGMENT = 285;

  private static final int LAYOUT_LAYOUTGIFTPACKSDIALOGFRAGMENT = 286;

  private static final int LAYOUT_LAYOUTGIFTPACKSPOSTERDIALOGFRAGMENT = 287;

  private static final int LAYOUT_LAYOUTGROUPBUYTOMINICODEHINTDIALOGFRAGMENT = 288;

  private static final int LAYOUT_LAYOUTHANDOUTMENULEFTPOPUPWINDOW = 289;

  private static final int LAYOUT_LAYOUTHANDOUTMENURIGHTPOPUPWINDOW = 290;

  private static final int LAYOUT_LAYOUTIMAGEEXAMSCALEITEM = 291;

  private static final int LAYOUT_LAYOUTINFOALBUMPOPUPWINDOW = 292;

  private static final int LAYOUT_LAYOUTINFOCALENDARFILTERPOPUPWINDOW = 293;

  private static final int LAYOUT_LAYOUTINFOCOLLECTIONSHAREDIALOGFRAGMENT = 294;

  private static final int LAYOUT_LAYOUTINFODETAILJOBMAJORSELECTDIALOGFRAGMENT = 295;

  private static final int LAYOUT_LAYOUTINFOEXAMTYPEPOPUPWINDOW = 296;

  private static final int LAYOUT_LAYOUTINFOGUIDERVITEM = 297;

  private static final int LAYOUT_LAYOUTINFOGUIDERVITEMCHILD = 298;

  private static final int LAYOUT_LAYOUTINFOHELPERDIALOG = 299;

  private static final int LAYOUT_LAYOUTINFOSELECTAREA = 300;

  public static final int REVISION = 7;

  // Creates the binding for an internal layout id after checking that the view's tag matches the layout.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case checks the tag before constructing anything, so a binding is never created over a
    // view whose tag names a different layout. The constructor runs only after the tag has
    // matched.
    switch(internalId) {
      // Each case follows the same rule: an exact tag match returns a new binding, and anything
      // else throws. No case ever returns null, so a null result can only mean the id is not in
      // this mapper.
      case  LAYOUT_LAYOUTENABLEVIBRATEHINTDIALOGFRAGMENT: {
        // The literal is the receiver of equals, so a null tag just fails the comparison and
        // reaches the throw below. The match is exact and case-sensitive, including the trailing
        // suffix. A tag with another suffix, extra whitespace or a different prefix is rejected.
        if ("layout/layout_enable_vibrate_hint_dialog_fragment_0".equals(tag)) {
          return new LayoutEnableVibrateHintDialogFragmentBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it reaches the caller without being declared.
        // The message includes the received tag, which prints as "null" when the view has none.
        throw new IllegalArgumentException("The tag for layout_enable_vibrate_hint_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVERYDAYPRACTICEDAYITEM: {
        if ("layout/layout_every_day_practice_day_item_0".equals(tag)) {
          return new LayoutEveryDayPracticeDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_every_day_practice_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMSUBMITMESSAGEDIALOGFRAGMENT: {
        if ("layout/layout_exam_submit_message_dialog_fragment_0".equals(tag)) {
          return new LayoutExamSubmitMessageDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_submit_message_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMTYPESELECTDIALOGFRAGMENT: {
        if ("layout/layout_exam_type_select_dialog_fragment_0".equals(tag)) {
          return new LayoutExamTypeSelectDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_type_select_dialog_fragment is invalid. Received: " + tag);
      }
      // This id and the next differ only by the "and_time" part of the layout name. Their tags are
      // distinct strings, so each view has to carry its own full tag; one does not match the
      // other.
      case  LAYOUT_LAYOUTEXAMWRITCHANGEQUESTIONNUMANDTIMEDIALOGFRAGMENT: {
        if ("layout/layout_exam_writ_change_question_num_and_time_dialog_fragment_0".equals(tag)) {
          return new LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writ_change_question_num_and_time_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITCHANGEQUESTIONNUMDIALOGFRAGMENT: {
        if ("layout/layout_exam_writ_change_question_num_dialog_fragment_0".equals(tag)) {
          return new LayoutExamWritChangeQuestionNumDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writ_change_question_num_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITEAIANDNOTE: {
        if ("layout/layout_exam_write_ai_and_note_0".equals(tag)) {
          return new LayoutExamWriteAiAndNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_ai_and_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITEANSWERCARDFRAGMENTDIALOG: {
        if ("layout/layout_exam_write_answer_card_fragment_dialog_0".equals(tag)) {
          return new LayoutExamWriteAnswerCardFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_answer_card_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITEBANNERDIALOGFRAGMENT: {
        if ("layout/layout_exam_write_banner_dialog_fragment_0".equals(tag)) {
          return new LayoutExamWriteBannerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_banner_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITEQUESTIONGOODBADREASONITEM: {
        if ("layout/layout_exam_write_question_good_bad_reason_item_0".equals(tag)) {
          return new LayoutExamWriteQuestionGoodBadReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_question_good_bad_reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITESEARCHQUESTIONTYPEDIALOGFRAGMENT: {
        if ("layout/layout_exam_write_search_question_type_dialog_fragment_0".equals(tag)) {
          return new LayoutExamWriteSearchQuestionTypeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_search_question_type_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITESELECTCOLLECTQUESTIONDOWNLOADTYPEDIALOG: {
        if ("layout/layout_exam_write_select_collect_question_download_type_dialog_0".equals(tag)) {
          return new LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_select_collect_question_download_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITESELECTMODEDIALOGFRAGMENT: {
        if ("layout/layout_exam_write_select_mode_dialog_fragment_0".equals(tag)) {
          return new LayoutExamWriteSelectModeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_select_mode_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITEWRONGDELETETYPESELECTDIALOG: {
        if ("layout/layout_exam_write_wrong_delete_type_select_dialog_0".equals(tag)) {
          return new LayoutExamWriteWrongDeleteTypeSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_write_wrong_delete_type_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITINGMORESETTINGPOPUPWINDOW: {
        if ("layout/layout_exam_writing_more_setting_popupwindow_0".equals(tag)) {
          return new LayoutExamWritingMoreSettingPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writing_more_setting_popupwindow is invalid. Received: " + tag);
      }
      // The tag strings and class names here keep the "writing" form, while the dialog cases above
      // use "write". The comparison is literal, so any edit must keep both sides identical.
      case  LAYOUT_LAYOUTEXAMWRITINGPRACTICERECORDCATEGORYPOPUPWINDOW: {
        if ("layout/layout_exam_writing_practice_record_category_popupwindow_0".equals(tag)) {
          return new LayoutExamWritingPracticeRecordCategoryPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writing_practice_record_category_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITINGWRONGQUESTIONDATEPOPUPWINDOW: {
        if ("layout/layout_exam_writing_wrong_question_date_popupwindow_0".equals(tag)) {
          return new LayoutExamWritingWrongQuestionDatePopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writing_wrong_question_date_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITINGWRONGQUESTIONORDERTYPEPOPUPWINDOW: {
        if ("layout/layout_exam_writing_wrong_question_order_type_popupwindow_0".equals(tag)) {
          return new LayoutExamWritingWrongQuestionOrderTypePopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writing_wrong_question_order_type_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMWRITINGWRONGQUESTIONTYPEPOPUPWINDOW: {
        if ("layout/layout_exam_writing_wrong_question_type_popupwindow_0".equals(tag)) {
          return new LayoutExamWritingWrongQuestionTypePopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_writing_wrong_question_type_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTEXERCISERECORDSELECTDATEDIALOG: {
        if ("layout/layout_fast_exercise_record_select_date_dialog_0".equals(tag)) {
          return new LayoutFastExerciseRecordSelectDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_exercise_record_select_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTEXERCISEREMEMBERINPUTQUESTIONVOICEANIMFRAGMENT: {
        if ("layout/layout_fast_exercise_remember_input_question_voice_anim_fragment_0".equals(tag)) {
          return new LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_exercise_remember_input_question_voice_anim_fragment is invalid. Received: " + tag);
      }
      // The "exersise" spelling in this tag must match the layout name character for character.
      // Changing it here alone, or in the layout alone, makes every view of this layout throw. The
      // neighbouring case spelled "exercise" is a separate layout with its own tag.
      case  LAYOUT_LAYOUTFASTEXERSISEINPUTEDITTEXTFRAGMENT: {
        if ("layout/layout_fast_exersise_input_edittext_fragment_0".equals(tag)) {
          return new LayoutFastExersiseInputEdittextFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_exersise_input_edittext_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTEXERSISEINPUTEDITTEXTVOICEFRAGMENT: {
        if ("layout/layout_fast_exersise_input_edittext_voice_fragment_0".equals(tag)) {
          return new LayoutFastExersiseInputEdittextVoiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_exersise_input_edittext_voice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTEXERSISEINPUTFINISHGROUPFRAGMENT: {
        if ("layout/layout_fast_exersise_input_finish_group_fragment_0".equals(tag)) {
          return new LayoutFastExersiseInputFinishGroupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_exersise_input_finish_group_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTEXERSISEINPUTLONGTOUCHHINTFRAGMENT: {
        if ("layout/layout_fast_exersise_input_long_touch_hint_fragment_0".equals(tag)) {
          return new LayoutFastExersiseInputLongTouchHintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_exersise_input_long_touch_hint_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDBACKFRAGMENTDIALOG: {
        if ("layout/layout_feedback_fragment_dialog_0".equals(tag)) {
          return new LayoutFeedbackFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDBACKSELECTCOURSEDIALOGFRAGMENT: {
        if ("layout/layout_feedback_select_course_dialog_fragment_0".equals(tag)) {
          return new LayoutFeedbackSelectCourseDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_select_course_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTBOOKLIST: {
        if ("layout/layout_fragment_book_list_0".equals(tag)) {
          return new LayoutFragmentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_book_list is invalid. Received: " + tag);
      }
      // The offline and online cases below differ only in that word. Each tag is checked whole, so
      // a view tagged for one layout is rejected by the other case.
      case  LAYOUT_LAYOUTFRAGMENTEXAMWRITEWRONGQUESTIONOFFLINE: {
        if ("layout/layout_fragment_exam_write_wrong_question_offline_0".equals(tag)) {
          return new LayoutFragmentExamWriteWrongQuestionOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_exam_write_wrong_question_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTEXAMWRITEWRONGQUESTIONONLINE: {
        if ("layout/layout_fragment_exam_write_wrong_question_online_0".equals(tag)) {
          return new LayoutFragmentExamWriteWrongQuestionOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_exam_write_wrong_question_online is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTINFODETAILARTICLE: {
        if ("layout/layout_fragment_info_detail_article_0".equals(tag)) {
          return new LayoutFragmentInfoDetailArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_info_detail_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTINFODETAILGUIDE: {
        if ("layout/layout_fragment_info_detail_guide_0".equals(tag)) {
          return new LayoutFragmentInfoDetailGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_info_detail_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTINFODETAILJOBLIST: {
        if ("layout/layout_fragment_info_detail_job_list_0".equals(tag)) {
          return new LayoutFragmentInfoDetailJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_info_detail_job_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFREECOURSEADDDIALOGFRAGMENT: {
        if ("layout/layout_free_course_add_dialog_fragment_0".equals(tag)) {
          return new LayoutFreeCourseAddDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_course_add_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFULLSCREENVIDEOSHAREDIALOGFRAGMENT: {
        if ("layout/layout_fullscreen_video_share_dialog_fragment_0".equals(tag)) {
          return new LayoutFullscreenVideoShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fullscreen_video_share_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTPACKSDIALOGFRAGMENT: {
        if ("layout/layout_gift_packs_dialog_fragment_0".equals(tag)) {
          return new LayoutGiftPacksDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_packs_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTPACKSPOSTERDIALOGFRAGMENT: {
        if ("layout/layout_gift_packs_poster_dialog_fragment_0".equals(tag)) {
          return new LayoutGiftPacksPosterDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_packs_poster_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPBUYTOMINICODEHINTDIALOGFRAGMENT: {
        if ("layout/layout_group_buy_to_minicode_hint_dialog_fragment_0".equals(tag)) {
          return new LayoutGroupBuyToMinicodeHintDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_buy_to_minicode_hint_dialog_fragment is invalid. Received: " + tag);
      }
      // The left and right menu layouts get separate ids and binding classes. A view carrying one
      // side's tag cannot be bound as the other.
      case  LAYOUT_LAYOUTHANDOUTMENULEFTPOPUPWINDOW: {
        if ("layout/layout_handout_menu_left_popupwindow_0".equals(tag)) {
          return new LayoutHandoutMenuLeftPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_handout_menu_left_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHANDOUTMENURIGHTPOPUPWINDOW: {
        if ("layout/layout_handout_menu_right_popupwindow_0".equals(tag)) {
          return new LayoutHandoutMenuRightPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_handout_menu_right_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEEXAMSCALEITEM: {
        if ("layout/layout_image_exam_scale_item_0".equals(tag)) {
          return new LayoutImageExamScaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_exam_scale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOALBUMPOPUPWINDOW: {
        if ("layout/layout_info_album_popupwindow_0".equals(tag)) {
          return new LayoutInfoAlbumPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_album_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOCALENDARFILTERPOPUPWINDOW: {
        if ("layout/layout_info_calendar_filter_popupwindow_0".equals(tag)) {
          return new LayoutInfoCalendarFilterPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_calendar_filter_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOCOLLECTIONSHAREDIALOGFRAGMENT: {
        if ("layout/layout_info_collection_share_dialog_fragment_0".equals(tag)) {
          return new LayoutInfoCollectionShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_collection_share_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFODETAILJOBMAJORSELECTDIALOGFRAGMENT: {
        if ("layout/layout_info_detail_job_major_select_dialog_fragment_0".equals(tag)) {
          return new LayoutInfoDetailJobMajorSelectDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_detail_job_major_select_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOEXAMTYPEPOPUPWINDOW: {
        if ("layout/layout_info_exam_type_popupwindow_0".equals(tag)) {
          return new LayoutInfoExamTypePopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_exam_type_popupwindow is invalid. Received: " + tag);
      }
      // Because the check is an exact equals and not a prefix test, a tag ending in
      // "rv_item_child_0" does not satisfy this case. The child layout has its own case below.
      case  LAYOUT_LAYOUTINFOGUIDERVITEM: {
        if ("layout/layout_info_guide_rv_item_0".equals(tag)) {
          return new LayoutInfoGuideRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_guide_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOGUIDERVITEMCHILD: {
        if ("layout/layout_info_guide_rv_item_child_0".equals(tag)) {
          return new LayoutInfoGuideRvItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_guide_rv_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOHELPERDIALOG: {
        if ("layout/layout_info_helper_dialog_0".equals(tag)) {
          return new LayoutInfoHelperDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_helper_dialog is invalid. Received: " + tag);
      }
      // This is the highest id in this mapper (300). An id above it, or below 251, matches no case
      // and reaches the null return.
      case  LAYOUT_LAYOUTINFOSELECTAREA: {
        if ("layout/layout_info_select_area_0".equals(tag)) {
          return new LayoutInfoSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_select_area is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no constant above. Callers must treat null as
    // "not handled here", not as a failed tag check, since tag mismatches always throw inside the
    // matching case.
    return null;
  }

}
