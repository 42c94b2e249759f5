/*
 * Serializable entry for one question's machine review: a question id, the question answer, an
 * answer_ocr string, an audited flag, and an answer-area position given twice, once in a4
 * coordinates and once in code_point coordinates. The class only stores these values and does no
 * conversion between the two coordinate sets, so callers must keep them consistent themselves.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;

public class MachineReview implements Serializable {
    /**
     * Primitive boolean, so an entry with no value set reads as not audited.
     */
    private boolean machine_audited;
    /**
     * All four coordinates are primitive floats that default to 0.0, so an unset area cannot be
     * told apart from one at the origin.
     */
    private float answer_area_y_a4;
    private String answer_ocr;
    private float answer_area_y_code_point;
    private float answer_area_x_a4;
    private String question_answer;
    private String question_id;
    private float answer_area_x_code_point;

    public float getAnswer_area_x_a4() {
        return answer_area_x_a4;
    }

    public float getAnswer_area_x_code_point() {
        return answer_area_x_code_point;
    }

    public float getAnswer_area_y_a4() {
        return answer_area_y_a4;
    }

    public float getAnswer_area_y_code_point() {
        return answer_area_y_code_point;
    }

    public String getAnswer_ocr() {
        return answer_ocr;
    }

    public String getQuestion_answer() {
        return question_answer;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public boolean isMachine_audited() {
        return machine_audited;
    }

    public void setAnswer_area_x_a4(float answer_area_x_a4) {
        this.answer_area_x_a4 = answer_area_x_a4;
    }

    public void setAnswer_area_x_code_point(float answer_area_x_code_point) {
        this.answer_area_x_code_point = answer_area_x_code_point;
    }

    public void setAnswer_area_y_a4(float answer_area_y_a4) {
        this.answer_area_y_a4 = answer_area_y_a4;
    }

    public void setAnswer_area_y_code_point(float answer_area_y_code_point) {
        this.answer_area_y_code_point = answer_area_y_code_point;
    }

    public void setAnswer_ocr(String answer_ocr) {
        this.answer_ocr = answer_ocr;
    }

    public void setMachine_audited(boolean machine_audited) {
        this.machine_audited = machine_audited;
    }

    public void setQuestion_answer(String question_answer) {
        this.question_answer = question_answer;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
