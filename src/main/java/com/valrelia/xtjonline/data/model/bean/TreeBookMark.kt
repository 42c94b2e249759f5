package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

import report.BaseTreeNode

/**
 * If BaseTreeNode isn't Serializable, its fields aren't written and it needs a no-arg
 * constructor.
 */
class TreeBookMark : BaseTreeNode<TreeBookMark>(),Serializable{
    var pageIdx:Long = 0L
    var title:String = ""
}
