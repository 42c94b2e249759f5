/*
 * Tree node model used by AndroidTreeView: it holds a value, parent and child links, expanded and
 * selected flags, and the BaseNodeViewHolder that renders it. addChild wires both directions of
 * the link. setViewHolder gives the holder a back reference, so the holder can build its row
 * lazily from the node's value. The tree view keeps the flags and the holder in step when it
 * expands or selects nodes.
 */
package com.valrelia.xtjonline.widget.treeview.model;

import android.content.Context;
import android.view.View;

import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 树节点：值、父子关系、展开/选中状态，以及显示它的 BaseNodeViewHolder。
 * 根节点（root()）没有值，它的子节点层级为 1。
 */
public class TreeNode {

    private final Object value;
    private final List<TreeNode> children = new ArrayList<>();
    private TreeNode parent;
    private boolean selected;
    private boolean expanded;
    private BaseNodeViewHolder viewHolder;

    public TreeNode(Object value) {
        this.value = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    /**
     * Returns this parent, not the child, so root().addChild(a).addChild(b) makes a and b
     * siblings.
     */
    public TreeNode addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
        return this;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * 根节点为 0，逐级加 1
     */
    public int getLevel() {
        int level = 0;
        // Counts ancestors: a child of root() gets 1, and its child gets 2.
        for (TreeNode node = parent; node != null; node = node.parent) {
            level++;
        }
        return level;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public Object getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        // The back reference must be in place before getView, which builds the row from mNode's
        // value.
        viewHolder.mNode = this;
        return this;
    }

    public BaseNodeViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * 行内控件的点击交给所在树的 setDefaultViewHolderClickListener
     */
    public TreeNodeViewClickListener getClickListener() {
        // The tree view is looked up at click time, so the listener can be taken before the holder
        // is attached; with no holder, tree or default listener the click does nothing.
        return (node, value, view) -> {
            AndroidTreeView treeView = viewHolder == null ? null : viewHolder.getTreeView();
            if (treeView != null && treeView.getDefaultViewHolderClickListener() != null) {
                treeView.getDefaultViewHolderClickListener().onClick(node, value, view);
            }
        };
    }

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public interface TreeNodeViewClickListener {
        void onClick(TreeNode node, Object value, View view);
    }

    /**
     * 节点的显示：createNodeView 建行视图，toggle 随展开状态、toggleSelectionMode 随选中状态刷新
     */
    public abstract static class BaseNodeViewHolder<E> {
        protected AndroidTreeView tView;
        protected TreeNode mNode;
        protected Context context;
        private View mView;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public View getView() {
            if (mView == null) {
                // Built once and cached; the value is cast to E unchecked, so a value of another
                // type fails where createNodeView uses it.
                mView = createNodeView(mNode, (E) mNode.getValue());
            }
            return mView;
        }

        public boolean isInitialized() {
            // Lets the tree view skip refreshing holders whose row was never built.
            return mView != null;
        }

        public AndroidTreeView getTreeView() {
            return tView;
        }

        public void setTreeView(AndroidTreeView treeView) {
            tView = treeView;
        }

        public abstract View createNodeView(TreeNode node, E value);

        /**
         * Default no-ops; subclasses override them to redraw for expanded or selection state.
         */
        public void toggle(boolean active) {
        }

        public void toggleSelectionMode(boolean editModeEnabled) {
        }
    }
}
