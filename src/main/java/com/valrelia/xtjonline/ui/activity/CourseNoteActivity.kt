/*
 * Shows a course's notes grouped by chapter and lesson, with a chapter header that sticks to the
 * top of the list. initView reads the course extras, shows a loading indicator and asks the view
 * model for the notes. The courseNoteBean observer then rebuilds the shared chapters list and
 * attaches the adapter and sticky decoration. A delete event opens a confirmation dialog, and
 * confirming asks the view model to delete the note. A result with code 1 reloads the notes, and
 * the lesson that held the deleted note is shown open again.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.eventViewModel
import com.library.common.core.bean.NoteBean
import com.library.common.core.bean.NoteChapterBean
import com.library.common.core.bean.NoteLessonBean
import com.library.common.ext.dismissLoading
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseNoteBean
import com.valrelia.xtjonline.data.model.bean.DeleteNoteResultBean
import com.valrelia.xtjonline.databinding.ActivityCourseNoteBinding
import com.valrelia.xtjonline.ui.adapter.RvCourseNoteStickyAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.CourseNoteModel
import com.valrelia.xtjonline.widget.stickyitemdecoration.StickyItemDecoration
import sticky.ChapterItem
import sticky.StickyChangeListener

class CourseNoteActivity : BaseVmActivity<CourseNoteModel, ActivityCourseNoteBinding>(), View.OnClickListener {
    private var stickyAdapter: RvCourseNoteStickyAdapter? = null
    /**
     * Only used for the total shown in the course header; it comes from the intent, not from the
     * loaded notes.
     */
    private var courseNoteCount: Int = 0
    var courseId = ""
    var courseName = ""
    var courseImg = ""
    /**
     * Flat list of header and body items, shared by the adapter and the sticky header callback; it
     * is cleared before each rebuild.
     */
    private val chapters = arrayListOf<ChapterItem<NoteChapterBean>>()
    /**
     * Holds -1 until a delete is confirmed, then holds that note's lesson id so the reloaded list
     * opens the same lesson.
     */
    private var openLessonId = -1


    override fun getViewBinding(inflater: LayoutInflater): ActivityCourseNoteBinding =
            ActivityCourseNoteBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()
        // Delete requests arrive through the shared event view model rather than from a view in
        // this activity.
        eventViewModel.deleteNoteEvent.observe(this, { bean ->
            showDeleteConfirm(bean)
        })
        with(mViewModel) {
            courseNoteBean.observe(this@CourseNoteActivity, Observer { bean ->
                onCourseNoteLoaded(bean)
            })
            // An error only hides the loading indicator; the list keeps whatever it showed before.
            loadCourseNoteError.observe(this@CourseNoteActivity, { b ->
                onLoadCourseNoteError(b)
            })
            deleteNoteResultBean.observe(this@CourseNoteActivity, Observer { bean ->
                onDeleteNoteResult(bean)
            })

        }
    }

    private fun showDeleteConfirm(bean: NoteBean) {
        val dialog = NormalMessageDialogFragment.create("是否删除:${bean.title}")
        dialog.show(supportFragmentManager, "")
        dialog.onClickSureListener = (object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                // Set before the delete request so that the reload triggered by a successful
                // result can find the lesson to open.
                openLessonId = bean.lessonId
                mViewModel.deleteNote(bean.noteId)
            }
        })
    }

    private fun onDeleteNoteResult(bean: DeleteNoteResultBean) {
        // Any other code is ignored: no message is shown and the list is not reloaded.
        if (bean.code == 1) {
            //删除成功
            ToastUtils.showShort("删除成功")
            mViewModel.getCourseNote(courseId)
        }
    }

    private fun onLoadCourseNoteError(b: Boolean) {
        dismissLoading()
    }

    private fun onCourseNoteLoaded(bean: CourseNoteBean) {
        // This also runs after the last note is deleted, because the reload returns no data and
        // the activity closes.
        if (bean.data.isNullOrEmpty()) {
            ToastUtils.showShort("${courseName}暂无笔记")
            finish()
            return
        }
        // Without this, a reload would append a second copy of every chapter.
        if (chapters.isNotEmpty()) {
            chapters.clear()
        }
        buildChapters(bean)
    }

    /**
     * Each server chapter becomes two entries, a header and a body that holds all its lessons and
     * notes. For example, two chapters give header, body, header, body, so the headers sit at
     * indices 0 and 2.
     */
    fun buildChapters(bean: CourseNoteBean) {
        val temp: MutableList<NoteChapterBean> = arrayListOf()
        for (chapter in bean.data) {
            val head = NoteChapterBean()
            head.chapterName = chapter.chapter_name
            head.isHead = true
            head.chapterNoteNums = chapter.chapter_count

            val noteChapterBean = NoteChapterBean()
            noteChapterBean.isHead = false
            noteChapterBean.chapterName = chapter.chapter_name
            noteChapterBean.chapterNoteNums = chapter.chapter_count

            for (lesson in chapter.lesson_list) {
                val noteLessonBean = NoteLessonBean()
                noteLessonBean.lessonName = lesson.lesson_name
                noteLessonBean.lessonNoteNums = lesson.lesson_count

                // Only the lesson whose id matches the remembered one is expanded; with -1 every
                // lesson starts closed.
                if (openLessonId != -1 && openLessonId == lesson.lesson_id) {
                    noteLessonBean.isOpen = true
                } else {
                    noteLessonBean.isOpen = false
                }

                for (notes in lesson.notes_list) {
                    val noteBean = NoteBean()
                    noteBean.title = notes.title_name
                    noteBean.content = notes.content
                    noteBean.imageUrl = notes.img_url
                    noteBean.noteId = notes.id
                    noteBean.lessonId = notes.lesson_id
                    noteLessonBean.notes.add(noteBean)
                }
                noteChapterBean.noteLessonBeans.add(noteLessonBean)
            }
            temp.add(head)
            temp.add(noteChapterBean)
        }
        // item type 2 marks the chapter headers that stick to the top
        for (chapterBean in temp) {
            // Body items get type 1 and headers type 2; the chapter name is passed as each item's
            // third argument.
            chapters.add(ChapterItem(chapterBean, if (!chapterBean.isHead) 1 else 2, chapterBean.chapterName))
        }

        // The second argument is the item type that sticks, matching the type 2 given to headers
        // above.
        val decoration = StickyItemDecoration(subBinding.stickyHeaderContainer, 2)
        decoration.setOnStickyChangeListener(object : StickyChangeListener {
            override fun onStickyShow(pos: Int) {
                subBinding.stickyHeaderContainer.updateHeader(pos)
                subBinding.stickyHeaderContainer.visibility = View.VISIBLE
            }

            override fun onStickyHide() {
                subBinding.stickyHeaderContainer.reset()
                subBinding.stickyHeaderContainer.visibility = View.INVISIBLE
            }
        })
        subBinding.rvChapter.addItemDecoration(decoration)
        // pos indexes into chapters, so the callback fills the pinned header's views with that
        // entry's name and note count.
        subBinding.stickyHeaderContainer.setDataCallback { pos ->
            val data = chapters[pos].getData()
            val chapterName = subBinding.layoutHeader.findViewById<TextView>(R.id.tv_chapter_name)
            chapterName.text = data.chapterName
            val chapterNoteCount = subBinding.layoutHeader.findViewById<TextView>(R.id.tv_chapter_note_quantity)
            chapterNoteCount.text = String.format(getString(R.string.string_note_num_format), data.chapterNoteNums)
        }
        // A new adapter is built on every load over the same chapters list.
        stickyAdapter = RvCourseNoteStickyAdapter(chapters)
        subBinding.rvChapter.adapter = stickyAdapter
        subBinding.stickyHeaderContainer.visibility = View.VISIBLE
        dismissLoading()
    }


    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "我的笔记"
        // The courseId extra is required, because this cast fails when it is absent; the other
        // extras fall back to an empty string.
        courseId = intent.getStringExtra("courseId") as String
        courseName = intent.getStringExtra("courseName") ?: ""
        courseImg = intent.getStringExtra("courseImg") ?: ""
        courseNoteCount = intent.getIntExtra("courseNoteCount", 0)
        with(subBinding) {
            tvCourseName.text = courseName
            tvNoteQuantity.text = String.format(getString(R.string.string_note_num_format_total), courseNoteCount)
            ImageUtils.loadImage(courseImg, ivCourseImg)
            rvChapter.layoutManager = LinearLayoutManager(this@CourseNoteActivity)
        }
        showLoading("加载中")
        mViewModel.getCourseNote(courseId)

    }

    /**
     * Only the back button is routed here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                finish()
            }
        }

    }
}
