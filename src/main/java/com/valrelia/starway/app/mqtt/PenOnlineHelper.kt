/*
 * Sends a pen's mac to a bind endpoint and then fetches MQTT credentials by guid, reporting either
 * outcome through BindCallback. bindAndFetchCreds normalizes the manufacturer, looks up a suspend
 * bind function in a mutable registry, posts a PenBound event once binding returns, then requests
 * the password. Both network calls wrap RxJava observers in suspendCancellableCoroutine, so server
 * errors become exceptions handled by one catch block. Cancelling the coroutine disposes the
 * subscription. registerStrategy adds entries under the same trimmed, lowercased key form that the
 * lookup uses.
 */
package com.valrelia.starway.app.mqtt

import app.dorlalio.PenConnectionManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.telrarix.module_http.base.BaseResponse
import com.google.gson.JsonElement
import com.valrelia.starway.app.global.GlobalApplication
import com.valrelia.starway.bean.Events
import com.valrelia.starway.bean.MqttPasswordData
import io.reactivex.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import app.api.PenWrittenApi
import java.util.Locale
import java.util.TreeMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object PenOnlineHelper {
    private const val TAG = "PenOnlineHelper"

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later bind requests, and
     * Dispatchers.Main means the callback methods run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // 简单的策略注册表：将 manufacturer 映射到具体的绑定实现
    private val bindStrategies: MutableMap<String, suspend (String) -> Unit> = mutableMapOf(
    "bbb" to ::bindPenSuspend,
    "tmatrix" to ::bindPenFromStrategy
)





    /**
     * 便捷方法：使用设备默认 manufacturer 进行绑定（从 PenConnectionManager 获取）。
     * 若 manufacturer 为空，会回退到 "bbb"。内部复用 bindAndFetchCreds。
     */
    @JvmStatic
    fun bindPenWithDefaultManufacturer(
        mac: String,
        guid: String,
        callback: BindCallback
    ) {
        // If deviceType is blank, normalizeManufacturer later maps it to "bbb".
        val manufacturer = PenConnectionManager.getInstance().deviceType
        bindAndFetchCreds(mac, guid, manufacturer, callback)
    }

    @JvmStatic
    fun bindAndFetchCreds(
        mac: String,
        guid: String,
        manufacturers: String,
        callback: BindCallback
    ) {
        scope.launch {
            try {
//                1.根据不同的厂商走不同的绑定逻辑
                val key = normalizeManufacturer(manufacturers)
                // Keys are matched after normalization, so " TMatrix " looks up "tmatrix".
                val strategy = bindStrategies[key]
                    ?: throw IllegalStateException("unsupported pen manufacturer for binding: $manufacturers")
                // An exception here skips the PenBound event and the password fetch and goes
                // straight to the catch block.
                strategy.invoke(mac)
//                通知pad已经绑定了
                EventBus.getDefault().post(Events.PenBound())
//                2.获取MQTT密码
                val mqttPwd = fetchMqttPassword(guid)
                val clientId = mqttPwd.guid
                val password = mqttPwd.password

        // A missing guid or password reports failure even though the pen is already bound and
        // PenBound has been posted.
        if (clientId.isNullOrEmpty() || password.isNullOrEmpty()) {
                    callback.onFailed("mqtt password empty")
                    return@launch

                }
                callback.onSuccess(clientId,password)
            } catch (e: Exception) {
                LogUtils.w(TAG, "bindAndFetchCreds error: ${e.message}")
                callback.onFailed(e.message ?: "exception")

            }
        }
    }

    /**
     * 向策略注册表注册制造商对应的绑定实现。
     */
    @JvmStatic
    fun registerStrategy(manufacturers: String, strategy: suspend (String) -> Unit) {
        // A blank name trims to empty and is rejected. A repeated name replaces the earlier entry,
        // including the built-in "bbb" and "tmatrix" ones.
        val key = manufacturers.trim().lowercase(Locale.ROOT).ifEmpty {
            throw IllegalArgumentException("manufacturers must not be empty")
        }
        bindStrategies[key] = strategy
    }

    private suspend fun bindPenSuspend(mac: String) {
        bindPen(mac)
    }

    /**
     * 通过 mac 调用绑定接口（queryElementData），code 为 0 视为成功
     */
    private suspend fun bindPen(mac: String) = suspendCancellableCoroutine<Unit> { cont ->
        val params = TreeMap<String, String>()
        // The request body serializes to a single-field JSON object such as {"mac":"<mac>"}.
        params["mac"] = mac
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            GsonUtils.toJson(params)
        )

        var disposable: io.reactivex.disposables.Disposable? = null
        // The lambda reads the variable when cancellation happens, so it disposes whatever
        // subscription onSubscribe stored by then.
        cont.invokeOnCancellation { disposable?.dispose() }

        PenWrittenApi.queryElementData(GlobalApplication.getInstance(), body,
            object : Observer<BaseResponse<JsonElement>> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) { disposable = d }
                override fun onNext(response: BaseResponse<JsonElement>) {
                    // Ignores emissions that arrive after the continuation has already resumed or
                    // been cancelled, because resuming it twice would throw.
                    if (!cont.isActive) return
                    // This endpoint treats code 0 as success, while the password request expects
                    // 200.
                    if (response.code == 0) {
                        cont.resume(Unit)
                    } else {
                        cont.resumeWithException(RuntimeException("bind failed: code=${response.code} msg=${response.message}"))
                    }
                }
                override fun onError(e: Throwable) {
                    if (cont.isActive) cont.resumeWithException(e)
                }
                override fun onComplete() {}
            }
        )
    }

    // 内置或注册的策略实现
    private suspend fun bindPenFromStrategy(mac: String) {
        // tmatrix 当前与 BBB 使用相同的绑定 API
        bindPen(mac)
    }


    /** 获取mqtt密码（基于guid） */
    private suspend fun fetchMqttPassword(guid: String): MqttPasswordData = suspendCancellableCoroutine { cont ->
        var disposable: io.reactivex.disposables.Disposable? = null
        // As in bindPen, cancelling the coroutine disposes the subscription that onSubscribe
        // stored.
        cont.invokeOnCancellation { disposable?.dispose() }
//        通过guid去调用接口拿到mqtt密码
        PenWrittenApi.fetchRecordByGuid(GlobalApplication.getInstance(), guid, object : Observer<BaseResponse<com.google.gson.JsonObject>> {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) { disposable = d }
            override fun onNext(response: BaseResponse<com.google.gson.JsonObject>) {
                if (!cont.isActive) return
                // A 200 response with null data still fails, with "mqtt password data empty".
                if (response.code == 200) {
                    val data = response.data
                    if (data != null) {
//                    将json字符串转对象
                        val model = GsonUtils.fromJson(data.toString(), MqttPasswordData::class.java)
                        cont.resume(model)
                    } else {
                        cont.resumeWithException(RuntimeException("mqtt password data empty"))
                    }
                } else {
                    cont.resumeWithException(RuntimeException("mqtt password failed: code=${response.code} msg=${response.message}"))
                }
            }
            override fun onError(e: Throwable) { if (cont.isActive) cont.resumeWithException(e) }
            override fun onComplete() {}
        })
    }

    /**
     * Null, empty or whitespace-only input falls back to "bbb"; any other value is trimmed and
     * lowercased with Locale.ROOT, which does not depend on the device language.
     */
    private fun normalizeManufacturer(manufacturer: String?): String {
        val normalized = manufacturer?.trim()?.lowercase(Locale.ROOT).orEmpty()
        return normalized.ifEmpty { "bbb" }
    }

    /**
     * Exactly one of these methods is called per bindAndFetchCreds call that reaches a result, and
     * the failure reason is the exception message or "exception".
     */
    interface BindCallback {
        fun onSuccess(clientId: String, password: String)
        fun onFailed(reason: String)
    }
}
