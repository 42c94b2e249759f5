/*
 * Turns a TreeNode tree into nested vertical LinearLayouts: each node's row view is followed by a
 * container of its children, and collapsing a node hides that container. getView builds the whole
 * tree at once. childContainers then maps each node, root included, to its children's container,
 * so setExpanded can show or hide it. Clicks, selection and holder refreshes run through this
 * class, and expanded state can be saved as index paths and restored.
 */
package com.valrelia.xtjonline.widget.treeview.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valrelia.xtjonline.widget.treeview.model.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把 TreeNode 树铺成竖直排列的视图：点击行展开/收起子节点，节点可选中。
 */
public class AndroidTreeView {

    private final Context context;
    private final TreeNode root;
    /**
     * Filled while getView builds views; a node added to the tree after that has no entry, so
     * expanding it changes only the flag and the holder.
     */
    private final Map<TreeNode, ViewGroup> childContainers = new HashMap<>();
    private boolean selectionModeEnabled;
    private boolean useDefaultAnimation;
    /**
     * With auto toggle on, a row click expands or collapses its node after the default node
     * listener runs.
     */
    private boolean useAutoToggle = true;
    private TreeNode.TreeNodeClickListener nodeClickListener;
    private TreeNode.TreeNodeViewClickListener viewHolderClickListener;
    private View view;

    public AndroidTreeView(Context context, TreeNode root) {
        this.context = context;
        this.root = root;
    }

    public TreeNode getRoot() {
        return root;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
        useDefaultAnimation = defaultAnimation;
    }

    public void setUseAutoToggle(boolean useAutoToggle) {
        this.useAutoToggle = useAutoToggle;
    }

    public void setSelectionModeEnabled(boolean selectionModeEnabled) {
        this.selectionModeEnabled = selectionModeEnabled;
        // Refreshes only holders whose rows exist; getAllNodes leaves out root.
        for (TreeNode node : getAllNodes()) {
            if (node.getViewHolder().isInitialized()) {
                node.getViewHolder().toggleSelectionMode(selectionModeEnabled);
            }
        }
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        nodeClickListener = listener;
    }

    public void setDefaultViewHolderClickListener(TreeNode.TreeNodeViewClickListener listener) {
        viewHolderClickListener = listener;
    }

    public TreeNode.TreeNodeViewClickListener getDefaultViewHolderClickListener() {
        return viewHolderClickListener;
    }

    public View getView() {
        // setDefaultAnimation is read while containers are built, so it must be set before the
        // first call.
        if (view == null) {
            view = createChildContainer(root);
            // The root container is forced visible because root() is created collapsed.
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private ViewGroup createChildContainer(TreeNode parent) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        if (useDefaultAnimation) {
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimateParentHierarchy(false);
            container.setLayoutTransition(transition);
        }
        // Children of a collapsed node are still built, just hidden.
        container.setVisibility(parent.isExpanded() ? View.VISIBLE : View.GONE);
        for (TreeNode child : parent.getChildren()) {
            addNode(container, child);
        }
        childContainers.put(parent, container);
        return container;
    }

    private void addNode(ViewGroup container, TreeNode node) {
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        holder.setTreeView(this);
        View nodeView = holder.getView();
        nodeView.setOnClickListener(v -> {
            if (nodeClickListener != null) {
                nodeClickListener.onClick(node, node.getValue());
            }
            if (useAutoToggle) {
                toggleNode(node);
            }
        });
        container.addView(nodeView);
        // The child container sits right after the row in the same parent, so hiding it removes
        // the whole subtree from view.
        container.addView(createChildContainer(node));
        // Holders get the node's current flags once the row is in place.
        holder.toggle(node.isExpanded());
        holder.toggleSelectionMode(selectionModeEnabled);
    }

    public void toggleNode(TreeNode node) {
        setExpanded(node, !node.isExpanded());
    }

    private void setExpanded(TreeNode node, boolean expanded) {
        node.setExpanded(expanded);
        ViewGroup children = childContainers.get(node);
        if (children != null) {
            children.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        // A node without a built row only changes its flag and container.
        if (node.getViewHolder() != null && node.getViewHolder().isInitialized()) {
            node.getViewHolder().toggle(expanded);
        }
    }

    public void selectNode(TreeNode node, boolean selected) {
        node.setSelected(selected);
        if (node.getViewHolder().isInitialized()) {
            // The holder gets the current mode flag, not the new value; the new selected state is
            // read from the node.
            node.getViewHolder().toggleSelectionMode(selectionModeEnabled);
        }
    }

    public void selectAll() {
        for (TreeNode node : getAllNodes()) {
            selectNode(node, true);
        }
    }

    public void deselectAll() {
        // getSelected returns a new list, so clearing flags inside the loop does not disturb the
        // iteration.
        for (TreeNode node : getSelected()) {
            selectNode(node, false);
        }
    }

    /**
     * 所有节点（不含根），按显示顺序
     */
    public List<TreeNode> getAllNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        // Depth-first pre-order, matching the order rows appear in the view.
        collect(root, nodes, false);
        return nodes;
    }

    public List<TreeNode> getSelected() {
        List<TreeNode> nodes = new ArrayList<>();
        collect(root, nodes, true);
        return nodes;
    }

    /**
     * parent 之下（不含 parent）所有未选中的节点
     */
    public List<TreeNode> getUnselectedChildren(TreeNode parent) {
        List<TreeNode> nodes = new ArrayList<>();
        collect(parent, nodes, false);
        // Collects every descendant first, then drops the selected ones.
        nodes.removeIf(TreeNode::isSelected);
        return nodes;
    }

    private void collect(TreeNode parent, List<TreeNode> out, boolean selectedOnly) {
        for (TreeNode child : parent.getChildren()) {
            if (!selectedOnly || child.isSelected()) {
                out.add(child);
            }
            collect(child, out, selectedOnly);
        }
    }

    /**
     * 展开状态：每个展开节点的下标路径（如 "0:2"），以 ";" 分隔
     */
    public String getSaveState() {
        List<String> paths = new ArrayList<>();
        collectExpanded(root, "", paths);
        return TextUtils.join(";", paths);
    }

    private void collectExpanded(TreeNode parent, String prefix, List<String> out) {
        List<TreeNode> children = parent.getChildren();
        for (int i = 0; i < children.size(); i++) {
            TreeNode child = children.get(i);
            // Root children A and B, with A expanded and its third child expanded, give paths 0
            // and 0:2, joined as 0;0:2.
            String path = prefix.isEmpty() ? String.valueOf(i) : prefix + ":" + i;
            // Children of a collapsed node are not visited, so their expanded flags are not saved.
            if (child.isExpanded()) {
                out.add(path);
                collectExpanded(child, path, out);
            }
        }
    }

    /**
     * 按 getSaveState 的结果重新展开对应节点
     */
    public void selectKeywords(String saveState) {
        // An empty state splits into one empty path, which is skipped below.
        for (String path : saveState.split(";")) {
            if (path.isEmpty()) {
                continue;
            }
            TreeNode node = root;
            for (String index : path.split(":")) {
                // Indexes must be integer text as getSaveState writes them; parseInt throws
                // NumberFormatException otherwise.
                int i = Integer.parseInt(index);
                // An index past the end drops that path, while the other paths are still applied.
                if (i >= node.getChildren().size()) {
                    node = null;
                    break;
                }
                node = node.getChildren().get(i);
            }
            if (node != null && node != root) {
                // Only expands; nodes missing from the state keep their current flag.
                setExpanded(node, true);
            }
        }
    }
}
