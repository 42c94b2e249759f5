package com.valrelia.xtjonline;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.LayoutInfoShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoSortTypePopupwindowBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInfoTypeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInputBottomAnswerBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutIntegralDrawRecordRvItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutIntegralRulesDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInviteFriendsDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInviteFriendsGuidanceDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInviteFriendsShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutInviteRecordDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutItemRvInfoRecommendHotExamBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutItemRvInfoRecommendHotExamParentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutItemRvWriteExamMiddleButtonBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutItemRvWriteExamMiddleButtonParentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutJiFenNotificationDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutJoinQunLiaoAddressDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutJoinQunLiaoDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutJumpMiniprogramDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLackOfIntegralDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLiveAwardDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLiveLoginDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLoadingOverlayBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLoginCaptchaDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLoginClashHintFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLoginClashHintWithNowIpFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutLoginWrongNumHintFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutMainQueueDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutMoreLivingHintDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNewWxLoginDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNoLiveMianFeiPlayDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNoLivePlayDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNormalHintFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNormalMessageDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNormalNoNetBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutNormalShoreClockInReplaceCardPointHintFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutOfficeViewerTitleBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutOpenClassHintDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutPointExchangeDetailsDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutPrivacyPolicyDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutPushDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutQunLiaoSpecialSuccessDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutQunLiaoSuccessDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRequestPermissionHintFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvBookItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvCalendarExamTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvChapterLessonNoteItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvChapterLessonTeacherItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvCollectJobListItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutRvCourseNoteStickyDataItemBindingImpl;

/**
 * Turns a layout id into its binding in two steps. layoutCodes gives an internal code, and that
 * code selects one of eleven methods, each covering 50 consecutive codes. Codes 301 to 350 are
 * built in createBindingGroup7.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FIRST_TYPE = 1;

  public static final int LAYOUT_ID_START = 2;

  public static final int LAYOUT_ID_END = 3;

  public static final int BINDER_VERSION = 4;

  public static final int idFive = 5;

  public static final int idSix = 6;

  public static final int REVISION = 7;

  public static final int idEight = 8;

  public static final int BINDER_VERSION2 = 9;

  public static final int DEFAULT_ID_OFFSET = 10;

  public static final int ELEVENTH_TYPE = 11;

  /**
   * 520 is only the starting capacity, and SparseIntArray grows if more keys are added. Keys are
   * layout ids and values are the internal codes that choose a binding method. Because the array
   * is static, all instances share it.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(520);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id that was never put into
    // layoutCodes reads as code 0. The check below then rejects it. Real codes must therefore
    // start at 1, never 0.
    int code = layoutCodes.get(layoutId);
    // Only positive codes are dispatched. Zero means the layout is not known to this mapper.
    if(code > 0) {
      Object tag = view.getTag();
      // The tag check runs only for layouts that have a code, so an unknown layout with no tag
      // still returns null instead of throwing. The root view of every mapped layout must carry
      // its tag before it is bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becasue first id starts with 1;
      switch((code - 1) / 50) {
        // Group 0 holds codes 1 to 50. Code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 = 1, so
        // each block of 50 stays whole.
        case 0:{
          return getDataBinder2(component, view, code, tag);
        }
        case 1:{
          return getDataBinderWithTag(component, view, code, tag);
        }
        case 2:{
          return createBinding(component, view, code, tag);
        }
        case 3:{
          return selectLayoutBinding(component, view, code, tag);
        }
        case 4:{
          return bindLayoutByTag(component, view, code, tag);
        }
        case 5:{
          return internalGetViewDataBinding(component, view, code, tag);
        }
        // Codes 301 through 350 land here. 301 gives (301 - 1) / 50 = 6 and 350 gives 349 / 50 =
        // 6, while 351 gives 7 and moves to the next case. If a layout's code is moved into
        // another block of 50 without moving its case into the matching method, that layout falls
        // through to a null return.
        case 6:{
          return createBindingGroup7(component, view, code, tag);
        }
        case 7:{
          return createLayoutBinding2(component, view, code, tag);
        }
        case 8:{
          return createLayoutBinding3(component, view, code, tag);
        }
        case 9:{
          return bindTaggedLayout(component, view, code, tag);
        }
        // The last group holds codes 501 to 550. Codes beyond that have no method to go to.
        case 10:{
          return createLayoutBinding(component, view, code, tag);
        }
      }
    }
    // This is reached when the layout id has no code, or when its code is above 550. The switch
    // only has groups 0 through 10, and (551 - 1) / 50 = 11 matches no case. In both situations
    // callers get null rather than an exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the lookup, so callers cannot
    // tell the two cases apart. Here 0 means no layout was found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for internal codes 301 to 350, with one case per code, each tied to one
   * layout class and one expected tag. getDataBinder only sends codes in that range here. Any
   * other code passed in directly falls through to null.
   */
  public final ViewDataBinding createBindingGroup7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast
        // and without any risk from null. A non-String tag never matches and reaches the exception
        // below. The match is exact, so a tag that differs only in its trailing number is rejected
        // as well.
        if ("layout/layout_info_share_dialog_fragment_0".equals(tag)) {
          return new LayoutInfoShareDialogFragmentBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between the inflated view and the
        // layout id can be traced. Every case in this method throws in the same way when its tag
        // does not match.
        throw new IllegalArgumentException("The tag for layout_info_share_dialog_fragment is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_info_sort_type_popupwindow_0".equals(tag)) {
          return new LayoutInfoSortTypePopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_sort_type_popupwindow is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_info_type_dialog_fragment_0".equals(tag)) {
          return new LayoutInfoTypeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_type_dialog_fragment is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_input_bottom_answer_0".equals(tag)) {
          return new LayoutInputBottomAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_bottom_answer is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/layout_integral_draw_record_rv_item_0".equals(tag)) {
          return new LayoutIntegralDrawRecordRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integral_draw_record_rv_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_integral_rules_dialog_fragment_0".equals(tag)) {
          return new LayoutIntegralRulesDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integral_rules_dialog_fragment is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_invite_friends_dialog_fragment_0".equals(tag)) {
          return new LayoutInviteFriendsDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_friends_dialog_fragment is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_invite_friends_guidance_dialog_fragment_0".equals(tag)) {
          return new LayoutInviteFriendsGuidanceDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_friends_guidance_dialog_fragment is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_invite_friends_share_dialog_fragment_0".equals(tag)) {
          return new LayoutInviteFriendsShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_friends_share_dialog_fragment is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_invite_record_dialog_fragment_0".equals(tag)) {
          return new LayoutInviteRecordDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_record_dialog_fragment is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_item_rv_info_recommend_hot_exam_0".equals(tag)) {
          return new LayoutItemRvInfoRecommendHotExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_rv_info_recommend_hot_exam is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_item_rv_info_recommend_hot_exam_parent_0".equals(tag)) {
          return new LayoutItemRvInfoRecommendHotExamParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_rv_info_recommend_hot_exam_parent is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_item_rv_write_exam_middle_button_0".equals(tag)) {
          return new LayoutItemRvWriteExamMiddleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_rv_write_exam_middle_button is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_item_rv_write_exam_middle_button_parent_0".equals(tag)) {
          return new LayoutItemRvWriteExamMiddleButtonParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_rv_write_exam_middle_button_parent is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_ji_fen_notification_dialog_fragment_0".equals(tag)) {
          return new LayoutJiFenNotificationDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ji_fen_notification_dialog_fragment is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_join_qun_liao_address_dialog_fragment_0".equals(tag)) {
          return new LayoutJoinQunLiaoAddressDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_join_qun_liao_address_dialog_fragment is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_join_qun_liao_dialog_fragment_0".equals(tag)) {
          return new LayoutJoinQunLiaoDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_join_qun_liao_dialog_fragment is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_jump_miniprogram_dialog_fragment_0".equals(tag)) {
          return new LayoutJumpMiniprogramDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jump_miniprogram_dialog_fragment is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_lack_of_integral_dialog_fragment_0".equals(tag)) {
          return new LayoutLackOfIntegralDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lack_of_integral_dialog_fragment is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_lesson_note_editor_0".equals(tag)) {
          return new LayoutLessonNoteEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lesson_note_editor is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_live_award_dialog_fragment_0".equals(tag)) {
          return new LayoutLiveAwardDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_award_dialog_fragment is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_live_login_dialog_fragment_0".equals(tag)) {
          return new LayoutLiveLoginDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_login_dialog_fragment is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_loading_overlay_0".equals(tag)) {
          return new LayoutLoadingOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_overlay is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_login_captcha_dialog_fragment_0".equals(tag)) {
          return new LayoutLoginCaptchaDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_captcha_dialog_fragment is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_login_clash_hint_fragment_0".equals(tag)) {
          return new LayoutLoginClashHintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_clash_hint_fragment is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_login_clash_hint_with_now_ip_fragment_0".equals(tag)) {
          return new LayoutLoginClashHintWithNowIpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_clash_hint_with_now_ip_fragment is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_login_wrong_num_hint_fragment_0".equals(tag)) {
          return new LayoutLoginWrongNumHintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_wrong_num_hint_fragment is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_main_queue_dialog_fragment_0".equals(tag)) {
          return new LayoutMainQueueDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_queue_dialog_fragment is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_more_living_hint_dialog_fragment_0".equals(tag)) {
          return new LayoutMoreLivingHintDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_living_hint_dialog_fragment is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_new_wx_login_dialog_fragment_0".equals(tag)) {
          return new LayoutNewWxLoginDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_wx_login_dialog_fragment is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_no_live_mian_fei_play_dialog_fragment_0".equals(tag)) {
          return new LayoutNoLiveMianFeiPlayDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_live_mian_fei_play_dialog_fragment is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_no_live_play_dialog_fragment_0".equals(tag)) {
          return new LayoutNoLivePlayDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_live_play_dialog_fragment is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_normal_hint_fragment_0".equals(tag)) {
          return new LayoutNormalHintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_hint_fragment is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/layout_normal_message_dialog_fragment_0".equals(tag)) {
          return new LayoutNormalMessageDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_message_dialog_fragment is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/layout_normal_no_net_0".equals(tag)) {
          return new LayoutNormalNoNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_no_net is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/layout_normal_shore_clock_in_replace_card_point_hint_fragment_0".equals(tag)) {
          return new LayoutNormalShoreClockInReplaceCardPointHintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_shore_clock_in_replace_card_point_hint_fragment is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_office_viewer_title_0".equals(tag)) {
          return new LayoutOfficeViewerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_office_viewer_title is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_open_class_hint_dialog_fragment_0".equals(tag)) {
          return new LayoutOpenClassHintDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_open_class_hint_dialog_fragment is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_point_exchange_details_dialog_fragment_0".equals(tag)) {
          return new LayoutPointExchangeDetailsDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_point_exchange_details_dialog_fragment is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_privacy_policy_dialog_fragment_0".equals(tag)) {
          return new LayoutPrivacyPolicyDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_privacy_policy_dialog_fragment is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_push_dialog_fragment_0".equals(tag)) {
          return new LayoutPushDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_dialog_fragment is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_qun_liao_special_success_dialog_fragment_0".equals(tag)) {
          return new LayoutQunLiaoSpecialSuccessDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qun_liao_special_success_dialog_fragment is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_qun_liao_success_dialog_fragment_0".equals(tag)) {
          return new LayoutQunLiaoSuccessDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qun_liao_success_dialog_fragment is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_request_permission_hint_fragment_0".equals(tag)) {
          return new LayoutRequestPermissionHintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_permission_hint_fragment is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_rv_book_item_0".equals(tag)) {
          return new LayoutRvBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_book_item is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_rv_calendar_exam_type_item_0".equals(tag)) {
          return new LayoutRvCalendarExamTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_calendar_exam_type_item is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_rv_chapter_lesson_note_item_0".equals(tag)) {
          return new LayoutRvChapterLessonNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_chapter_lesson_note_item is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_rv_chapter_lesson_teacher_item_0".equals(tag)) {
          return new LayoutRvChapterLessonTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_chapter_lesson_teacher_item is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/layout_rv_collect_job_list_item_0".equals(tag)) {
          return new LayoutRvCollectJobListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_collect_job_list_item is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/layout_rv_course_note_sticky_data_item_0".equals(tag)) {
          return new LayoutRvCourseNoteStickyDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_course_note_sticky_data_item is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is called directly with a code outside 301 to 350, because
    // getDataBinder never routes such a code here.
    return null;
  }
}
