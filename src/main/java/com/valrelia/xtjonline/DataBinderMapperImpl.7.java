package com.valrelia.xtjonline;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.databinding.FragmentExamWriteMaterialItemBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectExamLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectQuestionLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectWrongExamLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectWrongKeypointLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteNewsCollectionBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteNewsWeekBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteSimulatedtestChildBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentExamWriteStandardExpressBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentHideCourseBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentInfoCollectionLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentInfoNoticeLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentInfoRecommendLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentIntegralJiLuBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentKonwledgeMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutDataFastCalcQuestionBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutDataFindNumAnswerBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutHighFrequencyChineseExerciseBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingInputBlankQuestionAnalysisBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingInputBlankQuestionBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionAnalysisBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionDiscussBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionEmptyBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionWithMaterialBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainBookBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainCourseAndBookBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainCourseBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainCourseCategoryChildLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainDataChildCollectionBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainDataChildCollectionSingleTypeBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainDataChildDataBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainDataChildDataSingleTypeBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainDataSingleTypeCategoryBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainExamWritChildBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainExamWritShenlunChildBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMainInfoBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMyVideoCollectBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentMyVideoLikeBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentPersonMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentRecommendMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShenlunMaterialItemBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShenlunMaterialsLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShenlunQuestionItemBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShenlunQuestionsLayoutBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShoppingChildBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShoppingMainBindingImpl;
import com.valrelia.xtjonline.databinding.FragmentShortvideoClassifyBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the binding class for that layout.
 * Each case ties three things together: the id, the tag string and the constructor. Changing one
 * without the other two makes that layout throw on inflation or get the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is a public static final int with a constant value, so the compiler copies it into any
   * class that reads it. Changing the value reaches those classes only after they are recompiled
   * too.
   */
  public static final int idFive = 5;

  // Creates the binding for layout ids 151 through 200 after checking the view's tag.
  public final ViewDataBinding selectLayoutBinding(DataBindingComponent component, View view,
      int idLayout, Object tag) {
    // There is no default branch, so the two failure modes differ. An id outside 151 to 200 skips
    // every case and gets null back. An id inside the range with a mismatched tag throws. Null
    // therefore means the id is not handled here, and an exception means the id is known but the
    // view carries the wrong tag. The method is final, so a subclass cannot change this mapping.
    switch(idLayout) {
          // The ids in this range follow the alphabetical order of the layout names, from
          // fragment_exam_write_material_item at 151 to fragment_shortvideo_classify at 200. A
          // misplaced or mistyped case can be spotted by scanning that order.
          case 151: {
            // The literal is the receiver of equals, so a null tag does not throw
            // NullPointerException. It gives false and falls through to the
            // IllegalArgumentException below, whose message then reads "Received: null". Only a
            // String equal to the whole literal, including the trailing "_0", passes. A tag with
            // any other suffix, or an object that is not a String, fails even if its text looks
            // close.
            if ("layout/fragment_exam_write_material_item_0".equals(tag)) {
              return new FragmentExamWriteMaterialItemBindingImpl(component, view);
            }
            // The message names the layout and echoes the tag it got, so a mismatch can be traced
            // from the exception alone. Every case block ends in a return or this throw, which
            // also keeps control from falling into the next case.
            throw new IllegalArgumentException("The tag for fragment_exam_write_material_item is invalid. Received: " + tag);
          }
          case 152: {
            if ("layout/fragment_exam_write_my_collect_exam_layout_0".equals(tag)) {
              return new FragmentExamWriteMyCollectExamLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_my_collect_exam_layout is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/fragment_exam_write_my_collect_question_layout_0".equals(tag)) {
              return new FragmentExamWriteMyCollectQuestionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_my_collect_question_layout is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/fragment_exam_write_my_collect_wrong_exam_layout_0".equals(tag)) {
              return new FragmentExamWriteMyCollectWrongExamLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_my_collect_wrong_exam_layout is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/fragment_exam_write_my_collect_wrong_keypoint_layout_0".equals(tag)) {
              return new FragmentExamWriteMyCollectWrongKeypointLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_my_collect_wrong_keypoint_layout is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/fragment_exam_write_news_collection_0".equals(tag)) {
              return new FragmentExamWriteNewsCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_news_collection is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/fragment_exam_write_news_week_0".equals(tag)) {
              return new FragmentExamWriteNewsWeekBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_news_week is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/fragment_exam_write_simulatedtest_child_0".equals(tag)) {
              return new FragmentExamWriteSimulatedtestChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_simulatedtest_child is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/fragment_exam_write_standard_express_0".equals(tag)) {
              return new FragmentExamWriteStandardExpressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_write_standard_express is invalid. Received: " + tag);
          }
          case 160: {
            if ("layout/fragment_hide_course_0".equals(tag)) {
              return new FragmentHideCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hide_course is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/fragment_info_collection_layout_0".equals(tag)) {
              return new FragmentInfoCollectionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info_collection_layout is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/fragment_info_notice_layout_0".equals(tag)) {
              return new FragmentInfoNoticeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info_notice_layout is invalid. Received: " + tag);
          }
          case 163: {
            if ("layout/fragment_info_recommend_layout_0".equals(tag)) {
              return new FragmentInfoRecommendLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info_recommend_layout is invalid. Received: " + tag);
          }
          case 164: {
            if ("layout/fragment_integral_ji_lu_0".equals(tag)) {
              return new FragmentIntegralJiLuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_integral_ji_lu is invalid. Received: " + tag);
          }
          // The tag is compared exactly, so the spelling konwledge must stay as it is in both the
          // tag and the layout name. Changing it here alone would make every inflation of this
          // layout throw.
          case 165: {
            if ("layout/fragment_konwledge_main_0".equals(tag)) {
              return new FragmentKonwledgeMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_konwledge_main is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/fragment_layout_data_fast_calc_question_0".equals(tag)) {
              return new FragmentLayoutDataFastCalcQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_data_fast_calc_question is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/fragment_layout_data_find_num_answer_0".equals(tag)) {
              return new FragmentLayoutDataFindNumAnswerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_data_find_num_answer is invalid. Received: " + tag);
          }
          case 168: {
            if ("layout/fragment_layout_high_frequency_chinese_exercise_0".equals(tag)) {
              return new FragmentLayoutHighFrequencyChineseExerciseBindingImpl(component, view);
            }
            // The tag for this case extends the tag of case 171 by "_analysis". Only the exact
            // equality check tells the two apart, so a prefix or startsWith test would send the
            // analysis layout to the wrong binding.
            throw new IllegalArgumentException("The tag for fragment_layout_high_frequency_chinese_exercise is invalid. Received: " + tag);
          }
          case 169: {
            if ("layout/fragment_layout_write_exam_long_input_with_material_analysis_question_0".equals(tag)) {
              return new FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_exam_long_input_with_material_analysis_question is invalid. Received: " + tag);
          }
          // fragment_main_course at 179 is a prefix of fragment_main_course_and_book. Because the
          // check is exact equality, "layout/fragment_main_course_and_book_0" never matches case
          // 179. The two ids cannot be swapped without also swapping their tag strings and
          // constructors.
          case 170: {
            if ("layout/fragment_layout_write_exam_question_analysis_long_input_normal_0".equals(tag)) {
              return new FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_exam_question_analysis_long_input_normal is invalid. Received: " + tag);
          }
          case 171: {
            // "writ" here and in case 188 is part of the layout name as it stands. The tag must
            // carry exactly that spelling for the match to succeed.
            if ("layout/fragment_layout_write_examing_input_blank_question_0".equals(tag)) {
              return new FragmentLayoutWriteExamingInputBlankQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_input_blank_question is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/fragment_layout_write_examing_input_blank_question_analysis_0".equals(tag)) {
              return new FragmentLayoutWriteExamingInputBlankQuestionAnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_input_blank_question_analysis is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/fragment_layout_write_examing_question_0".equals(tag)) {
              return new FragmentLayoutWriteExamingQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_question is invalid. Received: " + tag);
          }
          case 174: {
            if ("layout/fragment_layout_write_examing_question_analysis_0".equals(tag)) {
              return new FragmentLayoutWriteExamingQuestionAnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_question_analysis is invalid. Received: " + tag);
          }
          case 175: {
            if ("layout/fragment_layout_write_examing_question_discuss_0".equals(tag)) {
              return new FragmentLayoutWriteExamingQuestionDiscussBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_question_discuss is invalid. Received: " + tag);
          }
          case 176: {
            if ("layout/fragment_layout_write_examing_question_empty_0".equals(tag)) {
              return new FragmentLayoutWriteExamingQuestionEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_question_empty is invalid. Received: " + tag);
          }
          case 177: {
            if ("layout/fragment_layout_write_examing_question_with_material_0".equals(tag)) {
              return new FragmentLayoutWriteExamingQuestionWithMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_layout_write_examing_question_with_material is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/fragment_main_book_0".equals(tag)) {
              return new FragmentMainBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_book is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/fragment_main_course_0".equals(tag)) {
              return new FragmentMainCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course is invalid. Received: " + tag);
          }
          case 180: {
            if ("layout/fragment_main_course_and_book_0".equals(tag)) {
              return new FragmentMainCourseAndBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course_and_book is invalid. Received: " + tag);
          }
          case 181: {
            if ("layout/fragment_main_course_category_child_layout_0".equals(tag)) {
              return new FragmentMainCourseCategoryChildLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course_category_child_layout is invalid. Received: " + tag);
          }
          case 182: {
            if ("layout/fragment_main_data_child_collection_0".equals(tag)) {
              return new FragmentMainDataChildCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data_child_collection is invalid. Received: " + tag);
          }
          case 183: {
            if ("layout/fragment_main_data_child_collection_single_type_0".equals(tag)) {
              return new FragmentMainDataChildCollectionSingleTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data_child_collection_single_type is invalid. Received: " + tag);
          }
          case 184: {
            if ("layout/fragment_main_data_child_data_0".equals(tag)) {
              return new FragmentMainDataChildDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data_child_data is invalid. Received: " + tag);
          }
          case 185: {
            if ("layout/fragment_main_data_child_data_single_type_0".equals(tag)) {
              return new FragmentMainDataChildDataSingleTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data_child_data_single_type is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/fragment_main_data_single_type_category_0".equals(tag)) {
              return new FragmentMainDataSingleTypeCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_data_single_type_category is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/fragment_main_exam_writ_child_0".equals(tag)) {
              return new FragmentMainExamWritChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_exam_writ_child is invalid. Received: " + tag);
          }
          case 188: {
            if ("layout/fragment_main_exam_writ_shenlun_child_0".equals(tag)) {
              return new FragmentMainExamWritShenlunChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_exam_writ_shenlun_child is invalid. Received: " + tag);
          }
          case 189: {
            if ("layout/fragment_main_info_0".equals(tag)) {
              return new FragmentMainInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_info is invalid. Received: " + tag);
          }
          case 190: {
            if ("layout/fragment_my_video_collect_0".equals(tag)) {
              return new FragmentMyVideoCollectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_video_collect is invalid. Received: " + tag);
          }
          case 191: {
            if ("layout/fragment_my_video_like_0".equals(tag)) {
              return new FragmentMyVideoLikeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_video_like is invalid. Received: " + tag);
          }
          case 192: {
            if ("layout/fragment_person_main_0".equals(tag)) {
              return new FragmentPersonMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person_main is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/fragment_recommend_main_0".equals(tag)) {
              return new FragmentRecommendMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recommend_main is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/fragment_shenlun_material_item_0".equals(tag)) {
              return new FragmentShenlunMaterialItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shenlun_material_item is invalid. Received: " + tag);
          }
          case 195: {
            if ("layout/fragment_shenlun_materials_layout_0".equals(tag)) {
              return new FragmentShenlunMaterialsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shenlun_materials_layout is invalid. Received: " + tag);
          }
          case 196: {
            if ("layout/fragment_shenlun_question_item_0".equals(tag)) {
              return new FragmentShenlunQuestionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shenlun_question_item is invalid. Received: " + tag);
          }
          case 197: {
            if ("layout/fragment_shenlun_questions_layout_0".equals(tag)) {
              return new FragmentShenlunQuestionsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shenlun_questions_layout is invalid. Received: " + tag);
          }
          case 198: {
            if ("layout/fragment_shopping_child_0".equals(tag)) {
              return new FragmentShoppingChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_child is invalid. Received: " + tag);
          }
          case 199: {
            if ("layout/fragment_shopping_main_0".equals(tag)) {
              return new FragmentShoppingMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_main is invalid. Received: " + tag);
          }
          // 200 is the last id handled here. A layout with an id above it needs its own case,
          // since without one its id falls through to the null return and no binding is created.
          case 200: {
            if ("layout/fragment_shortvideo_classify_0".equals(tag)) {
              return new FragmentShortvideoClassifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shortvideo_classify is invalid. Received: " + tag);
          }
    }
    // Reached only for ids with no case above, since every case returns or throws. The caller
    // decides what an unhandled id means.
    return null;
  }
}
