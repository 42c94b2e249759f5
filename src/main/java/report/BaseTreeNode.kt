package report

/**
 * 多级树节点：书签等按 id/parentId 组成的树
 */
open class BaseTreeNode<T> {
    var id: String = ""
    var parentId: String = ""
    var children: ArrayList<T> = ArrayList()

    //是否展开
    var isOpen: Boolean = false

    //层级，顶层为 0
    var leave: Int = 0
}
