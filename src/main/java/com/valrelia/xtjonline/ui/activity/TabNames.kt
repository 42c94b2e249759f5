package com.valrelia.xtjonline.ui.activity

/**
 * Tab item names and tab item types
 *
 * 标签页项目名称和标签项类型
 */
object TabNames {
    /** Course tab - 课程标签页 */
    const val tabCourse = "课程"
    
    /** Practice tab - 刷题标签页 */
    const val tabPractice = "刷题"
    
    /** Materials tab - 资料标签页 */
    const val tabMaterials = "资料"
    
    /** Exam registration tab - 报考标签页 */
    const val tabExamRegistration = "报考"
    
    /** Shop tab - 商城标签页 */
    const val tabShop = "商城"
    
    /** My tab - 我的标签页 */
    const val tabMine = "我的"
    
    /** Tab item type with icon and title - 带图标和标题的标签项类型 */
    const val TAB_ITEM_TYPE_ICON_TITLE = "TAB_ITEM_TYPE_ICON_TITLE"
    
    /** Tab item type with icon only - 仅带图标的标签项类型 */
    const val TAB_ITEM_TYPE_ICON = "TAB_ITEM_TYPE_ICON"
}
