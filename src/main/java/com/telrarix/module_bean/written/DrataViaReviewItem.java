/*
 * Holds one review entry as a plain bean: a nested info object with the review name, and a nested
 * statistics object with an accuracy string, a keypoint analysis list and mistake and question
 * counts, beside a transient open flag.
 */
package com.telrarix.module_bean.written;

import java.util.List;

public class DrataViaReviewItem {

    /**
     * Null until set, so getInfo can return null.
     */
    private DrataViaReviewInfo info;
    /**
     * Transient, so Java serialization and Gson's default settings skip it; a freshly parsed item
     * has false here until setOpen is called.
     */
    private transient boolean open = false;
    private DrataViaReviewStatistics statistics;

    public DrataViaReviewInfo getInfo() {
        return info;
    }

    public DrataViaReviewStatistics getStatistics() {
        return statistics;
    }

    public boolean isOpen() {
        return open;
    }

    public void setInfo(DrataViaReviewInfo info) {
        this.info = info;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setStatistics(DrataViaReviewStatistics statistics) {
        this.statistics = statistics;
    }

    public static class DrataViaReviewInfo {
        /**
         * Under Gson's default naming, JSON keys match field names exactly, so renaming a
         * snake_case field changes which key fills it.
         */
        private String review_name;

        public String getReview_name() {
            return review_name;
        }

        public void setReview_name(String review_name) {
            this.review_name = review_name;
        }
    }

    public static class DrataViaReviewStatistics {

        /**
         * Stored as text and never parsed here, so any numeric use must convert it first.
         */
        private String average_right_ratio;
        /**
         * The getter returns this same list object, so changes a caller makes to it show up in
         * this bean; it is null if never set.
         */
        private List<DrataViaKeypointAnalysis> keypoints_analyses;
        /**
         * Both counts start at 0 when never set, and nothing here keeps them consistent with the
         * ratio string.
         */
        private int mistakes_count;
        private int question_count;

        public String getAverage_right_ratio() {
            return average_right_ratio;
        }

        public List<DrataViaKeypointAnalysis> getKeypoints_analyses() {
            return keypoints_analyses;
        }

        public int getMistakes_count() {
            return mistakes_count;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public void setAverage_right_ratio(String average_right_ratio) {
            this.average_right_ratio = average_right_ratio;
        }

        public void setKeypoints_analyses(List<DrataViaKeypointAnalysis> keypoints_analyses) {
            this.keypoints_analyses = keypoints_analyses;
        }

        public void setMistakes_count(int mistakes_count) {
            this.mistakes_count = mistakes_count;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }
    }
}
