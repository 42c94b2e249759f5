/*
 * Chainable RecyclerView setup helpers that each return the same view, after adding a divider
 * decoration or setting a layout manager.
 */
package com.library.common.ext

import androidx.recyclerview.widget.RecyclerView
import com.library.common.util.decoration.DefaultDecoration

/**
 * 为RecycleView 添加分割线
 */
fun RecyclerView.withDecoration(block: DefaultDecoration.() -> Unit): RecyclerView = apply {
	// The block configures the decoration before it is added. Each call adds one more decoration
	// on top of any already present.
	val decoration = DefaultDecoration(context)
	decoration.block()
	addItemDecoration(decoration)
}

/**
 * 设置RecycleView Grid 布局
 */
fun RecyclerView.setGridLayout(spanCount: Int): RecyclerView = apply {
	// setHasFixedSize(true) tells RecyclerView that adapter changes do not change its own size, so
	// it can skip resizing itself.
	layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, spanCount)
	setHasFixedSize(true)
}

/**
 * 设置RecycleView 水平布局
 */
fun RecyclerView.setHorizontalLinear(): RecyclerView = apply {
	layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
		.apply { orientation = androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL }
	setHasFixedSize(true)
}

//linearLayout 垂直布局
fun RecyclerView.setVerticalLinear(): RecyclerView = apply {
	// LinearLayoutManager is vertical by default, so no orientation is set here.
	layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
	setHasFixedSize(true)
}
