/*
 * Lists the areas that have past writing exam papers and opens the paper list for a tapped area.
 * initView passes four intent extras to the view model, starts the load, and wires up the list and
 * back button. initObserver then fills areas from the response and switches between the list and
 * the empty group.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.WriteExamHistoryAreaBeanData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityWriteExamHistoryAreasBinding
import com.valrelia.xtjonline.ui.adapter.RvWriteExamHistoryAreasAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.WriteExamHistoryAreaViewModel

/**
 * 写作查看历史试卷所有地区
 */
class WriteExamHistoryAreaActivity : BaseVmActivity<WriteExamHistoryAreaViewModel, ActivityWriteExamHistoryAreasBinding>() {

    /**
     * Only code 0 changes the screen. A null or empty data list shows the empty group and leaves
     * areas as it was.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.writeExamHistoryAreaBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data.isNullOrEmpty()) {
                    subBinding.rvContent.setGone()
                    subBinding.emptyGroup.setVisible()
                } else {
                    // Clearing first makes each response replace the rows, so a second reply with
                    // 3 areas leaves exactly 3.
                    areas.clear()
                    areas.addAll(it.data as Collection<WriteExamHistoryAreaBeanData>)
                    adapter?.notifyDataSetChanged()
                    subBinding.rvContent.setVisible()
                    subBinding.emptyGroup.setGone()
                }

            }
        }
    }

    private var adapter: RvWriteExamHistoryAreasAdapter ?= null
    /**
     * The click handler indexes this by adapter position, so its order must match the rows shown.
     */
    private var areas: ArrayList<WriteExamHistoryAreaBeanData> = arrayListOf()

    override fun initView(bundle: Bundle?) {
        // A missing extra becomes an empty string, and all four are set before the load call.
        mViewModel.examCategory = intent.getStringExtra("examCategory") ?: ""
        mViewModel.examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        mViewModel.province = intent.getStringExtra("selectArea") ?: ""
        mViewModel.getWriteExamHistoryArea()
        subBinding.include.title.text = "历年试卷"
        subBinding.rvContent.layoutManager =
            LinearLayoutManager(this)
        adapter = RvWriteExamHistoryAreasAdapter(areas)
        subBinding.rvContent.adapter = adapter
        adapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                startActivity(Intent(this@WriteExamHistoryAreaActivity,
                    ExamWriteNewsCollectionListActivity::class.java).apply {
                    // The tapped area's name is sent as both the title and the province, in place
                    // of the received selectArea value.
                    putExtra("titleName", areas[position].name)
                    putExtra("reviewType", 3)
                    // This target takes snake_case keys, unlike the camelCase keys this screen
                    // reads.
                    putExtra("exam_category", mViewModel.examCategory)
                    putExtra("exam_child_category", mViewModel.examChildCategory)
                    putExtra("province", areas[position].name)
                    putExtra("subject_category", mViewModel.subjectCategory)
                    putExtra("reviewCategory", 0)
                })
            }
        })

        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamHistoryAreasBinding {
        return ActivityWriteExamHistoryAreasBinding.inflate(inflater)
    }

}
