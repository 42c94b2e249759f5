/*
 * Mutable name/value option for wheel pickers, where provideText gives only name as the label.
 */
package com.library.common.base.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

class InfoCollectionDetailListOrderType(var name: String, var value: String) : TextProvider {

    override fun provideText(): String {
        return name
    }

}
