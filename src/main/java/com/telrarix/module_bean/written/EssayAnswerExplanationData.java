/*
 * Stores the data of one answer-explanation page as a tree of mutable, serializable beans whose
 * methods are only plain getters and setters. The top-level object holds paper-wide settings,
 * flags, ids and scores. Its paper_structs list holds sections, each section holds its questions,
 * and each question holds answer ideas, a user note with voice clips, and video entries. Every
 * getter returns the stored reference and every setter replaces it without copying or checking, so
 * a list taken from a getter is the live list inside the bean. Nothing here keeps counts, totals,
 * ids or fields repeated across levels consistent, and unset fields keep the Java defaults of 0,
 * false, 0.0f or null.
 */
package com.telrarix.module_bean.written;

import java.io.Serializable;
import java.util.List;

/**
*  描述：申论解析页面Bean
*/
public class EssayAnswerExplanationData implements Serializable {

    /**
     * No serialVersionUID is declared here or in any nested class, so the Java serialization
     * runtime derives one from each class's shape. Adding, removing or retyping a field changes
     * that id and stops older serialized forms from reading back. The list is stored as given, so
     * null, empty and duplicate entries all pass through unchanged.
     */
    private List<QuestionContentDTO> all_question_materials; // 全部题目材料
    /**
     * An int field reads 0 both when 0 was set and when it was never set, so callers can't tell
     * the two apart. No unit or range is enforced on any int field in this class.
     */
    private int answer_time;                          // 答案时间
    private int answer_type;                          // 答案类型
    /**
     * Nothing ties this index to the size of paper_structs or to questions_count, so a caller that
     * uses it to index a list must bounds-check it first.
     */
    private int answered_index;                       // 已回答索引
    /**
     * Typed as Object, so any value can be stored and readers need an instanceof check before
     * casting. If a value that is not Serializable is stored here, Java serialization of the whole
     * bean fails with NotSerializableException.
     */
    private Object catalogues;                        // 目录
    private String category_id;                       // 分类ID
    /**
     * Kept apart from category_id: setting one never updates the other. Like every Object field in
     * these classes, it takes any value, including null.
     */
    private Object category_ids;                      // 分类IDs（数组）
    private String class_id;                          // 班级ID
    /**
     * Kept as text, and no date parsing happens in this class. String comparison is lexical, so
     * ordering or date arithmetic needs the caller to parse the value first.
     */
    private String class_review_date;                 // 班级复习日期
    /**
     * This object carries its own collect_template_id, which is independent of the top-level
     * collect_template_id below; the two can hold different values.
     */
    private CollectAttributeInfoDTO collect_attribute_info; // 收藏属性信息
    private int collect_template_id;                  // 收藏模板ID
    /**
     * Its type differs from that of show_report_share_info, even though both wrap a share_type and
     * a share_info with the same fields.
     */
    private ContinueAnswerShareInfoDTO continue_answer_share_info; // 继续答题分享信息
    /**
     * Null until set. Callers reading chapter or course fields must guard against a missing course
     * object.
     */
    private CourseDTO course;                         // 课程信息
    private String exam_category;                     // 考试分类
    private String exam_child_category;               // 考试子分类
    private String handouts_catalogue_id;             // 讲义目录ID
    private String handouts_id;                       // 讲义ID
    private String handouts_name;                     // 讲义名称
    /**
     * Typed as Object, like question_ids, category_ids and catalogues. No element type is fixed,
     * so readers must check the runtime type before use.
     */
    private Object handouts_question_ids;             // 讲义题目ID
    private String hide_analysis_remark;              // 隐藏分析备注
    /**
     * Declared boolean, unlike the int is_ flags below. Its accessor is therefore
     * isIs_from_handouts rather than a get method.
     */
    private boolean is_from_handouts;                 // 是否来自讲义
    /**
     * The int is_ flags accept any int, and the class defines no allowed values or constants for
     * them. Any meaning of 0, 1 or other codes rests with whoever reads and writes them.
     */
    private int is_hide_analysis;                     // 是否隐藏分析
    private int is_hide_correct_answer;               // 是否隐藏正确答案
    private int is_hide_result;                       // 是否隐藏结果
    private int is_limit_time;                        // 是否限时（限制时间）
    /**
     * The boolean fields default to false when never set, so an absent value and an explicit false
     * look the same.
     */
    private boolean is_limited;                       // 是否受限制
    private int is_multiple_answer;                   // 是否多选答案
    private int is_need_ai_corrected;                 // 是否需要AI批改（是否需要智能批改）
    private int is_need_confirm_ai_corrected;         // 是否需要确认AI批改
    private int is_need_corrected;                    // 是否需要批改
    /**
     * Stored as a float, unlike the int and boolean is_ fields around it, so readers compare it as
     * a float. It defaults to 0.0f.
     */
    private float is_open_answer_half_right_score;    // 是否开放答题半对分数
    private boolean is_open_continue_answer_with_share; // 是否开放继续答题分享
    private boolean is_open_show_answer_with_share;   // 是否开放显示答案分享
    private int is_repeat_answer;                     // 是否重复答案（是否可以重复答题）
    private boolean is_show;                          // 是否显示
    private boolean is_show_score_now;                // 是否立即显示分数
    private int is_teacher_corrected;                 // 是否老师批改
    private int is_university;                        // 是否大学
    private String log_id;                            // 日志ID
    private int log_status;                           // 日志状态
    /**
     * Plain int with no unit fixed here. Nothing compares it with timed, answer_time or
     * is_limit_time.
     */
    private int min_submit_time;                      // 最小提交时间
    private int mock_exam_ahead_entry_time;           // 模拟考试提前进入时间
    /**
     * The start and end times are both strings. Nothing checks that the end comes after the start,
     * or ties them to mock_exam_ahead_entry_time.
     */
    private String mock_exam_end_time;                // 模拟考试结束时间
    private String mock_exam_id;                      // 模拟考试ID
    private String mock_exam_start_time;              // 模拟考试开始时间
    private int mock_exam_status;                     // 模拟考试状态
    /**
     * With a wildcard list type, elements read back as Object, and the compiler lets callers add
     * nothing but null through this reference.
     */
    private List<?> new_question_indexes;             // 新题目的索引
    private int page_type;                            // 页面类型
    private String paper_download_url;                // 试卷下载链接
    private String paper_id;                          // 试卷ID
    private String paper_name;                        // 试卷名称
    /**
     * Root of the section-to-question tree. Entries keep whatever order the setter's list had,
     * since nothing here sorts them.
     */
    private List<PaperStructsDTO> paper_structs;      // 试卷结构
    private Object question_ids;                      // 题目ID
    /**
     * A stored count, not computed from paper_structs. It can differ from the number of
     * PaperQuestionsDTO entries the sections actually hold.
     */
    private int questions_count;                      // 题目数量
    private String review_id;                         // 复习ID
    private String review_name;                       // 复习名称
    private String review_short_id;                   // 复习短ID
    private int review_type;                          // 复习类型
    private int scene_type;                           // 场景类型
    /**
     * Float scores are binary values, so decimal fractions may not be exact. For example, 0.1f
     * widened to double reads as 0.10000000149011612, while 12.5f is exact; rounding for display
     * is up to the caller.
     */
    private float score;                              // 分数
    private String share_img;                         // 分享图片
    private String short_log_id;                      // 短日志ID
    private ShowReportShareInfoDTO show_report_share_info; // 显示报告分享信息
    /**
     * Separate from each PaperStructsDTO start_number; nothing derives one from the other.
     */
    private int start_number;                         // 开始编号
    private String subject_category;                  // 科目分类
    private int test_child_style;                     // 测试子样式
    private int test_style;                           // 测试样式
    /**
     * Separate from each question's own timed field; the paper value is not a sum of the
     * per-question values.
     */
    private int timed;                                // 计时时间
    /**
     * Not summed from the per-question user_score values; it holds whatever was set.
     */
    private float user_score;                         // 用户分数

    /**
     * Returns the live list, not a copy. Adding to or removing from the returned list changes this
     * bean's state.
     */
    public List<QuestionContentDTO> getAll_question_materials() {
        return all_question_materials;
    }

    public int getAnswer_time() {
        return answer_time;
    }

    public int getAnswer_type() {
        return answer_type;
    }

    public int getAnswered_index() {
        return answered_index;
    }

    /**
     * May return null or an object of any type; check with instanceof before casting.
     */
    public Object getCatalogues() {
        return catalogues;
    }

    public String getCategory_id() {
        return category_id;
    }

    public Object getCategory_ids() {
        return category_ids;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_review_date() {
        return class_review_date;
    }

    public CollectAttributeInfoDTO getCollect_attribute_info() {
        return collect_attribute_info;
    }

    public int getCollect_template_id() {
        return collect_template_id;
    }

    public ContinueAnswerShareInfoDTO getContinue_answer_share_info() {
        return continue_answer_share_info;
    }

    public CourseDTO getCourse() {
        return course;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_child_category() {
        return exam_child_category;
    }

    public String getHandouts_catalogue_id() {
        return handouts_catalogue_id;
    }

    public String getHandouts_id() {
        return handouts_id;
    }

    public String getHandouts_name() {
        return handouts_name;
    }

    public Object getHandouts_question_ids() {
        return handouts_question_ids;
    }

    public String getHide_analysis_remark() {
        return hide_analysis_remark;
    }

    public int getIs_hide_analysis() {
        return is_hide_analysis;
    }

    public int getIs_hide_correct_answer() {
        return is_hide_correct_answer;
    }

    public int getIs_hide_result() {
        return is_hide_result;
    }

    public int getIs_limit_time() {
        return is_limit_time;
    }

    public int getIs_multiple_answer() {
        return is_multiple_answer;
    }

    public int getIs_need_ai_corrected() {
        return is_need_ai_corrected;
    }

    public int getIs_need_confirm_ai_corrected() {
        return is_need_confirm_ai_corrected;
    }

    public int getIs_need_corrected() {
        return is_need_corrected;
    }

    /**
     * Returns the raw float, so a check against a flag value is a float comparison.
     */
    public float getIs_open_answer_half_right_score() {
        return is_open_answer_half_right_score;
    }

    public int getIs_repeat_answer() {
        return is_repeat_answer;
    }

    public int getIs_teacher_corrected() {
        return is_teacher_corrected;
    }

    public int getIs_university() {
        return is_university;
    }

    public String getLog_id() {
        return log_id;
    }

    public int getLog_status() {
        return log_status;
    }

    public int getMin_submit_time() {
        return min_submit_time;
    }

    public int getMock_exam_ahead_entry_time() {
        return mock_exam_ahead_entry_time;
    }

    public String getMock_exam_end_time() {
        return mock_exam_end_time;
    }

    public String getMock_exam_id() {
        return mock_exam_id;
    }

    public String getMock_exam_start_time() {
        return mock_exam_start_time;
    }

    public int getMock_exam_status() {
        return mock_exam_status;
    }

    /**
     * Callers receive List<?>, so they can read its elements only as Object.
     */
    public List<?> getNew_question_indexes() {
        return new_question_indexes;
    }

    public int getPage_type() {
        return page_type;
    }

    public String getPaper_download_url() {
        return paper_download_url;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    /**
     * The returned list is the bean's own, so code that reorders it changes what every later
     * reader sees.
     */
    public List<PaperStructsDTO> getPaper_structs() {
        return paper_structs;
    }

    public Object getQuestion_ids() {
        return question_ids;
    }

    public int getQuestions_count() {
        return questions_count;
    }

    public String getReview_id() {
        return review_id;
    }

    public String getReview_name() {
        return review_name;
    }

    public String getReview_short_id() {
        return review_short_id;
    }

    public int getReview_type() {
        return review_type;
    }

    public int getScene_type() {
        return scene_type;
    }

    public float getScore() {
        return score;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShort_log_id() {
        return short_log_id;
    }

    public ShowReportShareInfoDTO getShow_report_share_info() {
        return show_report_share_info;
    }

    public int getStart_number() {
        return start_number;
    }

    public String getSubject_category() {
        return subject_category;
    }

    public int getTest_child_style() {
        return test_child_style;
    }

    public int getTest_style() {
        return test_style;
    }

    public int getTimed() {
        return timed;
    }

    public float getUser_score() {
        return user_score;
    }

    /**
     * Under JavaBeans introspection, isIs_from_handouts decapitalises to the property name
     * is_from_handouts, which matches the field. The same holds for the other get and is accessors
     * here.
     */
    public boolean isIs_from_handouts() {
        return is_from_handouts;
    }

    public boolean isIs_limited() {
        return is_limited;
    }

    public boolean isIs_open_continue_answer_with_share() {
        return is_open_continue_answer_with_share;
    }

    public boolean isIs_open_show_answer_with_share() {
        return is_open_show_answer_with_share;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public boolean isIs_show_score_now() {
        return is_show_score_now;
    }

    /**
     * Stores the caller's reference with no copy and no null check, so later changes to that list
     * show up in this bean.
     */
    public void setAll_question_materials(List<QuestionContentDTO> all_question_materials) {
        this.all_question_materials = all_question_materials;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public void setAnswered_index(int answered_index) {
        this.answered_index = answered_index;
    }

    public void setCatalogues(Object catalogues) {
        this.catalogues = catalogues;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_ids(Object category_ids) {
        this.category_ids = category_ids;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_review_date(String class_review_date) {
        this.class_review_date = class_review_date;
    }

    public void setCollect_attribute_info(CollectAttributeInfoDTO collect_attribute_info) {
        this.collect_attribute_info = collect_attribute_info;
    }

    public void setCollect_template_id(int collect_template_id) {
        this.collect_template_id = collect_template_id;
    }

    public void setContinue_answer_share_info(ContinueAnswerShareInfoDTO continue_answer_share_info) {
        this.continue_answer_share_info = continue_answer_share_info;
    }

    public void setCourse(CourseDTO course) {
        this.course = course;
    }

    public void setExam_category(String exam_category) {
        this.exam_category = exam_category;
    }

    public void setExam_child_category(String exam_child_category) {
        this.exam_child_category = exam_child_category;
    }

    public void setHandouts_catalogue_id(String handouts_catalogue_id) {
        this.handouts_catalogue_id = handouts_catalogue_id;
    }

    public void setHandouts_id(String handouts_id) {
        this.handouts_id = handouts_id;
    }

    public void setHandouts_name(String handouts_name) {
        this.handouts_name = handouts_name;
    }

    public void setHandouts_question_ids(Object handouts_question_ids) {
        this.handouts_question_ids = handouts_question_ids;
    }

    public void setHide_analysis_remark(String hide_analysis_remark) {
        this.hide_analysis_remark = hide_analysis_remark;
    }

    /**
     * Takes a primitive boolean, so null can't be passed.
     */
    public void setIs_from_handouts(boolean is_from_handouts) {
        this.is_from_handouts = is_from_handouts;
    }

    public void setIs_hide_analysis(int is_hide_analysis) {
        this.is_hide_analysis = is_hide_analysis;
    }

    public void setIs_hide_correct_answer(int is_hide_correct_answer) {
        this.is_hide_correct_answer = is_hide_correct_answer;
    }

    public void setIs_hide_result(int is_hide_result) {
        this.is_hide_result = is_hide_result;
    }

    public void setIs_limit_time(int is_limit_time) {
        this.is_limit_time = is_limit_time;
    }

    public void setIs_limited(boolean is_limited) {
        this.is_limited = is_limited;
    }

    public void setIs_multiple_answer(int is_multiple_answer) {
        this.is_multiple_answer = is_multiple_answer;
    }

    public void setIs_need_ai_corrected(int is_need_ai_corrected) {
        this.is_need_ai_corrected = is_need_ai_corrected;
    }

    public void setIs_need_confirm_ai_corrected(int is_need_confirm_ai_corrected) {
        this.is_need_confirm_ai_corrected = is_need_confirm_ai_corrected;
    }

    public void setIs_need_corrected(int is_need_corrected) {
        this.is_need_corrected = is_need_corrected;
    }

    /**
     * Any float is accepted, including NaN and negative values; nothing here restricts the range.
     */
    public void setIs_open_answer_half_right_score(float is_open_answer_half_right_score) {
        this.is_open_answer_half_right_score = is_open_answer_half_right_score;
    }

    public void setIs_open_continue_answer_with_share(boolean is_open_continue_answer_with_share) {
        this.is_open_continue_answer_with_share = is_open_continue_answer_with_share;
    }

    public void setIs_open_show_answer_with_share(boolean is_open_show_answer_with_share) {
        this.is_open_show_answer_with_share = is_open_show_answer_with_share;
    }

    public void setIs_repeat_answer(int is_repeat_answer) {
        this.is_repeat_answer = is_repeat_answer;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setIs_show_score_now(boolean is_show_score_now) {
        this.is_show_score_now = is_show_score_now;
    }

    public void setIs_teacher_corrected(int is_teacher_corrected) {
        this.is_teacher_corrected = is_teacher_corrected;
    }

    public void setIs_university(int is_university) {
        this.is_university = is_university;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setLog_status(int log_status) {
        this.log_status = log_status;
    }

    public void setMin_submit_time(int min_submit_time) {
        this.min_submit_time = min_submit_time;
    }

    public void setMock_exam_ahead_entry_time(int mock_exam_ahead_entry_time) {
        this.mock_exam_ahead_entry_time = mock_exam_ahead_entry_time;
    }

    public void setMock_exam_end_time(String mock_exam_end_time) {
        this.mock_exam_end_time = mock_exam_end_time;
    }

    public void setMock_exam_id(String mock_exam_id) {
        this.mock_exam_id = mock_exam_id;
    }

    public void setMock_exam_start_time(String mock_exam_start_time) {
        this.mock_exam_start_time = mock_exam_start_time;
    }

    public void setMock_exam_status(int mock_exam_status) {
        this.mock_exam_status = mock_exam_status;
    }

    /**
     * Accepts a list of any element type, because the parameter is List<?>.
     */
    public void setNew_question_indexes(List<?> new_question_indexes) {
        this.new_question_indexes = new_question_indexes;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public void setPaper_download_url(String paper_download_url) {
        this.paper_download_url = paper_download_url;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    /**
     * Replaces the whole section list. Nested sections are stored by reference, not copied.
     */
    public void setPaper_structs(List<PaperStructsDTO> paper_structs) {
        this.paper_structs = paper_structs;
    }

    /**
     * Accepts any object, including null.
     */
    public void setQuestion_ids(Object question_ids) {
        this.question_ids = question_ids;
    }

    public void setQuestions_count(int questions_count) {
        this.questions_count = questions_count;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public void setReview_name(String review_name) {
        this.review_name = review_name;
    }

    public void setReview_short_id(String review_short_id) {
        this.review_short_id = review_short_id;
    }

    public void setReview_type(int review_type) {
        this.review_type = review_type;
    }

    public void setScene_type(int scene_type) {
        this.scene_type = scene_type;
    }

    /**
     * No range check: negative, NaN and infinite scores are stored as given.
     */
    public void setScore(float score) {
        this.score = score;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShort_log_id(String short_log_id) {
        this.short_log_id = short_log_id;
    }

    public void setShow_report_share_info(ShowReportShareInfoDTO show_report_share_info) {
        this.show_report_share_info = show_report_share_info;
    }

    public void setStart_number(int start_number) {
        this.start_number = start_number;
    }

    public void setSubject_category(String subject_category) {
        this.subject_category = subject_category;
    }

    public void setTest_child_style(int test_child_style) {
        this.test_child_style = test_child_style;
    }

    public void setTest_style(int test_style) {
        this.test_style = test_style;
    }

    public void setTimed(int timed) {
        this.timed = timed;
    }

    public void setUser_score(float user_score) {
        this.user_score = user_score;
    }

    /**
     * Each nested class is static, so its instances hold no reference to an outer object and can
     * be built and serialized on their own.
     */
    public static class CourseDTO implements Serializable {       // 课程信息

        /**
         * The five string fields are independent: nothing checks that a chapter belongs to the
         * course, and any of them may be null.
         */
        private String chapter_id;
        private String chapter_name;
        private String course_id;
        private String course_name;
        private String course_work_btn_name;

        public String getChapter_id() {
            return chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCourse_work_btn_name() {
            return course_work_btn_name;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public void setCourse_work_btn_name(String course_work_btn_name) {
            this.course_work_btn_name = course_work_btn_name;
        }
    }

    /**
     * Holds one collection record. Its user_id and template fields are plain values with no link
     * to the top-level bean.
     */
    public static class CollectAttributeInfoDTO implements Serializable { // 收藏属性信息

        /**
         * Object-typed; any value, including null, can be stored, and readers must check its
         * runtime type before casting.
         */
        private Object collect_info;
        /**
         * Independent copy of a template id. Setting the top-level collect_template_id leaves this
         * one unchanged.
         */
        private int collect_template_id;
        private String collect_template_name;
        private String user_id;

        public Object getCollect_info() {
            return collect_info;
        }

        public int getCollect_template_id() {
            return collect_template_id;
        }

        public String getCollect_template_name() {
            return collect_template_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCollect_info(Object collect_info) {
            this.collect_info = collect_info;
        }

        public void setCollect_template_id(int collect_template_id) {
            this.collect_template_id = collect_template_id;
        }

        public void setCollect_template_name(String collect_template_name) {
            this.collect_template_name = collect_template_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Pairs an int share_type with a ShareInfoDTO. This nested ShareInfoDTO is a different class
     * from ShowReportShareInfoDTO.ShareInfoDTO despite identical fields, so a value can only move
     * between them by copying field by field.
     */
    public static class ContinueAnswerShareInfoDTO implements Serializable { // 继续答题分享信息

        private ShareInfoDTO share_info;
        private int share_type;

        public ShareInfoDTO getShare_info() {
            return share_info;
        }

        public int getShare_type() {
            return share_type;
        }

        public void setShare_info(ShareInfoDTO share_info) {
            this.share_info = share_info;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        /**
         * Holds the same content slot in html_layout, latex and text form. Nothing here chooses
         * among them based on type; all may be set at once or left null.
         */
        public static class ShareInfoDTO implements Serializable {    // 分享信息

            private String html_layout;
            private String latex;
            /**
             * Object-typed like the other loosely typed fields; readers check its runtime type
             * before use.
             */
            private Object style;
            private String text;
            /**
             * Plain int with no allowed values defined here; it defaults to 0.
             */
            private int type;

            public String getHtml_layout() {
                return html_layout;
            }

            public String getLatex() {
                return latex;
            }

            public Object getStyle() {
                return style;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public void setHtml_layout(String html_layout) {
                this.html_layout = html_layout;
            }

            public void setLatex(String latex) {
                this.latex = latex;
            }

            public void setStyle(Object style) {
                this.style = style;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Same shape as ContinueAnswerShareInfoDTO but a separate type, so the two can't be passed for
     * each other.
     */
    public static class ShowReportShareInfoDTO implements Serializable { // 显示报告分享信息

        /**
         * The field type resolves to this class's own nested ShareInfoDTO, not the one inside
         * ContinueAnswerShareInfoDTO.
         */
        private ShareInfoDTO share_info;
        private int share_type;

        public ShareInfoDTO getShare_info() {
            return share_info;
        }

        public int getShare_type() {
            return share_type;
        }

        public void setShare_info(ShareInfoDTO share_info) {
            this.share_info = share_info;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        /**
         * Its fields match the other ShareInfoDTO one for one. A change made to one class is not
         * reflected in the other, so both need editing to stay alike.
         */
        public static class ShareInfoDTO implements Serializable {    // 分享信息

            private String html_layout;
            private String latex;
            private Object style;
            private String text;
            private int type;

            public String getHtml_layout() {
                return html_layout;
            }

            public String getLatex() {
                return latex;
            }

            public Object getStyle() {
                return style;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public void setHtml_layout(String html_layout) {
                this.html_layout = html_layout;
            }

            public void setLatex(String latex) {
                this.latex = latex;
            }

            public void setStyle(Object style) {
                this.style = style;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * One section of the paper, holding its questions plus section-level numbering, score and
     * title text.
     */
    public static class PaperStructsDTO implements Serializable { // 试卷结构

        /**
         * The section's questions in list order; null when never set.
         */
        private List<PaperQuestionsDTO> paper_questions;
        /**
         * Stored separately from paper_questions, so it can differ from paper_questions.size().
         */
        private int question_num;
        private int question_type;
        /**
         * Not derived from the question scores in paper_questions. For example, three questions of
         * 10.0f each leave this at whatever was set, not 30.0f.
         */
        private float score;
        /**
         * Nothing here checks that consecutive sections' start numbers follow on from one
         * another's question counts.
         */
        private int start_number;
        private String struct_desc;
        private String struct_title;
        /**
         * An int code with no allowed values defined here, as with question_type.
         */
        private int struct_type;

        /**
         * Live list, as with every list getter here.
         */
        public List<PaperQuestionsDTO> getPaper_questions() {
            return paper_questions;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public float getScore() {
            return score;
        }

        public int getStart_number() {
            return start_number;
        }

        public String getStruct_desc() {
            return struct_desc;
        }

        public String getStruct_title() {
            return struct_title;
        }

        public int getStruct_type() {
            return struct_type;
        }

        public void setPaper_questions(List<PaperQuestionsDTO> paper_questions) {
            this.paper_questions = paper_questions;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setStart_number(int start_number) {
            this.start_number = start_number;
        }

        public void setStruct_desc(String struct_desc) {
            this.struct_desc = struct_desc;
        }

        public void setStruct_title(String struct_title) {
            this.struct_title = struct_title;
        }

        public void setStruct_type(int struct_type) {
            this.struct_type = struct_type;
        }

        /**
         * A single question with its content, analyses, answers, scores and user data. equals and
         * hashCode are not overridden, so two instances with the same question_id compare unequal,
         * and sets or maps treat them as distinct.
         */
        public static class PaperQuestionsDTO implements Serializable { // 试卷问题

            /**
             * Each entry is a bare content string. The order in which the answer ideas appear is
             * the list order.
             */
            private List<AnswerIdeasDTO> answer_ideas;
            /**
             * Stored independently of answer_limit_min; nothing here keeps min at or below max.
             */
            private int answer_limit_max;
            private int answer_limit_min;
            /**
             * Text held as given; no length or format check.
             */
            private String gpt_comment;
            private int is_collected;
            /**
             * question_analysis, question_content and xtj_analysis all share one content type but
             * are separate fields, so filling one leaves the others null.
             */
            private QuestionContentDTO question_analysis;
            /**
             * Kept apart from standard_answer and user_answer; nothing compares or syncs them.
             */
            private String question_answer;
            private QuestionContentDTO question_content;
            private String question_id;
            /**
             * A list of strings stored by reference; duplicates and null entries are kept.
             */
            private List<String> question_keypoints;
            private List<QuestionContentDTO> question_material;
            /**
             * A wildcard list, so readers get Object elements and must cast each one.
             */
            private List<?> question_options;
            /**
             * The int code and question_type_str are set separately, and nothing keeps the text
             * matching the number.
             */
            private int question_type;
            private String question_type_str;
            private List<?> question_video;
            /**
             * Holds the question's score; user_score beside it is not capped by it or checked
             * against it.
             */
            private float score;
            private String standard_answer;
            private String teacher_remark;
            private int timed;
            private List<TotalQuestionVideosDTO> total_question_videos;
            /**
             * A single-image string and the image list user_answer_imgs are stored side by side,
             * and neither is derived from the other.
             */
            private String user_answer;
            private String user_answer_img;
            private List<?> user_answer_imgs;
            /**
             * Null when the user has no note or it was never set.
             */
            private UserNoteInfoDTO user_note_info;
            private float user_score;

            /**
             * Same type as question_analysis but a distinct field, read through its own getter.
             */
            private QuestionContentDTO xtj_analysis;

            public List<AnswerIdeasDTO> getAnswer_ideas() {
                return answer_ideas;
            }

            public int getAnswer_limit_max() {
                return answer_limit_max;
            }

            public int getAnswer_limit_min() {
                return answer_limit_min;
            }

            public String getGpt_comment() {
                return gpt_comment;
            }

            public int getIs_collected() {
                return is_collected;
            }

            public QuestionContentDTO getQuestion_analysis() {
                return question_analysis;
            }

            public String getQuestion_answer() {
                return question_answer;
            }

            public QuestionContentDTO getQuestion_content() {
                return question_content;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public List<String> getQuestion_keypoints() {
                return question_keypoints;
            }

            public List<QuestionContentDTO> getQuestion_material() {
                return question_material;
            }

            public List<?> getQuestion_options() {
                return question_options;
            }

            public int getQuestion_type() {
                return question_type;
            }

            public String getQuestion_type_str() {
                return question_type_str;
            }

            public List<?> getQuestion_video() {
                return question_video;
            }

            public float getScore() {
                return score;
            }

            public String getStandard_answer() {
                return standard_answer;
            }

            public String getTeacher_remark() {
                return teacher_remark;
            }

            public int getTimed() {
                return timed;
            }

            public List<TotalQuestionVideosDTO> getTotal_question_videos() {
                return total_question_videos;
            }

            public String getUser_answer() {
                return user_answer;
            }

            public String getUser_answer_img() {
                return user_answer_img;
            }

            public List<?> getUser_answer_imgs() {
                return user_answer_imgs;
            }

            public UserNoteInfoDTO getUser_note_info() {
                return user_note_info;
            }

            public float getUser_score() {
                return user_score;
            }

            public QuestionContentDTO getXtj_analysis() {
                return xtj_analysis;
            }

            public void setAnswer_ideas(List<AnswerIdeasDTO> answer_ideas) {
                this.answer_ideas = answer_ideas;
            }

            public void setAnswer_limit_max(int answer_limit_max) {
                this.answer_limit_max = answer_limit_max;
            }

            public void setAnswer_limit_min(int answer_limit_min) {
                this.answer_limit_min = answer_limit_min;
            }

            public void setGpt_comment(String gpt_comment) {
                this.gpt_comment = gpt_comment;
            }

            public void setIs_collected(int is_collected) {
                this.is_collected = is_collected;
            }

            public void setQuestion_analysis(QuestionContentDTO question_analysis) {
                this.question_analysis = question_analysis;
            }

            public void setQuestion_answer(String question_answer) {
                this.question_answer = question_answer;
            }

            public void setQuestion_content(QuestionContentDTO question_content) {
                this.question_content = question_content;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public void setQuestion_keypoints(List<String> question_keypoints) {
                this.question_keypoints = question_keypoints;
            }

            public void setQuestion_material(List<QuestionContentDTO> question_material) {
                this.question_material = question_material;
            }

            public void setQuestion_options(List<?> question_options) {
                this.question_options = question_options;
            }

            public void setQuestion_type(int question_type) {
                this.question_type = question_type;
            }

            public void setQuestion_type_str(String question_type_str) {
                this.question_type_str = question_type_str;
            }

            public void setQuestion_video(List<?> question_video) {
                this.question_video = question_video;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public void setStandard_answer(String standard_answer) {
                this.standard_answer = standard_answer;
            }

            public void setTeacher_remark(String teacher_remark) {
                this.teacher_remark = teacher_remark;
            }

            public void setTimed(int timed) {
                this.timed = timed;
            }

            public void setTotal_question_videos(List<TotalQuestionVideosDTO> total_question_videos) {
                this.total_question_videos = total_question_videos;
            }

            public void setUser_answer(String user_answer) {
                this.user_answer = user_answer;
            }

            public void setUser_answer_img(String user_answer_img) {
                this.user_answer_img = user_answer_img;
            }

            public void setUser_answer_imgs(List<?> user_answer_imgs) {
                this.user_answer_imgs = user_answer_imgs;
            }

            public void setUser_note_info(UserNoteInfoDTO user_note_info) {
                this.user_note_info = user_note_info;
            }

            public void setUser_score(float user_score) {
                this.user_score = user_score;
            }

            public void setXtj_analysis(QuestionContentDTO xtj_analysis) {
                this.xtj_analysis = xtj_analysis;
            }

            /**
             * Wraps one content string per idea; no other fields.
             */
            public static class AnswerIdeasDTO implements Serializable {

                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * A user's note on one question, with text, image URLs and voice clips. It keeps its
             * own question_id and question_content, which nothing links back to the enclosing
             * question.
             */
            public static class UserNoteInfoDTO implements Serializable { // 用户笔记信息

                private String content;
                /**
                 * Both timestamps are strings with no format enforced and no parsing here.
                 */
                private String created_time;
                /**
                 * URLs are stored as plain strings and are not checked for form or reachability.
                 */
                private List<String> image_urls;
                private String question_content;
                private String question_id;
                private String updated_time;
                /**
                 * Voice clips in list order; the list is stored and returned by reference.
                 */
                private List<VoiceDTO> voices;

                public String getContent() {
                    return content;
                }

                public String getCreated_time() {
                    return created_time;
                }

                public List<String> getImage_urls() {
                    return image_urls;
                }

                public String getQuestion_content() {
                    return question_content;
                }

                public String getQuestion_id() {
                    return question_id;
                }

                public String getUpdated_time() {
                    return updated_time;
                }

                public List<VoiceDTO> getVoices() {
                    return voices;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreated_time(String created_time) {
                    this.created_time = created_time;
                }

                public void setImage_urls(List<String> image_urls) {
                    this.image_urls = image_urls;
                }

                public void setQuestion_content(String question_content) {
                    this.question_content = question_content;
                }

                public void setQuestion_id(String question_id) {
                    this.question_id = question_id;
                }

                public void setUpdated_time(String updated_time) {
                    this.updated_time = updated_time;
                }

                public void setVoices(List<VoiceDTO> voices) {
                    this.voices = voices;
                }

                /**
                 * One voice clip: a float length, transcribed text and a URL. No unit is fixed for
                 * the length.
                 */
                public static class VoiceDTO implements Serializable {

                    /**
                     * Float like the scores; a value such as 0.1f is not exact in binary.
                     */
                    private float voice_length;
                    private String voice_text;
                    private String voice_url;

                    public float getVoice_length() {
                        return voice_length;
                    }

                    public String getVoice_text() {
                        return voice_text;
                    }

                    public String getVoice_url() {
                        return voice_url;
                    }

                    public void setVoice_length(float voice_length) {
                        this.voice_length = voice_length;
                    }

                    public void setVoice_text(String voice_text) {
                        this.voice_text = voice_text;
                    }

                    public void setVoice_url(String voice_url) {
                        this.voice_url = voice_url;
                    }
                }
            }

            /**
             * One video entry. It holds both a single question_id and a question_ids list, kept
             * independently.
             */
            public static class TotalQuestionVideosDTO implements Serializable { // 总题视频

                private String cover_url;
                private String id;
                private String question_id;
                /**
                 * Nothing requires this list to contain question_id or to be non-empty.
                 */
                private List<String> question_ids;
                /**
                 * An int code with no allowed values defined here; it defaults to 0 when unset.
                 */
                private int type;
                private String url;

                public String getCover_url() {
                    return cover_url;
                }

                public String getId() {
                    return id;
                }

                public String getQuestion_id() {
                    return question_id;
                }

                public List<String> getQuestion_ids() {
                    return question_ids;
                }

                public int getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setQuestion_id(String question_id) {
                    this.question_id = question_id;
                }

                public void setQuestion_ids(List<String> question_ids) {
                    this.question_ids = question_ids;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
