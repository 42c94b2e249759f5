/*
 * Read-only record for one square activity whose fields, types and getters match
 * ShoreClockActiviesListData exactly, including a nullable join of type
 * ShoreClockActiviesListJoin. Within this code each field keeps its initializer: empty strings,
 * zero ints and null objects. It implements TextProvider so instances can serve as wheel picker
 * items labelled by title.
 */
package com.library.common.base.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SquareActivityListData implements TextProvider {
    private int id;
    private int course_id;
    /**
     * The count fields are plain ints, so zero is both the default and a possible real value.
     */
    private int shore_num;
    private int make_up_num;
    @NotNull
    private String course_name = "";
    @NotNull
    private String cover_img = "";
    @NotNull
    private String created_at = "";
    @Nullable
    private Object deleted_at;
    @NotNull
    private String desc = "";
    @NotNull
    private String end_time = "";
    @NotNull
    private String intro = "";
    @NotNull
    private String start_time = "";
    private int status;
    @NotNull
    private String title_name = "";
    @NotNull
    private String updated_at = "";
    private int watch_time;
    private int is_square;
    /**
     * Reuses the join type of the clock-in record. It may be null, so check getJoin before use.
     */
    @Nullable
    private ShoreClockActiviesListJoin join;
    private int check_in_status;

    public final int getCheck_in_status() {
        return check_in_status;
    }

    public final int getCourse_id() {
        return course_id;
    }

    @NotNull
    public final String getCourse_name() {
        return course_name;
    }

    @NotNull
    public final String getCover_img() {
        return cover_img;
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
    public final String getEnd_time() {
        return end_time;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getIntro() {
        return intro;
    }

    @Nullable
    public final ShoreClockActiviesListJoin getJoin() {
        return join;
    }

    public final int getMake_up_num() {
        return make_up_num;
    }

    public final int getShore_num() {
        return shore_num;
    }

    @NotNull
    public final String getStart_time() {
        return start_time;
    }

    public final int getStatus() {
        return status;
    }

    @NotNull
    public final String getTitle_name() {
        return title_name;
    }

    @NotNull
    public final String getUpdated_at() {
        return updated_at;
    }

    public final int getWatch_time() {
        return watch_time;
    }

    /**
     * Int-returning flag getter without the get prefix, matching the clock-in record.
     */
    public final int is_square() {
        return is_square;
    }

    /**
     * Returns title_name as the wheel text. An unset title gives an empty string rather than null.
     */
    @NotNull
    @Override
    public String provideText() {
        return title_name;
    }
}
