/*
 * Binds each InfoGuideResource into one of two row layouts, chosen by resource_type, and wires a
 * click that routes the user onward. Type 1 rows look up the app_id in
 * WxMiniProgramShare.miniProgramMap and switch on the entry's second element. Two names go to
 * resourceClickListener, and a third opens DataCollectionDetailActivity when the link carries a
 * numeric c parameter, or the mini program otherwise. Type 2 rows show an optional cover and open
 * LiveLessonActivity with the link's id parameter. The map entry is read by position throughout,
 * with element 0 as the mini program identifier and element 1 as its name.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoGuideResource
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutInfoGuideRvItemChildBinding
import com.valrelia.xtjonline.ui.activity.DataCollectionDetailActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import java.util.regex.Pattern

class RvInfoGuideChildAdapter (var resourceList: ArrayList<InfoGuideResource>): RecyclerView.Adapter<RvInfoGuideChildAdapter.ViewHolder>() {

    interface OnResourceClickListener {
        // miniCodeGId:所使用的小程序源，miniCodeName：功能点，link：功能点链接
        fun onResourceClick(miniCodeGId: String, miniCodeName: String, link: String)
    }

    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * Assigned by RvInfoGuideAdapter to forward clicks upward; while it is null, type 1 clicks for
     * the first two names do nothing.
     */
    var resourceClickListener: OnResourceClickListener? = null
    class ViewHolder(var binding: LayoutInfoGuideRvItemChildBinding): RecyclerView.ViewHolder(binding.root)


    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int = resourceList.size

    @SuppressLint("SuspiciousIndentation")
    @OptIn(UnstableApi::class)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val data = resourceList[position]

        // Only types 1 and 2 are shown. Any other type hides both layouts and clears the click
        // listener, so a recycled holder keeps nothing of its previous item.
        when(data.resource_type){
            1->{
                // 小程序跳转
                binding.layoutNormal.setVisible()
                binding.layoutCourse.setGone()
                binding.tvNormalTitle.text = data.title

                // Each bind replaces the listener, and the lambda captures this bind's data, so a
                // recycled holder acts on its current item.
                binding.layoutRoot.setOnClickListener {
                    if (!data.app_id.isNullOrEmpty()) {
                        val titles = WxMiniProgramShare.miniProgramMap[data.app_id]
                        // A missing app_id key makes titles null and the switch value empty, which
                        // matches no branch, so the click is ignored; names not listed are ignored
                        // the same way.
                        when (titles?.get(1) ?: "") {
                            "职位筛选助手", "新途径证件照" -> {
                                notifyResourceClick(data.app_id, data.link)
                            }
                            "新途径资料库" -> {
                                // For a link such as "path?c=42" this yields "42", which is passed
                                // on as the Int extra boxId; a link with no c parameter gives an
                                // empty string and takes the fallback below.
                                val id = extractBoxId(data.link)
                                if (id.isNullOrEmpty()){
                                    // 无法获取到id,进入小程序
                                    WxMiniProgramShare.openMiniProgram(WxMiniProgramShare.miniProgramMap[data.app_id]?.get(0) ?: "",data.link)
                                }else{
                                    // 可以获取id，进入应用内页面
                                    val intent = Intent(binding.layoutRoot.context, DataCollectionDetailActivity::class.java)
                                    intent.putExtra("boxId", id.toInt())
                                    binding.layoutRoot.context.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
            2->{
                // 课程跳转
                binding.layoutNormal.setGone()
                binding.layoutCourse.setVisible()
                binding.tvVideoTitle.text = data.title
                // Cover and play icon are shown or hidden together, and both branches set them, so
                // a recycled holder cannot show a stale cover.
                if (!data.cover.isNullOrEmpty()){
                    binding.ivCourseCover.setVisible()
                    binding.ivCoursePlay.setVisible()
                    ImageUtils.loadImage(data.cover, binding.ivCourseCover)
                }else{
                    binding.ivCoursePlay.setGone()
                    binding.ivCourseCover.setGone()
                }
                binding.layoutRoot.setOnClickListener {
                    // 从链接的 id 参数中取出课程id，进入课程页面
                    if (!data.link.isNullOrEmpty()){
                        // A link without an id parameter gives an empty string, so the click does
                        // nothing.
                        val courseId = extractCourseId(data.link)
                        if (!courseId.isNullOrEmpty()){
                            launchWithExtras(binding.layoutNormal.context, LiveLessonActivity::class.java, Bundle().apply {
                                putString("courseId", courseId)
                            })
                        }
                    }
                }
            }
            else->{
                binding.layoutNormal.setGone()
                binding.layoutCourse.setGone()
                binding.layoutRoot.setOnClickListener(null)
            }
        }
    }
    // 从链接中提取id参数的方法
    private fun extractCourseId(link: String): String {
        // The name must start the link or follow '?' or '&', so "pid=9&id=5" yields "5".
        val pattern = Pattern.compile("(?:^|[?&])id=(\\d+)") // 匹配 id=后面的数字
        val matcher = pattern.matcher(link)
        // find() takes only the first match, so "?id=1&id=2" gives "1"; when there is no match it
        // returns an empty string rather than null.
        return if (matcher.find()) {
            matcher.group(1) // 返回匹配的数字
        } else {
            ""
        }
    }

    // 提取 c 参数的函数
    private fun extractBoxId(link: String): String {
        // Likewise: "abc=7&c=3" yields "3".
        val pattern = Pattern.compile("(?:^|[?&])c=(\\d+)") // 匹配 c=后面的数字
        val matcher = pattern.matcher(link)
        return if (matcher.find()) {
            matcher.group(1) // 返回匹配的数字
        } else {
            ""
        }
    }

    /**
     * Looks up the entry again rather than taking it from the caller, and sends nothing when
     * app_id has no entry.
     */
    private fun notifyResourceClick(appId: String, link: String){
        val titles = WxMiniProgramShare.miniProgramMap[appId]
        if (titles != null) {
            resourceClickListener?.onResourceClick(titles[0], titles[1], link)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = LayoutInfoGuideRvItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
