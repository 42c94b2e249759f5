package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.google.gson.Gson
import com.library.common.base.bean.CollectJobResultBean
import com.library.common.base.bean.JobDetailBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.CipherUtils

/**
 * 职位详情：加载加密的职位详情，收藏或取消收藏该职位
 */
class InfoJobDetailViewModel : BaseActivityViewModel() {

    var jobId: Int = 0

    var noticeId: Int = 0

    val jobDetailBeanLiveData = MutableLiveData<JobDetailBean>()

    val collectJobResultLiveData = MutableLiveData<CollectJobResultBean>()

    fun getJobDetailEncrypt() {
        rxHttpRequest {
            onRequest = {
                val jobDetailEncryptBean = ApiService.getJobDetailEncrypt(jobId).await()
                if (jobDetailEncryptBean.code == 0 && jobDetailEncryptBean.data.isNotEmpty()) {
                    // 数据加密返回，解密失败时保留之前的值
                    try {
                        val data = CipherUtils.decrypt(jobDetailEncryptBean.data, "YOUR_AES_KEY")
                        jobDetailBeanLiveData.value = Gson().fromJson(data, JobDetailBean::class.java)
                    } catch (e: Exception) {
                    }
                }
            }
            onError = { }
        }
    }

    fun startChangeJobCollectStatus(jobId: Int, state: Int) {
        rxHttpRequest {
            onRequest = {
                val result = ApiService.changeJobCollectStatus(jobId, state).await()
                //  补全信息
                result.apply {
                    this.jobId = jobId
                    this.state = state
                }
                collectJobResultLiveData.value = result
            }
            onError = { }
        }
    }
}
