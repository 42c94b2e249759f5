/*
 * Receives AAI logger messages and discards every one of them.
 */
package com.valrelia.xtjonline.ui.activity

import com.tencent.aai.log.LoggerListener

class EmptyLogListener : LoggerListener {
    override fun onLogInfo(message: String?) {
    }
}
