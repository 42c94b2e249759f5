package com.valrelia.xtjonline;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * The table and both constants are static, so every instance and every caller shares one set of
 * codes. The table is public and mutable, so entries put from outside this class also become part
 * of that shared set and can overwrite codes given here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the same number as the code put for R.layout.activity_fast_exercise_record_layout in
   * registerLayoutIds. Nothing links the two. If the table is renumbered, this constant stays at
   * 44 and then names whichever layout holds 44 afterwards. Change both together.
   */
  public static final int layoutId44 = 44;

  /**
   * Holds the same number as the code put for R.layout.activity_data_collection_detail in
   * registerLayoutIds. As with layoutId44, only the literal value connects them, so renumbering
   * that entry without this constant leaves the constant pointing at a different layout.
   */
  public static final int layoutId12 = 12;

  /**
   * The initial capacity of 520 covers the 500 entries that registerLayoutIds adds and leaves 20
   * spare slots. The backing arrays only have to grow once a 521st distinct layout is put. The
   * table starts empty and stays empty until registerLayoutIds runs, because nothing in this class
   * fills it at load time. SparseIntArray.get(key) returns 0 for a key that was never put, and
   * every code below starts at 1, so 0 can only mean "not registered". SparseIntArray does no
   * locking, so registration has to finish before another thread reads the table.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(520);

  // Fills the layout lookup table with the codes of the app's layout resources.
  public static void registerLayoutIds() {
    // Codes are dense and ascending, running from 1 here to 500 at the last entry, in the
    // alphabetical order of the layout names. Each code must stay unique, because two layouts with
    // one code cannot be told apart by their code. Each resource id should appear only once.
    // SparseIntArray.put replaces the value of a key that is already present, so a repeated layout
    // would silently keep only its last code. For the same reason, running this method a second
    // time rewrites the same 500 pairs and leaves the table unchanged rather than doubling it.
    layoutCodes.put(R.layout.activity_area_info_and_collection, 1);

    layoutCodes.put(R.layout.activity_cache_course, 2);

    layoutCodes.put(R.layout.activity_cache_information, 3);

    layoutCodes.put(R.layout.activity_collect_job, 4);

    layoutCodes.put(R.layout.activity_collection_data_package, 5);

    layoutCodes.put(R.layout.activity_confirm_order, 6);

    layoutCodes.put(R.layout.activity_course_cache_download, 7);

    layoutCodes.put(R.layout.activity_course_coupon, 8);

    layoutCodes.put(R.layout.activity_course_note, 9);

    layoutCodes.put(R.layout.activity_course_orders, 10);

    layoutCodes.put(R.layout.activity_data_collect_package_collection_detail, 11);

    // This code is mirrored by layoutId12, so keep the two equal. Any layout inserted before this
    // line with renumbering of the later entries would push this one off 12.
    layoutCodes.put(R.layout.activity_data_collection_detail, 12);

    layoutCodes.put(R.layout.activity_data_fast_calc_questions_layout, 13);

    layoutCodes.put(R.layout.activity_data_fast_calc_result, 14);

    layoutCodes.put(R.layout.activity_data_fast_calc_selector_layout, 15);

    layoutCodes.put(R.layout.activity_data_find_num_layout, 16);

    layoutCodes.put(R.layout.activity_data_find_num_record_layout, 17);

    layoutCodes.put(R.layout.activity_data_rank, 18);

    layoutCodes.put(R.layout.activity_data_watch_history, 19);

    layoutCodes.put(R.layout.activity_doodle, 20);

    layoutCodes.put(R.layout.activity_every_day_write_exam_practice, 21);

    layoutCodes.put(R.layout.activity_exam_images_scale, 22);

    layoutCodes.put(R.layout.activity_exam_type, 23);

    layoutCodes.put(R.layout.activity_exam_type_new, 24);

    layoutCodes.put(R.layout.activity_exam_write_analysis, 25);

    layoutCodes.put(R.layout.activity_exam_write_collect_questions_list, 26);

    layoutCodes.put(R.layout.activity_exam_write_fast_politics_report, 27);

    layoutCodes.put(R.layout.activity_exam_write_fast_practice_politics_record_detail, 28);

    layoutCodes.put(R.layout.activity_exam_write_from_paper, 29);

    layoutCodes.put(R.layout.activity_exam_write_hot_data, 30);

    layoutCodes.put(R.layout.activity_exam_write_news, 31);

    layoutCodes.put(R.layout.activity_exam_write_news_collection_list, 32);

    layoutCodes.put(R.layout.activity_exam_write_pager_exercise_list, 33);

    layoutCodes.put(R.layout.activity_exam_write_pager_exercise_menu, 34);

    layoutCodes.put(R.layout.activity_exam_write_search_camera, 35);

    layoutCodes.put(R.layout.activity_exam_write_search_img_question_result, 36);

    layoutCodes.put(R.layout.activity_exam_write_search_question, 37);

    layoutCodes.put(R.layout.activity_exam_write_simulated_test, 38);

    layoutCodes.put(R.layout.activity_exam_write_standard_express, 39);

    layoutCodes.put(R.layout.activity_exam_write_wrong_exam_questions_list, 40);

    layoutCodes.put(R.layout.activity_exam_write_wrong_questions_list, 41);

    layoutCodes.put(R.layout.activity_examing_write, 42);

    layoutCodes.put(R.layout.activity_examing_write_fast_practice_politics, 43);

    // This code is mirrored by layoutId44. Moving this entry to another number, or giving 44 to a
    // different layout, means updating that constant in the same change.
    layoutCodes.put(R.layout.activity_fast_exercise_record_layout, 44);

    layoutCodes.put(R.layout.activity_fast_exercise_remember_input_layout, 45);

    layoutCodes.put(R.layout.activity_fast_exercise_remember_input_questions_layout, 46);

    layoutCodes.put(R.layout.activity_group_buy_orders, 47);

    layoutCodes.put(R.layout.activity_guide, 48);

    layoutCodes.put(R.layout.activity_high_frequency_chinese_exercise, 49);

    layoutCodes.put(R.layout.activity_high_frequency_chinese_exercise_record, 50);

    layoutCodes.put(R.layout.activity_image_scale, 51);

    layoutCodes.put(R.layout.activity_image_scale_for_note, 52);

    layoutCodes.put(R.layout.activity_info_area_exam, 53);

    layoutCodes.put(R.layout.activity_info_calendar, 54);

    layoutCodes.put(R.layout.activity_info_collection_list, 55);

    layoutCodes.put(R.layout.activity_info_detail, 56);

    layoutCodes.put(R.layout.activity_info_detail_job_filters, 57);

    layoutCodes.put(R.layout.activity_info_job_detail, 58);

    layoutCodes.put(R.layout.activity_info_my_collect, 59);

    layoutCodes.put(R.layout.activity_integral_details, 60);

    layoutCodes.put(R.layout.activity_integral_draw, 61);

    layoutCodes.put(R.layout.activity_integral_draw_record, 62);

    layoutCodes.put(R.layout.activity_integral_notification, 63);

    layoutCodes.put(R.layout.activity_integral_strategy, 64);

    layoutCodes.put(R.layout.activity_key_login, 65);

    layoutCodes.put(R.layout.activity_konwledge_main, 66);

    layoutCodes.put(R.layout.activity_layout_high_frequency_chinese_exercise_record_detail, 67);

    layoutCodes.put(R.layout.activity_learning_report, 68);

    layoutCodes.put(R.layout.activity_learning_weekly, 69);

    layoutCodes.put(R.layout.activity_live, 70);

    layoutCodes.put(R.layout.activity_live_lesson, 71);

    layoutCodes.put(R.layout.activity_local_playing, 72);

    layoutCodes.put(R.layout.activity_login, 73);

    layoutCodes.put(R.layout.activity_logistics, 74);

    layoutCodes.put(R.layout.activity_logout_msg_code, 75);

    layoutCodes.put(R.layout.activity_main, 76);

    layoutCodes.put(R.layout.activity_math_data_fast_calc, 77);

    layoutCodes.put(R.layout.activity_math_data_fast_calc_child, 78);

    layoutCodes.put(R.layout.activity_math_data_fast_calc_input_child, 79);

    layoutCodes.put(R.layout.activity_math_data_fast_calc_input_record_child, 80);

    layoutCodes.put(R.layout.activity_math_data_fast_calc_record_child, 81);

    layoutCodes.put(R.layout.activity_math_data_fast_calc_report, 82);

    layoutCodes.put(R.layout.activity_my_cache, 83);

    layoutCodes.put(R.layout.activity_my_collect, 84);

    layoutCodes.put(R.layout.activity_my_collect_write_exam, 85);

    layoutCodes.put(R.layout.activity_my_course, 86);

    layoutCodes.put(R.layout.activity_my_course_search, 87);

    layoutCodes.put(R.layout.activity_my_msg, 88);

    layoutCodes.put(R.layout.activity_my_note, 89);

    layoutCodes.put(R.layout.activity_my_order, 90);

    layoutCodes.put(R.layout.activity_my_video, 91);

    layoutCodes.put(R.layout.activity_normal_data_package, 92);

    layoutCodes.put(R.layout.activity_office_viewer, 93);

    layoutCodes.put(R.layout.activity_order_details, 94);

    layoutCodes.put(R.layout.activity_point_exchange_product_details, 95);

    layoutCodes.put(R.layout.activity_preview_combine_pdf, 96);

    layoutCodes.put(R.layout.activity_preview_online_combine_pdf, 97);

    layoutCodes.put(R.layout.activity_product_details, 98);

    layoutCodes.put(R.layout.activity_register, 99);

    layoutCodes.put(R.layout.activity_reset_password, 100);

    layoutCodes.put(R.layout.activity_search, 101);

    layoutCodes.put(R.layout.activity_search_data, 102);

    layoutCodes.put(R.layout.activity_search_data_collection, 103);

    layoutCodes.put(R.layout.activity_search_projection_screen, 104);

    layoutCodes.put(R.layout.activity_select_address_new, 105);

    layoutCodes.put(R.layout.activity_select_data_area, 106);

    layoutCodes.put(R.layout.activity_select_exam_writ_area, 107);

    layoutCodes.put(R.layout.activity_self_service, 108);

    layoutCodes.put(R.layout.activity_shenlun_exam, 109);

    layoutCodes.put(R.layout.activity_shopping_classify, 110);

    layoutCodes.put(R.layout.activity_shopping_main, 111);

    layoutCodes.put(R.layout.activity_shopping_pay_success, 112);

    layoutCodes.put(R.layout.activity_shopping_pay_success_detail, 113);

    layoutCodes.put(R.layout.activity_shopping_search, 114);

    layoutCodes.put(R.layout.activity_shopping_trolley, 115);

    layoutCodes.put(R.layout.activity_shore_clock_activity_detail, 116);

    layoutCodes.put(R.layout.activity_shore_clock_in_activities_list, 117);

    layoutCodes.put(R.layout.activity_shore_clock_in_calendar, 118);

    layoutCodes.put(R.layout.activity_shore_clock_in_prize, 119);

    layoutCodes.put(R.layout.activity_shore_clock_in_rank, 120);

    layoutCodes.put(R.layout.activity_shore_clock_in_square, 121);

    layoutCodes.put(R.layout.activity_sign_in, 122);

    layoutCodes.put(R.layout.activity_study_report, 123);

    layoutCodes.put(R.layout.activity_submit_teacher_comment, 124);

    layoutCodes.put(R.layout.activity_teacher_details, 125);

    layoutCodes.put(R.layout.activity_video_look, 126);

    layoutCodes.put(R.layout.activity_video_person_center, 127);

    layoutCodes.put(R.layout.activity_video_search, 128);

    layoutCodes.put(R.layout.activity_watch_history, 129);

    layoutCodes.put(R.layout.activity_web_view, 130);

    layoutCodes.put(R.layout.activity_welcome, 131);

    layoutCodes.put(R.layout.activity_write_exam_all_answer_right, 132);

    layoutCodes.put(R.layout.activity_write_exam_fast_practice, 133);

    layoutCodes.put(R.layout.activity_write_exam_history_areas, 134);

    layoutCodes.put(R.layout.activity_write_exam_practice_record, 135);

    layoutCodes.put(R.layout.activity_write_exam_report, 136);

    layoutCodes.put(R.layout.activity_write_exam_shenlun_report, 137);

    layoutCodes.put(R.layout.activity_write_exam_wrong_questions, 138);

    layoutCodes.put(R.layout.activity_xin_da_lu, 139);

    layoutCodes.put(R.layout.activity_zip_rar_data_list, 140);

    // From here the names leave the activity_ prefix. The 140 activity layouts hold codes 1 to
    // 140. The codes keep following one alphabetical sequence across all prefixes rather than
    // restarting per prefix. A layout's code therefore depends on where its name sorts among all
    // the names, not on its prefix alone.
    layoutCodes.put(R.layout.all_order_fragment, 141);

    layoutCodes.put(R.layout.course_child_fragment, 142);

    // The fragment_ entries run from code 143 to 204, a block of 62. It is wedged between two
    // differently named fragment layouts at 141–142 and the handouts and include entries at
    // 205–206.
    layoutCodes.put(R.layout.fragment_attention_main, 143);

    layoutCodes.put(R.layout.fragment_collect_course, 144);

    layoutCodes.put(R.layout.fragment_collect_lesson, 145);

    layoutCodes.put(R.layout.fragment_data_main, 146);

    layoutCodes.put(R.layout.fragment_exam_main, 147);

    layoutCodes.put(R.layout.fragment_exam_main_interview, 148);

    layoutCodes.put(R.layout.fragment_exam_main_writ, 149);

    layoutCodes.put(R.layout.fragment_exam_write_fast_practice_politics, 150);

    layoutCodes.put(R.layout.fragment_exam_write_material_item, 151);

    layoutCodes.put(R.layout.fragment_exam_write_my_collect_exam_layout, 152);

    layoutCodes.put(R.layout.fragment_exam_write_my_collect_question_layout, 153);

    layoutCodes.put(R.layout.fragment_exam_write_my_collect_wrong_exam_layout, 154);

    layoutCodes.put(R.layout.fragment_exam_write_my_collect_wrong_keypoint_layout, 155);

    layoutCodes.put(R.layout.fragment_exam_write_news_collection, 156);

    layoutCodes.put(R.layout.fragment_exam_write_news_week, 157);

    layoutCodes.put(R.layout.fragment_exam_write_simulatedtest_child, 158);

    layoutCodes.put(R.layout.fragment_exam_write_standard_express, 159);

    layoutCodes.put(R.layout.fragment_hide_course, 160);

    layoutCodes.put(R.layout.fragment_info_collection_layout, 161);

    layoutCodes.put(R.layout.fragment_info_notice_layout, 162);

    layoutCodes.put(R.layout.fragment_info_recommend_layout, 163);

    layoutCodes.put(R.layout.fragment_integral_ji_lu, 164);

    layoutCodes.put(R.layout.fragment_konwledge_main, 165);

    layoutCodes.put(R.layout.fragment_layout_data_fast_calc_question, 166);

    layoutCodes.put(R.layout.fragment_layout_data_find_num_answer, 167);

    layoutCodes.put(R.layout.fragment_layout_high_frequency_chinese_exercise, 168);

    layoutCodes.put(R.layout.fragment_layout_write_exam_long_input_with_material_analysis_question, 169);

    layoutCodes.put(R.layout.fragment_layout_write_exam_question_analysis_long_input_normal, 170);

    layoutCodes.put(R.layout.fragment_layout_write_examing_input_blank_question, 171);

    layoutCodes.put(R.layout.fragment_layout_write_examing_input_blank_question_analysis, 172);

    layoutCodes.put(R.layout.fragment_layout_write_examing_question, 173);

    layoutCodes.put(R.layout.fragment_layout_write_examing_question_analysis, 174);

    layoutCodes.put(R.layout.fragment_layout_write_examing_question_discuss, 175);

    layoutCodes.put(R.layout.fragment_layout_write_examing_question_empty, 176);

    layoutCodes.put(R.layout.fragment_layout_write_examing_question_with_material, 177);

    layoutCodes.put(R.layout.fragment_main_book, 178);

    layoutCodes.put(R.layout.fragment_main_course, 179);

    layoutCodes.put(R.layout.fragment_main_course_and_book, 180);

    layoutCodes.put(R.layout.fragment_main_course_category_child_layout, 181);

    layoutCodes.put(R.layout.fragment_main_data_child_collection, 182);

    layoutCodes.put(R.layout.fragment_main_data_child_collection_single_type, 183);

    layoutCodes.put(R.layout.fragment_main_data_child_data, 184);

    layoutCodes.put(R.layout.fragment_main_data_child_data_single_type, 185);

    layoutCodes.put(R.layout.fragment_main_data_single_type_category, 186);

    layoutCodes.put(R.layout.fragment_main_exam_writ_child, 187);

    layoutCodes.put(R.layout.fragment_main_exam_writ_shenlun_child, 188);

    layoutCodes.put(R.layout.fragment_main_info, 189);

    layoutCodes.put(R.layout.fragment_my_video_collect, 190);

    layoutCodes.put(R.layout.fragment_my_video_like, 191);

    layoutCodes.put(R.layout.fragment_person_main, 192);

    layoutCodes.put(R.layout.fragment_recommend_main, 193);

    layoutCodes.put(R.layout.fragment_shenlun_material_item, 194);

    layoutCodes.put(R.layout.fragment_shenlun_materials_layout, 195);

    layoutCodes.put(R.layout.fragment_shenlun_question_item, 196);

    layoutCodes.put(R.layout.fragment_shenlun_questions_layout, 197);

    layoutCodes.put(R.layout.fragment_shopping_child, 198);

    layoutCodes.put(R.layout.fragment_shopping_main, 199);

    layoutCodes.put(R.layout.fragment_shortvideo_classify, 200);

    layoutCodes.put(R.layout.fragment_studying, 201);

    layoutCodes.put(R.layout.fragment_video_search_client, 202);

    layoutCodes.put(R.layout.fragment_video_search_video, 203);

    layoutCodes.put(R.layout.fragment_write_exercises_main, 204);

    layoutCodes.put(R.layout.handouts_cache_fragment, 205);

    // This entry, code 206, sits alone between the handouts fragment at 205 and the first layout_
    // entry at 207. Inserting anything near it would renumber the start of the layout_ block.
    layoutCodes.put(R.layout.include_recyclerview, 206);

    // The layout_ entries run from 207 to 457, a block of 251 and the largest in the table. Dialog
    // fragments, popup windows, list items and shared title bars all share this block, so their
    // code alone does not say which kind of layout it is.
    layoutCodes.put(R.layout.layout_active_course_ma_dialog_fragment, 207);

    layoutCodes.put(R.layout.layout_address_container, 208);

    layoutCodes.put(R.layout.layout_audition_time_up_dialog_fragment, 209);

    layoutCodes.put(R.layout.layout_base_write_exam_analysis, 210);

    layoutCodes.put(R.layout.layout_buy_confirm_cash_dialog_fragment, 211);

    layoutCodes.put(R.layout.layout_buy_confirm_coupon_dialog_fragment, 212);

    layoutCodes.put(R.layout.layout_buy_confirm_integral_dialog_fragment, 213);

    layoutCodes.put(R.layout.layout_buy_course_need_address_notice_dialog_fragment, 214);

    layoutCodes.put(R.layout.layout_buy_zero_integral_dialog_fragment, 215);

    layoutCodes.put(R.layout.layout_cache_course_dialog_fragment, 216);

    layoutCodes.put(R.layout.layout_cache_handout_dialog_fragment, 217);

    layoutCodes.put(R.layout.layout_change_articulation_dialog_fragment, 218);

    layoutCodes.put(R.layout.layout_change_photo_dialog_fragment, 219);

    layoutCodes.put(R.layout.layout_click_mine_person_mini_code_container_hint_dialog_fragment, 220);

    layoutCodes.put(R.layout.layout_commit_comment_successful_dialog_fragment, 221);

    layoutCodes.put(R.layout.layout_common_marquee_title, 222);

    layoutCodes.put(R.layout.layout_common_marquee_title_right_button, 223);

    layoutCodes.put(R.layout.layout_common_title, 224);

    layoutCodes.put(R.layout.layout_course_child_item, 225);

    layoutCodes.put(R.layout.layout_course_conversion_success_dialog_fragment, 226);

    layoutCodes.put(R.layout.layout_course_coupon_rule_dialog_fragment, 227);

    layoutCodes.put(R.layout.layout_course_outline_fragment_dialog, 228);

    layoutCodes.put(R.layout.layout_course_type_dialog_fragment, 229);

    layoutCodes.put(R.layout.layout_data_edit_package_dialog_fragment, 230);

    layoutCodes.put(R.layout.layout_data_enter_group_img_dialog_fragment, 231);

    layoutCodes.put(R.layout.layout_data_my_data_dialog_fragment, 232);

    layoutCodes.put(R.layout.layout_data_new_package_dialog_fragment, 233);

    layoutCodes.put(R.layout.layout_data_search_type_dialog_fragment, 234);

    layoutCodes.put(R.layout.layout_data_select_location_item, 235);

    layoutCodes.put(R.layout.layout_data_select_package_dialog_fragment, 236);

    layoutCodes.put(R.layout.layout_data_select_province_dialog_fragment, 237);

    layoutCodes.put(R.layout.layout_dean_course_child_item, 238);

    layoutCodes.put(R.layout.layout_delete_address_dialog_fragment, 239);

    layoutCodes.put(R.layout.layout_delete_ping_lun_dialog_fragment, 240);

    layoutCodes.put(R.layout.layout_delete_shopping_dialog_fragment, 241);

    layoutCodes.put(R.layout.layout_dialog_exam_write_question_good_bad_reason, 242);

    layoutCodes.put(R.layout.layout_download_collection_data_hint_message_dialog_fragment, 243);

    layoutCodes.put(R.layout.layout_download_collection_progress_dialog_fragment, 244);

    layoutCodes.put(R.layout.layout_downloading_apk_dialog_fragment, 245);

    layoutCodes.put(R.layout.layout_draw_current_prizes_dialog_fragment, 246);

    layoutCodes.put(R.layout.layout_draw_result_dialog_fragment, 247);

    layoutCodes.put(R.layout.layout_empty_one, 248);

    layoutCodes.put(R.layout.layout_empty_two, 249);

    layoutCodes.put(R.layout.layout_enable_get_point_hint_dialog_fragment, 250);

    layoutCodes.put(R.layout.layout_enable_vibrate_hint_dialog_fragment, 251);

    layoutCodes.put(R.layout.layout_every_day_practice_day_item, 252);

    layoutCodes.put(R.layout.layout_exam_submit_message_dialog_fragment, 253);

    layoutCodes.put(R.layout.layout_exam_type_select_dialog_fragment, 254);

    layoutCodes.put(R.layout.layout_exam_writ_change_question_num_and_time_dialog_fragment, 255);

    layoutCodes.put(R.layout.layout_exam_writ_change_question_num_dialog_fragment, 256);

    layoutCodes.put(R.layout.layout_exam_write_ai_and_note, 257);

    layoutCodes.put(R.layout.layout_exam_write_answer_card_fragment_dialog, 258);

    layoutCodes.put(R.layout.layout_exam_write_banner_dialog_fragment, 259);

    layoutCodes.put(R.layout.layout_exam_write_question_good_bad_reason_item, 260);

    layoutCodes.put(R.layout.layout_exam_write_search_question_type_dialog_fragment, 261);

    layoutCodes.put(R.layout.layout_exam_write_select_collect_question_download_type_dialog, 262);

    layoutCodes.put(R.layout.layout_exam_write_select_mode_dialog_fragment, 263);

    layoutCodes.put(R.layout.layout_exam_write_wrong_delete_type_select_dialog, 264);

    layoutCodes.put(R.layout.layout_exam_writing_more_setting_popupwindow, 265);

    layoutCodes.put(R.layout.layout_exam_writing_practice_record_category_popupwindow, 266);

    layoutCodes.put(R.layout.layout_exam_writing_wrong_question_date_popupwindow, 267);

    layoutCodes.put(R.layout.layout_exam_writing_wrong_question_order_type_popupwindow, 268);

    layoutCodes.put(R.layout.layout_exam_writing_wrong_question_type_popupwindow, 269);

    layoutCodes.put(R.layout.layout_fast_exercise_record_select_date_dialog, 270);

    layoutCodes.put(R.layout.layout_fast_exercise_remember_input_question_voice_anim_fragment, 271);

    layoutCodes.put(R.layout.layout_fast_exersise_input_edittext_fragment, 272);

    layoutCodes.put(R.layout.layout_fast_exersise_input_edittext_voice_fragment, 273);

    layoutCodes.put(R.layout.layout_fast_exersise_input_finish_group_fragment, 274);

    layoutCodes.put(R.layout.layout_fast_exersise_input_long_touch_hint_fragment, 275);

    layoutCodes.put(R.layout.layout_feedback_fragment_dialog, 276);

    layoutCodes.put(R.layout.layout_feedback_select_course_dialog_fragment, 277);

    layoutCodes.put(R.layout.layout_fragment_book_list, 278);

    layoutCodes.put(R.layout.layout_fragment_exam_write_wrong_question_offline, 279);

    layoutCodes.put(R.layout.layout_fragment_exam_write_wrong_question_online, 280);

    layoutCodes.put(R.layout.layout_fragment_info_detail_article, 281);

    layoutCodes.put(R.layout.layout_fragment_info_detail_guide, 282);

    layoutCodes.put(R.layout.layout_fragment_info_detail_job_list, 283);

    layoutCodes.put(R.layout.layout_free_course_add_dialog_fragment, 284);

    layoutCodes.put(R.layout.layout_fullscreen_video_share_dialog_fragment, 285);

    layoutCodes.put(R.layout.layout_gift_packs_dialog_fragment, 286);

    layoutCodes.put(R.layout.layout_gift_packs_poster_dialog_fragment, 287);

    layoutCodes.put(R.layout.layout_group_buy_to_minicode_hint_dialog_fragment, 288);

    layoutCodes.put(R.layout.layout_handout_menu_left_popupwindow, 289);

    layoutCodes.put(R.layout.layout_handout_menu_right_popupwindow, 290);

    layoutCodes.put(R.layout.layout_image_exam_scale_item, 291);

    layoutCodes.put(R.layout.layout_info_album_popupwindow, 292);

    layoutCodes.put(R.layout.layout_info_calendar_filter_popupwindow, 293);

    layoutCodes.put(R.layout.layout_info_collection_share_dialog_fragment, 294);

    layoutCodes.put(R.layout.layout_info_detail_job_major_select_dialog_fragment, 295);

    layoutCodes.put(R.layout.layout_info_exam_type_popupwindow, 296);

    layoutCodes.put(R.layout.layout_info_guide_rv_item, 297);

    layoutCodes.put(R.layout.layout_info_guide_rv_item_child, 298);

    layoutCodes.put(R.layout.layout_info_helper_dialog, 299);

    layoutCodes.put(R.layout.layout_info_select_area, 300);

    layoutCodes.put(R.layout.layout_info_share_dialog_fragment, 301);

    layoutCodes.put(R.layout.layout_info_sort_type_popupwindow, 302);

    layoutCodes.put(R.layout.layout_info_type_dialog_fragment, 303);

    layoutCodes.put(R.layout.layout_input_bottom_answer, 304);

    layoutCodes.put(R.layout.layout_integral_draw_record_rv_item, 305);

    layoutCodes.put(R.layout.layout_integral_rules_dialog_fragment, 306);

    layoutCodes.put(R.layout.layout_invite_friends_dialog_fragment, 307);

    layoutCodes.put(R.layout.layout_invite_friends_guidance_dialog_fragment, 308);

    layoutCodes.put(R.layout.layout_invite_friends_share_dialog_fragment, 309);

    layoutCodes.put(R.layout.layout_invite_record_dialog_fragment, 310);

    layoutCodes.put(R.layout.layout_item_rv_info_recommend_hot_exam, 311);

    layoutCodes.put(R.layout.layout_item_rv_info_recommend_hot_exam_parent, 312);

    layoutCodes.put(R.layout.layout_item_rv_write_exam_middle_button, 313);

    layoutCodes.put(R.layout.layout_item_rv_write_exam_middle_button_parent, 314);

    layoutCodes.put(R.layout.layout_ji_fen_notification_dialog_fragment, 315);

    layoutCodes.put(R.layout.layout_join_qun_liao_address_dialog_fragment, 316);

    layoutCodes.put(R.layout.layout_join_qun_liao_dialog_fragment, 317);

    layoutCodes.put(R.layout.layout_jump_miniprogram_dialog_fragment, 318);

    layoutCodes.put(R.layout.layout_lack_of_integral_dialog_fragment, 319);

    layoutCodes.put(R.layout.layout_lesson_note_editor, 320);

    layoutCodes.put(R.layout.layout_live_award_dialog_fragment, 321);

    layoutCodes.put(R.layout.layout_live_login_dialog_fragment, 322);

    layoutCodes.put(R.layout.layout_loading_overlay, 323);

    layoutCodes.put(R.layout.layout_login_captcha_dialog_fragment, 324);

    layoutCodes.put(R.layout.layout_login_clash_hint_fragment, 325);

    layoutCodes.put(R.layout.layout_login_clash_hint_with_now_ip_fragment, 326);

    layoutCodes.put(R.layout.layout_login_wrong_num_hint_fragment, 327);

    layoutCodes.put(R.layout.layout_main_queue_dialog_fragment, 328);

    layoutCodes.put(R.layout.layout_more_living_hint_dialog_fragment, 329);

    layoutCodes.put(R.layout.layout_new_wx_login_dialog_fragment, 330);

    layoutCodes.put(R.layout.layout_no_live_mian_fei_play_dialog_fragment, 331);

    layoutCodes.put(R.layout.layout_no_live_play_dialog_fragment, 332);

    layoutCodes.put(R.layout.layout_normal_hint_fragment, 333);

    layoutCodes.put(R.layout.layout_normal_message_dialog_fragment, 334);

    layoutCodes.put(R.layout.layout_normal_no_net, 335);

    layoutCodes.put(R.layout.layout_normal_shore_clock_in_replace_card_point_hint_fragment, 336);

    layoutCodes.put(R.layout.layout_office_viewer_title, 337);

    layoutCodes.put(R.layout.layout_open_class_hint_dialog_fragment, 338);

    layoutCodes.put(R.layout.layout_point_exchange_details_dialog_fragment, 339);

    layoutCodes.put(R.layout.layout_privacy_policy_dialog_fragment, 340);

    layoutCodes.put(R.layout.layout_push_dialog_fragment, 341);

    layoutCodes.put(R.layout.layout_qun_liao_special_success_dialog_fragment, 342);

    layoutCodes.put(R.layout.layout_qun_liao_success_dialog_fragment, 343);

    layoutCodes.put(R.layout.layout_request_permission_hint_fragment, 344);

    layoutCodes.put(R.layout.layout_rv_book_item, 345);

    layoutCodes.put(R.layout.layout_rv_calendar_exam_type_item, 346);

    layoutCodes.put(R.layout.layout_rv_chapter_lesson_note_item, 347);

    layoutCodes.put(R.layout.layout_rv_chapter_lesson_teacher_item, 348);

    layoutCodes.put(R.layout.layout_rv_collect_job_list_item, 349);

    layoutCodes.put(R.layout.layout_rv_course_note_sticky_data_item, 350);

    layoutCodes.put(R.layout.layout_rv_course_outline_child_item, 351);

    layoutCodes.put(R.layout.layout_rv_course_outline_item, 352);

    layoutCodes.put(R.layout.layout_rv_every_day_practice_item_bottom, 353);

    layoutCodes.put(R.layout.layout_rv_every_day_practice_item_center, 354);

    layoutCodes.put(R.layout.layout_rv_every_day_practice_item_top, 355);

    layoutCodes.put(R.layout.layout_rv_exam_room_mode_quantao_item, 356);

    layoutCodes.put(R.layout.layout_rv_exam_type_item, 357);

    layoutCodes.put(R.layout.layout_rv_exam_write_ai_prepared_questions_item, 358);

    layoutCodes.put(R.layout.layout_rv_exam_write_answer_child_item, 359);

    layoutCodes.put(R.layout.layout_rv_exam_write_answer_item, 360);

    layoutCodes.put(R.layout.layout_rv_exam_write_collect_exams_item, 361);

    layoutCodes.put(R.layout.layout_rv_exam_write_collect_question_keypoint_type_item, 362);

    layoutCodes.put(R.layout.layout_rv_exam_write_collection_question_list_item, 363);

    layoutCodes.put(R.layout.layout_rv_exam_write_exercises_list_item, 364);

    layoutCodes.put(R.layout.layout_rv_exam_write_keypoint_question_num_item, 365);

    layoutCodes.put(R.layout.layout_rv_exam_write_keypoint_type_item, 366);

    layoutCodes.put(R.layout.layout_rv_exam_write_news_collection_item, 367);

    layoutCodes.put(R.layout.layout_rv_exam_write_news_week_item, 368);

    layoutCodes.put(R.layout.layout_rv_exam_write_point_data_item, 369);

    layoutCodes.put(R.layout.layout_rv_exam_write_practice_record_category_item, 370);

    layoutCodes.put(R.layout.layout_rv_exam_write_question_search_img_result_item, 371);

    layoutCodes.put(R.layout.layout_rv_exam_write_question_search_result_item, 372);

    layoutCodes.put(R.layout.layout_rv_exam_write_report_answer_child_item, 373);

    layoutCodes.put(R.layout.layout_rv_exam_write_report_answer_item, 374);

    layoutCodes.put(R.layout.layout_rv_exam_write_report_answer_title_item, 375);

    layoutCodes.put(R.layout.layout_rv_exam_write_report_keypoint_type_item, 376);

    layoutCodes.put(R.layout.layout_rv_exam_write_room_mode_keypoint_type_item, 377);

    layoutCodes.put(R.layout.layout_rv_exam_write_simulated_test_item, 378);

    layoutCodes.put(R.layout.layout_rv_exam_write_wrong_exams_item, 379);

    layoutCodes.put(R.layout.layout_rv_exam_write_wrong_offline_row_item, 380);

    layoutCodes.put(R.layout.layout_rv_examing_write_answer_title_item, 381);

    layoutCodes.put(R.layout.layout_rv_fast_exercise_record_item, 382);

    layoutCodes.put(R.layout.layout_rv_fast_exercise_record_question_type_item, 383);

    layoutCodes.put(R.layout.layout_rv_high_frequency_chinese_record_item, 384);

    layoutCodes.put(R.layout.layout_rv_inf_albums_item, 385);

    layoutCodes.put(R.layout.layout_rv_info_area_exam_data_item, 386);

    layoutCodes.put(R.layout.layout_rv_info_area_exam_title_item, 387);

    layoutCodes.put(R.layout.layout_rv_info_helper_menu_promt_item, 388);

    layoutCodes.put(R.layout.layout_rv_info_type_item, 389);

    layoutCodes.put(R.layout.layout_rv_item_calendar_info_mark, 390);

    layoutCodes.put(R.layout.layout_rv_item_data_fast_calc_result, 391);

    layoutCodes.put(R.layout.layout_rv_item_data_fast_calc_result_answer, 392);

    layoutCodes.put(R.layout.layout_rv_item_exam_write_ai_question_and_answer, 393);

    layoutCodes.put(R.layout.layout_rv_item_feedback_select_course, 394);

    layoutCodes.put(R.layout.layout_rv_item_info_calendar, 395);

    layoutCodes.put(R.layout.layout_rv_item_info_collection, 396);

    layoutCodes.put(R.layout.layout_rv_item_info_collection_detail, 397);

    layoutCodes.put(R.layout.layout_rv_item_info_detail_job_filter_result, 398);

    layoutCodes.put(R.layout.layout_rv_item_info_file_links, 399);

    layoutCodes.put(R.layout.layout_rv_item_info_major_select_group, 400);

    layoutCodes.put(R.layout.layout_rv_item_living_provider, 401);

    layoutCodes.put(R.layout.layout_rv_item_multi_fruction_compare, 402);

    layoutCodes.put(R.layout.layout_rv_item_multiplier_characteristic, 403);

    layoutCodes.put(R.layout.layout_rv_item_recommend_info, 404);

    layoutCodes.put(R.layout.layout_rv_item_recommend_info_mark, 405);

    layoutCodes.put(R.layout.layout_rv_item_shore_clock_in_my_activity, 406);

    layoutCodes.put(R.layout.layout_rv_item_write_exam_fast_practice_button, 407);

    layoutCodes.put(R.layout.layout_rv_item_write_exam_pager_exercise_menu_child, 408);

    layoutCodes.put(R.layout.layout_rv_item_write_exam_pager_exercise_menu_title, 409);

    layoutCodes.put(R.layout.layout_rv_job_detail_info_item, 410);

    layoutCodes.put(R.layout.layout_rv_job_list_item, 411);

    layoutCodes.put(R.layout.layout_rv_lesson_note_item, 412);

    layoutCodes.put(R.layout.layout_rv_note_item, 413);

    layoutCodes.put(R.layout.layout_rv_pick_question_category_content_item, 414);

    layoutCodes.put(R.layout.layout_rv_pick_question_category_item, 415);

    layoutCodes.put(R.layout.layout_rv_share_info_wx_mark_item, 416);

    layoutCodes.put(R.layout.layout_rv_shenlun_answer_card_child_item, 417);

    layoutCodes.put(R.layout.layout_rv_standard_express_child_item, 418);

    layoutCodes.put(R.layout.layout_rv_standard_express_item, 419);

    layoutCodes.put(R.layout.layout_save_note_success_dialog_fragment, 420);

    layoutCodes.put(R.layout.layout_search_data_rv_category_item, 421);

    layoutCodes.put(R.layout.layout_selected_address_dialog_fragment, 422);

    layoutCodes.put(R.layout.layout_send_gift_dialog_fragment, 423);

    layoutCodes.put(R.layout.layout_send_ji_fen_dialog_fragment, 424);

    layoutCodes.put(R.layout.layout_send_ji_fen_type_dialog_fragment, 425);

    layoutCodes.put(R.layout.layout_share_dialog_fragment, 426);

    layoutCodes.put(R.layout.layout_share_info_collection_minicode, 427);

    layoutCodes.put(R.layout.layout_share_info_collection_post, 428);

    layoutCodes.put(R.layout.layout_share_info_post, 429);

    layoutCodes.put(R.layout.layout_shenlun_answer_card_popupwindow, 430);

    layoutCodes.put(R.layout.layout_shopping_details_dialog_fragment, 431);

    layoutCodes.put(R.layout.layout_shopping_ji_fen_no_enough_dialog_fragment, 432);

    layoutCodes.put(R.layout.layout_shopping_large_img_dialog_fragment, 433);

    layoutCodes.put(R.layout.layout_shopping_selected_address_dialog_fragment, 434);

    layoutCodes.put(R.layout.layout_shore_clock_in_fragment_dialog, 435);

    layoutCodes.put(R.layout.layout_shore_clock_in_select_activity_dialog_fragment, 436);

    layoutCodes.put(R.layout.layout_shore_clock_join_group_dialog_fragment, 437);

    layoutCodes.put(R.layout.layout_sign_in_rule_dialog_fragment, 438);

    layoutCodes.put(R.layout.layout_sign_in_success_dialog_fragment, 439);

    layoutCodes.put(R.layout.layout_sms_slide_captcha_dialog, 440);

    layoutCodes.put(R.layout.layout_study_share_data_dialog_fragment, 441);

    layoutCodes.put(R.layout.layout_study_share_data_small_dialog_fragment, 442);

    layoutCodes.put(R.layout.layout_successful_dialog_fragment, 443);

    layoutCodes.put(R.layout.layout_teacher_comment_dialog_fragment, 444);

    layoutCodes.put(R.layout.layout_teacher_comment_select_course_dialog_fragment, 445);

    layoutCodes.put(R.layout.layout_unlock_course_dialog_fragment, 446);

    layoutCodes.put(R.layout.layout_unlock_lack_of_integral_dialog_fragment, 447);

    layoutCodes.put(R.layout.layout_update_app_dialog_fragment, 448);

    layoutCodes.put(R.layout.layout_video_share_dialog_fragment, 449);

    layoutCodes.put(R.layout.layout_write_exam_analysis_question_from_item, 450);

    layoutCodes.put(R.layout.layout_write_exam_everyday_clock_in_share_dialog_fragment, 451);

    layoutCodes.put(R.layout.layout_write_exam_input_analysis_richtext, 452);

    layoutCodes.put(R.layout.layout_write_exam_normal_analysis, 453);

    layoutCodes.put(R.layout.layout_write_exam_wrong_question_online_date_selector_dialog_fragment, 454);

    layoutCodes.put(R.layout.layout_write_examing_input_bottom, 455);

    layoutCodes.put(R.layout.layout_wx_login_dialog_fragment, 456);

    layoutCodes.put(R.layout.layout_wx_sao_login_dialog_fragment, 457);

    // The live_lesson entries take codes 458 to 461. They are followed by the two child fragment
    // layouts at 462–463 and then the rv_ block.
    layoutCodes.put(R.layout.live_lesson_course_fragment, 458);

    layoutCodes.put(R.layout.live_lesson_infomation_fragment, 459);

    layoutCodes.put(R.layout.live_lesson_interact_fragment, 460);

    layoutCodes.put(R.layout.live_lesson_introduce_fragment, 461);

    layoutCodes.put(R.layout.my_cache_child_fragment, 462);

    layoutCodes.put(R.layout.point_exchange_child_fragment, 463);

    // The rv_ entries run from 464 to the final code 500, a block of 37. Names beginning with
    // layout_rv_ sort under the layout_ block above, not here, so list-item layouts are spread
    // over both ranges.
    layoutCodes.put(R.layout.rv_course_order_item, 464);

    layoutCodes.put(R.layout.rv_data_collection_package_detail_item, 465);

    layoutCodes.put(R.layout.rv_data_fast_calc_answer_item, 466);

    layoutCodes.put(R.layout.rv_data_fast_calc_question_num_layout, 467);

    layoutCodes.put(R.layout.rv_data_fast_calc_question_type_layout, 468);

    layoutCodes.put(R.layout.rv_data_find_num_answer_item_layout, 469);

    layoutCodes.put(R.layout.rv_data_find_num_materials_item_layout, 470);

    layoutCodes.put(R.layout.rv_data_search_hint_item, 471);

    layoutCodes.put(R.layout.rv_data_select_package_child_item, 472);

    layoutCodes.put(R.layout.rv_draw_current_price_item, 473);

    layoutCodes.put(R.layout.rv_exam_write_hot_data_item, 474);

    layoutCodes.put(R.layout.rv_examing_write_answer_item, 475);

    layoutCodes.put(R.layout.rv_examing_write_fast_practice_politics_answer_item, 476);

    layoutCodes.put(R.layout.rv_examing_write_input_answer_img_item, 477);

    layoutCodes.put(R.layout.rv_fast_exercise_remember_input_types_child_item_layout, 478);

    layoutCodes.put(R.layout.rv_fast_exercise_remember_input_types_item_layout, 479);

    layoutCodes.put(R.layout.rv_group_buy_order_item, 480);

    layoutCodes.put(R.layout.rv_info_detial_job_filter_category_item, 481);

    layoutCodes.put(R.layout.rv_info_detial_job_filter_content_child_item, 482);

    layoutCodes.put(R.layout.rv_info_detial_job_filter_content_item, 483);

    layoutCodes.put(R.layout.rv_info_helper_chat_from_helper, 484);

    layoutCodes.put(R.layout.rv_info_helper_chat_from_helper_loading, 485);

    layoutCodes.put(R.layout.rv_info_helper_chat_from_me, 486);

    layoutCodes.put(R.layout.rv_item_every_day_practice_top_title, 487);

    layoutCodes.put(R.layout.rv_item_exam_write_fast_politics_answer_card_item, 488);

    layoutCodes.put(R.layout.rv_item_fast_exercise_remember_input_question_item, 489);

    layoutCodes.put(R.layout.rv_item_layout_data_fast_calc_complex_question, 490);

    layoutCodes.put(R.layout.rv_item_tab_main_data_child_title, 491);

    layoutCodes.put(R.layout.rv_job_list_filter_item, 492);

    layoutCodes.put(R.layout.rv_main_data_child_collection_single_type_item, 493);

    layoutCodes.put(R.layout.rv_main_data_child_single_type_item, 494);

    layoutCodes.put(R.layout.rv_main_data_collection_collect_child_item, 495);

    layoutCodes.put(R.layout.rv_main_data_collection_detail_child_item, 496);

    layoutCodes.put(R.layout.rv_main_data_normal_collect_child_item, 497);

    layoutCodes.put(R.layout.rv_main_data_watch_history_item, 498);

    layoutCodes.put(R.layout.rv_main_data_zip_rar_item, 499);

    // This last entry is code 500, which equals the number of entries put. A layout appended here
    // would take 501 and still fit within the capacity of 520. Slotting a new layout into the
    // alphabetical run means either breaking the order between names and codes or renumbering
    // every later entry. Any insertion before codes 12 or 44 would also move those codes away from
    // layoutId12 and layoutId44.
    layoutCodes.put(R.layout.rv_main_search_data_collect_rank_item, 500);
  }

}
