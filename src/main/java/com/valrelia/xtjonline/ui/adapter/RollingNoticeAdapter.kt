/*
 * Feeds an endlessly scrolling strip of notices: the item count is effectively unlimited, each
 * position wraps onto the notice list, and every row is pushed a screen width away from the next.
 * Rows with notice_type 2 are plain text. All other rows are highlighted, show an arrow and, when
 * tapped, open a target chosen by notice_type: an activity named by class with typed extras parsed
 * from param, a web page, or a WeChat mini program.
 */
package com.valrelia.xtjonline.ui.adapter

import com.library.common.ext.getVisibleScreenWidth
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.ext.getColorById
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RollingNoticeItemBean
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.utils.AppInstallUtils

class RollingNoticeAdapter(context: Context?, private val rollingNoticeItemBeans: ArrayList<RollingNoticeItemBean>) :
    RecyclerView.Adapter<RollingNoticeAdapter.MyViewHolder>() {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }
    fun setOnRvItemClickListener(onRvItemClickListener: OnRvItemClickListener?) {
        this.onRvItemClickListener = onRvItemClickListener
    }

    var onRvItemClickListener: OnRvItemClickListener? = null
        private set

    inner class MyViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.tv_content)
        var arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)

    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        // With an empty list nothing is bound, which also avoids a modulo by zero below.
        if (rollingNoticeItemBeans.size > 0) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // The right margin equals the visible screen width, so the next row starts a full
            // screen to the right. The cast requires the row's context to be an Activity.
            layoutParams.setMargins(0, 0, getVisibleScreenWidth(holder.itemView.context as Activity), 0)
            holder.itemView.layoutParams = layoutParams
            // Positions wrap onto the list: with 3 notices, position 7 shows notice 7 % 3 = 1.
            val itemIndex = i % rollingNoticeItemBeans.size
            holder.titleView.text = rollingNoticeItemBeans[itemIndex].title
            if (rollingNoticeItemBeans[itemIndex].notice_type == 2) {
                holder.titleView.setTextColor(getColorById(R.color.color_333333))
                holder.arrowView.setGone()
                // a recycled holder must not keep the click action of another notice
                holder.itemView.setOnClickListener(null)
            } else {
                holder.titleView.setTextColor(getColorById(R.color.color_0054FF))
                holder.arrowView.setVisible()
                holder.itemView.setOnClickListener { v: View? ->
                    val itemBean: RollingNoticeItemBean = rollingNoticeItemBeans[itemIndex]
                    when (itemBean.notice_type) { //1=公告链接 3=原生跳转函数名 type=3时候param字段上要标注
                        3 -> {
                            try {
                                // The url holds a fully qualified activity class name. If no such
                                // class exists, the exception is caught and nothing is started.
                                val intent = Intent(holder.itemView.context, Class.forName(itemBean.url))
                                // param is split into entries on '&' and each entry on '='.
                                // Entries that do not split into exactly two parts are skipped.
                                val bundle: List<String> =
                                    itemBean.param.split("&")
                                bundle.forEach { item ->
                                    val pair = item.split("=")
                                    if (pair.size == 2){
                                        // A type tag after the value selects the extra's type, and
                                        // the value is cut at the first '('. For example,
                                        // 'count=42(int)' puts Int 42 under 'count', while a value
                                        // with no tag is put as a String.
                                        if (pair[1].contains("(int)")){
                                            intent.putExtra(pair[0],pair[1].substring(0,pair[1].indexOf("(")).toInt())
                                        } else if (pair[1].contains("(float)")){
                                            intent.putExtra(pair[0],pair[1].substring(0,pair[1].indexOf("(")).toFloat())
                                        } else if (pair[1].contains("(double)")){
                                            intent.putExtra(pair[0],pair[1].substring(0,pair[1].indexOf("(")).toDouble())
                                        } else if (pair[1].contains("(long)")){
                                            intent.putExtra(pair[0],pair[1].substring(0,pair[1].indexOf("(")).toLong())
                                        } else if (pair[1].contains("(byte)")){
                                            intent.putExtra(pair[0],pair[1].substring(0,pair[1].indexOf("(")).toByte())
                                        }else if (pair[1].contains("(char)")){
                                            // Only the first character of the text before the tag
                                            // is kept.
                                            intent.putExtra(pair[0],pair[1].substring(0,pair[1].indexOf("(")).toCharArray()[0])
                                        }else {
                                            intent.putExtra(pair[0],pair[1])
                                        }
                                    }
                                }
                                holder.itemView.context.startActivity(intent)
                            } catch (e: ClassNotFoundException) {
                            }
                        }
                        1 -> {
                            // Opens WebViewActivity with the notice's url and title under the
                            // 'url' and 'title' keys.
                            holder.itemView.context?.let {
                                val bundle = Bundle()
                                bundle.putString("url", itemBean.url)
                                bundle.putString("title", itemBean.title)
                                it.launchWithExtras(WebViewActivity::class.java, bundle)
                            }
                        }

                        4 -> {
                            //微信小程序跳转
                            if (AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
                                val mWxApi = WXAPIFactory.createWXAPI(AppGlobals.getApplication(), "YOUR_WECHAT_APP_ID")
                                val req = WXLaunchMiniProgram.Req()
                                var path = itemBean.url

                                // The pairs are appended to the url as a query: url 'pages/home'
                                // with param 'a=1&b=2' becomes 'pages/home?a=1&b=2'. The '?' is
                                // used only for the entry at index 0.
                                itemBean.param.split("&").forEachIndexed { index, item ->
                                    val paramArray = item.split("=")
                                    if (paramArray.size == 2){
                                        if (index == 0){
                                            path = "${path}?${paramArray[0]}=${paramArray[1]}"
                                        } else {
                                            path = "${path}&${paramArray[0]}=${paramArray[1]}"
                                        }
                                    }

                                }
                                req.userName = itemBean.appid // 填小程序原始id
                                req.path = path // 携带拼接参数
                                // Requests the release build of the mini program rather than a
                                // development or preview build.
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                               mWxApi.sendReq(req)
                            } else {
                                // When WeChat is not installed, only a short toast is shown.
                                ToastUtils.showShort("未安装微信")
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val itemView = inflater.inflate(R.layout.rv_home_notice_marquee_item, viewGroup, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE rows let the strip keep scrolling without reaching an end;
        // onBindViewHolder maps each position back into the list.
        return Integer.MAX_VALUE
    }

    interface OnRvItemClickListener {
        fun onItemClick(position: Int)
    }
}
