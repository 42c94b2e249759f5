package com.valrelia.xtjonline.widget.pickerview

import com.contrarywind.interfaces.IPickerViewData

/**
 * 选择器条目，滚轮显示 getPickerViewText 的文字
 */
interface PickerViewItem : IPickerViewData
