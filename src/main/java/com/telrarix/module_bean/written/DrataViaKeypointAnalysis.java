/*
 * Describes one node of a keypoint tree: a title, mistake and question counts, an average right
 * ratio and related keypoint strings. child_keypoints holds nodes of the same type to any depth.
 * Two transient flags, expanded and show, sit beside the data and change only through their
 * setters.
 */
package com.telrarix.module_bean.written;

import java.util.List;

public class DrataViaKeypointAnalysis {
    private String keypoints_title;
    private int mistakes_count;

    private int question_count;

    /**
     * The ratio is kept as a String, so any arithmetic or comparison needs parsing first, and a
     * null or non-numeric value must be handled.
     */
    private String average_right_ratio;

    private List<DrataViaKeypointAnalysis> child_keypoints;

    private List<String>keypoints;

    /**
     * The transient modifier keeps this flag and show out of Java serialization and out of Gson's
     * default field mapping, so a freshly parsed node starts with both false.
     */
    private transient boolean expanded;

    private transient boolean show;

    public String getAverage_right_ratio() {
        return average_right_ratio;
    }

    public List<DrataViaKeypointAnalysis> getChild_keypoints() {
        return child_keypoints;
    }

    public List<String> getKeypoints() {
        return keypoints;
    }

    public String getKeypoints_title() {
        return keypoints_title;
    }

    public int getMistakes_count() {
        return mistakes_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isShow() {
        return show;
    }

    public void setAverage_right_ratio(String average_right_ratio) {
        this.average_right_ratio = average_right_ratio;
    }

    public void setChild_keypoints(List<DrataViaKeypointAnalysis> child_keypoints) {
        this.child_keypoints = child_keypoints;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setKeypoints(List<String> keypoints) {
        this.keypoints = keypoints;
    }

    public void setKeypoints_title(String keypoints_title) {
        this.keypoints_title = keypoints_title;
    }

    public void setMistakes_count(int mistakes_count) {
        this.mistakes_count = mistakes_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
