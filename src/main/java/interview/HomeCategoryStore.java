/*
 * Keeps the home category selection state as one JSON string in private shared preferences, and
 * maps a chosen region item onto that state. Callers load the state, change it with applyRegion,
 * and then save it. load and save read and write the same preference file and key.
 */
package interview;

import android.content.Context;

import com.telrarix.module_bean.interview.RegionItem;
import com.telrarix.module_bean.interview.home.InterviewHomeCategoryState;
import com.google.gson.Gson;

/**
 * 分类状态持久化存储
 */
public final class HomeCategoryStore {

    public static final String PREF_NAME = "write_exam_home";
    public static final String KEY_CATEGORY_JSON = "home_category_json";

    public static InterviewHomeCategoryState load(Context context) {
        String json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_CATEGORY_JSON, null);
        // A missing or empty entry gives a new default state instead of null.
        if (json == null || json.isEmpty()) {
            return new InterviewHomeCategoryState();
        }
        // If the stored JSON cannot be parsed, the exception is dropped and a default state is
        // returned.
        try {
            return new Gson().fromJson(json, InterviewHomeCategoryState.class);
        } catch (Exception e) {
            return new InterviewHomeCategoryState();
        }
    }

    public static void save(Context context, InterviewHomeCategoryState state) {
        // A null state is ignored, so the stored value stays as it was.
        if (state == null) {
            return;
        }
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_CATEGORY_JSON, new Gson().toJson(state))
                .apply();
    }

    /**
     * 地区选中后更新 state（岗位标签写入 jobTag 并清空 province；否则写入 province，“不限地区”时为空）
     */
    public static void applyRegion(InterviewHomeCategoryState state, RegionItem item) {
        if (item == null) {
            return;
        }
        // The null check covers only item, so state must be non-null. Example: a non-tag item
        // titled 不限地区 clears jobTag and province, and regionTitle keeps that title.
        if (item.isJobTag()) {
            state.setJobTag(item.getNtitle());
            state.setProvince("");
            state.setRegionTitle(item.getNtitle());
        } else {
            state.setJobTag("");
            String title = item.getNtitle();
            state.setRegionTitle(title);
            state.setProvince("不限地区".equals(title) ? "" : title);
        }
    }
}
