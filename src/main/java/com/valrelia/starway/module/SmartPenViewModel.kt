/*
 * Sends smart-pen requests through PenWrittenApi and posts each outcome as a ResultState on its
 * own LiveData: handouts, notebook or offline wrong list, unbound handwriting list, and binding of
 * handwriting items. Each request passes an RxJava Observer that parses the JsonObject payload
 * with GsonUtils into a bean and sets the matching LiveData. All subscriptions go into one
 * CompositeDisposable, which is cleared in onCleared. The unbound list request stores the MAC
 * address on success, and the bind request reads it back, so the bind should follow a successful
 * list request or it falls back to a fixed address. The requestId given to both unbound calls is
 * copied into their results and errors so observers can match each response to its call.
 */
package com.valrelia.starway.module

import androidx.lifecycle.MutableLiveData
import app.api.PenWrittenApi
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.telrarix.module_http.base.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valrelia.starway.app.global.GlobalApplication
import com.valrelia.starway.bean.HandoutsListBean
import com.valrelia.starway.bean.HandoutsListData
import com.valrelia.starway.bean.NotebookListBean
import com.valrelia.starway.bean.NotebookListData
import com.valrelia.starway.bean.UnboundHandwritingBean
import com.valrelia.starway.bean.UnboundHandwritingBindBean
import com.valrelia.starway.bean.UnboundHandwritingBindData
import com.valrelia.starway.bean.UnboundHandwritingData
import com.valrelia.starway.bean.UnboundHandwritingItem
import com.valrelia.starway.commonjetpackmvvm.base.viewmodel.BaseViewModel
import com.valrelia.starway.commonjetpackmvvm.network.AppException
import com.valrelia.starway.commonjetpackmvvm.state.ResultState
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SmartPenViewModel : BaseViewModel() {
    val mCurrentHandoutsListState = MutableLiveData<ResultState<HandoutsListBean>>()
    val mOfflineWrongListState = MutableLiveData<ResultState<NotebookListBean>>()
    val mNotebookListState = MutableLiveData<ResultState<NotebookListBean>>()
    val mUnboundHandwritingListState = MutableLiveData<ResultState<UnboundHandwritingBean>>()
    val mBindUnboundHandwritingState = MutableLiveData<ResultState<UnboundHandwritingBindBean>>()
    /**
     * Every request's Disposable is added here in onSubscribe, so one clear disposes all
     * subscriptions still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until the first successful unboundHandwritingListRequest. It is never reset, so a later
     * failed request leaves the earlier address in place for the bind request.
     */
    private var lastUnboundMacAddress: String? = null

    /**
     * Builds the error for the unbound requests, using message for both text arguments and
     * stamping requestId so observers can tell which call failed. Transport errors pass code 0.
     */
    private fun unboundRequestError(
        requestId: Long,
        code: Int,
        message: String?,
        throwable: Throwable? = null
    ): AppException {
        return AppException(code, message, message, throwable).apply {
            this.requestId = requestId
        }
    }
    /**
     * The default empty keyword is passed straight to searchByKeyword.
     */
    fun handoutsListRequest(keyword: String = "") {
        LogUtils.e("handoutsListRequest=", "keyword=$keyword")
        PenWrittenApi.searchByKeyword(
            GlobalApplication.getInstance(),
            keyword,
            object : Observer<BaseResponse<JsonObject>> {
                override fun onNext(response: BaseResponse<JsonObject>) {
                    val payload = response.data
                    // A response without data is posted as an error with the server's code, with a
                    // fixed message only when the server sent none.
                    if (payload == null) {
                        mCurrentHandoutsListState.value = ResultState.onAppError(
                            AppException(response.code, response.message ?: "handouts list data empty")
                        )
                        return
                    }
                    val handoutsListData =
                        GsonUtils.fromJson(payload.toString(), HandoutsListData::class.java)
                    mCurrentHandoutsListState.value = ResultState.onAppSuccess(
                        HandoutsListBean(
                            code = response.code,
                            data = handoutsListData!!,
                            message = response.message
                        )
                    )
                }

                // Network or parse failures carry code 0, because there is no server code to
                // report.
                override fun onError(e: Throwable) {
                    mCurrentHandoutsListState.value = ResultState.onAppError(
                        AppException(0, e.message, e.message, e)
                    )
                }
                override fun onSubscribe(d: Disposable) {
                   disposables.add(d)
                }

                override fun onComplete() {}
            }
        )
    }

    /**
     * With the defaults the call asks for page 1 of 10 entries with documentType 3, so the result
     * lands in mNotebookListState.
     */
    fun notebookListRequest(
        pageSize: Int = 10,
        pageNum: Int = 1,
        keyword: String = "",
        documentType: Int = 3
    ) {
        LogUtils.e(
            "notebookListRequest=",
            "pageSize=$pageSize pageNum=$pageNum keyword=$keyword documentType=$documentType"
        )

        // Document type 2 feeds the offline wrong list, everything else the notebook list
        val liveData = when (documentType) {
            // The target LiveData is fixed when the call is made, so the response to a
            // documentType 2 request always goes to mOfflineWrongListState, whatever calls follow
            // it.
            2 -> mOfflineWrongListState
            else -> mNotebookListState
        }

        // Unlike the handouts request, the parsed data goes into the bean without a null check.
        PenWrittenApi.searchDocuments(
            GlobalApplication.getInstance(),
            pageSize,
            pageNum,
            keyword,
            documentType,
            object : Observer<BaseResponse<JsonObject>> {
                override fun onNext(response: BaseResponse<JsonObject>) {
                    val payload = response.data
                    if (payload == null) {
                        liveData.value = ResultState.onAppError(
                            AppException(response.code, response.message ?: "notebook list data empty")
                        )
                        return
                    }
                    val notebookListData =
                        GsonUtils.fromJson(payload.toString(), NotebookListData::class.java)
                    liveData.value = ResultState.onAppSuccess(
                        NotebookListBean(
                            code = response.code,
                            data = notebookListData,
                            message = response.message
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    liveData.value = ResultState.onAppError(
                        AppException(0, e.message, e.message, e)
                    )
                }

                override fun onSubscribe(d: Disposable) {
                   disposables.add(d)
                }
                override fun onComplete() {}
            }
        )
    }
    /**
     * Clearing first disposes any pending request before the base class tears down, so no observer
     * callback sets LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    /**
     * Registers macAddress and posts the unbound handwriting list. requestId is echoed into both
     * the success bean and any error.
     */
    fun unboundHandwritingListRequest(macAddress: String, requestId: Long) {
        PenWrittenApi.registerMacAddress(
            GlobalApplication.getInstance(),
            macAddress,
            object : Observer<BaseResponse<JsonObject>> {
                override fun onNext(response: BaseResponse<JsonObject>) {
                    val payload = response.data
                    if (payload == null) {
                        mUnboundHandwritingListState.value = ResultState.onAppError(
                            unboundRequestError(requestId, response.code, response.message ?: "unbound handwriting data empty")
                        )
                        return
                    }
                    val unboundData =
                        GsonUtils.fromJson(payload.toString(), UnboundHandwritingData::class.java)
                    // The address is stored only after the payload has parsed and before the
                    // success is posted. An observer that reacts to this success by calling
                    // bindUnboundHandwritingRequest therefore already sees the new address.
                    lastUnboundMacAddress = macAddress
                    mUnboundHandwritingListState.value = ResultState.onAppSuccess(
                        UnboundHandwritingBean(
                            code = response.code,
                            data = unboundData,
                            message = response.message,
                            requestId = requestId
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    mUnboundHandwritingListState.value = ResultState.onAppError(
                        unboundRequestError(requestId, 0, e.message, e)
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {}
            }
        )
    }

    /**
     * Sends one entry for every element of items. operation_type is 1 when the item is found in
     * selectedItems and 2 otherwise. For example, items [A, B, C] with selected [B] give 2, 1, 2.
     * The match uses equals, so selected entries must be equal to entries in items.
     */
    fun bindUnboundHandwritingRequest(
        items: List<UnboundHandwritingItem>,
        selectedItems: List<UnboundHandwritingItem>,
        requestId: Long
    ) {
        val itemArray = JsonArray()
        items.forEach { item ->
            itemArray.add(JsonObject().apply {
                addProperty("operation_type", if (selectedItems.contains(item)) 1 else 2)
                // Every item carries the macAddress of the last successful
                // unboundHandwritingListRequest, or the fixed address when there was none.
                addProperty("mac_address", lastUnboundMacAddress ?: UNBOUND_HANDWRITING_BIND_MAC_ADDRESS)
                // Only the time range and the MAC address identify each item in the request. Other
                // fields of UnboundHandwritingItem are not sent.
                addProperty("start_time_ms", item.start_time_ms)
                addProperty("end_time_ms", item.end_time_ms)
            })
        }
        // The request body has the form {"items": [...]}, one object per entry in items, in the
        // same order.
        val body = JsonObject().apply {
            add("items", itemArray)
        }

        PenWrittenApi.submitJsonBody(
            GlobalApplication.getInstance(),
            body,
            object : Observer<BaseResponse<JsonObject>> {
                // Here missing data is not an error: the response is still posted as success, with
                // data set to null and the server code and message kept.
                override fun onNext(response: BaseResponse<JsonObject>) {
                    val dataObject = response.data
                    val bindData = dataObject?.let {
                        GsonUtils.fromJson(it.toString(), UnboundHandwritingBindData::class.java)
                    }
                    mBindUnboundHandwritingState.value = ResultState.onAppSuccess(
                        UnboundHandwritingBindBean(
                            code = response.code,
                            data = bindData,
                            message = response.message,
                            requestId = requestId
                        )
                    )
                }

                // Only transport or parse failures reach this path. They are reported with code 0
                // and the caller's requestId.
                override fun onError(e: Throwable) {
                    mBindUnboundHandwritingState.value = ResultState.onAppError(
                        unboundRequestError(requestId, 0, e.message, e)
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {}
            }
        )
    }

    /**
     * The address used in the bind body when no unbound list request has succeeded yet.
     */
    private companion object {
        const val UNBOUND_HANDWRITING_BIND_MAC_ADDRESS = "41:42:10:00:22:44"
    }

}
