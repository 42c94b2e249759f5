/*
 * Lists review items, each showing a name, question and mistake counts, accuracy, average ratio
 * and a collapsible keypoint section. Each holder owns its own nested DrataViaKeypointTreeAdapter,
 * created with no listener and selection off. Every bind loads the item's keypoint analyses into
 * it as multiple roots. The open flag is stored on the item, so a toggle flips it and rebinds only
 * that position.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;
import com.telrarix.module_bean.written.DrataViaReviewItem;
import com.valrelia.xtjonline.R;

import java.util.ArrayList;
import java.util.List;

import dratavia.chart.RatioFormatter;

public class DrataViaReviewAdapter extends RecyclerView.Adapter<DrataViaReviewAdapter.ReviewViewHolder> {

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView reviewNameText;
        public final TextView questionCountText;
        public final TextView wrongCountText;
        public final TextView accuracyText;
        public final TextView averageText;
        public final TextView expandText;
        public final ImageView expandArrow;
        public final View expandButton;
        public final View childrenContainer;
        public final RecyclerView childrenList;
        public final DrataViaKeypointTreeAdapter childAdapter;

        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            reviewNameText = itemView.findViewById(R.id.tv_review_name);
            questionCountText = itemView.findViewById(R.id.tv_r_q);
            wrongCountText = itemView.findViewById(R.id.tv_r_wrong);
            accuracyText = itemView.findViewById(R.id.tv_r_acc);
            averageText = itemView.findViewById(R.id.tv_r_avg);
            expandText = itemView.findViewById(R.id.tv_expand);
            expandArrow = itemView.findViewById(R.id.iv_expand_arrow);
            expandButton = itemView.findViewById(R.id.layout_expand_btn);
            childrenContainer = itemView.findViewById(R.id.layout_review_children_container);
            childrenList = itemView.findViewById(R.id.rv_review_children);

            // With no listener and selection disabled, the nested rows can still expand and
            // collapse, but clicking a row selects nothing.
            childAdapter = new DrataViaKeypointTreeAdapter(itemView.getContext(), null, false);
            childrenList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            childrenList.setAdapter(childAdapter);
        }
    }

    public final List<DrataViaReviewItem> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public DrataViaReviewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewViewHolder(inflater.inflate(R.layout.item_study_report_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        DrataViaReviewItem item = items.get(position);
        DrataViaReviewItem.DrataViaReviewStatistics statistics = item.getStatistics();

        // Uses a fixed label when the info or its review name is missing.
        if (item.getInfo() != null && item.getInfo().getReview_name() != null) {
            holder.reviewNameText.setText(item.getInfo().getReview_name());
        } else {
            holder.reviewNameText.setText("测评");
        }

        if (statistics != null) {
            holder.questionCountText.setText(String.valueOf(statistics.getQuestion_count()));
            holder.wrongCountText.setText(String.valueOf(statistics.getMistakes_count()));
            holder.accuracyText.setText(RatioFormatter.formatAccuracy(statistics.getQuestion_count(), statistics.getMistakes_count()));
            // Unlike accuracy, the average is shown as the stored string without formatting, with
            // "0%" when it is null.
            holder.averageText.setText(statistics.getAverage_right_ratio() != null ? statistics.getAverage_right_ratio() : "0%");

            List<DrataViaKeypointAnalysis> keypoints = statistics.getKeypoints_analyses();
            // An empty keypoint list is passed as null; in either case setRootList produces no
            // rows.
            if (keypoints != null && !keypoints.isEmpty()) {
                holder.childAdapter.setRootList(keypoints);
            } else {
                holder.childAdapter.setRootList(null);
            }
        } else {
            // Without statistics every figure is blanked and the nested list emptied, so a
            // recycled holder does not keep the previous item's values.
            holder.questionCountText.setText("");
            holder.wrongCountText.setText("");
            holder.accuracyText.setText("");
            holder.averageText.setText("");
            holder.childAdapter.setRootList(null);
        }

        // Open shows the nested list with the label 收起 and the arrow turned 180 degrees; closed
        // hides it with 展开 and no rotation.
        boolean open = item.isOpen();
        holder.childrenContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.expandText.setText(open ? "收起" : "展开");
        holder.expandArrow.setRotation(open ? 180f : 0f);

        // The click handler uses the position captured at this bind.
        holder.expandButton.setOnClickListener(v -> onToggleOpen(item, position, v));
    }

    public final void onToggleOpen(DrataViaReviewItem item, int position, View view) {
        // Only the item's flag changes and only this row is redrawn; the nested keypoint rows are
        // rebuilt during that rebind.
        item.setOpen(!item.isOpen());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null argument just clears the list; otherwise the items are copied into the adapter's own
     * list. The whole list is then redrawn.
     */
    public void setItems(List<DrataViaReviewItem> reviewItems) {
        items.clear();
        if (reviewItems != null) {
            items.addAll(reviewItems);
        }
        notifyDataSetChanged();
    }
}
