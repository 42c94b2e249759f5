/*
 * Renders the lesson rows of the cache-selection tree, each with its name, formatted size, and
 * either the cache icon or a checkbox. A tap on an uncached lesson toggles its selection and
 * reports it to the view model. It also keeps the parent chapter's selectedNum and selected flag
 * consistent with the lessons. findParentNode finds the parent by scanning cacheAdapter.data
 * upward from the row and stores it in handoutListItem and handoutPosition, which the same tap
 * then reads. The chapter becomes selected once its count equals its number of uncached lessons
 * and is unselected as soon as one lesson is deselected.
 */
package app.course.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.ui.adapter.tree.CacheInformationAdapter
import com.valrelia.xtjonline.viewmodel.LiveLessonInformationViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import app.util.FileSizeUtil

class CacheSecondProvider(private val viewModel: LiveLessonInformationViewModel,
                          cacheSecondProviderClickListener:CacheSecondProviderClickListener,
                          private val cacheAdapter: CacheInformationAdapter
) :BaseNodeProvider(){

    private var clickListener:CacheSecondProviderClickListener?=null

    /**
     * findParentNode sets this field, and onClick calls findParentNode before reading it.
     */
    private lateinit var handoutListItem: HandoutListItem

    private var handoutPosition = 0

    init {
        setClickListener(cacheSecondProviderClickListener)
    }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_cache_information_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val lesson : HandoutBean = item as HandoutBean
        helper.setText(R.id.title, lesson.name)
        // The size is widened from sizeByte to Long before formatting.
        val sizeFormat = FileSizeUtil.formatSize(lesson.sizeByte.toLong())
        helper.setText(R.id.time,sizeFormat)
        // A cached lesson shows the cache icon whatever its selected flag holds.
        if (lesson.isCache) {
            helper.setImageResource(R.id.iv, R.mipmap.item_cache_icon)
        } else {
            if (lesson.selected)
            {
                helper.setImageResource(R.id.iv, R.mipmap.check_box_selected_blue_icon)
            }else{
                helper.setImageResource(R.id.iv, R.mipmap.check_box_unselected_grey_icon)
            }
        }
    }

    /**
     * 设置监听器
     */
    fun setClickListener(clickListener: CacheSecondProviderClickListener) {
        this.clickListener = clickListener
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val lessonEntity : HandoutBean = data as HandoutBean
        // Taps on cached lessons do nothing.
        if (lessonEntity.isCache.not())
        {
            lessonEntity.selected = lessonEntity.selected.not()
            // The parent lookup must run before chapterEntity is read so that it refers to this
            // lesson's chapter.
            findParentNode(helper)
            val chapterEntity = handoutListItem
            if (lessonEntity.selected)
            {
                chapterEntity.selectedNum+=1
                viewModel.getSelectedInformationSecondNode(lessonEntity,true)
                var num = 0
                // This counts the chapter's uncached lessons. For example, with 4 lessons of which
                // 1 is cached, the total is 3, so the selection that brings selectedNum to 3 marks
                // the chapter selected.
                for (bean in chapterEntity.handout) {
                    if (!bean.isCache)
                    {
                        num+=1
                    }
                }
                if (num == chapterEntity.selectedNum)
                {
                    chapterEntity.selected = true
                    cacheAdapter.notifyItemChanged(handoutPosition)
                }
            }else{
                chapterEntity.selectedNum-=1
                viewModel.getSelectedInformationSecondNode(lessonEntity,false)
                // Any deselection clears the chapter's select-all flag, and the chapter row is
                // rebound only when that flag was set.
                if (chapterEntity.selected)
                {
                    chapterEntity.selected = false
                    cacheAdapter.notifyItemChanged(handoutPosition)
                }
            }
            // After either branch the lesson row rebinds to show its new checkbox state.
            cacheAdapter.notifyItemChanged(position)
        }

    }

    /**
     * 查找父节点
     */
    private fun findParentNode(holder: BaseViewHolder) {
        val adapterPosition = holder.layoutPosition
        // The scan runs upward and includes the row itself, and the nearest HandoutListItem at or
        // above it is taken as the lesson's chapter.
        for (i in adapterPosition downTo 0){
            val item = cacheAdapter.data[i]
            if (item is HandoutListItem)
            {
                handoutListItem = item
                handoutPosition = i
                break
            }
        }
    }



    /**
     * 点击监听器
     */
    fun interface CacheSecondProviderClickListener {
        /**
         * As a fun interface it can be supplied as a lambda.
         */
        fun onChildClick(data: BaseNode, position: Int)
    }


}
