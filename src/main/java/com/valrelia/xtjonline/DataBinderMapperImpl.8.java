package com.valrelia.xtjonline;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.FragmentStudyingBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentVideoSearchClientBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentVideoSearchVideoBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentWriteExercisesMainBindingImpl;
import com.valrelia.xtjonline.databinding.HandoutsCacheFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.IncludeRecyclerviewBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutActiveCourseMaDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutAddressContainerBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutAuditionTimeUpDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutBaseWriteExamAnalysisBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutBuyConfirmCashDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutBuyConfirmCouponDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutBuyConfirmIntegralDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutBuyCourseNeedAddressNoticeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutBuyZeroIntegralDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCacheCourseDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCacheHandoutDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutChangeArticulationDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutChangePhotoDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCommitCommentSuccessfulDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleRightButtonBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCommonTitleBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCourseChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCourseConversionSuccessDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCourseCouponRuleDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCourseOutlineFragmentDialogBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutCourseTypeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataEditPackageDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataEnterGroupImgDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataMyDataDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataNewPackageDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataSearchTypeDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataSelectLocationItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataSelectPackageDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDataSelectProvinceDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDeanCourseChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDeleteAddressDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDeletePingLunDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDeleteShoppingDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDialogExamWriteQuestionGoodBadReasonBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDownloadCollectionDataHintMessageDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDownloadCollectionProgressDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDownloadingApkDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDrawCurrentPrizesDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutDrawResultDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutEmptyOneBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutEmptyTwoBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutEnableGetPointHintDialogFragmentBindingImpl;

/**
 * Each case ties together one layout id, one expected tag and one binding class. If any of the
 * three changes without the other two, that layout's own tagged views fail the check and throw
 * instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int idSix=6;

  /*
   * Maps layout ids 201 to 250 to their binding implementations, checking the
   * tag of the view before creating the binding.
   */
  public final ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The tag check runs before any constructor in every case, so no binding is ever created over
    // a view whose tag differs from the expected one. Example: id 225 with tag
    // "layout/layout_course_child_item_0" yields a LayoutCourseChildItemBindingImpl. The same id
    // with tag "layout/layout_common_title_0" throws.
    switch(layoutId) {
      // Every expected tag here has the form "layout/" plus the layout name plus "_0". The
      // comparison uses String.equals, so it is exact and case-sensitive, and a tag that differs
      // only in the suffix still counts as invalid.
      case 201: {
        // The string literal is the receiver of equals, so a null tag is treated as a mismatch and
        // reaches the throw below rather than raising a NullPointerException. The exception
        // message then ends in "Received: null".
        if (!"layout/fragment_studying_0".equals(tag)) {
          // The message gives the layout name without the "layout/" prefix and "_0" suffix and
          // appends the tag exactly as received, so a mismatch shows which layout was expected
          // next to what arrived.
          throw new IllegalArgumentException("The tag for fragment_studying is invalid. Received: " + tag);
        }
        return new FragmentStudyingBindingImpl(component, view);
      }
      case 202: {
        if (!"layout/fragment_video_search_client_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_video_search_client is invalid. Received: " + tag);
        }
        // As in every case, the binding is constructed from the caller's component and view as
        // passed. The tag has already matched at this point, so the view is the root that carries
        // this layout's expected tag.
        return new FragmentVideoSearchClientBindingImpl(component, view);
      }
      case 203: {
        if (!"layout/fragment_video_search_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_video_search_video is invalid. Received: " + tag);
        }
        return new FragmentVideoSearchVideoBindingImpl(component, view);
      }
      case 204: {
        if (!"layout/fragment_write_exercises_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_write_exercises_main is invalid. Received: " + tag);
        }
        return new FragmentWriteExercisesMainBindingImpl(component, view);
      }
      case 205: {
        if (!"layout/handouts_cache_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for handouts_cache_fragment is invalid. Received: " + tag);
        }
        return new HandoutsCacheFragmentBindingImpl(component, view);
      }
      case 206: {
        if (!"layout/include_recyclerview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        // Unlike every other case here, this binding's constructor receives its root views as an
        // array, so the single tagged view is wrapped in a one-element array. For id 206 with tag
        // "layout/include_recyclerview_0", the binding is built over an array of length 1.
        return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
      }
      case 207: {
        if (!"layout/layout_active_course_ma_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_active_course_ma_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutActiveCourseMaDialogFragmentBindingImpl(component, view);
      }
      case 208: {
        if (!"layout/layout_address_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_address_container is invalid. Received: " + tag);
        }
        return new LayoutAddressContainerBindingImpl(component, view);
      }
      case 209: {
        if (!"layout/layout_audition_time_up_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_audition_time_up_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutAuditionTimeUpDialogFragmentBindingImpl(component, view);
      }
      case 210: {
        if (!"layout/layout_base_write_exam_analysis_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_base_write_exam_analysis is invalid. Received: " + tag);
        }
        return new LayoutBaseWriteExamAnalysisBindingImpl(component, view);
      }
      case 211: {
        if (!"layout/layout_buy_confirm_cash_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_buy_confirm_cash_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutBuyConfirmCashDialogFragmentBindingImpl(component, view);
      }
      case 212: {
        if (!"layout/layout_buy_confirm_coupon_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_buy_confirm_coupon_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutBuyConfirmCouponDialogFragmentBindingImpl(component, view);
      }
      case 213: {
        if (!"layout/layout_buy_confirm_integral_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_buy_confirm_integral_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutBuyConfirmIntegralDialogFragmentBindingImpl(component, view);
      }
      case 214: {
        if (!"layout/layout_buy_course_need_address_notice_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_buy_course_need_address_notice_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutBuyCourseNeedAddressNoticeDialogFragmentBindingImpl(component, view);
      }
      case 215: {
        if (!"layout/layout_buy_zero_integral_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_buy_zero_integral_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutBuyZeroIntegralDialogFragmentBindingImpl(component, view);
      }
      case 216: {
        if (!"layout/layout_cache_course_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_cache_course_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutCacheCourseDialogFragmentBindingImpl(component, view);
      }
      case 217: {
        if (!"layout/layout_cache_handout_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_cache_handout_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutCacheHandoutDialogFragmentBindingImpl(component, view);
      }
      case 218: {
        if (!"layout/layout_change_articulation_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_change_articulation_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutChangeArticulationDialogFragmentBindingImpl(component, view);
      }
      case 219: {
        if (!"layout/layout_change_photo_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_change_photo_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutChangePhotoDialogFragmentBindingImpl(component, view);
      }
      case 220: {
        if (!"layout/layout_click_mine_person_mini_code_container_hint_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_click_mine_person_mini_code_container_hint_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBindingImpl(component, view);
      }
      case 221: {
        if (!"layout/layout_commit_comment_successful_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_commit_comment_successful_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutCommitCommentSuccessfulDialogFragmentBindingImpl(component, view);
      }
      case 222: {
        if (!"layout/layout_common_marquee_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_marquee_title is invalid. Received: " + tag);
        }
        return new LayoutCommonMarqueeTitleBindingImpl(component, view);
      }
      case 223: {
        if (!"layout/layout_common_marquee_title_right_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_marquee_title_right_button is invalid. Received: " + tag);
        }
        return new LayoutCommonMarqueeTitleRightButtonBindingImpl(component, view);
      }
      case 224: {
        if (!"layout/layout_common_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        return new LayoutCommonTitleBindingImpl(component, view);
      }
      case 225: {
        if (!"layout/layout_course_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_course_child_item is invalid. Received: " + tag);
        }
        return new LayoutCourseChildItemBindingImpl(component, view);
      }
      case 226: {
        if (!"layout/layout_course_conversion_success_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_course_conversion_success_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutCourseConversionSuccessDialogFragmentBindingImpl(component, view);
      }
      case 227: {
        if (!"layout/layout_course_coupon_rule_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_course_coupon_rule_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutCourseCouponRuleDialogFragmentBindingImpl(component, view);
      }
      case 228: {
        if (!"layout/layout_course_outline_fragment_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_course_outline_fragment_dialog is invalid. Received: " + tag);
        }
        return new LayoutCourseOutlineFragmentDialogBindingImpl(component, view);
      }
      case 229: {
        if (!"layout/layout_course_type_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_course_type_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutCourseTypeDialogFragmentBindingImpl(component, view);
      }
      case 230: {
        if (!"layout/layout_data_edit_package_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_edit_package_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataEditPackageDialogFragmentBindingImpl(component, view);
      }
      case 231: {
        if (!"layout/layout_data_enter_group_img_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_enter_group_img_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataEnterGroupImgDialogFragmentBindingImpl(component, view);
      }
      case 232: {
        if (!"layout/layout_data_my_data_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_my_data_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataMyDataDialogFragmentBindingImpl(component, view);
      }
      case 233: {
        if (!"layout/layout_data_new_package_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_new_package_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataNewPackageDialogFragmentBindingImpl(component, view);
      }
      case 234: {
        if (!"layout/layout_data_search_type_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_search_type_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataSearchTypeDialogFragmentBindingImpl(component, view);
      }
      case 235: {
        if (!"layout/layout_data_select_location_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_select_location_item is invalid. Received: " + tag);
        }
        return new LayoutDataSelectLocationItemBindingImpl(component, view);
      }
      case 236: {
        if (!"layout/layout_data_select_package_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_select_package_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataSelectPackageDialogFragmentBindingImpl(component, view);
      }
      case 237: {
        if (!"layout/layout_data_select_province_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_data_select_province_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDataSelectProvinceDialogFragmentBindingImpl(component, view);
      }
      case 238: {
        if (!"layout/layout_dean_course_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_dean_course_child_item is invalid. Received: " + tag);
        }
        return new LayoutDeanCourseChildItemBindingImpl(component, view);
      }
      case 239: {
        if (!"layout/layout_delete_address_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_delete_address_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDeleteAddressDialogFragmentBindingImpl(component, view);
      }
      case 240: {
        if (!"layout/layout_delete_ping_lun_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_delete_ping_lun_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDeletePingLunDialogFragmentBindingImpl(component, view);
      }
      case 241: {
        if (!"layout/layout_delete_shopping_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_delete_shopping_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDeleteShoppingDialogFragmentBindingImpl(component, view);
      }
      case 242: {
        if (!"layout/layout_dialog_exam_write_question_good_bad_reason_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_dialog_exam_write_question_good_bad_reason is invalid. Received: " + tag);
        }
        return new LayoutDialogExamWriteQuestionGoodBadReasonBindingImpl(component, view);
      }
      case 243: {
        if (!"layout/layout_download_collection_data_hint_message_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_download_collection_data_hint_message_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDownloadCollectionDataHintMessageDialogFragmentBindingImpl(component, view);
      }
      case 244: {
        if (!"layout/layout_download_collection_progress_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_download_collection_progress_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDownloadCollectionProgressDialogFragmentBindingImpl(component, view);
      }
      case 245: {
        if (!"layout/layout_downloading_apk_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_downloading_apk_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDownloadingApkDialogFragmentBindingImpl(component, view);
      }
      case 246: {
        if (!"layout/layout_draw_current_prizes_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draw_current_prizes_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDrawCurrentPrizesDialogFragmentBindingImpl(component, view);
      }
      case 247: {
        if (!"layout/layout_draw_result_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draw_result_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutDrawResultDialogFragmentBindingImpl(component, view);
      }
      case 248: {
        if (!"layout/layout_empty_one_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_empty_one is invalid. Received: " + tag);
        }
        // This case and the next differ only in the expected tag and the class built. An id that
        // is swapped between them is caught by the tag check and throws rather than binding the
        // other class.
        return new LayoutEmptyOneBindingImpl(component, view);
      }
      case 249: {
        if (!"layout/layout_empty_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_empty_two is invalid. Received: " + tag);
        }
        return new LayoutEmptyTwoBindingImpl(component, view);
      }
      case 250: {
        if (!"layout/layout_enable_get_point_hint_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_enable_get_point_hint_dialog_fragment is invalid. Received: " + tag);
        }
        return new LayoutEnableGetPointHintDialogFragmentBindingImpl(component, view);
      }
      // An id outside 201 to 250 returns null without the tag being looked at, so callers must
      // test the result for null. For example, id 200 or id 251 yields null here, not an
      // exception.
      default:
        return null;
    }
  }

}
