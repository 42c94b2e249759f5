/*
 * Forwards smart-pen learning-report requests to PenWrittenApi and holds no state. Each method
 * passes the Context, a query map or request body, and the caller's BaseObserver straight through.
 * Results and errors therefore reach the caller through that observer, not through LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import android.content.Context
import app.api.PenWrittenApi
import com.telrarix.module_bean.written.DrataViaKeyPointResponse
import com.telrarix.module_bean.written.DrataViaReviewItem
import com.telrarix.module_bean.written.DrataViaTestUserLogData
import com.telrarix.module_http.base.BaseObserver
import com.google.gson.JsonObject
import okhttp3.RequestBody

class SmartPenLearningReportViewModel : BaseActivityViewModel() {

    fun getKeyPoint(context: Context, query: Map<String, String>, observer: BaseObserver<DrataViaKeyPointResponse>){
        PenWrittenApi.fetchKeyPointReport(context, query, observer)

    }

    fun getTestUserLog(context: Context, query: Map<String, String>, observer: BaseObserver<DrataViaTestUserLogData>){
        PenWrittenApi.fetchTestUserLog(context, query, observer)
    }

    fun getStatisticsReview(context: Context, body: RequestBody, observer: BaseObserver<List<DrataViaReviewItem>>){
        PenWrittenApi.fetchReviewItems(context, body, observer)
    }

    /**
     * The observer is typed BaseObserver<Any>, so the caller receives no typed payload for this
     * post.
     */
    fun pushWeaknessPractice(context: Context, body: RequestBody, observer: BaseObserver<Any>){
        PenWrittenApi.postStudyRecord(context, body, observer)
    }

    /**
     * Unlike getKeyPoint, this sends a RequestBody and returns a raw JsonObject, so parsing is
     * left to the observer.
     */
    fun getKeyPointDay(context: Context, body: RequestBody, observer: BaseObserver<JsonObject>){
        PenWrittenApi.fetchDrataVia(context, body, observer)
    }

}
