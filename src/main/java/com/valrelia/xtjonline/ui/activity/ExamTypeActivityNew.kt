/*
 * Shows every exam type in a two-column grid and lets the user pick several. The chosen ids live
 * in the view model's selectedIdList, and the Next button is visible only while that list is
 * non-empty. Next stores the exam flags and asks the view model to upload the selection;
 * navigation waits until uploadExamTypeResult emits. Skip stores the same flags without uploading.
 * Both paths open MainActivity when a province is stored, otherwise SelectAddressNewActivity, and
 * then finish.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.library.common.ext.hasProvince
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setExamExit
import com.library.common.ext.setExamType
import com.library.common.ext.setGone
import com.library.common.ext.setSelectedExitType
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean
import com.valrelia.xtjonline.databinding.ActivityExamTypeNewBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.AllExamTypeAdapter
import com.valrelia.xtjonline.viewmodel.ExamTypeNewViewModel

/**
 * 选择考试类型Activity
 */
class ExamTypeActivityNew : BaseVmActivity<ExamTypeNewViewModel, ActivityExamTypeNewBinding>(),
    View.OnClickListener {

    /**
     * Created empty; submitExamTypes fills it when the type list arrives.
     */
    private val adapter: AllExamTypeAdapter by lazy {
        AllExamTypeAdapter(ArrayList())
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamTypeNewBinding {
        return ActivityExamTypeNewBinding.inflate(inflater)
    }

    /**
     * Called after each toggle, so the Next button appears with the first selection and hides
     * again when the last one is removed.
     */
    private fun updateNextButton() {
        if (mViewModel.selectedIdList.isEmpty()) {
            subBinding.tvNext.setGone()
        } else {
            subBinding.tvNext.setVisible()
        }
    }

    override fun initListener() {
        super.initListener()
        // A tap flips the bean's own isSelected and keeps selectedIdList in step with it. Removal
        // is guarded by contains, while add does not check for an id already in the list. Only the
        // tapped row is rebound.
        adapter.setOnItemClickListener { _, _, position: Int ->
            val item = adapter.data[position]
            if (item.isSelected) {
                item.isSelected = false
                if (mViewModel.selectedIdList.contains(item.id)) {
                    mViewModel.selectedIdList.remove(item.id)
                }
            } else {
                item.isSelected = true
                mViewModel.selectedIdList.add(item.id)
            }
            updateNextButton()
            adapter.notifyItemChanged(position)
        }
        subBinding.tvNext.setOnClickListener(this)
        subBinding.tvSkip.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()
        // examTypeAllData fills the grid; uploadExamTypeResult drives the navigation after Next.
        mViewModel.examTypeAllData.observe(this) { submitExamTypes(it) }
        mViewModel.uploadExamTypeResult.observe(this) { onUploadSuccess(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.rvExamType.setupRecyclerView(GridLayoutManager(this, 2), adapter)
        // Requests the full type list, which comes back through examTypeAllData.
        mViewModel.getAllTypeOtherData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_next -> {
                // The flags are set before the upload starts, so they stay set even if no result
                // arrives; the screen stays open until onUploadSuccess runs.
                setExamType(true)
                setExamExit(false)
                mViewModel.uploadExamTypeId()
            }

            R.id.tv_skip -> {
                // Skip sets the same two flags as Next but not the selected-exit flag, and
                // navigates at once without uploading.
                setExamType(true)
                setExamExit(false)
                if (hasProvince()) {
                    launchFromActivity(this, MainActivity::class.java)
                } else {
                    launchFromActivity(this, SelectAddressNewActivity::class.java)
                }
                finish()
            }
        }
    }

    /**
     * 提交考试类型数据
     */
    private fun submitExamTypes(examTypes: List<ExamTypeBean>?) {
        adapter.setList(examTypes)
    }

    /**
     * 上传成功
     */
    private fun onUploadSuccess(addCourseCategoryBean: AddCourseCategoryBean?) {
        // Runs for every value uploadExamTypeResult emits and does not read the bean; unlike Skip,
        // it also sets the selected-exit flag.
        setExamType(true)
        setExamExit(false)
        setSelectedExitType(true)
        if (hasProvince()) {
            launchFromActivity(this, MainActivity::class.java)
        } else {
            launchFromActivity(this, SelectAddressNewActivity::class.java)
        }
        finish()
    }


}
