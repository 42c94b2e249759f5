/*
 * Lists the lessons of a live course, with each row showing the name and trailing icons, the open
 * time, a playing or idle indicator and an optional horizontal strip of teachers. The row whose id
 * equals playingLessonId gets the animated indicator and a blue title, while other rows get the
 * static icon and dark text. Teacher data arrives as a JSON string in teacherImgs and is parsed
 * with Gson into a nested RvChapterLessonTeachersInfoAdapter, which also receives courseId and the
 * lesson and chapter ids. Row taps go to onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import com.valrelia.xtjonline.databinding.LayoutRvItemLivingProviderBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.widget.ScrollLinearLayoutManager

class RvLivingNoteAdapter(
    var livingLessons: ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
    var playingLessonId: Int,
    var courseId: String
) : RecyclerView.Adapter<RvLivingNoteAdapter.ViewHolder>() {


    class ViewHolder(var layoutRvItemLivingProviderBinding: LayoutRvItemLivingProviderBinding) :
        RecyclerView.ViewHolder(layoutRvItemLivingProviderBinding.root)

    /**
     * 自定义item点击事件接口
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount() = livingLessons.size


    /**
     * Builds the title from the name plus the collected drawable ids. The plain-name branch is
     * reached only when integer is null and hasHandout is not 1, and the call in onBindViewHolder
     * never produces that because it passes a fixed id.
     */
    private fun bindTitle(
        integer: Int?,
        bean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean,
        binding: LayoutRvItemLivingProviderBinding
    ) {
        val noteList = arrayListOf<Any>()
        integer?.let {
            noteList.add(it)
        }
        // Only a value of exactly 1 adds R.mipmap.icon_no_handout, so such a lesson ends up with
        // two icons after its name.
        if (bean.hasHandout == 1) {
            noteList.add(R.mipmap.icon_no_handout)
        }
        if (noteList.isEmpty()) {
            binding.title.text = bean.name
        } else {
            binding.title.text =
                SpannableUtil.buildMixedImagesSuffix(bean.name, noteList)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        val binding = holder.layoutRvItemLivingProviderBinding
        binding.root.setOnClickListener {
            // Reads bindingAdapterPosition at tap time instead of the bind-time p, so the index
            // follows later moves of the row. It can be RecyclerView.NO_POSITION while the row is
            // being removed.
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }

        val integer = R.mipmap.liveing_icon

        bindTitle(integer, livingLessons[p], binding)

        // Both branches set the indicator and the title colour, so a recycled row never keeps the
        // previous lesson's playing state.
        if (playingLessonId == livingLessons[p].id) {
            ImageUtils.loadImageResource(
                R.drawable.gif_lesson_playing_live,
                binding.progressIv
            )
            binding.title.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_126EFD
                )
            )
        } else {
            ImageUtils.loadImageResource(
                R.mipmap.liveing,
                binding.progressIv
            )
            binding.title.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_262626
                )
            )
        }
        binding.time.text = livingLessons[p].openTime
        // Hides the strip when showTeacher is 0 or when teacherImgs is null, empty or the literal
        // "[]".
        if (livingLessons[p].showTeacher == 0
            || livingLessons[p].teacherImgs.isNullOrEmpty()
            || livingLessons[p].teacherImgs == "[]"
        ) {
            setGone(binding.rvTeachersInfo)
        } else {
            setVisible(binding.rvTeachersInfo)
            // A parse or setup exception is caught and skips the rest of this block, leaving the
            // strip visible with whatever it was last given.
            try {
                val teacherNameIdImgsBeans: List<TeacherNameIdImgBean> =
                    Gson().fromJson(
                        livingLessons[p].teacherImgs,
                        object : TypeToken<ArrayList<TeacherNameIdImgBean?>?>() {}.type
                    )
                binding.rvTeachersInfo.layoutManager = ScrollLinearLayoutManager(
                    binding.root.context, RecyclerView.HORIZONTAL, false
                )

                binding.rvTeachersInfo.adapter =
                    RvChapterLessonTeachersInfoAdapter(
                        teacherNameIdImgsBeans,
                        courseId,
                        false,
                        livingLessons[p].id.toString(),
                        livingLessons[p].chapterId.toString()
                    )
                // Polling is started only for three or more teachers. With two or fewer, the strip
                // shows a static list.
                if (teacherNameIdImgsBeans.size > 2) {
                    binding.rvTeachersInfo.scrollNum = 2
                    binding.rvTeachersInfo.startPolling()
                }
                // The cast assumes the strip sits in a LinearLayout. One teacher gets 72dp and any
                // larger count gets 144dp, so 5 teachers still get 144dp.
                val param = binding.rvTeachersInfo.layoutParams as LinearLayout.LayoutParams
                if (teacherNameIdImgsBeans.size > 1) {
                    param.width = dpToPx(144f)
                } else {
                    param.width = dpToPx(72f)
                }
                binding.rvTeachersInfo.layoutParams = param
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemLivingProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }


    /**
     * 自定义item点击事件接口
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
