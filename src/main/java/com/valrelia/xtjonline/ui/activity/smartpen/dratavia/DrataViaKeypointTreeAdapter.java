/*
 * Flattens a tree of keypoint analyses into rows for a RecyclerView, showing each node's counts,
 * accuracy and average ratio. The tree comes from either one root (setSelectedRoot) or a list of
 * roots (setRootList). rebuildRows walks it depth first, adding a row per titled node and
 * descending only into expanded nodes. Expansion state is stored on the node objects, so toggling
 * a node rebuilds the rows and tells the listener. When selection is enabled, the row whose
 * formatted path equals selectedPath is highlighted, and row clicks report that path and node.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;
import com.valrelia.xtjonline.R;

import java.util.ArrayList;
import java.util.List;

import dratavia.chart.KeypointTextFormatter;
import dratavia.chart.RatioFormatter;

public class DrataViaKeypointTreeAdapter extends RecyclerView.Adapter<DrataViaKeypointTreeAdapter.KeypointViewHolder> {

    public interface KeypointListener {
        void onExpandChanged();

        void onPathSelected(@NonNull String path);

        void onNodeSelected(@NonNull String path, @NonNull DrataViaKeypointAnalysis node);
    }

    public static class KeypointViewHolder extends RecyclerView.ViewHolder {
        public final ImageView expandIcon;
        public final TextView titleText;
        public final TextView questionCountText;
        public final TextView wrongCountText;
        public final TextView accuracyText;
        public final TextView averageText;

        public KeypointViewHolder(@NonNull View itemView) {
            super(itemView);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            titleText = itemView.findViewById(R.id.tv_title);
            questionCountText = itemView.findViewById(R.id.tv_q);
            wrongCountText = itemView.findViewById(R.id.tv_wrong);
            accuracyText = itemView.findViewById(R.id.tv_acc);
            averageText = itemView.findViewById(R.id.tv_avg);
        }
    }

    /**
     * Pairs a node with its depth: roots are level 0 and each child is one deeper than its parent.
     */
    public static class KeypointRow {
        public final DrataViaKeypointAnalysis node;
        public final int level;

        public KeypointRow(DrataViaKeypointAnalysis node, int level) {
            this.node = node;
            this.level = level;
        }
    }

    /**
     * Flat, display-ordered snapshot of the visible tree; it is cleared and refilled only by
     * rebuildRows and addRowsRecursive.
     */
    public final List<KeypointRow> rows = new ArrayList<>();
    public final LayoutInflater inflater;
    @Nullable
    public final KeypointListener listener;
    /**
     * When false, no row is highlighted and row clicks are ignored, but expand toggles still work.
     */
    public final boolean selectionEnabled;

    @Nullable
    public DrataViaKeypointAnalysis selectedRoot;
    @Nullable
    public List<DrataViaKeypointAnalysis> rootList;
    /**
     * Picks the source that rebuildRows reads: rootList when true, selectedRoot when false. Each
     * setter clears the other source.
     */
    public boolean multipleRoots;
    /**
     * Compared with KeypointTextFormatter.formatKeypoints(node) for each bound row; empty until
     * setSelectedPath is called.
     */
    @NonNull
    public String selectedPath = "";

    public DrataViaKeypointTreeAdapter(Context context, @Nullable KeypointListener listener, boolean selectionEnabled) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectionEnabled = selectionEnabled;
    }

    public void setSelectedRoot(@Nullable DrataViaKeypointAnalysis root) {
        this.selectedRoot = root;
        this.rootList = null;
        this.multipleRoots = false;
        rebuildRows();
    }

    public void setRootList(@Nullable List<DrataViaKeypointAnalysis> roots) {
        this.selectedRoot = null;
        this.rootList = roots;
        this.multipleRoots = true;
        rebuildRows();
    }

    public void setSelectedPath(@Nullable String path) {
        // Null is stored as empty so the equals check in onBindViewHolder never sees null; only a
        // redraw is needed, because selection does not change which rows exist.
        this.selectedPath = path == null ? "" : path;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KeypointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeypointViewHolder(inflater.inflate(R.layout.item_study_report_keypoint_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeypointViewHolder holder, int position) {
        KeypointRow row = rows.get(position);
        DrataViaKeypointAnalysis node = row.node;

        // The start padding is set to 0 for every row regardless of level, so depth is not shown
        // by indentation; the other three paddings keep their current values.
        holder.itemView.setPaddingRelative(
                0,
                holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingEnd(),
                holder.itemView.getPaddingBottom()
        );
        holder.titleText.setText(node.getKeypoints_title());
        holder.questionCountText.setText(String.valueOf(node.getQuestion_count()));
        holder.wrongCountText.setText(String.valueOf(node.getMistakes_count()));
        // Accuracy is derived from the question and mistake counts, while the average column
        // formats the node's own stored ratio.
        holder.accuracyText.setText(RatioFormatter.formatAccuracy(node.getQuestion_count(), node.getMistakes_count()));
        holder.averageText.setText(RatioFormatter.formatRatio(node.getAverage_right_ratio()));

        bindExpandIcon(holder, row.level, node);

        // The path is recomputed on every bind and compared by equals, so any two nodes that
        // format to the same path are highlighted together.
        String path = KeypointTextFormatter.formatKeypoints(node);
        if (selectionEnabled && selectedPath.equals(path)) {
            holder.itemView.setBackgroundResource(R.drawable.study_report_keypoint_row_selected);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Both listeners capture this node, so a recycled holder acts on the node it was last
        // bound to.
        holder.expandIcon.setOnClickListener(v -> onToggleExpand(node, v));
        holder.itemView.setOnClickListener(v -> onRowClicked(node, v));
    }

    /**
     * Leaf nodes get a no-child icon. Top-level nodes switch between expand and collapse images.
     * Deeper nodes use one arrow image, rotated 180 degrees when collapsed and 0 when expanded.
     * Every branch sets the rotation, because reused holders may still carry an earlier one.
     */
    public final void bindExpandIcon(@NonNull KeypointViewHolder holder, int level, @NonNull DrataViaKeypointAnalysis node) {
        List<DrataViaKeypointAnalysis> children = node.getChild_keypoints();
        if (children == null || children.isEmpty()) {
            holder.expandIcon.setImageResource(R.drawable.ic_study_report_kp_no_child);
            holder.expandIcon.setRotation(0f);
            return;
        }

        if (level == 0) {
            holder.expandIcon.setImageResource(node.isExpanded()
                    ? R.drawable.ic_study_report_kp_collapse
                    : R.drawable.ic_study_report_kp_expand);
            holder.expandIcon.setRotation(0f);
        } else {
            holder.expandIcon.setImageResource(R.drawable.ic_study_report_arrow_up_2);
            holder.expandIcon.setRotation(node.isExpanded() ? 0f : 180f);
        }
    }

    /**
     * Leaves cannot be toggled. Otherwise the node's flag flips and the whole row list is rebuilt,
     * which adds or removes the node's visible descendants. For example, expanding a root with
     * three titled, collapsed children grows its block from 1 row to 4.
     */
    public final void onToggleExpand(DrataViaKeypointAnalysis node, View view) {
        List<DrataViaKeypointAnalysis> children = node.getChild_keypoints();
        if (children == null || children.isEmpty()) {
            return;
        }

        node.setExpanded(!node.isExpanded());
        rebuildRows();
        if (listener != null) {
            listener.onExpandChanged();
        }
    }

    /**
     * Reports the node and its formatted path but does not change selectedPath itself; the
     * highlight moves only when setSelectedPath is called.
     */
    public final void onRowClicked(DrataViaKeypointAnalysis node, View view) {
        if (!selectionEnabled || listener == null) {
            return;
        }
        listener.onNodeSelected(KeypointTextFormatter.formatKeypoints(node), node);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Clears and refills rows from the source that multipleRoots selects; a null rootList or
     * selectedRoot leaves the list empty. The whole list is then redrawn.
     */
    public final void rebuildRows() {
        rows.clear();
        if (multipleRoots) {
            if (rootList != null) {
                for (DrataViaKeypointAnalysis root : rootList) {
                    addRowsRecursive(root, 0);
                }
            }
        } else if (selectedRoot != null) {
            addRowsRecursive(selectedRoot, 0);
        }
        notifyDataSetChanged();
    }

    /**
     * A node that is null or has an empty title is skipped together with its whole subtree, even
     * when its descendants have titles. Children follow their parent in list order (pre-order).
     * For example, expanded root A with children B (collapsed, has children) and C gives rows A/0,
     * B/1, C/1.
     */
    public final void addRowsRecursive(DrataViaKeypointAnalysis node, int level) {
        if (node == null || TextUtils.isEmpty(node.getKeypoints_title())) {
            return;
        }

        rows.add(new KeypointRow(node, level));
        List<DrataViaKeypointAnalysis> children = node.getChild_keypoints();
        if (node.isExpanded() && children != null && !children.isEmpty()) {
            for (DrataViaKeypointAnalysis child : children) {
                addRowsRecursive(child, level + 1);
            }
        }
    }
}
