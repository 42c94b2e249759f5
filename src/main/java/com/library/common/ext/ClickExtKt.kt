/*
 * Wraps click listeners. lastClickTime is one top-level value shared by every debounced view, so a
 * click on one debounced view blocks clicks on all the others for the interval.
 */
package com.library.common.ext

import android.view.View

/**
 * 防抖
 */
//定义一个点击时间
var lastClickTime:Long=0
fun View.setDebouncedClick(interval: Long = 500L, action:(View)->Unit){
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // The very first click always passes because lastClickTime starts at 0. With interval 500,
        // clicks at 1000 and 1300 run only the first, and a blocked click does not move the
        // window.
        if(lastClickTime!=0L && currentTime-lastClickTime < interval) return@setOnClickListener
        lastClickTime = currentTime
        action.invoke(view)
    }
}
fun setOnClickAll(vararg views: View?, onClick:(View)->Unit){
    views.forEach {
        it?.setOnClickListener { view-> onClick.invoke(view)  }
    }
}

fun setDebouncedClickAll(vararg views: View?,interval: Long = 500L, onClick:(View)->Unit){
    views.forEach {
        it?.setDebouncedClick(interval) { view-> onClick.invoke(view)  }
    }
}
