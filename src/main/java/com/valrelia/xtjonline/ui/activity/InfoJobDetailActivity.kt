/*
 * Shows one job's details and lets the user collect or uncollect it, or share it as a captured
 * image. initView stores the job and notice ids from the intent on the view model, prepares the
 * three lists and requests the detail. The detail observer fills the views and records the first
 * collected state. The collect-result observer updates the button and the cached bean. finish
 * compares the two states to decide whether to return a result.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityInfoJobDetailBinding
import com.valrelia.xtjonline.ui.adapter.RvJobDetailInfoAdapter
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.InfoJobDetailViewModel

class InfoJobDetailActivity  : BaseVmActivity<InfoJobDetailViewModel,ActivityInfoJobDetailBinding>(), View.OnClickListener{

    /**
     * Stays null until the first detail arrives, so if the detail never loads, finish sets no
     * result.
     */
    private var collectedState: Boolean? = null  // 记录打开页面时的收藏状态

    override fun getViewBinding(inflater: LayoutInflater) = ActivityInfoJobDetailBinding.inflate(inflater)

    override fun finish() {
        // 如果页面打开时的收藏状态和最新收藏状态不相同, 说明数据改变了->返回结果
        val isCollected = mViewModel.jobDetailBeanLiveData.value?.is_collected
        // Example: the page opens with false and the user collects, so the state is now true; the
        // caller gets RESULT_OK with job_id and is_collected=true. Collecting and then
        // uncollecting ends equal to the start value, so no result is set.
        if (collectedState != null && isCollected != null && collectedState != isCollected) {
            val intent = Intent()
            intent.putExtra("job_id",mViewModel.jobId)
            intent.putExtra("is_collected", isCollected)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    @SuppressLint("SetTextI18n")
    fun updateCollectButton(isCollected: Boolean){
        if (isCollected) {
            subBinding.tvCollect.text = "取消收藏"
            subBinding.tvCollect.setTextColor(getColorById(R.color.color_0054FF))
            subBinding.tvCollect.setBackgroundResource(R.drawable.drawable_e0eaff_25)
        } else {
            subBinding.tvCollect.text = "收藏"
            subBinding.tvCollect.setTextColor(getColorById(R.color.white))
            subBinding.tvCollect.setBackgroundResource(R.drawable.drawable_0054ff_25)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        // Only code 0 counts as success, and state 1 means collected. The flag is written straight
        // into the cached bean without re-emitting, so the detail observer does not run again, but
        // finish and onClick read the new value.
        mViewModel.collectJobResultLiveData.observe(this){
            if (it.code == 0){
                updateCollectButton(it.state == 1)
                mViewModel.jobDetailBeanLiveData.value?.is_collected = it.state == 1
                if (it.state == 1) ToastUtils.showShort("收藏成功") else  ToastUtils.showShort("取消收藏成功")
            }
        }
        // collectedState is only set when it is still null, so later emissions keep the value from
        // when the page opened as the baseline.
        mViewModel.jobDetailBeanLiveData.observe(this){ detail->
            if (collectedState == null) collectedState = detail.is_collected

            subBinding.tvJobTitle.text = detail.job_title
            //岗位编号
            if (detail.position_code.isNullOrEmpty()){
                subBinding.tvJobCode.setGone()
            }else{
                subBinding.tvJobCode.setVisible()
                subBinding.tvJobCode.text = detail.position_code
            }
            subBinding.tvJobCode.text = detail.position_code

            //招聘单位
            subBinding.tvJobPlace.text = detail.work_company
            //需求人数
            subBinding.tvHirePeopleNum.text = detail.job_people_show
            updateCollectButton(detail.is_collected)
            // Listeners are attached only once a detail exists, so a tap before loading does
            // nothing.
            subBinding.tvCollect.setOnClickListener(this)
            subBinding.tvShare.setOnClickListener(this)
            //岗位情况
            if (!detail.job_property_list.isNullOrEmpty()){
                // A null or empty list leaves that RecyclerView without a new adapter.
                subBinding.rvJobInfo.adapter = RvJobDetailInfoAdapter(detail.job_property_list)
            }
            //岗位条件
            if (!detail.job_condition_list.isNullOrEmpty()){
                subBinding.rvJobCondition.adapter = RvJobDetailInfoAdapter(detail.job_condition_list)
            }
            //其他信息
            if (!detail.job_other_list.isNullOrEmpty()){
                subBinding.rvJobOther.adapter = RvJobDetailInfoAdapter(detail.job_other_list)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If an extra is missing, the id defaults to 0.
        mViewModel.jobId = intent.getIntExtra("job_id", 0)
        mViewModel.noticeId = intent.getIntExtra("notice_id", 0)

        subBinding.include.title.text = "职位详情"
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        subBinding.rvJobInfo.layoutManager = LinearLayoutManager(this)
        subBinding.rvJobCondition.layoutManager = LinearLayoutManager(this)
        subBinding.rvJobOther.layoutManager = LinearLayoutManager(this)
        mViewModel.getJobDetailEncrypt()
    }

    override fun onClick(v: View?) {
        // Matches by view identity against the binding's views.
        when(v){
            subBinding.tvCollect ->{
                val isCollected = mViewModel.jobDetailBeanLiveData.value?.is_collected
                // If the detail has not loaded, nothing happens. Otherwise a collected job sends
                // -1 to uncollect, and any other job sends 1 to collect.
                isCollected?.run {
                    mViewModel.startChangeJobCollectStatus(mViewModel.jobId, if (isCollected) -1 else 1)
                }
            }
            subBinding.tvShare->{
                val jobDetail = mViewModel.jobDetailBeanLiveData.value
                if (jobDetail != null){
                    // Nothing is shared if there is no window. The captured content view is passed
                    // to shareJob together with the loaded detail and the notice id.
                    window?.run {
                        ViewCaptureHelper.captureView(subBinding.layoutContent,this){
                            WxMiniProgramShare.shareJob(jobDetail,it,mViewModel.noticeId)
                        }
                    }
                }
            }
        }
    }

}
