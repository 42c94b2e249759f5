/*
 * Serializable record describing one handout document: ids, category strings, timestamps kept as
 * strings, file URLs, canvas dimensions and its pages. The numeric fields use wrapper types (Long,
 * Integer, Float), so each is null until set, and callers must check before unboxing. The page
 * data is carried in two forms, as a list of page ids and as a list of PageInfo entries, alongside
 * a start and an end id. The class only stores these values and does not check that they agree
 * with one another.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.ArrayList;

public class HandoutsDetailsData implements Serializable {
    /**
     * Boxed Long that stays null unless set; unboxing it while null throws NullPointerException.
     */
    private Long page_id_end;
    private Long page_id_start;
    private String download_log_id;
    private String exam_category;
    private String exam_child_category;
    private String subject_category;
    private String id;
    private String name;
    private String handouts_id;
    private String created_time;
    private String updated_time;
    /**
     * Also boxed, so an unset document type reads as null rather than 0.
     */
    private Integer document_type;
    private String raw_file_url;
    private String codepoint_file_url;
    private String codepoint_provider;
    /**
     * Width and height are stored as separate boxed Floats, and either may be null independently
     * of the other.
     */
    private Float canvas_size_width;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<Long> page_ids;
    /**
     * Each PageInfo carries a page number, an image URL and its question map.
     */
    private ArrayList<PageInfo> pages;
    private Float canvas_size_height;
    private Long sequence_id;

    public Float getCanvas_size_height() {
        return canvas_size_height;
    }

    public Float getCanvas_size_width() {
        return canvas_size_width;
    }

    public String getCodepoint_file_url() {
        return codepoint_file_url;
    }

    public String getCodepoint_provider() {
        return codepoint_provider;
    }

    public String getCreated_time() {
        return created_time;
    }

    public Integer getDocument_type() {
        return document_type;
    }

    public String getDownload_log_id() {
        return download_log_id;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_child_category() {
        return exam_child_category;
    }

    public String getHandouts_id() {
        return handouts_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPage_id_end() {
        return page_id_end;
    }

    public Long getPage_id_start() {
        return page_id_start;
    }

    public ArrayList<Long> getPage_ids() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return page_ids;
    }

    public ArrayList<PageInfo> getPages() {
        return pages;
    }

    public String getRaw_file_url() {
        return raw_file_url;
    }

    public Long getSequence_id() {
        return sequence_id;
    }

    public String getSubject_category() {
        return subject_category;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setCanvas_size_height(Float canvas_size_height) {
        this.canvas_size_height = canvas_size_height;
    }

    public void setCanvas_size_width(Float canvas_size_width) {
        this.canvas_size_width = canvas_size_width;
    }

    public void setCodepoint_file_url(String codepoint_file_url) {
        this.codepoint_file_url = codepoint_file_url;
    }

    public void setCodepoint_provider(String codepoint_provider) {
        this.codepoint_provider = codepoint_provider;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDocument_type(Integer document_type) {
        this.document_type = document_type;
    }

    public void setDownload_log_id(String download_log_id) {
        this.download_log_id = download_log_id;
    }

    public void setExam_category(String exam_category) {
        this.exam_category = exam_category;
    }

    public void setExam_child_category(String exam_child_category) {
        this.exam_child_category = exam_child_category;
    }

    public void setHandouts_id(String handouts_id) {
        this.handouts_id = handouts_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage_id_end(Long page_id_end) {
        this.page_id_end = page_id_end;
    }

    public void setPage_id_start(Long page_id_start) {
        this.page_id_start = page_id_start;
    }

    public void setPage_ids(ArrayList<Long> page_ids) {
        // Keeps the passed list reference without copying it, so later edits the caller makes to
        // that list are seen here.
        this.page_ids = page_ids;
    }

    public void setPages(ArrayList<PageInfo> pages) {
        this.pages = pages;
    }

    public void setRaw_file_url(String raw_file_url) {
        this.raw_file_url = raw_file_url;
    }

    public void setSequence_id(Long sequence_id) {
        this.sequence_id = sequence_id;
    }

    public void setSubject_category(String subject_category) {
        this.subject_category = subject_category;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }


}
