/*
 * Lists clock-in activities by title, with a check icon marking the row at selectedIndex. A tap
 * reports the holder's current adapter position through onItemClickListener. The adapter never
 * changes selectedIndex itself, so the caller must update it and notify for the check to move. A
 * separate helper writes a lesson title with trailing image icons into a binding of another
 * layout.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ShoreClockInActivitiesMyListData
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvItemLivingProviderBinding
import com.valrelia.xtjonline.databinding.LayoutRvItemShoreClockInMyActivityBinding
import com.valrelia.xtjonline.utils.SpannableUtil

class RvCalendarShoreClockInActivityAdapter(
    var shoreClockInActivities: ArrayList<ShoreClockInActivitiesMyListData>,
    var selectedIndex: Int
) :
    RecyclerView.Adapter<RvCalendarShoreClockInActivityAdapter.ViewHolder>() {


    interface ActivityItemClickListener {
        fun onItemClick(position: Int)
    }

    var onItemClickListener: ActivityItemClickListener? = null

    override fun getItemCount(): Int {
        return shoreClockInActivities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bd = holder.binding
        bd.root.setOnClickListener {
            // The position is read when the tap happens, so it reflects moves since binding, and
            // it can be RecyclerView.NO_POSITION if the holder is no longer bound.
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
        val bean = shoreClockInActivities[position]
        bd.tvActivityName.text = bean.title_name
        // Compared against the bound position, so a selectedIndex such as -1 leaves every row
        // unchecked.
        if (selectedIndex == position) {
            bd.ivCheckBox.setImageResource(R.drawable.icon_exam_mode_check_selected)
        } else {
            bd.ivCheckBox.setImageResource(R.drawable.icon_exam_mode_check_normal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemShoreClockInMyActivityBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class ViewHolder(var binding: LayoutRvItemShoreClockInMyActivityBinding) :
        RecyclerView.ViewHolder(binding.root)


    // Sets the lesson title, followed by the given icon and the handout icon when present
    fun bindChapterTitle(
        integer: Int?,
        bean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean,
        binding: LayoutRvItemLivingProviderBinding
    ) {
        /**
         * Holds image resource ids in display order, with the given icon first and then the
         * handout icon.
         */
        val list = arrayListOf<Any>()
        if (null != integer) {
            list.add(integer)
        }
        /**
         * Only the value 1 adds the handout icon, and any other value adds nothing.
         */
        if (bean.hasHandout == 1) {
            list.add(R.mipmap.icon_no_handout)
        }
        /**
         * With no icons the plain name is set and no spannable is built; for example, a null
         * integer with hasHandout 1 instead yields a one-item list, so only the handout icon
         * follows the name.
         */
        if (list.isEmpty()) {
            binding.title.text = bean.name
        } else {
            binding.title.text =
                SpannableUtil.buildMixedImagesSuffix(bean.name, list)
        }
    }
}
