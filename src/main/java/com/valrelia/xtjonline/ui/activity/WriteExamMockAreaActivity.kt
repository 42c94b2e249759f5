/*
 * Lists the areas that have mock writing exam papers and opens the simulated test screen for a
 * tapped area. It runs the same flow as the history area screen and reuses its layout binding.
 * Extras go to the view model, the load starts, and the observer fills areas and switches between
 * the list and the empty group.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.MockReviewAreaData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityWriteExamHistoryAreasBinding
import com.valrelia.xtjonline.ui.adapter.RvWriteExamMockAreasAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.WriteExamMockAreaViewModel

/**
 * 写作查看模拟试卷所有地区
 */
class WriteExamMockAreaActivity : BaseVmActivity<WriteExamMockAreaViewModel, ActivityWriteExamHistoryAreasBinding>() {

    override fun initObserver() {
        super.initObserver()
        mViewModel.writeExamMockAreaBeanLiveData.observe(this) {
            // A non-zero code is ignored. Null or empty data shows the empty group without
            // clearing areas.
            if (it.code == 0) {
                if (it.data.isNullOrEmpty()) {
                    subBinding.rvContent.setGone()
                    subBinding.emptyGroup.setVisible()
                } else {
                    // Replacing rather than appending keeps areas equal to the latest response, so
                    // 5 rows followed by a 2-area reply leaves 2.
                    areas.clear()
                    areas.addAll(it.data as Collection<MockReviewAreaData>)
                    adapter?.notifyDataSetChanged()
                    subBinding.rvContent.setVisible()
                    subBinding.emptyGroup.setGone()
                }
            }
        }
    }

    private var adapter: RvWriteExamMockAreasAdapter ?= null
    /**
     * The click handler reads this by position, so it must stay in the adapter's row order.
     */
    private var areas: ArrayList<MockReviewAreaData> = arrayListOf()

    override fun initView(bundle: Bundle?) {
        mViewModel.examCategory = intent.getStringExtra("examCategory") ?: ""
        mViewModel.examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        // The selectArea extra is stored as province, and absent extras become empty strings
        // before getWriteExamMockArea is called.
        mViewModel.province = intent.getStringExtra("selectArea") ?: ""
        mViewModel.getWriteExamMockArea()
        subBinding.include.title.text = "模拟试卷"
        subBinding.rvContent.layoutManager =
            LinearLayoutManager(this)
        adapter = RvWriteExamMockAreasAdapter(areas)
        subBinding.rvContent.adapter = adapter
        adapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                startActivity(Intent(this@WriteExamMockAreaActivity,
                    ExamWriteSimulatedTestActivity::class.java).apply {
                    // This target gets camelCase keys and the tapped area's name as province, with
                    // no title, review type or review category extras.
                    putExtra("examCategory", mViewModel.examCategory)
                    putExtra("examChildCategory", mViewModel.examChildCategory)
                    putExtra("subjectCategory", mViewModel.subjectCategory)
                    putExtra("province", areas[position].name)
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
