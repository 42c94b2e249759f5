package com.valrelia.xtjonline.data.model.bean

import l2.b_2

/**
 * 分类页 左边item对象
 */
class ClassifyLeftItemBean(private val itemType: Int,
			   var name: String,
			   var isSelected: Boolean) :
	b_2 {

	/**
	 * Starts equal to itemType; later changes here never affect getItemType.
	 */
	var level: Int = itemType

	override fun getItemType(): Int {
		return itemType
	}
}
