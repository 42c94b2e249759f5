/*
 * Subclasses MeizuPushMsgReceiver, adding and overriding nothing, so the inherited behaviour
 * applies unchanged.
 */
package com.valrelia.xtjonline.ui.activity.mfr;

import org.android.agoo.mezu.MeizuPushMsgReceiver;

public class MfrMzMessageReceiver extends MeizuPushMsgReceiver {
}
