/*
 * Shows a list of WriteExamVideoBean items in a RecyclerView with a single row type.
 * onCreateViewHolder inflates list_video_item_normal into an
 * ExamWriteAnalysisVideoRecyclerItemNormalHolder. onBindViewHolder gives that holder this adapter
 * and the item at its position. onViewRecycled calls release on the holder when its row is
 * recycled.
 */
package com.valrelia.xtjonline.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.common.base.bean.WriteExamVideoBean;
import com.valrelia.xtjonline.R;

import java.util.List;

public class RvExamWriteAnalysisVideoAdapter extends RecyclerView.Adapter {

    public static final String TAG = "RecyclerBaseAdapter";
    public Context context;
    /**
     * The list is kept by reference, not copied, so clearItems also empties the caller's list, and
     * changes made outside show up in getItemCount.
     */
    public List<WriteExamVideoBean> items;

    public RvExamWriteAnalysisVideoAdapter(Context context, List<WriteExamVideoBean> itemDataList) {
        super();
        this.items = itemDataList;
        this.context = context;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        ExamWriteAnalysisVideoRecyclerItemNormalHolder viewHolder = (ExamWriteAnalysisVideoRecyclerItemNormalHolder) holder;
        viewHolder.setAdapter(this);
        viewHolder.onBind(position, items.get(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_video_item_normal, parent, false);
        return new ExamWriteAnalysisVideoRecyclerItemNormalHolder(context, view);
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The instanceof check means a holder of any other type is recycled without release.
        if (holder instanceof ExamWriteAnalysisVideoRecyclerItemNormalHolder) {
            ((ExamWriteAnalysisVideoRecyclerItemNormalHolder) holder).release();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, which is why onCreateViewHolder can ignore viewType.
        return 1;
    }
}
