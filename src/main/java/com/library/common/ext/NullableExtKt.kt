package com.library.common.ext

/**
 * 可空值条件扩展。
 *
 * - `notNullAction`：接收值非空时调用，参数为非空的接收值。
 * - `nullAction`：接收值为 null 时的回退。
 *
 * 典型使用：
 * ```
 * val title: String? = ...
 * title.ifNotNull(
 *     notNullAction = { tvTitle.text = it },
 *     nullAction = { tvTitle.text = "默认标题" },
 * )
 * ```
 */
fun <T : Any> T?.ifNotNull(
    notNullAction: (T) -> Unit,
    nullAction: () -> Unit,
) {
    // Exactly one of the two actions runs. The smart cast passes the value as non-null T.
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction()
    }
}
