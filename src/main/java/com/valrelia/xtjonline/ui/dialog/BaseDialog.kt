/*
 * Starts every dialog non-cancelable; subclasses turn cancelling back on after this constructor.
 */
package com.valrelia.xtjonline.ui.dialog

import android.app.Dialog
import android.content.Context

open class BaseDialog:Dialog {
    constructor(context: Context,theme:Int):super(context,theme){
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
