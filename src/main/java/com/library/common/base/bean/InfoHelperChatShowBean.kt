/*
 * Holds chat content and an integer type; both fields stay reassignable after construction.
 */
package com.library.common.base.bean

class InfoHelperChatShowBean(
    var content: String,
    var type: Int,
) {
}
