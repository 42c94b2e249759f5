/*
 * Gathers the data for one question's answer explanation: the body, options and materials as
 * QuestionContentDTO blocks, the answer string, two analyses, keypoints, two difficulty values,
 * category labels, and collected and limited flags. Nested static beans describe the entries it
 * carries: paper sources, related videos and data packs, an action history, a note with voice
 * clips, and comment counters. Nothing is computed. Each setter stores the given reference and
 * each getter returns that same reference, so changing a list obtained from a getter changes this
 * object too. Every type here implements Serializable, so the whole tree can be written with Java
 * serialization only if the runtime lists and their elements are serializable too.
 */
package com.telrarix.module_bean.written;

import java.io.Serializable;
import java.util.List;

/**
 * 答案解析对应的 Bean 类
 */
public class AnswerExplanationData implements Serializable {

    /**
     * The bare type name resolves to the nested AnswerExplanationData.AnalysisCommentInfoDTO
     * declared below, the same class the prefixed names elsewhere refer to.
     */
    private AnalysisCommentInfoDTO analysis_comment_info;
    private String exam_category;
    private String exam_child_category;
    /**
     * This flag is an int, while is_limited is a boolean. An unset value reads 0 and no range is
     * checked, so callers must compare against the exact codes they expect.
     */
    private int is_collected;
    /**
     * It is read through isIs_limited, which JavaBeans naming maps to a property called
     * is_limited, matching the field name.
     */
    private boolean is_limited;
    private String material_group_id;
    /**
     * question_content, question_analysis and xtj_analysis all share QuestionContentDTO, so each
     * can carry text, LaTeX or HTML forms plus sub-blocks. Any of them is null until its setter
     * runs.
     */
    private QuestionContentDTO question_analysis;
    /**
     * The answer is a single string, and no code here links it to question_options. Matching an
     * answer to an option is left to the caller.
     */
    private String question_answer;
    private QuestionContentDTO question_content;
    /**
     * Two difficulty values are kept: this one and xtj_difficulty_level. They are independent
     * ints, both 0 when unset, and nothing here converts between them.
     */
    private int question_difficulty;
    private String question_id;
    /**
     * Keypoints are plain strings kept in the order given, and duplicates are not removed.
     */
    private List<String> question_keypoints;
    private List<QuestionContentDTO> question_material;
    /**
     * The element type is left open, so entries can only be read as Object. Callers must check the
     * runtime type before casting, and nothing ties this list's order to question_material.
     */
    private List<?> question_material_id;
    /**
     * Options are kept in the order stored. The list may be null, empty or any length, and no
     * index check is made when reading it.
     */
    private List<QuestionContentDTO> question_options;
    private List<AnswerExplanationData.QuestionSourceListDTO> question_source_list;
    private List<AnswerExplanationData.TextAnalysisActionHistoryDTO> question_text_analysis_action_history;
    /**
     * The numeric type code and the label in question_type_str are set independently, so nothing
     * keeps them in step.
     */
    private int question_type;
    private String question_type_str;
    /**
     * Related packs and related videos are separate lists of different nested beans, and either
     * may be null when unset.
     */
    private List<AnswerExplanationData.RelationDataPackDTO> relation_data_pack;
    private List<AnswerExplanationData.RelationVideoDTO> relation_video;
    private String subject_category;
    private List<AnswerExplanationData.TotalQuestionVideosDTO> total_question_videos;
    /**
     * This is a single note object rather than a list, so at most one note fits per explanation.
     * It is null when unset.
     */
    private AnswerExplanationData.UserNoteInfoDTO user_note_info;
    private QuestionContentDTO xtj_analysis;
    private int xtj_difficulty_level;

    public AnalysisCommentInfoDTO getAnalysis_comment_info() {
        return analysis_comment_info;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_child_category() {
        return exam_child_category;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public String getMaterial_group_id() {
        return material_group_id;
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

    public int getQuestion_difficulty() {
        return question_difficulty;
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

    public List<?> getQuestion_material_id() {
        return question_material_id;
    }

    public List<QuestionContentDTO> getQuestion_options() {
        return question_options;
    }

    public List<AnswerExplanationData.QuestionSourceListDTO> getQuestion_source_list() {
        return question_source_list;
    }

    public List<AnswerExplanationData.TextAnalysisActionHistoryDTO> getQuestion_text_analysis_action_history() {
        return question_text_analysis_action_history;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public String getQuestion_type_str() {
        return question_type_str;
    }

    public List<AnswerExplanationData.RelationDataPackDTO> getRelation_data_pack() {
        return relation_data_pack;
    }

    public List<AnswerExplanationData.RelationVideoDTO> getRelation_video() {
        return relation_video;
    }

    public String getSubject_category() {
        return subject_category;
    }

    public List<AnswerExplanationData.TotalQuestionVideosDTO> getTotal_question_videos() {
        return total_question_videos;
    }

    public AnswerExplanationData.UserNoteInfoDTO getUser_note_info() {
        return user_note_info;
    }

    public QuestionContentDTO getXtj_analysis() {
        return xtj_analysis;
    }

    public int getXtj_difficulty_level() {
        return xtj_difficulty_level;
    }

    public boolean isIs_limited() {
        return is_limited;
    }

    public void setAnalysis_comment_info(AnalysisCommentInfoDTO analysis_comment_info) {
        this.analysis_comment_info = analysis_comment_info;
    }

    public void setExam_category(String exam_category) {
        this.exam_category = exam_category;
    }

    public void setExam_child_category(String exam_child_category) {
        this.exam_child_category = exam_child_category;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_limited(boolean is_limited) {
        this.is_limited = is_limited;
    }

    public void setMaterial_group_id(String material_group_id) {
        this.material_group_id = material_group_id;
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

    public void setQuestion_difficulty(int question_difficulty) {
        this.question_difficulty = question_difficulty;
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

    public void setQuestion_material_id(List<?> question_material_id) {
        this.question_material_id = question_material_id;
    }

    public void setQuestion_options(List<QuestionContentDTO> question_options) {
        this.question_options = question_options;
    }

    public void setQuestion_source_list(List<AnswerExplanationData.QuestionSourceListDTO> question_source_list) {
        this.question_source_list = question_source_list;
    }

    public void setQuestion_text_analysis_action_history(List<AnswerExplanationData.TextAnalysisActionHistoryDTO> question_text_analysis_action_history) {
        this.question_text_analysis_action_history = question_text_analysis_action_history;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setQuestion_type_str(String question_type_str) {
        this.question_type_str = question_type_str;
    }

    public void setRelation_data_pack(List<AnswerExplanationData.RelationDataPackDTO> relation_data_pack) {
        this.relation_data_pack = relation_data_pack;
    }

    public void setRelation_video(List<AnswerExplanationData.RelationVideoDTO> relation_video) {
        this.relation_video = relation_video;
    }

    public void setSubject_category(String subject_category) {
        this.subject_category = subject_category;
    }

    public void setTotal_question_videos(List<AnswerExplanationData.TotalQuestionVideosDTO> total_question_videos) {
        this.total_question_videos = total_question_videos;
    }

    public void setUser_note_info(AnswerExplanationData.UserNoteInfoDTO user_note_info) {
        this.user_note_info = user_note_info;
    }

    public void setXtj_analysis(QuestionContentDTO xtj_analysis) {
        this.xtj_analysis = xtj_analysis;
    }

    public void setXtj_difficulty_level(int xtj_difficulty_level) {
        this.xtj_difficulty_level = xtj_difficulty_level;
    }

    /**
     * A note attached to the question, carrying its own question_id and question_content copy. No
     * code here keeps those copies in step with the outer fields.
     */
    public static class UserNoteInfoDTO implements Serializable {
        /**
         * content :
         * created_time : 0
         * image_urls : []
         * question_content : <div class="effect-text"><P>测试</P></div>
         * question_id : 26112f32048d0ab953f544aa29da0107
         * updated_time : 0
         * voices : []
         */

        private String content;
        /**
         * Both times are strings even where the value looks numeric, so sorting or comparing notes
         * by time needs parsing first; nothing here parses them.
         */
        private String created_time;
        private List<String> image_urls;
        private String question_content;
        private String question_id;
        private String updated_time;
        /**
         * Each VoiceDTO is one clip. The list may be null, empty or hold several clips, and it
         * keeps the order it was set in.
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
         * One recorded clip: a length, a text and a link, each set independently of the others.
         */
        public static class VoiceDTO implements Serializable {
            /**
             * voice_length : 0
             * voice_text :
             * voice_url :
             */

            private float voice_length;
            private String voice_text;
            private String voice_url;

            /**
             * The length is a float, so fractional values such as 2.5 survive. The unit is not
             * fixed by this code.
             */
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
     * A video entry that can name one question through question_id and several through
     * question_ids. Nothing here checks that question_id appears in question_ids, or that the list
     * is non-null.
     */
    public static class TotalQuestionVideosDTO implements Serializable {
        /**
         * question_id : 03d8ed015a926eb1622403515bffd9a3
         * question_ids : ["03d8ed015a926eb1622403515bffd9a3","b7972a2eb079df115d443d99bad7ab17"]
         * type : 1
         */

        private String cover_url;
        private String id;
        private String question_id;
        private List<String> question_ids;
        /**
         * An int code with no constants defined here; it reads 0 when unset.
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

    /**
     * One entry in a history of actions on the question's text analysis, with an action name, a
     * manager name and a creation time, all kept as plain strings.
     */
    public static class TextAnalysisActionHistoryDTO implements Serializable {
        /**
         * action_name : 配音
         * created_time : 2023-02-03 20:59:34
         */

        private String action_manager_name;
        private String action_name;
        /**
         * The time is a formatted string, so ordering entries by time means parsing it. The list
         * keeps whatever order it was set in.
         */
        private String created_time;

        public String getAction_manager_name() {
            return action_manager_name;
        }

        public String getAction_name() {
            return action_name;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setAction_manager_name(String action_manager_name) {
            this.action_manager_name = action_manager_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }

    /**
     * Three cover fields (coverUrl, cover_url and video_cover_url) are kept side by side, and no
     * getter falls back from one to another. A caller picking a cover must check each for null or
     * emptiness in an order of its own choosing.
     */
    public static class RelationVideoDTO implements Serializable {

        private String coverUrl;
        private String cover_url;
        private String video_cover_url;
        /**
         * The video link is stored as given; like the covers, its format is not checked.
         */
        private String video_url;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getVideo_cover_url() {
            return video_cover_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setVideo_cover_url(String video_cover_url) {
            this.video_cover_url = video_cover_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * A related data pack reference made of an id and a title, both plain strings.
     */
    public static class RelationDataPackDTO implements Serializable {
        /**
         * id : 6138fdd4e4b09c22007a2fce
         * title : 【2023春】小学数学分册讲义
         */

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Describes one paper the question appears in: the question's position in that paper, plus
     * review and test log identifiers with their int statuses.
     */
    public static class QuestionSourceListDTO implements Serializable {
        /**
         * paper_id : f6cf37d56fd919639d1eec1104a9350c
         * paper_name : 寒假练考-第9讲（3）
         * question_index : 1
         * review_id : test-Y05yL2NBdzVqTUlxUV8wVFlYdDhvOUwxam0u6KiA
         * review_status : 0
         * test_log_id : 903bcf99ad1fe2e0454903129a86f630
         * test_log_status : 1
         */

        private String paper_id;
        private String paper_name;
        /**
         * question_index is a plain int with no stated base. Code that uses it as a list position
         * must confirm whether it counts from 0 or 1.
         */
        private int question_index;
        private String review_id;
        /**
         * Both status fields are primitive ints, so a missing status and an explicit 0 look the
         * same. This class defines no constants for their values.
         */
        private int review_status;
        private String test_log_id;
        private int test_log_status;

        public String getPaper_id() {
            return paper_id;
        }

        public String getPaper_name() {
            return paper_name;
        }

        public int getQuestion_index() {
            return question_index;
        }

        public String getReview_id() {
            return review_id;
        }

        public int getReview_status() {
            return review_status;
        }

        public String getTest_log_id() {
            return test_log_id;
        }

        public int getTest_log_status() {
            return test_log_status;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setPaper_name(String paper_name) {
            this.paper_name = paper_name;
        }

        public void setQuestion_index(int question_index) {
            this.question_index = question_index;
        }

        public void setReview_id(String review_id) {
            this.review_id = review_id;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public void setTest_log_id(String test_log_id) {
            this.test_log_id = test_log_id;
        }

        public void setTest_log_status(int test_log_status) {
            this.test_log_status = test_log_status;
        }
    }

    /**
     * Comment state for the analysis: a status code and a good_count counter, both ints that read
     * 0 when unset.
     */
    public static class AnalysisCommentInfoDTO implements Serializable {
        /**
         * comment_status : 3
         * good_count : 0
         */

        private int comment_status;
        private int good_count;

        public int getComment_status() {
            return comment_status;
        }

        public int getGood_count() {
            return good_count;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setGood_count(int good_count) {
            this.good_count = good_count;
        }
    }
}
