package com.library.common.ext

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.valrelia.starway.network.callback.ErrorCallback
import com.library.net.entity.base.ApiSetResponse
import com.library.net.entity.base.LoadStatusBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

/**
 * 递归展开所有结点
 * @param nodes 嵌套相对集合
 * @param expanded 是否展开: null:只展开当前是展开节点的子节点且 true:展开所有子节点且 false:折叠所有子节点
 * @return ArrayList<BaseNode>
 */
fun BaseNodeAdapter.flattenExpanded(
    nodes: Collection<BaseNode>,
    expanded: Boolean? = null
): MutableList<BaseNode> {
    // Output is depth-first: each node, then its visible descendants, then any footer from NodeFooterImp.
    val result = mutableListOf<BaseNode>()
    nodes.forEach { node ->
        result.add(node)
        var childNodeList: List<BaseNode>? = null
        if (node is BaseExpandNode) {
            // For BaseExpandNode nodes this reads isExpanded before the line below overwrites it. With null,
            // only nodes already expanded contribute children.
            if (expanded == true || node.isExpanded) {
                childNodeList = node.childNode
                if (!childNodeList.isNullOrEmpty()) {
                    result.addAll(flattenExpanded(childNodeList, expanded))
                }
            }
            // A null flag leaves every BaseExpandNode node's expand state untouched.
            expanded?.let {
                node.isExpanded = it
            }
        } else {
            // Nodes that are not BaseExpandNode always contribute their children, whatever the flag.
            childNodeList = node.childNode
            if (!childNodeList.isNullOrEmpty()) {
                result.addAll(flattenExpanded(childNodeList, expanded))
            }
        }
        if (node is NodeFooterImp) {
            // A footer is added after the node's children, so it ends the group.
            node.footerNode?.let { result.add(it) }
        }
    }
    return result
}

/**
 *请求失败，请求体单独处理
 */
fun BaseQuickAdapter<*, *>.showLoadError(loadStatus: LoadStatusBean, status: LoadService<*>) {
    when {
        // A failed refresh with nothing shown replaces the list with the error page. Otherwise
        // existing items stay and only a toast appears.
        loadStatus.isRefresh && this.data.isEmpty() -> {
            status.showCallback(ErrorCallback::class.java)
        }

        loadStatus.isRefresh -> {
            ToastUtils.showShort(loadStatus.errorMessage)
        }

        else -> {
            ToastUtils.showShort(loadStatus.errorMessage)
        }
    }
}

/**
 * 列表数据请求失败
 */
fun BaseQuickAdapter<*, *>.handleLoadStatus(
    loadStatus: LoadStatusBean,
    status: LoadService<*>,
    smartRefreshLayout: SmartRefreshLayout
) {
    // The refresh indicator is always stopped first, whatever the outcome.
    smartRefreshLayout.finishRefresh()
    when {
        loadStatus.isRefresh && this.data.isEmpty() -> {
            status.showCallback(ErrorCallback::class.java)
        }

        loadStatus.isRefresh -> {
            ToastUtils.showShort(loadStatus.errorMessage)
        }

        else -> {
            // Passing false marks the load-more footer as failed instead of finished.
            smartRefreshLayout.finishLoadMore(false)
            ToastUtils.showShort(loadStatus.errorMessage)
        }
    }
}

/**
 * 列表数据请求成功
 */
fun <T : Any> BaseQuickAdapter<T, *>.handleListResponse(
    baseListNetEntity: ApiSetResponse<T>,
    smartRefreshLayout: SmartRefreshLayout
) {
    smartRefreshLayout.finishRefresh()
    if (baseListNetEntity.isRefresh) {
        // On a refresh, the list is replaced. A later page is appended.
        this.setList(baseListNetEntity.data)
    } else {
        this.addData(baseListNetEntity.data)
        // Decoration offsets are recomputed after items are appended.
        this.recyclerView.invalidateItemDecorations()
    }
    //判断是否还有更多数据
    if (baseListNetEntity.hasMore()) {
        smartRefreshLayout.finishLoadMore()
    } else {
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
}

/**
 * 为SmartRefreshLayout设置上拉加载事件的扩展函数
 * @param loadMoreAction 加载更多操作，默认无操作
 * @return SmartRefreshLayout
 */
fun SmartRefreshLayout.setOnLoadMore(
    loadMoreAction: () -> Unit = {}
)= apply {
    setOnLoadMoreListener {
        loadMoreAction()
    }
}

/**
 * 为SmartRefreshLayout设置下拉刷新事件的扩展函数
 * @param refreshAction 刷新操作，默认无操作
 * @return SmartRefreshLayout
 */
fun SmartRefreshLayout.setOnRefresh(
    refreshAction: () -> Unit = {}
)= apply {
    setOnRefreshListener {
        refreshAction()
    }
}

/**
 * 删除指定位置的节点及其所有子节点。
 *
 * @param position 要删除的节点位置。
 */
fun BaseNodeAdapter.removeNode(position: Int) {
    // 获取当前节点及所有子节点
    val totalToRemove = removeNodeWithChildren(position)
    // data indices exclude headers, so the header count is added to get adapter positions.
    notifyItemRangeRemoved(position + headerLayoutCount, totalToRemove)
    // When the list is emptied, a full refresh also lets an empty view appear.
    if (data.size == 0) notifyDataSetChanged()
}

/**
 * 移除指定位置节点的所有可见子节点。
 *
 * @param position 要移除子节点的父节点位置。
 * @return 返回实际移除的子节点数量。
 */
fun BaseNodeAdapter.removeChildrenAt(position: Int): Int {
    // A position at or past the end removes nothing.
    if (position >= data.size) return 0 // 直接返回如果位置无效

    val parentNode = data[position]
    val children = parentNode.childNode

    return if (!children.isNullOrEmpty()) {
        if (parentNode is BaseExpandNode) {
            if (parentNode.isExpanded) {
                // With a null flag, only visible descendants are collected, matching what sits in
                // data.
                flattenExpanded(children).also { flattenedChildren ->
                    data.removeAll(flattenedChildren)
                }.size
            } else {
                // A collapsed BaseExpandNode parent has no children in data, so there is nothing to remove.
                0
            }
        } else {
            flattenExpanded(children).also { flattenedChildren ->
                data.removeAll(flattenedChildren)
            }.size
        }
    } else {
        0
    }
}

/**
 * 删除指定位置的节点及其所有子节点。
 *
 * @param position 要删除的节点位置。
 * @return 返回实际移除的节点总数（包括所有子节点）。
 */
fun BaseNodeAdapter.removeNodeWithChildren(position: Int): Int {
    if (position >= data.size) return 0 // 直接返回如果位置无效

    // 获取并计算可见的子节点数据并移除
    val totalToRemove = removeChildrenAt(position)

    // 移除节点本身
    val removedNode = data.removeAt(position)
    // The count is the visible descendants plus the node itself.
    var count = totalToRemove + 1

    // 检查并移除页脚节点
    if (removedNode is NodeFooterImp && removedNode.footerNode != null) {
        data.removeAt(position)
        count++
    }

    // Callers use this total as the range for notifyItemRangeRemoved.
    return count
}
