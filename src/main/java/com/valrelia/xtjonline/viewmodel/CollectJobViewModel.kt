/*
 * Fetches a page of collected jobs, the job collect info, and changes a job's collect status, each
 * through an awaited ApiService call inside rxHttpRequest that publishes the response to its own
 * MutableLiveData. The page request reads selectNoticeId, so that field must be set before
 * getCollectJobBean is called. Every onError block is empty, so a failed request leaves its
 * LiveData unchanged and observers receive nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.CollectJobResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CollectJobBean
import com.valrelia.xtjonline.data.model.bean.JobCollectInfoBean
import api.ApiService

class CollectJobViewModel : BaseActivityViewModel() {

    /**
     * Sent as the third argument of the collected-job page request to filter results.
     */
    var selectNoticeId = 0
    var selectNoticeName = ""

    var jobCollectInfoBeanLiveData = MutableLiveData<JobCollectInfoBean>()
    var collectJobBeanLiveData = MutableLiveData<CollectJobBean>()

    val collectJobResultLiveData = MutableLiveData<CollectJobResultBean>()


    fun getCollectJobBean(pageSize: Int, page: Int) {
        rxHttpRequest {
            onRequest {
                collectJobBeanLiveData.value =
                    ApiService.getCollectJobBean(pageSize, page, selectNoticeId).await()
            }

            onError {
            }
        }
    }

    fun getJobCollectInfos() {
        rxHttpRequest {
            onRequest {
                jobCollectInfoBeanLiveData.value = ApiService.getJobCollectInfos().await()
            }

            onError {
            }
        }
    }

    fun startChangeJobCollectStatus(jobId: Int, state: Int, position: Int) {
        rxHttpRequest {
            onRequest {
                val resultBean = ApiService.changeJobCollectStatus(jobId, state).await()
                // The response is stamped with the requested jobId, state and list position so its
                // observer can match the result to a row and its new state.
                resultBean.jobId = jobId
                resultBean.state = state
                resultBean.position = position
                collectJobResultLiveData.value = resultBean
            }

            onError {
            }
        }

    }
}
