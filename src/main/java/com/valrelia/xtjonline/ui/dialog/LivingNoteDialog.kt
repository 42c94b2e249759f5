/*
 * Shows a bottom-aligned, dimmed dialog listing lessons in a RecyclerView and reports the tapped
 * lesson to a listener. The constructor passes the lesson list, livePosition and courseId to the
 * adapter. It then maps each adapter click position back into that same list. Selecting a lesson
 * leaves the dialog open; only the close icon or a touch outside dismisses it.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutMoreLivingHintDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvLivingNoteAdapter

class LivingNoteDialog : BaseDialog {
    private lateinit var binding: LayoutMoreLivingHintDialogFragmentBinding
    /**
     * Public, so callers can reach the adapter after construction; it is set once in the
     * constructor.
     */
    var adapter: RvLivingNoteAdapter? = null

    constructor(
        context: Context, livingLessonBeans: ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
        livePosition: Int,
        courseId: String
    ) : this(context, R.style.normal_dialog_theme, livingLessonBeans, livePosition, courseId)
    constructor(
        context: Context, themeResId: Int, livingLessonBeans: ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
        livePosition: Int,
        courseId: String
    ) : super(context, themeResId) {
        binding = LayoutMoreLivingHintDialogFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val params: WindowManager.LayoutParams? = window?.attributes
        if (null != params) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Bottom gravity with full width and wrap-content height anchors the list to the
            // bottom of the screen.
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.6f  //调节透明度
            params.flags =
                params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
        binding.ivClose.setOnClickListener { onCloseClick() }
        binding.rvLessons.layoutManager = LinearLayoutManager(context)
        adapter = RvLivingNoteAdapter(livingLessonBeans, livePosition, courseId)
        binding.rvLessons.adapter = adapter
        // The adapter reports only an index, which is resolved here against the constructor's
        // list. Adapter positions must match that list's indices, or get() throws
        // IndexOutOfBoundsException.
        adapter?.onItemClickListener = (object :
            RvLivingNoteAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Forwards the lesson object itself, not its index. The dialog is not dismissed
                // here.
                listener?.onLessonSelected(livingLessonBeans.get(position))
            }
        })
    }

    private fun onCloseClick() {
        this.dismiss()
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    var listener: LessonSelectListener? = null

    fun setOnSelectLivingLessonListener(listener: LessonSelectListener?) {
        this.listener = listener
    }

    interface LessonSelectListener {
        fun onLessonSelected(lesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean)
    }
}
