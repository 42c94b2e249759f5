package com.valrelia.xtjonline;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.IncludeRecyclerviewBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWriteExamEverydayClockInShareDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWxLoginDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LayoutWxSaoLoginDialogFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LiveLessonCourseFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LiveLessonInfomationFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LiveLessonInteractFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.LiveLessonIntroduceFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.MyCacheChildFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.PointExchangeChildFragmentBindingImpl;
import com.valrelia.xtjonline.databinding.RvCourseOrderItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataCollectionPackageDetailItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataFastCalcAnswerItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataFastCalcQuestionNumLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataFastCalcQuestionTypeLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataFindNumAnswerItemLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataFindNumMaterialsItemLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataSearchHintItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvDataSelectPackageChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvDrawCurrentPriceItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvExamWriteHotDataItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvExamingWriteAnswerItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvExamingWriteFastPracticePoliticsAnswerItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvExamingWriteInputAnswerImgItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvFastExerciseRememberInputTypesChildItemLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.RvFastExerciseRememberInputTypesItemLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.RvGroupBuyOrderItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvInfoDetialJobFilterCategoryItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvInfoDetialJobFilterContentChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvInfoDetialJobFilterContentItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvInfoHelperChatFromHelperBindingImpl;
import com.valrelia.xtjonline.databinding.RvInfoHelperChatFromHelperLoadingBindingImpl;
import com.valrelia.xtjonline.databinding.RvInfoHelperChatFromMeBindingImpl;
import com.valrelia.xtjonline.databinding.RvItemEveryDayPracticeTopTitleBindingImpl;
import com.valrelia.xtjonline.databinding.RvItemExamWriteFastPoliticsAnswerCardItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvItemFastExerciseRememberInputQuestionItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvItemLayoutDataFastCalcComplexQuestionBindingImpl;
import com.valrelia.xtjonline.databinding.RvItemTabMainDataChildTitleBindingImpl;
import com.valrelia.xtjonline.databinding.RvJobListFilterItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataChildCollectionSingleTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataChildSingleTypeItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataCollectionCollectChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataCollectionDetailChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataNormalCollectChildItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataWatchHistoryItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainDataZipRarItemBindingImpl;
import com.valrelia.xtjonline.databinding.RvMainSearchDataCollectRankItemBindingImpl;
import java.util.HashMap;

/**
 * Data binding mapper that turns layouts into generated ViewDataBinding instances. layoutCodes
 * turns a layout id into a localized code, and each code accepts only a root view whose tag names
 * that same layout. A tag that does not match is an exception, not a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FIRST_TYPE=1;
  public static final int LAYOUT_ID_START=2;
  public static final int ELEVENTH_TYPE=11;

  /**
   * Keyed by the layoutId passed to getDataBinder, valued by the localized code its switch tests.
   * 520 only presizes the backing arrays, which still grow if more entries are put.
   */
  public static final SparseIntArray layoutCodes=new SparseIntArray(520);

  /**
   * The switch runs over localized codes 451 to 500, the same kind of value getDataBinder reads
   * from layoutCodes, not raw layout ids. Every case ends in a return or a throw, so no case falls
   * through into the next. The tag must equal the expected string exactly, so a tag with any other
   * prefix or suffix is rejected.
   */
  public ViewDataBinding bindTaggedLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  451:
      // The constant string is the receiver of equals, so a null tag does not raise
      // NullPointerException. It just fails the match and reaches the throw below, whose message
      // then reads "Received: null".
      if ("layout/layout_write_exam_everyday_clock_in_share_dialog_fragment_0".equals(tag)) {
            return new LayoutWriteExamEverydayClockInShareDialogFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_write_exam_everyday_clock_in_share_dialog_fragment is invalid. Received: " + tag);
      case  452:
      if ("layout/layout_write_exam_input_analysis_richtext_0".equals(tag)) {
            return new LayoutWriteExamInputAnalysisRichtextBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_write_exam_input_analysis_richtext is invalid. Received: " + tag);
      case  453:
      if ("layout/layout_write_exam_normal_analysis_0".equals(tag)) {
            return new LayoutWriteExamNormalAnalysisBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_write_exam_normal_analysis is invalid. Received: " + tag);
      case  454:
      if ("layout/layout_write_exam_wrong_question_online_date_selector_dialog_fragment_0".equals(tag)) {
            return new LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_write_exam_wrong_question_online_date_selector_dialog_fragment is invalid. Received: " + tag);
      case  455:
      if ("layout/layout_write_examing_input_bottom_0".equals(tag)) {
            return new LayoutWriteExamingInputBottomBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_write_examing_input_bottom is invalid. Received: " + tag);
      case  456:
      if ("layout/layout_wx_login_dialog_fragment_0".equals(tag)) {
            return new LayoutWxLoginDialogFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_wx_login_dialog_fragment is invalid. Received: " + tag);
      case  457:
      if ("layout/layout_wx_sao_login_dialog_fragment_0".equals(tag)) {
            return new LayoutWxSaoLoginDialogFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_wx_sao_login_dialog_fragment is invalid. Received: " + tag);
      case  458:
      if ("layout/live_lesson_course_fragment_0".equals(tag)) {
            return new LiveLessonCourseFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for live_lesson_course_fragment is invalid. Received: " + tag);
      case  459:
      if ("layout/live_lesson_infomation_fragment_0".equals(tag)) {
            return new LiveLessonInfomationFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for live_lesson_infomation_fragment is invalid. Received: " + tag);
      case  460:
      if ("layout/live_lesson_interact_fragment_0".equals(tag)) {
            return new LiveLessonInteractFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for live_lesson_interact_fragment is invalid. Received: " + tag);
      case  461:
      if ("layout/live_lesson_introduce_fragment_0".equals(tag)) {
            return new LiveLessonIntroduceFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for live_lesson_introduce_fragment is invalid. Received: " + tag);
      case  462:
      if ("layout/my_cache_child_fragment_0".equals(tag)) {
            return new MyCacheChildFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for my_cache_child_fragment is invalid. Received: " + tag);
      case  463:
      if ("layout/point_exchange_child_fragment_0".equals(tag)) {
            return new PointExchangeChildFragmentBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for point_exchange_child_fragment is invalid. Received: " + tag);
      case  464:
      if ("layout/rv_course_order_item_0".equals(tag)) {
            return new RvCourseOrderItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_course_order_item is invalid. Received: " + tag);
      case  465:
      if ("layout/rv_data_collection_package_detail_item_0".equals(tag)) {
            return new RvDataCollectionPackageDetailItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_collection_package_detail_item is invalid. Received: " + tag);
      case  466:
      if ("layout/rv_data_fast_calc_answer_item_0".equals(tag)) {
            return new RvDataFastCalcAnswerItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_fast_calc_answer_item is invalid. Received: " + tag);
      case  467:
      if ("layout/rv_data_fast_calc_question_num_layout_0".equals(tag)) {
            return new RvDataFastCalcQuestionNumLayoutBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_fast_calc_question_num_layout is invalid. Received: " + tag);
      case  468:
      if ("layout/rv_data_fast_calc_question_type_layout_0".equals(tag)) {
            return new RvDataFastCalcQuestionTypeLayoutBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_fast_calc_question_type_layout is invalid. Received: " + tag);
      case  469:
      if ("layout/rv_data_find_num_answer_item_layout_0".equals(tag)) {
            return new RvDataFindNumAnswerItemLayoutBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_find_num_answer_item_layout is invalid. Received: " + tag);
      case  470:
      if ("layout/rv_data_find_num_materials_item_layout_0".equals(tag)) {
            return new RvDataFindNumMaterialsItemLayoutBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_find_num_materials_item_layout is invalid. Received: " + tag);
      case  471:
      if ("layout/rv_data_search_hint_item_0".equals(tag)) {
            return new RvDataSearchHintItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_search_hint_item is invalid. Received: " + tag);
      case  472:
      if ("layout/rv_data_select_package_child_item_0".equals(tag)) {
            return new RvDataSelectPackageChildItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_data_select_package_child_item is invalid. Received: " + tag);
      case  473:
      if ("layout/rv_draw_current_price_item_0".equals(tag)) {
            return new RvDrawCurrentPriceItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_draw_current_price_item is invalid. Received: " + tag);
      case  474:
      if ("layout/rv_exam_write_hot_data_item_0".equals(tag)) {
            return new RvExamWriteHotDataItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_exam_write_hot_data_item is invalid. Received: " + tag);
      case  475:
      if ("layout/rv_examing_write_answer_item_0".equals(tag)) {
            return new RvExamingWriteAnswerItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_examing_write_answer_item is invalid. Received: " + tag);
      case  476:
      if ("layout/rv_examing_write_fast_practice_politics_answer_item_0".equals(tag)) {
            return new RvExamingWriteFastPracticePoliticsAnswerItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_examing_write_fast_practice_politics_answer_item is invalid. Received: " + tag);
      case  477:
      if ("layout/rv_examing_write_input_answer_img_item_0".equals(tag)) {
            return new RvExamingWriteInputAnswerImgItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_examing_write_input_answer_img_item is invalid. Received: " + tag);
      case  478:
      if ("layout/rv_fast_exercise_remember_input_types_child_item_layout_0".equals(tag)) {
            return new RvFastExerciseRememberInputTypesChildItemLayoutBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_fast_exercise_remember_input_types_child_item_layout is invalid. Received: " + tag);
      case  479:
      if ("layout/rv_fast_exercise_remember_input_types_item_layout_0".equals(tag)) {
            return new RvFastExerciseRememberInputTypesItemLayoutBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_fast_exercise_remember_input_types_item_layout is invalid. Received: " + tag);
      case  480:
      if ("layout/rv_group_buy_order_item_0".equals(tag)) {
            return new RvGroupBuyOrderItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_group_buy_order_item is invalid. Received: " + tag);
      case  481:
      if ("layout/rv_info_detial_job_filter_category_item_0".equals(tag)) {
            return new RvInfoDetialJobFilterCategoryItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_info_detial_job_filter_category_item is invalid. Received: " + tag);
      case  482:
      if ("layout/rv_info_detial_job_filter_content_child_item_0".equals(tag)) {
            return new RvInfoDetialJobFilterContentChildItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_info_detial_job_filter_content_child_item is invalid. Received: " + tag);
      case  483:
      if ("layout/rv_info_detial_job_filter_content_item_0".equals(tag)) {
            return new RvInfoDetialJobFilterContentItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_info_detial_job_filter_content_item is invalid. Received: " + tag);
      case  484:
      if ("layout/rv_info_helper_chat_from_helper_0".equals(tag)) {
            return new RvInfoHelperChatFromHelperBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_info_helper_chat_from_helper is invalid. Received: " + tag);
      case  485:
      if ("layout/rv_info_helper_chat_from_helper_loading_0".equals(tag)) {
            return new RvInfoHelperChatFromHelperLoadingBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_info_helper_chat_from_helper_loading is invalid. Received: " + tag);
      case  486:
      if ("layout/rv_info_helper_chat_from_me_0".equals(tag)) {
            return new RvInfoHelperChatFromMeBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_info_helper_chat_from_me is invalid. Received: " + tag);
      case  487:
      if ("layout/rv_item_every_day_practice_top_title_0".equals(tag)) {
            return new RvItemEveryDayPracticeTopTitleBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_item_every_day_practice_top_title is invalid. Received: " + tag);
      case  488:
      if ("layout/rv_item_exam_write_fast_politics_answer_card_item_0".equals(tag)) {
            return new RvItemExamWriteFastPoliticsAnswerCardItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_item_exam_write_fast_politics_answer_card_item is invalid. Received: " + tag);
      case  489:
      if ("layout/rv_item_fast_exercise_remember_input_question_item_0".equals(tag)) {
            return new RvItemFastExerciseRememberInputQuestionItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_item_fast_exercise_remember_input_question_item is invalid. Received: " + tag);
      case  490:
      if ("layout/rv_item_layout_data_fast_calc_complex_question_0".equals(tag)) {
            return new RvItemLayoutDataFastCalcComplexQuestionBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_item_layout_data_fast_calc_complex_question is invalid. Received: " + tag);
      case  491:
      if ("layout/rv_item_tab_main_data_child_title_0".equals(tag)) {
            return new RvItemTabMainDataChildTitleBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_item_tab_main_data_child_title is invalid. Received: " + tag);
      case  492:
      if ("layout/rv_job_list_filter_item_0".equals(tag)) {
            return new RvJobListFilterItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_job_list_filter_item is invalid. Received: " + tag);
      case  493:
      if ("layout/rv_main_data_child_collection_single_type_item_0".equals(tag)) {
            return new RvMainDataChildCollectionSingleTypeItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_child_collection_single_type_item is invalid. Received: " + tag);
      case  494:
      if ("layout/rv_main_data_child_single_type_item_0".equals(tag)) {
            return new RvMainDataChildSingleTypeItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_child_single_type_item is invalid. Received: " + tag);
      case  495:
      if ("layout/rv_main_data_collection_collect_child_item_0".equals(tag)) {
            return new RvMainDataCollectionCollectChildItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_collection_collect_child_item is invalid. Received: " + tag);
      case  496:
      if ("layout/rv_main_data_collection_detail_child_item_0".equals(tag)) {
            return new RvMainDataCollectionDetailChildItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_collection_detail_child_item is invalid. Received: " + tag);
      case  497:
      if ("layout/rv_main_data_normal_collect_child_item_0".equals(tag)) {
            return new RvMainDataNormalCollectChildItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_normal_collect_child_item is invalid. Received: " + tag);
      case  498:
      if ("layout/rv_main_data_watch_history_item_0".equals(tag)) {
            return new RvMainDataWatchHistoryItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_watch_history_item is invalid. Received: " + tag);
      case  499:
      if ("layout/rv_main_data_zip_rar_item_0".equals(tag)) {
            return new RvMainDataZipRarItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_data_zip_rar_item is invalid. Received: " + tag);
      case  500:
      if ("layout/rv_main_search_data_collect_rank_item_0".equals(tag)) {
            return new RvMainSearchDataCollectRankItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for rv_main_search_data_collect_rank_item is invalid. Received: " + tag);
    }
    // Any code outside 451 to 500 ends here with null and no exception.
    return null;
  }

  /**
   * Binds a layout whose roots arrive as an array of views. Returns null for a null or empty array
   * and for a layout id with no entry in layoutCodes. Throws when the first view has no tag, or
   * has a tag naming a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id missing from
    // layoutCodes comes back as 0 here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Zero or a negative value means this mapper has no entry for the layout; the method then
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are never checked.
      final Object tag = views[0].getTag();
      // A missing tag raises a plain RuntimeException. A tag that is present but wrong raises
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only localized code 206 is handled in this multi-view form. Any other mapped code falls
      // out of the switch, and the method returns null.
      switch(localizedLayoutId) {
        case  206: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // Maps layout tag keys to layout resource ids; filled by the static helpers.
  public static class LayoutIdLookup{
    /**
     * 521 is an initial capacity, not a limit. HashMap rounds it up to 1024 buckets, so with the
     * default 0.75 load factor the table holds 768 entries before its first resize.
     */
    public static final HashMap<String,Integer> layoutIdMap=new HashMap<>(521);
    static {
      fillLayoutKeys();
      putLayouts();
    }
  }

}
