package com.valrelia.xtjonline.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 分类页 左边item对象
 */
class ClassifyLeftItemBean(override val itemType: Int,
			   var name: String,
			   var isSelected: Boolean) :
	MultiItemEntity {

	/**
	 * Starts equal to itemType; later changes here never affect itemType.
	 */
	var level: Int = itemType
}
