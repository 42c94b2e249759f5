/*
 * Serializable per-question review record holding a question id, a review_source string, a
 * review_time kept as a string rather than a parsed time, and a review_locked flag.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;

public class MachineReviewTimeData implements Serializable {
    private String question_id;
    private String review_source;
    private String review_time;
    /**
     * Primitive boolean, so it reads false until setReview_locked(true) is called.
     */
    private boolean review_locked;

    public String getQuestion_id() {
        return question_id;
    }

    public String getReview_source() {
        return review_source;
    }

    public String getReview_time() {
        return review_time;
    }

    public boolean isReview_locked() {
        return review_locked;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setReview_locked(boolean review_locked) {
        this.review_locked = review_locked;
    }

    public void setReview_source(String review_source) {
        this.review_source = review_source;
    }

    public void setReview_time(String review_time) {
        this.review_time = review_time;
    }
}
