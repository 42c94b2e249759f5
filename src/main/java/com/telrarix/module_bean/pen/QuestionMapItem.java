/*
 * Stores float values for one question: a question area and an ai_ area, each as x1, y1, x2, y2,
 * plus an answer-area point kept in two forms (code_point and a4), and the catalogue id, question
 * id and number that identify the entry. There is no logic here. Each value goes in through its
 * setter and comes back unchanged through its getter. As a Serializable bean, the whole entry can
 * be written and read back with Java serialization.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and instances serialized before the change can no longer be
 * read back.
 */
public class QuestionMapItem implements Serializable {
    private String catalogue_id;
    /**
     * The four question_area values are stored independently, and nothing keeps x1 below x2 or y1
     * below y2. Code that takes a width as x2 - x1 must therefore handle a negative result: x1 =
     * 120 and x2 = 80 gives -40.
     */
    private float question_area_x1;
    private float question_area_y1;
    private float question_area_x2;
    private float question_area_y2;
    private float ai_x1;
    private float ai_y1;
    private float ai_x2;
    private float ai_y2;
    /**
     * The answer point is held in two forms side by side, and no setter converts one into the
     * other. Each pair must be filled from its own source, or it stays 0.0.
     */
    private float answer_area_x_code_point;
    private float answer_area_y_code_point;
    private float answer_area_x_a4;
    private float answer_area_y_a4;
    private String question_id;
    /**
     * This is a primitive int, so an entry that never had it set reads 0, the same as an explicit
     * 0.
     */
    private int question_number;

    /**
     * Leaves every float at 0.0, both ids null and question_number at 0 until the setters run.
     */
    public QuestionMapItem() {
    }

    public float getAi_x1() {
        return ai_x1;
    }

    public float getAi_x2() {
        return ai_x2;
    }

    public float getAi_y1() {
        return ai_y1;
    }

    public float getAi_y2() {
        return ai_y2;
    }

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

    public String getCatalogue_id() {
        return catalogue_id;
    }

    public float getQuestion_area_x1() {
        return question_area_x1;
    }

    public float getQuestion_area_x2() {
        return question_area_x2;
    }

    public float getQuestion_area_y1() {
        return question_area_y1;
    }

    public float getQuestion_area_y2() {
        return question_area_y2;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public void setAi_x1(float ai_x1) {
        this.ai_x1 = ai_x1;
    }

    public void setAi_x2(float ai_x2) {
        this.ai_x2 = ai_x2;
    }

    public void setAi_y1(float ai_y1) {
        this.ai_y1 = ai_y1;
    }

    public void setAi_y2(float ai_y2) {
        this.ai_y2 = ai_y2;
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

    public void setCatalogue_id(String catalogue_id) {
        this.catalogue_id = catalogue_id;
    }

    public void setQuestion_area_x1(float question_area_x1) {
        this.question_area_x1 = question_area_x1;
    }

    public void setQuestion_area_x2(float question_area_x2) {
        this.question_area_x2 = question_area_x2;
    }

    public void setQuestion_area_y1(float question_area_y1) {
        this.question_area_y1 = question_area_y1;
    }

    public void setQuestion_area_y2(float question_area_y2) {
        this.question_area_y2 = question_area_y2;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }
}
