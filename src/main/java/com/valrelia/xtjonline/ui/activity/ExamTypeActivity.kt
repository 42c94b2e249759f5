/*
 * Lets the user pick one or more exam types from a hot grid and an other grid, both four columns
 * wide and filled by view-model LiveData. Taps on either grid flip the tapped item's isSelected
 * flag and keep mViewModel.selectedIdList in step, and the confirm button is shown only while that
 * list holds something. Confirm sends the selection through uploadExamTypeId, and the upload
 * result observer moves on to SelectAddressNewActivity. Skip goes to the same screen without
 * uploading. Back stays blocked until something is selected.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.setGone
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setExamExit
import com.library.common.ext.setExamType
import com.library.common.ext.setSelectedExitType
import com.library.common.ext.setVisible
import com.library.common.util.decoration.DefaultDecoration
import com.library.common.util.decoration.DividerOrientation
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamTypeBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.HotExamTypeAdapter
import com.valrelia.xtjonline.ui.adapter.OtherExamTypeAdapter
import com.valrelia.xtjonline.viewmodel.ExamTypeNewViewModel

class ExamTypeActivity : BaseVmActivity<ExamTypeNewViewModel, ActivityExamTypeBinding>(),
    View.OnClickListener {

    private val hotAdapter by lazy { HotExamTypeAdapter(mutableListOf()) }
    private val otherAdapter by lazy { OtherExamTypeAdapter(mutableListOf()) }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityExamTypeBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Set to true on entry and set back to false by skip, by confirm and by the upload result
        // observer, so it stays true only while this screen is being used.
        setExamExit(true)
        subBinding.titleBinding.titleText.text = "考试类型"
        subBinding.titleBinding.tvSkip.text = "跳过"
        subBinding.titleBinding.tvSkip.setTextColor(ContextCompat.getColor(this, R.color.itemtitle_color))
        // The back arrow is hidden so that leaving goes through skip, confirm or the guarded
        // onBackPressed.
        subBinding.titleBinding.titleBackTag.setGone()
        subBinding.hotExamTypeRecyclerview.setupRecyclerView(GridLayoutManager(this, 4), hotAdapter)
        // One decoration instance is added to both grids, so spacing changes here apply to hot and
        // other types alike.
        val decoration = DefaultDecoration(this)
        decoration.setOrientation(DividerOrientation.HORIZONTAL)
        decoration.setSpacing(34, true)
        subBinding.hotExamTypeRecyclerview.addItemDecoration(decoration)
        subBinding.otherExamTypeRecyclerview.setupRecyclerView(GridLayoutManager(this, 4), otherAdapter)
        subBinding.otherExamTypeRecyclerview.addItemDecoration(decoration)
        //请求热门考试类型
        mViewModel.loadExamTypeHotData()
        //请求其它考试类型
        mViewModel.loadExamTypeOtherData()
    }

    override fun initListener() {
        subBinding.titleBinding.tvSkip.setOnClickListener(this)
        subBinding.tvConfirm.setOnClickListener (this)
        // Toggle example: tapping an unselected item with id A marks it selected, appends A to
        // selectedIdList and shows confirm. Tapping it again clears the flag and removes A, and if
        // nothing else is selected the list is empty and confirm is hidden.
        hotAdapter.setOnItemClickListener { _, _, position ->
            val examTypeBean = hotAdapter.data[position]
            if (examTypeBean.isSelected) {
                examTypeBean.isSelected = false
                if (mViewModel.selectedIdList.contains(examTypeBean.id)) {
                    mViewModel.selectedIdList.remove(examTypeBean.id)
                }
            } else {
                examTypeBean.isSelected = true
                mViewModel.selectedIdList.add(examTypeBean.id)
            }
            if (mViewModel.selectedIdList.isEmpty()) {
                subBinding.tvConfirm.setGone()
            } else {
                subBinding.tvConfirm.setVisible()
            }
            // Only the tapped row is redrawn, because the selection flag on its bean is the only
            // change.
            hotAdapter.notifyItemChanged(position)
        }

        // Same toggle as the hot grid, and it shares the same selectedIdList, so picks from both
        // grids are uploaded together.
        otherAdapter.setOnItemClickListener { _, _, position ->
            val examTypeBean = otherAdapter.data[position]
            if (examTypeBean.isSelected) {
                examTypeBean.isSelected = false
                if (mViewModel.selectedIdList.contains(examTypeBean.id)) {
                    mViewModel.selectedIdList.remove(examTypeBean.id)
                }
            } else {
                examTypeBean.isSelected = true
                mViewModel.selectedIdList.add(examTypeBean.id)
            }
            if (mViewModel.selectedIdList.isEmpty()) {
                subBinding.tvConfirm.setGone()
            } else {
                subBinding.tvConfirm.setVisible()
            }
            otherAdapter.notifyItemChanged(position)
        }
    }

    override fun initObserver() {
        mViewModel.examTypeHotData.observe(this) {
            hotAdapter.setList(it)
        }

        mViewModel.examTypeOtherData.observe(this) {
            otherAdapter.setList(it)
        }
        // Navigation waits for the upload result rather than the confirm tap, so the next screen
        // opens only after the view model reports a result.
        mViewModel.uploadExamTypeResult.observe(this) {
            setExamType(true)
            setExamExit(false)
            setSelectedExitType(true)
            launchFromActivity(this, SelectAddressNewActivity::class.java)
            finish()
        }
    }

    //重写返回逻辑
    override fun onBackPressed() {
        // With nothing selected, back only shows a toast and the activity stays open.
        if (mViewModel.selectedIdList.isEmpty()) {
            ToastUtils.showShort("请选择考试类型")
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Skip goes straight on without calling uploadExamTypeId, so any selection made here
            // is not sent.
            R.id.tv_skip -> {
                //跳过
                setExamType(true)
                setExamExit(false)
                launchFromActivity(this, SelectAddressNewActivity::class.java)
                finish()
            }
            R.id.tv_confirm -> {
                //确认选择
                setExamType(true)
                setExamExit(false)
                // The activity does not finish here; finishing happens in the uploadExamTypeResult
                // observer.
                mViewModel.uploadExamTypeId()
            }
        }
    }
}
