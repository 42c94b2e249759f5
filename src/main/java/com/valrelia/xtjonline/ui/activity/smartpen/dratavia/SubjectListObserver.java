/*
 * Handles the response to a subject request made by the picker: it fills the subject chip row, or
 * shows an empty hint when there is nothing to choose.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telrarix.module_bean.written.DrataViaSubjectItem;
import com.telrarix.module_http.base.BaseObserver;
import com.valrelia.xtjonline.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectListObserver extends BaseObserver<List<DrataViaSubjectItem>> {
    public final RecyclerView rvSubject;
    public final DrataViaExamPickerChipAdapter subjectAdapter;
    public final TextView emptyHint;
    public final String currentSubject;
    public final Activity activity;

    public SubjectListObserver(final RecyclerView rvSubject, final DrataViaExamPickerChipAdapter subjectAdapter, final TextView emptyHint,final String currentSubject,final Activity activity) {
        this.rvSubject = rvSubject;
        this.subjectAdapter = subjectAdapter;
        this.emptyHint = emptyHint;
        this.currentSubject = currentSubject;
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<DrataViaSubjectItem> list) {
        // The list view is made visible in every success case, even when only the hint is shown.
        rvSubject.setVisibility(View.VISIBLE);
        if (list == null || list.isEmpty()) {
            // 无科目 -> 显示空态
            subjectAdapter.setChips(new ArrayList<>(), "");
            emptyHint.setVisibility(View.VISIBLE);
            return;
        }
        emptyHint.setVisibility(View.GONE);
        List<String> subjectTitles = new ArrayList<>();
        for (DrataViaSubjectItem item : list) {
            if (item.getTitle() == null) continue;
            subjectTitles.add(item.getTitle());
        }
        subjectAdapter.setChips(subjectTitles, currentSubject);
    }

    @Override
    public void onFailure(Throwable throwable, int code, String msg) {
        subjectAdapter.setChips(new ArrayList<>(), "");
        emptyHint.setVisibility(View.VISIBLE);
        emptyHint.setText(msg != null ? msg : activity.getString(R.string.study_report_empty_subject));
        // toast 友好提示
        Toast.makeText(activity, msg != null ? msg : activity.getString(R.string.study_report_empty_subject), Toast.LENGTH_SHORT).show();
    }
}
