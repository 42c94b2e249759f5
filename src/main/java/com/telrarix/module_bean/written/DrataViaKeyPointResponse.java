/*
 * Wraps the list of keypoint analyses in one object. The getter hands back the stored list itself,
 * so changes to it show up here.
 */
package com.telrarix.module_bean.written;

import java.util.List;

public class DrataViaKeyPointResponse {
    private List<DrataViaKeypointAnalysis> keypoints_analyses;

    public List<DrataViaKeypointAnalysis> getKeypoints_analyses() {
        return keypoints_analyses;
    }

    public void setKeypoints_analyses(List<DrataViaKeypointAnalysis> keypoints_analyses) {
        this.keypoints_analyses = keypoints_analyses;
    }
}
