/*
 * Sets up the title, the back button and a list whose empty view is the inline empty message, then
 * asks the view model for the messages of the given template; msgListResult fills the adapter. A
 * row tap parses that row's action_content into an Activity bean. For type 2 with a course id, it
 * stores the id and runs courseInfoSearch. When courseInfoSearchResult arrives, LiveLessonActivity
 * opens with the stored id.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.library.common.base.bean.Activity
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.databinding.ActivityDrataViaBinding
import com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.MyMsgListUnreadAdapter
import com.valrelia.xtjonline.viewmodel.DrataViaViewModel

/**
 * 学习报告等模板消息列表：extras tplId（模板）与 title（标题）。
 * A message whose action_content names a course (type 2) opens that course's live lesson.
 */
class DrataViaActivity : BaseVmActivity<DrataViaViewModel, ActivityDrataViaBinding>() {

    private val adapter: MyMsgListUnreadAdapter by lazy { MyMsgListUnreadAdapter(ArrayList()) }

    /**
     * The id is kept between the tap and the search result, because the result observer opens the
     * lesson with this field and not with data from the result.
     */
    private var courseId: String = ""

    override fun getViewBinding(inflater: LayoutInflater) = ActivityDrataViaBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = intent.getStringExtra("title") ?: ""
        subBinding.include.backBtn.setOnClickListener { finish() }
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        adapter.setEmptyView(ViewDrataViaEmptyInlineBinding.inflate(layoutInflater).root)
        adapter.setOnItemClickListener { _, _, position ->
            val activity: Activity? = Gson().fromJson(adapter.data[position].action_content, Activity::class.java)
            // A null parse result or a missing courseId makes the tap do nothing.
            if (activity?.type == 2 && activity.courseId != null) {
                courseId = activity.courseId.toString()
                mViewModel.courseInfoSearch(courseId)
            }
        }
        // A missing tplId requests template 0.
        mViewModel.getMsgList(intent.getIntExtra("tplId", 0))
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.msgListResult.observe(this) {
            adapter.setList(it.result)
        }
        mViewModel.courseInfoSearchResult.observe(this) {
            launchWithExtras(this, LiveLessonActivity::class.java, Bundle().apply {
                putString("courseId", courseId)
            })
        }
    }
}
