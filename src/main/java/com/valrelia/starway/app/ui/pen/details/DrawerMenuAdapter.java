/*
 * Flattens the menu tree into the rows the drawer shows and tracks which row is highlighted.
 * rebuildVisibleItems lists every top entry and adds the whole subtree of each expanded level-0
 * entry. It then recomputes selectedIndex, so every change to the tree or to expansion state goes
 * through it before notifyDataSetChanged. A highlight comes from an explicitly chosen catalogue id
 * or, when none is set, from the current page matched against page ranges derived from the visible
 * rows' start pages. MenuBean nodes are shared with the caller and their expanded flags are
 * changed in place.
 */
package com.valrelia.starway.app.ui.pen.details;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrarix.module_bean.pen.MenuBean;
import com.valrelia.starway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 侧边目录适配器，把目录树按展开状态转成 item_drawer_menu 显示的扁平列表，
 * 并统一维护当前选中项。
 */

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.MenuViewHolder> {
    /**
     * Receives the visible-list position captured when the row was bound, together with that row's
     * node.
     */
    public interface MenuItemClickListener {
        void onItemClick(int position, MenuBean item);
    }

    /**
     * Kept by reference, not copied, so expanded flags set here are visible in the caller's nodes.
     */
    public List<MenuBean> menuItems;
    /**
     * Flattened rows in display order; positions, selectedIndex and page ranges all refer to this
     * list and shift whenever it is rebuilt.
     */
    public List<MenuBean> visibleItems = new ArrayList<>();
    public MenuItemClickListener itemClickListener;
    /** 最近一次选中的课本目录 id；点击目录时优先按这个高亮 */
    public String selectedCatalogueId;
    /** 最近一次预览页码；没有点击目录时按它和章节页码范围自动选中 */
    public int currentPage = -1;
    /**
     * Index into visibleItems or -1, recomputed on each rebuild because an expand or collapse
     * moves rows.
     */
    public int selectedIndex = -1;
    /**
     * Stays -1 until updateCurrentPage receives a positive total; findIndexForPage treats the last
     * page specially only once it is set.
     */
    public int handoutTotalPages = -1;

    public DrawerMenuAdapter(List<MenuBean> menuItems, MenuItemClickListener itemClickListener) {
        this.menuItems = menuItems;
        this.itemClickListener = itemClickListener;
        rebuildVisibleItems();
    }

    /** 一层展开时把可见子目录拼在父目录后面；父目录折叠时子目录不进列表 */
    public final void rebuildVisibleItems() {
        // Cleared first so repeated rebuilds never duplicate rows.
        visibleItems.clear();
        appendVisibleItems(menuItems);
        // Must follow the rebuild: an index kept from before would point at a different row once
        // rows are inserted or removed.
        updateSelection();
    }

    /**
     * Adds every descendant depth-first in tree order and ignores the children's own expanded
     * flags, so an expanded top entry always shows its whole subtree; a null or empty list adds
     * nothing.
     */
    public final void appendChildren(List<MenuBean> children) {
        if (children == null || children.isEmpty()) {
            return;
        }
        for (MenuBean child : children) {
            visibleItems.add(child);
            if (child.hasChildren()) {
                appendChildren(child.getChildren());
            }
        }
    }

    /**
     * Only level-0 nodes with children can show a subtree; any other root is added alone and its
     * children are not listed.
     */
    public final void appendVisibleItems(List<MenuBean> items) {
        for (MenuBean item : items) {
            visibleItems.add(item);
            if (isExpandable(item) && item.isExpanded()) {
                appendChildren(item.getChildren());
            }
        }
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * 返回可见列表中某一项的结束页：其后第一个起始页更大的目录的前一页；
     * 没有这样的目录或索引越界时返回 Integer.MAX_VALUE。
     */
    public final int getEndPageNum(int index) {
        if (index < 0 || index >= visibleItems.size()) {
            return Integer.MAX_VALUE;
        }
        // Later rows with the same start page are skipped, so a parent and a first child that
        // start together both end just before the next later-starting row. Example: starts 1, 1,
        // 5, 9 give end 4 for index 0 and 1, 8 for index 2, and Integer.MAX_VALUE for index 3.
        int start = visibleItems.get(index).getStartPageNum();
        for (int i = index + 1; i < visibleItems.size(); i++) {
            int next = visibleItems.get(i).getStartPageNum();
            if (next > start) {
                return next - 1;
            }
        }
        return Integer.MAX_VALUE;
    }

    public final int dpToPx(View view, int dp) {
        float density = view.getResources().getDisplayMetrics().density;
        // Rounds dp times screen density; for example 20 dp at density 2.75 gives 55 px.
        return Math.round(dp * density);
    }

    /** 展开所有有子级的菜单 */
    public void expandAll() {
        // Sets the flag at every depth, though only level-0 flags change which rows are listed.
        expandRecursively(menuItems);
        rebuildVisibleItems();
        notifyDataSetChanged();
    }

    public final void expandRecursively(List<MenuBean> items) {
        for (MenuBean item : items) {
            if (item.hasChildren()) {
                item.setExpanded(true);
                expandRecursively(item.getChildren());
            }
        }
    }

    /**
     * 展开页码范围包含指定页码的一级目录。
     */
    public void expandToPage(int pageNum, int totalPages) {
        // A null or empty tree or a non-positive page leaves all state untouched.
        if (menuItems == null || menuItems.isEmpty() || pageNum <= 0) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < menuItems.size(); i++) {
            MenuBean item = menuItems.get(i);
            if (!isExpandable(item)) {
                continue;
            }
            int start = item.getStartPageNum();
            // A root's range ends just before the next root starts; the last root ends at
            // totalPages, or is unbounded when that is not positive. Example: roots starting at 1,
            // 10 and 20 with totalPages 30 give 1–9, 10–19 and 20–30, so page 12 opens the second
            // root.
            int end = i + 1 < menuItems.size()
                    ? menuItems.get(i + 1).getStartPageNum() - 1
                    : (totalPages > 0 ? totalPages : Integer.MAX_VALUE);
            // Only opens entries, so expansions the user made are never undone here.
            if (pageNum >= start && pageNum <= end && !item.isExpanded()) {
                item.setExpanded(true);
                changed = true;
            }
        }
        // Rebuilds and redraws only when some flag actually changed.
        if (changed) {
            rebuildVisibleItems();
            notifyDataSetChanged();
        }
    }

    /**
     * 在可见扁平列表里查找指定 catalogueId 的位置，找不到时返回 -1。
     */
    public final int indexOfCatalogue(String catalogueId) {
        // Returns the first match; an id whose row is hidden under a collapsed parent gives -1.
        if (catalogueId == null) {
            return -1;
        }
        for (int i = 0; i < visibleItems.size(); i++) {
            if (catalogueId.equals(visibleItems.get(i).getCatalogueId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 按页码查找应选中的可见目录：包含该页的目录里层级最深、位置最靠后的一项。
     * 页码等于题单总页数时，从后往前取第一个包含该页的目录，都不包含时选最后一项。
     */
    public int findIndexForPage(int page) {
        if (visibleItems.isEmpty() || page <= 0) {
            return -1;
        }
        // On the last page the backward scan takes the last visible row whose range covers it, and
        // falls back to the final row when none does.
        if (handoutTotalPages > 0 && page == handoutTotalPages) {
            for (int i = visibleItems.size() - 1; i >= 0; i--) {
                int start = visibleItems.get(i).getStartPageNum();
                int end = getEndPageNum(i);
                if (page >= start && page <= end) {
                    return i;
                }
            }
            return visibleItems.size() - 1;
        }
        int bestIndex = -1;
        int bestLevel = -1;
        for (int i = 0; i < visibleItems.size(); i++) {
            MenuBean item = visibleItems.get(i);
            int start = item.getStartPageNum();
            int end = getEndPageNum(i);
            if (page >= start && page <= end) {
                int level = item.getLevel();
                // Deeper rows win, and at equal depth the later row wins. Example: a level-0 row
                // and its level-1 first child both starting at page 3, with the next row at page
                // 6, both cover 3–5, so page 4 selects the child.
                if (bestIndex < 0 || level > bestLevel || (level == bestLevel && i > bestIndex)) {
                    bestIndex = i;
                    bestLevel = level;
                }
            }
        }
        return bestIndex;
    }

    /** 当前选中项在可见列表中的索引，没有选中时为 -1 */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** 菜单源数据，展开/折叠等动作会原地修改这些节点 */
    public List<MenuBean> getMenuItems() {
        return menuItems;
    }

    /**
     * Only top-level rows with children show an arrow and respond to toggleExpanded.
     */
    public boolean isExpandable(MenuBean item) {
        return item != null && item.getLevel() == 0 && item.hasChildren();
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drawer_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        MenuBean item = visibleItems.get(position);
        holder.titleView.setText(item.getTitle());
        // 按层级缩进，每级 10dp
        int paddingStart = dpToPx(holder.itemView, item.getLevel() * 10);
        holder.titleView.setPadding(paddingStart, 0, 0, 0);
        // Holders are reused, so every branch below sets arrow visibility, typeface, size and
        // color explicitly; leaving one out would keep the look of the row bound before.
        if (isExpandable(item)) {
            holder.arrowView.setVisibility(View.VISIBLE);
            if (item.isExpanded()) {
                holder.arrowView.setImageResource(R.mipmap.menu_up);
            } else {
                holder.arrowView.setImageResource(R.mipmap.menu_down);
            }
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }
        // 第一层目录加粗、字号大；子层保持常规字号
        if (item.getLevel() == 0) {
            holder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            holder.titleView.setTypeface(Typeface.DEFAULT);
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // 选中项用蓝色文字，其余为黑色
        if (position == selectedIndex) {
            holder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_blue));
        } else {
            holder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        }
        // 点击交给外部监听器处理
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, item, v));
    }

    /**
     * Forwards the bound position and node to the listener; with no listener the click does
     * nothing.
     */
    public final void dispatchItemClick(int position, MenuBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }

    /**
     * 当前选中策略：有选中的 catalogueId 时按它定位；否则按当前页码范围自动选中，
     * 页码无效时不选中。
     */
    public final void updateSelection() {
        // An explicit id takes priority even when its row is hidden, in which case nothing is
        // highlighted rather than falling back to the page.
        if (selectedCatalogueId != null) {
            selectedIndex = indexOfCatalogue(selectedCatalogueId);
        } else if (currentPage <= 0) {
            selectedIndex = -1;
        } else {
            selectedIndex = findIndexForPage(currentPage);
        }
    }

    /** 点击目录时记录其 id 并刷新高亮；折叠/展开等结构变化不清空 id，选中项仍按 id 稳定 */
    public void setSelectedCatalogue(String catalogueId) {
        selectedCatalogueId = catalogueId;
        // A null id drops the explicit choice so the current page decides again; a non-null id is
        // looked up directly.
        if (catalogueId == null) {
            updateSelection();
        } else {
            selectedIndex = indexOfCatalogue(catalogueId);
        }
        notifyDataSetChanged();
    }

    /** 当前预览页码变化时只更新页码与高亮，像展开状态这种和页码无关的状态保持原样 */
    public void setCurrentPage(int page) {
        updateCurrentPage(page, handoutTotalPages);
    }

    public void updateCurrentPage(int page, int totalPages) {
        currentPage = page;
        // Clearing the id hands the highlight back to the page.
        selectedCatalogueId = null;
        // A non-positive total keeps the previously stored total.
        if (totalPages > 0) {
            handoutTotalPages = totalPages;
        }
        updateSelection();
        notifyDataSetChanged();
    }

    /** 点击有子级目录时只切换 expanded 状态，不替换点击到的对象 */
    public void toggleExpanded(int position) {
        // position must be a valid visible index; rows that cannot expand ignore the call.
        MenuBean item = visibleItems.get(position);
        if (!isExpandable(item)) {
            return;
        }
        item.setExpanded(!item.isExpanded());
        // The rebuild also recomputes the highlight, so the chosen id or page stays on the right
        // row after the following rows shift.
        rebuildVisibleItems();
        notifyDataSetChanged();
    }

    /** 替换菜单源数据并刷新列表 */
    public void setMenuItems(List<MenuBean> menuItems) {
        // Kept by reference; the new nodes' existing expanded flags decide which children show.
        this.menuItems = menuItems;
        rebuildVisibleItems();
        notifyDataSetChanged();
    }

    /**
     * Holds the title and arrow views, looked up once per inflated row.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView arrowView;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvMenuTitle);
            arrowView = itemView.findViewById(R.id.ivMenuDown);
        }
    }
}
