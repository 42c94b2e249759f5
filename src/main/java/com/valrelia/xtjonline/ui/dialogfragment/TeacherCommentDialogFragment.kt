/*
 * Bottom dialog for rating a teacher and picking comment labels. It reads the teacher's details
 * and label groups from the activity-scoped TeacherDetailsViewModel, shows the avatar, name and
 * first role, and fills a two-column grid with the labels for the current score. Moving the rating
 * bar swaps in the label group keyed by stars × 10, and tapping a label toggles its selected flag.
 * Submitting joins the selected label ids with commas and sends them, with the score and
 * teacherId, through commentTeacher.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.LabelX
import com.valrelia.xtjonline.databinding.LayoutTeacherCommentDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.CommentDialogLabelAdapter
import com.valrelia.xtjonline.viewmodel.MainVm
import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel

class TeacherCommentDialogFragment :
    BaseDialogFragment<MainVm, LayoutTeacherCommentDialogFragmentBinding>() {

    /**
     * Starts empty and is filled by loadLabels; its data list is also what submit scans for
     * selected labels.
     */
    private val commentAdapter: CommentDialogLabelAdapter by lazy { CommentDialogLabelAdapter(mutableListOf()) }
    /**
     * Shared with the hosting activity, so this dialog reads results the activity already holds;
     * nothing in this dialog requests them.
     */
    private val detailsViewModel: TeacherDetailsViewModel by activityViewModels()

    companion object {
        fun newInstance(): TeacherCommentDialogFragment =
            TeacherCommentDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
                isCancelable = true
            }
    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = TeacherCommentActions()
        binding.recyclerView.setupRecyclerView(GridLayoutManager(context, 2), commentAdapter,false)
        // If no details result is set yet, the header views keep their layout defaults.
        detailsViewModel.teacherDetailsResult.value?.run {
            binding.avater.load(data.teacherInfo.avatar) {
                transformations(CircleCropTransformation())
            }
            binding.tvTeacherName.text = data.teacherInfo.name
            // Only the first role is shown; with no roles, both role views are hidden.
            if (data.teacherInfo.role.isNotEmpty()) {
                binding.tvAllow.setVisible()
                binding.tvLabelTips.setVisible()
                binding.tvLabelTips.text = data.teacherInfo.role[0]
            } else {
                binding.tvAllow.setGone()
                binding.tvLabelTips.setGone()
            }
        }
        // Opens on the label group for score 50, which is five stars under the stars × 10 mapping
        // used by onRatingChanged.
        loadLabels(50)

    }

    // 显示与分数对应的第一组标签，并清除其选中状态
    private fun loadLabels(score: Int) {
        detailsViewModel.teacherCommentLabelResult.value?.run {
            // Keys are scores, for example 30 for three stars; if no group matches, the tip text
            // and the list stay as they were. The tip shows the slogan of the group's first label.
            data?.teacherCommentLabel?.labelList?.firstOrNull { it.key == score }?.let {
                binding.tvRatingTips.text = it.value.label[0].slogan
                for (label in it.value.label) {
                    label.isSelected = false
                }
                // The adapter gets the group's own label objects, so clearing isSelected above
                // resets choices left from an earlier visit to this score.
                commentAdapter.setNewInstance(it.value.label as? MutableList<LabelX>)
            }
        }
    }

    override fun layoutId(): Int = R.layout.layout_teacher_comment_dialog_fragment

    override fun onStart() {
        super.onStart()

        //设置窗口的大小及透明度
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp?.width =
                WindowManager.LayoutParams.MATCH_PARENT
            lp?.height =
                WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.BOTTOM
            lp?.dimAmount = 0.6f
            lp?.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = lp
        }
    }

    private fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (rating.toInt() > 0) {
            // Fractions are truncated: 4.5 stars gives 40. Anything below one full star is treated like one star.
            loadLabels(rating.toInt() * 10)
        } else {
            loadLabels(10)
        }
    }

    private fun onLabelClick(
        adapter: CommentDialogLabelAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Flips the flag on the label object itself and redraws only that row; the choice lasts
        // until loadLabels clears it.
        if (adapter.data[position].isSelected) {
            adapter.data[position].isSelected = false
        } else {
            adapter.data[position].isSelected = true
        }
        adapter.notifyItemChanged(position)

    }

    override fun initListener() {
        // fromUser is ignored, so every rating change reloads the labels and drops any labels
        // picked under the previous score.
        binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener {
            ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            onRatingChanged(
            ratingBar, rating, fromUser)
        }

        commentAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onLabelClick(
                commentAdapter,
                baseQuickAdapter, view, position)
        }
    }

    inner class TeacherCommentActions {
        fun cancel() = this@TeacherCommentDialogFragment.dismiss()
        /**
         * With nothing selected, only a toast is shown and no request is made.
         */
        fun submit() {
            // 选中标签的 id 以逗号拼接
            val commentIds = StringBuilder()
            val keyArr = mutableListOf<Int>()
            val list = commentAdapter.data
            list.forEach {
                if (it.isSelected) {
                    keyArr.add(it.id)
                }
            }
            if (keyArr.isEmpty()) {
                ToastUtils.showShort("请选择评论标签")
            } else {
                // Every id but the last gets a trailing comma, so ids 3, 7 and 12 become "3,7,12".
                keyArr.forEachIndexed { index, i ->
                    if (index == keyArr.size - 1) {
                        commentIds.append(i.toString())
                    } else {
                        commentIds.append(i.toString() + ",")
                    }
                }
                // Uses the same mapping as onRatingChanged, with a floor of 10, so the score sent
                // matches the label group shown.
                if (binding.ratingBar.rating.toInt() <= 0) {
                    detailsViewModel.commentTeacher(10,detailsViewModel.teacherId, commentIds.toString())
                } else {
                    detailsViewModel.commentTeacher(binding.ratingBar.rating.toInt() * 10,detailsViewModel.teacherId, commentIds.toString())
                }
            }

        }
    }


}
