/*
 * Receives broadcasts that carry a PushMessageBean extra under "pushMessageBean" and opens a
 * screen chosen by the message body. onReceive takes the bean out of the intent, logs it and
 * passes it to dispatchPushAction. dispatchPushAction branches on after_open. For "go_activity" it
 * parses the body's activity JSON with Gson and picks a screen by its type. For "go_custom" it
 * opens a web view on the custom value. A missing extra, any other after_open value, or an
 * unlisted activity type does nothing.
 */
package com.valrelia.xtjonline.helper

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

/**
 *
 *@function 推送广播接收
 *
 */
class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // API 33 (TIRAMISU) added the class-typed getParcelableExtra. Older versions use the
        // untyped call, and both branches read the same key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("pushMessageBean", PushMessageBean::class.java)
                ?.let {
                    Log.e("--kty--", "--广播消息-?-$it")
                    //解析数据消息
                    dispatchPushAction(it,context)
                }

        }else{
            intent.getParcelableExtra<PushMessageBean>("pushMessageBean")
                ?.let {
                    Log.e("--kty--", "--广播消息-?-$it")
                    //解析数据消息
                    dispatchPushAction(it,context)
                }
        }
    }


    /**
     * 消息处理逻辑
     * go_custom=自定义
     * go_activity=按活动类型跳转
     * @param pushMessageBean PushMessageBean
     * @param context Context?
     */
    private fun dispatchPushAction(pushMessageBean: PushMessageBean,context: Context?){
        val afterOpen = pushMessageBean.body.after_open
        when(afterOpen){
            "go_activity" -> {
                // The activity field holds JSON text. The null check covers the case where Gson
                // yields no object.
                val activity = Gson().fromJson(pushMessageBean.body.activity, Activity::class.java)
                if (activity!=null){
                    // Type 1 opens the learning report with template id 1, and type 2 opens the
                    // live lesson for courseId. Other types fall through without any action.
                    when(activity.type){
                        1 -> {
                            val bundle = Bundle()
                            bundle.putInt("tplId", 1)
                            bundle.putString("title", "学习报告")
                            launchNewTask(DrataViaActivity::class.java,bundle)
                        }
                        2->{
                            val bundle = Bundle()
                            bundle.putString("courseId","${activity.courseId}")
                            launchNewTask(LiveLessonActivity::class.java,bundle)
                        }
                    }
                }
            }
            "go_custom" -> {
                val bundle = Bundle()
                bundle.putString("url","${pushMessageBean.body.custom}")
                bundle.putString("title","")
                launchNewTask(WebViewActivity::class.java,bundle)
            }
        }
    }

    companion object
}
