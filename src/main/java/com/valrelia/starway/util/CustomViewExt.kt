/*
 * Extension helpers for common screen chrome: hiding the soft keyboard, reading a menu resource as
 * a list of items, styling a Toolbar with a centered title, blocking long presses on bottom
 * navigation items, and switching LoadSir page states. bindLoadService builds LoadSir's default
 * setup when there is none, registers a view and returns its LoadService. showLoading, showEmpty
 * and showError then switch that view between the loading, empty and error callbacks. showError
 * first passes its message to setErrorMessage, then shows the error state.
 */
package com.valrelia.starway.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.MenuRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.valrelia.starway.R
import com.valrelia.starway.commonjetpackmvvm.base.KtxKt
import com.valrelia.starway.commonjetpackmvvm.ext.util.toHtml
import com.valrelia.starway.network.callback.EmptyCallback
import com.valrelia.starway.network.callback.ErrorCallback
import com.valrelia.starway.network.callback.LoadingCallback

/**
 * 隐藏键盘
 */
fun hideKeyboard(parentActivity: Activity?) {
    // A null activity, or one with no focused view, makes this call do nothing, because the window
    // token comes from the focused view.
    parentActivity?.let {
        val view: View? = parentActivity.currentFocus
        view?.let {// 当前有焦点视图时隐藏软键盘
            val inputManager: InputMethodManager =
                parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with a forced request.
            inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}


/**
 * Inflates the menu into a PopupMenu that is never shown, only to get real MenuItem objects; the
 * anchor view is needed just to build it. Items come back in menu order, so a three-item menu maps
 * indices 0, 1 and 2 to its items.
 */
fun Context.getMenuItems(@MenuRes menuRes: Int, anchorView: View): List<MenuItem> {
    val popupMenu = PopupMenu(this, anchorView)
    popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
    return (0 until popupMenu.menu.size()).map { popupMenu.menu.getItem(it) }
}

fun Toolbar.setupToolbar(
    titleStr: String = "",
    navIconRes: Int = R.mipmap.ic_back,
    @ColorInt textColor: Int = Color.BLACK,
    showNavIcon: Boolean = true,
    onBack: (Toolbar) -> Unit
): Toolbar {
    setBackgroundColor(
        KtxKt.getAppContext().resources.getColor(
            R.color.transparent_background2,
            KtxKt.getAppContext().theme
        )
    )
    // The title is parsed through toHtml, and the loop below finds the Toolbar's internal title
    // TextView by matching its text against this title.
    title = titleStr.toHtml()
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is TextView) {
            view.apply {
                // Only the child whose text equals the Toolbar title is restyled; any other
                // TextView is left as it is.
                if (title == text) {
                    gravity = Gravity.CENTER
                    setTextColor(textColor)
                    val params = Toolbar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER
                    layoutParams = params
                    // The size is read in pixels from the sp_7 dimension, so COMPLEX_UNIT_PX keeps
                    // it from being scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@setupToolbar.resources.getDimensionPixelSize(R.dimen.sp_7).toFloat())
                }
            }
        }
        title = this.title
    }

    if (showNavIcon) {
        setNavigationIcon(navIconRes)
    }
    // The click listener is set even when showNavIcon is false, and it passes this Toolbar to
    // onBack.
    setNavigationOnClickListener {
        onBack(this)
    }
    return this
}

/**
 * 禁用 BottomNavigationView 上指定 menu item 的长按效果
 * @param ids 需要禁用长按的 menu item id 列表
 */
fun BottomNavigationView.disableLongClickItems(vararg ids: Int) {
    // 获取 BottomNavigationView 的第一个子视图，即菜单视图
    val menuView = getChildAt(0) as ViewGroup

    // Each item view carries its menu item's id, so ids may come in any order.
    ids.forEach { id ->
        // 在菜单视图中按 id 查找视图，即具体的 menu item
        val iconView = menuView.findViewById<View>(id)
        // 设置长按监听器，返回 true 表示消费长按事件
        iconView.setOnLongClickListener { true }
    }

}


fun bindLoadService(
    view: View,
    callback: () -> Unit
): LoadService<Any> {
    // LoadSir is configured only when no default exists, so later calls reuse the first setup,
    // with SuccessCallback as the default state.
    if (LoadSir.getDefault() == null) {
        // 初始化 LoadSir 默认配置并注册回调
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }
    // The lambda is LoadSir's reload listener for this view, so callback runs when a reload is
    // fired.
    val loadService = LoadSir.getDefault().register(view) {
        callback.invoke()
    }
    // The wrapped view starts in its normal content state until a show call switches it.
    loadService.showSuccess() // 默认显示成功状态
    return loadService
}

fun LoadService<*>.setErrorMessage(message: String) {
    // An empty message keeps whatever text the error layout already has.
    if (message.isNotEmpty()) {
        // The transport edits the ErrorCallback's view and writes the message into its error_text
        // TextView.
        this.setCallBack(ErrorCallback::class.java) { context, view ->
            val errorText = view.findViewById<TextView>(R.id.error_text)
            errorText.text = message
        }
    }
}

fun LoadService<*>.showEmpty() {
    this.showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showError(message: String = "") {
    // The message is set before the switch; the default empty message leaves the error text as it
    // was.
    this.setErrorMessage(message)
    this.showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}
