/*
 * Fetches a sign-in task by id and a task-share record by task name, and publishes each awaited
 * response into its own LiveData. The error handlers are empty, so when a call fails its observers
 * get no new value.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import network.ApiService

class SuccessfulViewModel : BaseViewModel() {

    var taskShareResult = MutableLiveData<TaskShareBean>()


    var taskResult = MutableLiveData<SignInTaskBean>()


    fun getTask(id:String){

        rxHttpRequest {
            onRequest {
                // The value is set only after await returns, so observers never see a partial
                // result.
                taskResult.value = ApiService.getSignInTask(id).await()
            }
            onError {  }
        }

    }


    fun getTaskShare(task_name:String){

        rxHttpRequest {
            onRequest {
                taskShareResult.value = ApiService.getTaskShare(task_name).await()
            }
            onError {  }
        }

    }
}
