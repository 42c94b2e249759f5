/*
 * Shows courses as a checkable list with rounded cover images and reports each selection change to
 * an optional listener. Checked state is kept in a set of adapter positions, not in the views, so
 * recycled rows show the right state. Tapping anywhere on a row toggles its checkbox and goes
 * through the same change listener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.valrelia.xtjonline.data.model.bean.SimpleSelectCourseBean
import com.valrelia.xtjonline.databinding.LayoutRvItemFeedbackSelectCourseBinding

class RvFeedbackSelectCourseAdapter(private val courses: List<SimpleSelectCourseBean>) :
    RecyclerView.Adapter<RvFeedbackSelectCourseAdapter.ViewHolder>() {

    /**
     * Positions are stored, not beans, so the set stays meaningful only while the course list
     * keeps its order.
     */
    private val selectedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutRvItemFeedbackSelectCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            root.setOnClickListener {
                cbSelectCourse.isChecked = !cbSelectCourse.isChecked
            }
            // Fires on both check and uncheck, and the callback is not given the new state;
            // position is the one at bind time.
            cbSelectCourse.setOnCheckedChangeListener(null)
            cbSelectCourse.isChecked = position in selectedPositions
            cbSelectCourse.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedPositions.add(position) else selectedPositions.remove(position)
                onSelectCourseListener?.onCourseSelected(position, courses[position])
            }
            tvCourseName.text = courses[position].courseName
            val imageView = ivSelectCourseImg
            val imageUrl = courses[position].coverImg
            imageView.load(imageUrl) {
                transformations(RoundedCornersTransformation(5f, 5f, 5f, 5f))
            }
        }
    }

    override fun getItemCount(): Int {
        return courses.size
    }

    class ViewHolder(var binding: LayoutRvItemFeedbackSelectCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    var onSelectCourseListener: OnSelectCourseListener? = null

    interface OnSelectCourseListener {
        fun onCourseSelected(position: Int, bean: SimpleSelectCourseBean)
    }
}
