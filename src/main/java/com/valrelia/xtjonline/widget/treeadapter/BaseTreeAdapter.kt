/*
 * Flattens a tree of BaseTreeNode items into the list the RecyclerView shows, including a node's
 * children only while it is open. Subclasses create holders, using getLayoutView to inflate rows,
 * and bind them in convert. Neither initData nor toggleExpand notifies the RecyclerView, so the
 * caller refreshes it afterwards.
 */
package com.valrelia.xtjonline.widget.treeadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import report.BaseTreeNode

/**
 * 多级树列表适配器：把已展开的节点平铺成列表显示
 */
abstract class BaseTreeAdapter<VH : RecyclerView.ViewHolder, T : BaseTreeNode<T>>(
    var context: Context,
    list: MutableList<T>
) : RecyclerView.Adapter<VH>() {

    //当前显示的节点
    private val showList = ArrayList<T>()

    init {
        initData(list)
    }

    /**
     * 按展开状态重新平铺节点，顶层为 0 级
     */
    fun initData(list: MutableList<T>) {
        showList.clear()
        addShowNodes(list, 0)
    }

    /**
     * Pre-order walk that also stamps each node's depth; A open with children B and C gives A(0),
     * B(1), C(1).
     */
    private fun addShowNodes(nodes: List<T>, leave: Int) {
        for (node in nodes) {
            node.leave = leave
            showList.add(node)
            if (node.isOpen) {
                addShowNodes(node.children, leave + 1)
            }
        }
    }

    /**
     * 展开或收起 position 处的节点，list 为顶层节点
     */
    fun toggleExpand(list: MutableList<T>, position: Int) {
        // position indexes the flattened list, and list must be the same top-level list, since the
        // whole flat list is rebuilt from it.
        val node = showList[position]
        node.isOpen = !node.isOpen
        initData(list)
    }

    fun getLayoutView(layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    abstract fun convert(holder: VH, position: Int, bean: T)

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, position, showList[position])
    }

    override fun getItemCount(): Int = showList.size
}
