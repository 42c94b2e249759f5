/*
 * Shows a bottom sheet where the user picks a category, an optional child category and a subject
 * from three chip grids, and reports the choice through SelectionCallback. Loading is chained: the
 * category request fills the first row, then updateChildCategories fills the second row from the
 * chosen category and calls loadSubjects, whose SubjectListObserver fills the third. Each chip
 * click re-enters that chain at its own level. All steps share two title→node maps and two
 * one-element arrays that hold the current category and child. confirmSelection reads those
 * together with the subject adapter's selection.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PenWrittenApi;
import com.telrarix.module_bean.written.DrataViaExamCategoryNode;
import com.telrarix.module_http.base.BaseObserver;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrelia.xtjonline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 学情报告 - 科目选择器 BottomSheet
 * <p>
 * 使用单一 BottomSheetDialog（R.layout.dialog_study_report_exam_picker），
 * 三排 RecyclerView（GridLayoutManager）胶囊芯片：
 * 1. 第一排：大类
 * 2. 第二排：子类
 * 3. 第三排：科目
 * 底部"确定"确认选择后回调 (examCategory, childCategory, subjectTitle)。
 * </p>
 */
public final class DrataViaExamPicker {

    /**
     * Called once, on confirm; childCategory is "" when the category has no children or none is
     * selected.
     */
    public interface SelectionCallback {
        void onSelected(@NonNull String examCategory,
                        @NonNull String childCategory,
                        @NonNull String subjectTitle);
    }

    /**
     * 显示科目选择器。
     * <ol>
     *   <li>加载全部大类数据（过滤"不限"项）</li>
     *   <li>选中 currentExam 默认大类（若未匹配则取第一条）</li>
     *   <li>展示该大类下的子类列表（默认选中 currentChild，未匹配则不选）</li>
     *   <li>根据大类+子类拉取科目列表（接口 exam_category + exam_child_category）</li>
     *   <li>以 currentSubject 作为默认科目</li>
     *   <li>用户点击[确定]→ 回调 (examCategory, childCategory, subjectTitle)</li>
     * </ol>
     */
    public static void showExamPicker(@NonNull Activity activity,
                                      @NonNull String currentExam,
                                      @NonNull String currentChild,
                                      @NonNull String currentSubject,
                                      @NonNull SelectionCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.DrataVia_BottomSheetDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_study_report_exam_picker, null, false);
        dialog.setContentView(contentView);

        // 菊花 loading
        ProgressBar progressBar = contentView.findViewById(R.id.progress_exam_picker);
        // 内容区域（科目 + 胶囊选择）
        View pickerScrollRoot = contentView.findViewById(R.id.scroll_picker_content);
        // 空状态
        View layoutEmpty = contentView.findViewById(R.id.layout_dialog_empty);
        TextView tvEmptyMsg = contentView.findViewById(R.id.tv_dialog_empty_msg);

        // 三排 RecyclerView
        RecyclerView rvExamChips = contentView.findViewById(R.id.rv_exam_chips);
        FrameLayout scrollChild = contentView.findViewById(R.id.scroll_child);
        RecyclerView rvChildChips = contentView.findViewById(R.id.rv_child_chips);
        RecyclerView rvSubjectChips = contentView.findViewById(R.id.rv_subject_chips);
        LinearLayout llChildLabel = contentView.findViewById(R.id.ll_child_label);
        TextView tvSubjectEmpty = contentView.findViewById(R.id.tv_subject_empty_hint);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);

        // 设置 GridLayoutManager（均匀网格，自动换行）
        setupChipRecycler(rvExamChips);
        setupChipRecycler(rvChildChips);
        setupChipRecycler(rvSubjectChips);

        // 创建三个 ChipAdapter
        DrataViaExamPickerChipAdapter examAdapter = new DrataViaExamPickerChipAdapter();
        DrataViaExamPickerChipAdapter childAdapter = new DrataViaExamPickerChipAdapter();
        DrataViaExamPickerChipAdapter subjectAdapter = new DrataViaExamPickerChipAdapter();

        rvExamChips.setAdapter(examAdapter);
        rvChildChips.setAdapter(childAdapter);
        rvSubjectChips.setAdapter(subjectAdapter);

        // 内部状态
        final Map<String, DrataViaExamCategoryNode> examCategoryMap = new HashMap<>();
        final Map<String, DrataViaExamCategoryNode.DrataViaExamCategoryChild> childCategoryMap = new HashMap<>();
        // One-element arrays let the lambdas below, which may capture only effectively final
        // locals, read and replace the shared selection.
        final DrataViaExamCategoryNode[] selectedExam = {null};
        final DrataViaExamCategoryNode.DrataViaExamCategoryChild[] selectedChild = {null};

        // 隐藏确定按钮初始
        tvSure.setVisibility(View.GONE);

        // 确定按钮点击事件
        tvSure.setOnClickListener(v ->
                confirmSelection(selectedExam, subjectAdapter, activity, selectedChild, callback, dialog, v));

        Runnable showContent = () -> showContent(progressBar, pickerScrollRoot, layoutEmpty, tvSure);
        Consumer<String> showEmpty = msg -> showEmptyMessage(progressBar, tvEmptyMsg, pickerScrollRoot,
                layoutEmpty, tvSure, msg);
        // loadSubjects is declared first because updateChildCategories captures it and calls it at
        // its end.
        Runnable loadSubjects = () -> loadSubjects(selectedExam, tvSubjectEmpty, activity, selectedChild,
                rvSubjectChips, subjectAdapter, currentSubject);
        Runnable updateChildCategories = () -> updateChildCategories(childCategoryMap, selectedExam,
                llChildLabel, scrollChild, currentChild, selectedChild, childAdapter, loadSubjects);

        // 设置 Chip 点击回调
        examAdapter.setOnChipClickListener(title -> selectExamChip(examCategoryMap, selectedExam,
                examAdapter, updateChildCategories, title));
        childAdapter.setOnChipClickListener(title -> selectChildChip(childCategoryMap, selectedChild,
                childAdapter, loadSubjects, title));
        subjectAdapter.setOnChipClickListener(title -> selectSubjectChip(subjectAdapter, title));

        // 显示菊花，隐藏内容和空状态
        progressBar.setVisibility(View.VISIBLE);
        pickerScrollRoot.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);

        dialog.show();

        // Step 1: 加载全部大类
        PenWrittenApi.fetchExamCategories(activity, new BaseObserver<List<DrataViaExamCategoryNode>>() {
            @Override
            public void onSuccess(List<DrataViaExamCategoryNode> list) {
                // Results are posted to the view so the UI work runs on its main thread.
                rvExamChips.post(() -> handleCategories(list, showEmpty, activity, examCategoryMap,
                        currentExam, selectedExam, examAdapter, showContent, updateChildCategories));
            }

            @Override
            public void onFailure(Throwable throwable, int code, String errorMsg) {
                rvExamChips.post(() -> reportFailure(showEmpty, errorMsg, activity));
            }
        });
    }

    /**
     * Fills the category row from the response, then shows the content and starts the child and
     * subject chain. Null titles and the "不限" entry are skipped. The node whose title equals
     * currentExam becomes selected, or else the first remaining node in list order. A null, empty
     * or fully filtered list shows the empty message instead.
     */
    private static void handleCategories(List<DrataViaExamCategoryNode> list, Consumer<String> showEmpty,
                                         Activity activity, Map<String, DrataViaExamCategoryNode> examCategoryMap,
                                         @NonNull String currentExam, DrataViaExamCategoryNode[] selectedExam,
                                         DrataViaExamPickerChipAdapter examAdapter, Runnable showContent,
                                         Runnable updateChildCategories) {
        if (list == null || list.isEmpty()) {
            showEmpty.accept(activity.getString(R.string.study_report_empty_exam_category));
            return;
        }

        // Clearing first keeps titles from an earlier response out of the map.
        examCategoryMap.clear();
        List<String> examTitles = new ArrayList<>();
        for (DrataViaExamCategoryNode node : list) {
            // 过滤掉"不限"项
            if (node.getTitle() == null || "不限".equals(node.getTitle())) {
                continue;
            }
            examTitles.add(node.getTitle());
            examCategoryMap.put(node.getTitle(), node);
            if (node.getTitle().equals(currentExam)) {
                selectedExam[0] = node;
            }
        }

        if (examTitles.isEmpty()) {
            showEmpty.accept(activity.getString(R.string.study_report_empty_exam_category));
            return;
        }

        // 没有匹配到 currentExam，默认选中第一个大类时也要跳过"不限"项
        if (selectedExam[0] == null) {
            for (DrataViaExamCategoryNode node : list) {
                if (node.getTitle() == null || "不限".equals(node.getTitle())) {
                    continue;
                }
                selectedExam[0] = node;
                break;
            }
        }
        if (selectedExam[0] == null) {
            showEmpty.accept(activity.getString(R.string.study_report_empty_exam_category));
            return;
        }

        String selectedExamTitle = selectedExam[0].getTitle() != null ? selectedExam[0].getTitle() : "";
        examAdapter.setChips(examTitles, selectedExamTitle);

        // showContent only swaps visibility; the child update that follows fills the second row
        // and makes the first subject request.
        showContent.run();
        updateChildCategories.run();
    }

    private static void reportFailure(Consumer<String> showEmpty, String errorMsg, Activity activity) {
        // A null error message falls back to the generic load-failed string.
        String errMsg = (errorMsg != null) ? errorMsg : activity.getString(R.string.study_report_exam_picker_load_failed);
        showEmpty.accept(errMsg);
    }

    /**
     * Titles not in the map are ignored. Clicking the category that is already selected still
     * re-runs the child update and reloads subjects.
     */
    public static void selectExamChip(Map<String, DrataViaExamCategoryNode> examCategoryMap,
                                      DrataViaExamCategoryNode[] selectedExam,
                                      DrataViaExamPickerChipAdapter examAdapter,
                                      Runnable updateChildCategories,
                                      String title) {
        DrataViaExamCategoryNode node = examCategoryMap.get(title);
        if (node == null) return;
        selectedExam[0] = node;
        examAdapter.setSelectedTitle(title);
        updateChildCategories.run();
    }

    /**
     * Selects the clicked child and reloads subjects for the category plus that child; unknown
     * titles are ignored.
     */
    public static void selectChildChip(Map<String, DrataViaExamCategoryNode.DrataViaExamCategoryChild> childCategoryMap,
                                       DrataViaExamCategoryNode.DrataViaExamCategoryChild[] selectedChild,
                                       DrataViaExamPickerChipAdapter childAdapter,
                                       Runnable loadSubjects,
                                       String title) {
        DrataViaExamCategoryNode.DrataViaExamCategoryChild child = childCategoryMap.get(title);
        if (child == null) return;
        selectedChild[0] = child;
        childAdapter.setSelectedTitle(title);
        loadSubjects.run();
    }

    /**
     * Only the adapter's selection changes, and confirmSelection reads it from there.
     */
    public static void selectSubjectChip(DrataViaExamPickerChipAdapter subjectAdapter, String title) {
        subjectAdapter.setSelectedTitle(title);
    }

    /**
     * Rebuilds the child row for the selected category, then always reloads subjects. currentChild
     * is the title passed when the picker opened. After a category switch that same child is
     * selected again if the new category has a child with that title; otherwise no child is
     * selected.
     */
    public static void updateChildCategories(Map<String, DrataViaExamCategoryNode.DrataViaExamCategoryChild> childCategoryMap,
                                             DrataViaExamCategoryNode[] selectedExam,
                                             LinearLayout llChildLabel,
                                             FrameLayout scrollChild,
                                             String currentChild,
                                             DrataViaExamCategoryNode.DrataViaExamCategoryChild[] selectedChild,
                                             DrataViaExamPickerChipAdapter childAdapter,
                                             Runnable loadSubjects) {
        childCategoryMap.clear();
        List<String> childTitles = new ArrayList<>();
        List<DrataViaExamCategoryNode.DrataViaExamCategoryChild> childList =
                selectedExam[0] != null ? selectedExam[0].getChild_category() : null;

        if (childList != null && !childList.isEmpty()) {
            llChildLabel.setVisibility(View.VISIBLE);
            scrollChild.setVisibility(View.VISIBLE);
            for (DrataViaExamCategoryNode.DrataViaExamCategoryChild child : childList) {
                // Children without a title get no chip and cannot be selected.
                if (child.getTitle() == null) continue;
                childTitles.add(child.getTitle());
                childCategoryMap.put(child.getTitle(), child);
            }

            String targetChild = currentChild;
            // With no matching title the selection is cleared and "" is passed as the selected
            // chip title.
            if (TextUtils.isEmpty(targetChild) || !childTitles.contains(targetChild)) {
                selectedChild[0] = null;
                targetChild = "";
            } else {
                // Picks the first child in list order that has the target title.
                for (DrataViaExamCategoryNode.DrataViaExamCategoryChild child : childList) {
                    if (targetChild.equals(child.getTitle())) {
                        selectedChild[0] = child;
                        break;
                    }
                }
            }
            // 子类列表变化后刷新 adapter
            childAdapter.setChips(childTitles, targetChild);
        } else {
            // 无子类，隐藏整行
            llChildLabel.setVisibility(View.GONE);
            scrollChild.setVisibility(View.GONE);
            selectedChild[0] = null;
            childAdapter.setChips(new ArrayList<>(), "");
        }

        loadSubjects.run();
    }

    /**
     * Requests subjects for the selected category and child, and does nothing when no category is
     * selected.
     */
    public static void loadSubjects(DrataViaExamCategoryNode[] selectedExam,
                                    TextView tvSubjectEmpty,
                                    Activity activity,
                                    DrataViaExamCategoryNode.DrataViaExamCategoryChild[] selectedChild,
                                    RecyclerView rvSubjectChips,
                                    DrataViaExamPickerChipAdapter subjectAdapter,
                                    String currentSubject) {
        if (selectedExam[0] == null) return;
        // The hint is hidden while the request runs and its text is reset, because an earlier
        // failure may have replaced it with an error message.
        tvSubjectEmpty.setVisibility(View.GONE);
        tvSubjectEmpty.setText(activity.getString(R.string.study_report_empty_subject));
        Map<String, String> query = new HashMap<>();
        query.put("exam_category", selectedExam[0].getTitle());
        String childTitle = "";
        if (selectedChild[0] != null) {
            childTitle = selectedChild[0].getTitle();
        }
        // The child key is always sent, with "" when no child is selected.
        query.put("exam_child_category", childTitle);

        PenWrittenApi.fetchSubjectItems(activity, query, new SubjectListObserver(rvSubjectChips, subjectAdapter,
                tvSubjectEmpty, currentSubject, activity));
    }

    /**
     * Needs a category with a non-empty title and a selected subject among non-empty chips. A
     * missing subject shows a toast and leaves the sheet open. On success the callback runs before
     * the dialog is dismissed.
     */
    public static void confirmSelection(DrataViaExamCategoryNode[] selectedExam, DrataViaExamPickerChipAdapter subjectAdapter,
                                        Activity activity, DrataViaExamCategoryNode.DrataViaExamCategoryChild[] selectedChild,
                                        SelectionCallback callback, BottomSheetDialog dialog, View v) {
        if (selectedExam[0] == null || TextUtils.isEmpty(selectedExam[0].getTitle())) return;
        String subjectTitle = subjectAdapter.getSelectedTitle();
        if (TextUtils.isEmpty(subjectTitle) || subjectAdapter.getChipCount() == 0) {
            Toast.makeText(activity, R.string.study_report_pick_subject_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        String childTitle = "";
        if (selectedChild[0] != null) {
            // A null child title is passed as "".
            childTitle = selectedChild[0].getTitle() != null ? selectedChild[0].getTitle() : "";
        }
        callback.onSelected(selectedExam[0].getTitle(), childTitle, subjectTitle);
        dialog.dismiss();
    }

    public static void showContent(ProgressBar progressBar, View pickerScrollRoot, View layoutEmpty, TextView tvSure) {
        progressBar.setVisibility(View.GONE);
        pickerScrollRoot.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        tvSure.setVisibility(View.VISIBLE);
    }

    /**
     * Also hides the confirm button, so nothing can be confirmed from the empty state.
     */
    public static void showEmptyMessage(ProgressBar progressBar, TextView tvEmptyMsg, View pickerScrollRoot, View layoutEmpty, TextView tvSure, String msg) {
        progressBar.setVisibility(View.GONE);
        tvEmptyMsg.setText(msg);
        pickerScrollRoot.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
        tvSure.setVisibility(View.GONE);
    }

    /**
     * Each chip row is a grid of SPAN_COUNT columns that wraps onto new rows. Nested scrolling is
     * off so the grid does not scroll on its own inside the sheet's scroll container. The size is
     * not fixed because the chip count changes on each load.
     */
    public static void setupChipRecycler(@NonNull RecyclerView rv) {
        GridLayoutManager layoutManager = new GridLayoutManager(rv.getContext(), SPAN_COUNT);
        rv.setLayoutManager(layoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(false);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Number of chips per grid row.
     */
    public static final int SPAN_COUNT = 3;
}
