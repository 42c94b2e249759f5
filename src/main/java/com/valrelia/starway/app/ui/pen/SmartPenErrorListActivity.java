/*
 * Lists the offline wrong-answer items for one handout, identified by an id passed in the
 * launching Intent. onCreate sets up the title bar, then the empty-text view and RecyclerView, and
 * only then requests the handout status, because the response callbacks write to the adapter and
 * both views. The response's "list" array is filtered down to JSON objects and handed to the
 * adapter. showEmptyText and showRecyclerView then swap which of the two views is visible.
 */
package com.valrelia.starway.app.ui.pen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PenWrittenApi;

import com.telrarix.module_http.base.BaseResponse;
import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下错题本列表页。
 */
public class SmartPenErrorListActivity extends GlobalActivity {

    public static final String EXTRA_HANDOUTS_ID = "handouts_id";

    public String handoutsId = "";

    public TextView emptyView;
    public RecyclerView recyclerView;
    public SmartPenErrorListAdapter adapter;

    public static void start(Context context, String handoutsId) {
        Intent intent = new Intent(context, SmartPenErrorListActivity.class);
        intent.putExtra(EXTRA_HANDOUTS_ID, handoutsId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_pen_error_list);
        // Null when the Intent lacks the extra; every later check uses TextUtils.isEmpty, which
        // treats null and "" alike.
        handoutsId = getIntent().getStringExtra(EXTRA_HANDOUTS_ID);
        initTitleBar();
        initRecyclerView();
        // Must follow initRecyclerView, because the callbacks call adapter.setData and the adapter
        // is only assigned there.
        loadErrorList();
    }

    public final void initEmptyView() {
        emptyView = findViewById(R.id.tvEmpty);
        // Set here only when the id is missing; with an id, loadErrorList immediately replaces the
        // text with a loading message.
        if (emptyView != null && TextUtils.isEmpty(handoutsId)) {
            emptyView.setText("暂无错题数据");
        }
    }

    public final void initRecyclerView() {
        initEmptyView();
        recyclerView = findViewById(R.id.rvErrorList);
        // Built even if the RecyclerView is absent from the layout, so the response callback can
        // always call setData.
        adapter = new SmartPenErrorListAdapter(this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }

    public final void initTitleBar() {
        View titleBar = findViewById(R.id.titleBar);
        if (titleBar == null) {
            return;
        }
        TextView tvTitle = titleBar.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText("线下错题本");
        }
        View ivBack = titleBar.findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(this::onBackClicked);
        }
    }

    public final void onBackClicked(View v) {
        finish();
    }

    public final void loadErrorList() {
        if (TextUtils.isEmpty(handoutsId)) {
            showEmptyText("暂无错题数据");
            return;
        }
        showEmptyText("加载中...");
        PenWrittenApi.fetchHandoutsStatus(this, handoutsId, new Observer<BaseResponse<com.google.gson.JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<com.google.gson.JsonObject> response) {
                // A null response, a failed flag or missing data all end on the empty text, which
                // shows the server message or a generic failure text when the message is null.
                if (response == null || !response.isSuccess() || response.getData() == null) {
                    String msg = response == null ? "请求失败" : response.getMessage() == null ? "请求失败" : response.getMessage();
                    showEmptyText(msg);
                    return;
                }
                // 解析 list
                List<com.google.gson.JsonObject> items = parseErrorItems(response.getData());
                // The adapter receives the list even when it is empty; which view is then shown
                // depends only on the item count.
                adapter.setData(items);
                if (items.isEmpty()) {
                    showEmptyText("暂无错题数据");
                } else {
                    showRecyclerView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The empty view shows a fixed message while the exception's own text goes to a
                // short toast.
                showEmptyText("请求失败，请稍后重试");
                Toast.makeText(SmartPenErrorListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A missing or non-array "list" yields an empty result instead of throwing, and non-object
     * entries are skipped; for example, [{...}, 3, null, {...}] gives two items, since JSON null
     * is not an object.
     */
    public final List<com.google.gson.JsonObject> parseErrorItems(com.google.gson.JsonObject handoutsStatus) {
        List<com.google.gson.JsonObject> items = new ArrayList<>();
        com.google.gson.JsonArray list = handoutsStatus.has("list") && handoutsStatus.get("list").isJsonArray()
                ? handoutsStatus.getAsJsonArray("list")
                : new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement element : list) {
            if (element != null && element.isJsonObject()) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    /**
     * Both views are null-checked because findViewById may return null when the layout lacks an
     * id.
     */
    public final void showEmptyText(String text) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(text);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final void showRecyclerView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
