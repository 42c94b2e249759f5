/*
 * Loads the writing news-collection tags once the view is set up and lists them, and tapping one
 * opens the list screen for that tag. The adapter is built on dataList, and the observer clears
 * and refills that same list before notifying the adapter, so new results show without a new
 * adapter. A result counts only when its code is 0 and its data is non-empty.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.ExamWriteNewsCollectionBeanData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentExamWriteNewsCollectionBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteNewsCollectionListActivity
import com.valrelia.xtjonline.ui.adapter.RvWriteExamNewsCollectionAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamDailyWriteNewsCollectionViewModel

/**
 * 每日一练 写作标签 写作新闻综合 Fragment
 */
class ExamDailyWriteNewsCollectionFragment :
    BaseVmFragment<ExamDailyWriteNewsCollectionViewModel, FragmentExamWriteNewsCollectionBinding>() {
    /**
     * Set in initView, and the observer calls it through a safe call.
     */
    private var adapter: RvWriteExamNewsCollectionAdapter? = null
    /**
     * This same instance is handed to the adapter, so it must be changed in place and not
     * reassigned.
     */
    private var dataList: ArrayList<ExamWriteNewsCollectionBeanData> = ArrayList()

    override fun initObserver() {
        super.initObserver()
        viewModel.examWriteNewsCollectionBeanLiveData.observe(
            this,
            Observer { examWriteNewsCollectionBean ->
                if (examWriteNewsCollectionBean.code == 0) {
                    // A null or empty result leaves the earlier items in place.
                    if (examWriteNewsCollectionBean.data != null && examWriteNewsCollectionBean.data.isNotEmpty()) {
                        dataList.clear()
                        dataList.addAll(examWriteNewsCollectionBean.data)
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentExamWriteNewsCollectionBinding {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, with no
        // parent.
        return FragmentExamWriteNewsCollectionBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val vb = binding
        vb.rvContent.setLayoutManager(LinearLayoutManager(context))
        adapter = RvWriteExamNewsCollectionAdapter(dataList)
        vb.rvContent.setAdapter(adapter)
        adapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                val intent = Intent(context, ExamWriteNewsCollectionListActivity::class.java)
                // The tag name is passed both as the screen title and as the tag to filter by.
                intent.putExtra("titleName", dataList[position].tag_name)
                intent.putExtra("tag_name", dataList[position].tag_name)
                intent.putExtra("reviewType", 1)
                // Empty strings are sent for the exam, province and subject filters, and
                // reviewType is fixed at 1.
                intent.putExtra("exam_category", "")
                intent.putExtra("exam_child_category", "")
                intent.putExtra("province", "")
                intent.putExtra("subject_category", "")
                //新闻综合的
                intent.putExtra("reviewCategory", 4)
                startActivity(intent)
            }
        })
        // The request is made after the adapter is in place, so the first result has a list to
        // fill.
        viewModel.getExamWriteNewsCollection()
    }


    companion object {
        fun newInstance(): ExamDailyWriteNewsCollectionFragment {
            val fragment = ExamDailyWriteNewsCollectionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
