/*
 * Read-only data holder for one item in a filtered banner list, with string, int, boolean,
 * nullable Object and list fields, each with a getter. No constructor or setter is present, so
 * within this code every field keeps its initializer. Strings stay empty, ints zero, the
 * is_collect boolean false, Object fields null and the list empty.
 */
package com.library.common.base.bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataFilterBannerListBeanItemData {
    /**
     * The field shares its name with its element type. The list is created once and never
     * replaced, so every getCategorySort call returns the same mutable ArrayList.
     */
    @NotNull
    private final List<CategorySort> CategorySort = new ArrayList();
    @NotNull
    private String area_codes = "";
    @NotNull
    private String category_ids = "";
    @NotNull
    private String cover = "";
    @NotNull
    private String created_at = "";
    /**
     * Typed as Object and nullable, like help_download, help_info and top_at, so callers must
     * null-check and type-check before using the value.
     */
    @Nullable
    private Object deleted_at;
    @NotNull
    private String desc = "";
    @NotNull
    private String end_category = "";
    /**
     * Primitive ints cannot be null, so a reader cannot tell an unset field from one holding zero.
     */
    private int goods_id;
    private int has_subscribe;
    @Nullable
    private Object help_download;
    @Nullable
    private Object help_info;
    private int hide;
    private int id;
    @NotNull
    private String keywords = "";
    /**
     * is_collect is the only boolean. The other is_ fields below are ints, and their getters
     * return int, not boolean.
     */
    private boolean is_collect;
    private int is_inner;
    private int is_need_help;
    private int is_preview;
    private int is_print;
    private int is_push;

    private int is_search;
    private int is_top;
    private int page_num;
    @NotNull
    private String relation_review_id = "";
    private int res_id;
    @NotNull
    private String res_url = "";
    @NotNull
    private String review_icon_text = "";
    private int sort;
    private int source;
    @NotNull
    private String title_name = "";
    @Nullable
    private Object top_at;
    @NotNull
    private String updated_at = "";
    private int view_count;
    private int wx_subscribe_status;
    @NotNull
    private String wx_subscribe_template = "";


    @NotNull
    public final String getArea_codes() {
        return area_codes;
    }

    /**
     * Returns the field itself rather than a copy, so additions or removals by the caller show up
     * in this object.
     */
    @NotNull
    public final List<CategorySort> getCategorySort() {
        return CategorySort;
    }

    @NotNull
    public final String getCategory_ids() {
        return category_ids;
    }

    @NotNull
    public final String getCover() {
        return cover;
    }

    @NotNull
    public final String getCreated_at() {
        return created_at;
    }

    @Nullable
    public final Object getDeleted_at() {
        return deleted_at;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }

    @NotNull
    public final String getEnd_category() {
        return end_category;
    }

    public final int getGoods_id() {
        return goods_id;
    }

    public final int getHas_subscribe() {
        return has_subscribe;
    }

    @Nullable
    public final Object getHelp_download() {
        return help_download;
    }

    @Nullable
    public final Object getHelp_info() {
        return help_info;
    }

    public final int getHide() {
        return hide;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getKeywords() {
        return keywords;
    }

    public final int getPage_num() {
        return page_num;
    }

    @NotNull
    public final String getRelation_review_id() {
        return relation_review_id;
    }

    public final int getRes_id() {
        return res_id;
    }

    @NotNull
    public final String getRes_url() {
        return res_url;
    }

    @NotNull
    public final String getReview_icon_text() {
        return review_icon_text;
    }

    public final int getSort() {
        return sort;
    }

    public final int getSource() {
        return source;
    }

    @NotNull
    public final String getTitle_name() {
        return title_name;
    }

    @Nullable
    public final Object getTop_at() {
        return top_at;
    }

    @NotNull
    public final String getUpdated_at() {
        return updated_at;
    }

    public final int getView_count() {
        return view_count;
    }

    public final int getWx_subscribe_status() {
        return wx_subscribe_status;
    }

    @NotNull
    public final String getWx_subscribe_template() {
        return wx_subscribe_template;
    }

    /**
     * Flag getters keep the field name with no get prefix, and only this one returns boolean.
     */
    public final boolean is_collect() {
        return is_collect;
    }

    public final int is_inner() {
        return is_inner;
    }

    public final int is_need_help() {
        return is_need_help;
    }

    public final int is_preview() {
        return is_preview;
    }

    public final int is_print() {
        return is_print;
    }

    public final int is_push() {
        return is_push;
    }

    public final int is_search() {
        return is_search;
    }

    public final int is_top() {
        return is_top;
    }
}
