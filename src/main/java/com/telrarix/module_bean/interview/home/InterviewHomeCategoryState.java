/*
 * Serializable holder of the current filter choices for a category view: exam category, child
 * category, province, job tag, region title, the integer questionReal and subject category. Fields
 * start at fixed literal defaults and are read and replaced through plain accessors.
 */
package com.telrarix.module_bean.interview.home;

import java.io.Serializable;

public class InterviewHomeCategoryState implements Serializable {
    /**
     * Defaults are set here, so a fresh instance returns no null from these getters until a setter
     * stores one.
     */
    private String examCategory = "公务员";
    private String examChildCategory = "";
    private String province = "";
    private String jobTag = "";
    private String regionTitle = "不限地区";
    private int questionReal = 1;
    private String subjectCategory = "";

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamChildCategory() {
        return examChildCategory;
    }

    public String getJobTag() {
        return jobTag;
    }

    public String getProvince() {
        return province;
    }

    public int getQuestionReal() {
        return questionReal;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public String getSubjectCategory() {
        // Maps a null subjectCategory to an empty string, whereas the other getters return
        // whatever was stored, null included.
        return subjectCategory == null ? "" : subjectCategory;
    }

    public boolean isSmallJunior() {
        // Calls equals on the literal rather than on the field, so a null child category yields
        // false instead of throwing.
        return "小初高".equals(examChildCategory);
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamChildCategory(String examChildCategory) {
        this.examChildCategory = examChildCategory;
    }

    public void setJobTag(String jobTag) {
        this.jobTag = jobTag;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQuestionReal(int questionReal) {
        this.questionReal = questionReal;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
    }

    public void setSubjectCategory(String subjectCategory) {
        this.subjectCategory = subjectCategory;
    }
}
