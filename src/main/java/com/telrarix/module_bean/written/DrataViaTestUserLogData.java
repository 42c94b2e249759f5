/*
 * Plain bean for a user's test log totals: counts of right and wrong answers as ints and an
 * average accuracy kept as a string.
 */
package com.telrarix.module_bean.written;

public class DrataViaTestUserLogData {
    /**
     * Counts start at 0 and the accuracy string at null when never set; no setter checks that the
     * three values agree.
     */
    private int answer_error_count;
    private int answer_right_count;
    private String average_accuracy;

    public int getAnswer_error_count() {
        return answer_error_count;
    }

    public int getAnswer_right_count() {
        return answer_right_count;
    }

    public String getAverage_accuracy() {
        return average_accuracy;
    }

    public void setAnswer_error_count(int answer_error_count) {
        this.answer_error_count = answer_error_count;
    }

    public void setAnswer_right_count(int answer_right_count) {
        this.answer_right_count = answer_right_count;
    }

    public void setAverage_accuracy(String average_accuracy) {
        this.average_accuracy = average_accuracy;
    }
}
