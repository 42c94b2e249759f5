/*
 * Receives a broadcast carrying a PushMessageBean parcel under the "pushMessageBean" extra and
 * opens a screen based on the message body. onReceive reads the parcel, logs it and passes it to
 * dispatchMessage, which branches on after_open. "go_activity" parses an embedded JSON Activity
 * and picks one of two screens by its type, while "go_custom" opens a web view with the custom
 * value as its URL.
 */
package com.valrelia.xtjonline.utils.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.gson.Gson
import com.library.common.base.bean.Activity
import com.library.common.base.bean.PushMessageBean
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.DrataViaActivity
import com.valrelia.xtjonline.ui.activity.WebViewActivity

class PushReceiver : BroadcastReceiver() {

    fun dispatchMessage(bean: PushMessageBean, context: Context?) {
        if (bean.body.after_open == "go_activity") {
            val gson = Gson()
            // The activity field holds a JSON string, so Gson parses it here, and a null result
            // skips any launch.
            val activity = gson.fromJson(bean.body.activity, Activity::class.java)
            activity?.let {
                // Type 1 opens a report screen with a fixed template id, type 2 opens a live
                // lesson for courseId, and any other type launches nothing.
                when (it.type) {
                    1 -> {
                        val bundle = Bundle()
                        bundle.putInt("tplId", 1)
                        bundle.putString("title", "学习报告")
                        launchNewTask(DrataViaActivity::class.java, bundle)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("courseId","${activity.courseId}")
                        launchNewTask(LiveLessonActivity::class.java,bundle)
                    }
                }
            }
        } else if (bean.body.after_open == "go_custom") {
            val bundle = Bundle()
            bundle.putString("url", "${bean.body.custom}")
            bundle.putString("title", "")
            launchNewTask(WebViewActivity::class.java, bundle)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // The class-typed getParcelableExtra exists only from API 33, so older releases use the
        // generic form below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("pushMessageBean", PushMessageBean::class.java)
                ?.let {
                    Log.e("--kty--", "--广播消息-?-$it")
                    dispatchMessage(it, context)
                }
        } else {
            intent.getParcelableExtra<PushMessageBean>("pushMessageBean")?.let {
                Log.e("--kty--", "--广播消息-?-$it")
                dispatchMessage(it, context)
            }
        }
    }


    companion object {
        const val TAG = "com.valrelia.xtjonline.helper.PushReceiver"
    }
}
