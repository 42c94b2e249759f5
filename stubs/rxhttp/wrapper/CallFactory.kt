// Stand-in for RxHttp (liujingxing, not served): the call factory, progress downloads and their
// Observable / Flow forms. The work is done by OkHttp.
package rxhttp.wrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.io.File
import java.io.FileOutputStream

interface CallFactory {
    fun newCall(): Call
}

/**
 * Runs the call and writes the body to destPath. With append, an existing partial file is resumed
 * with a Range header; the server then answers 206 (or 416 when nothing is left to send).
 */
fun download(factory: CallFactory, destPath: String, append: Boolean, progress: ((Progress) -> Unit)?): String {
    val file = File(destPath)
    val offset = if (append && file.exists()) file.length() else 0L
    var call = factory.newCall()
    if (offset > 0) {
        val request = call.request().newBuilder().header("Range", "bytes=$offset-").build()
        call = rxhttp.RxHttpPlugins.getOkHttpClient().newCall(request)
    }
    call.execute().use { response ->
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val body = response.body!!
        val resumed = offset > 0 && response.code == 206
        val start = if (resumed) offset else 0L
        val total = if (body.contentLength() >= 0) start + body.contentLength() else -1L
        file.parentFile?.mkdirs()
        FileOutputStream(file, resumed).use { out ->
            val input = body.byteStream()
            val buf = ByteArray(8192)
            var current = start
            var lastPercent = -1
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                out.write(buf, 0, n)
                current += n
                val percent = if (total > 0) (current * 100 / total).toInt() else 0
                if (percent != lastPercent) {
                    lastPercent = percent
                    progress?.invoke(Progress(percent, current, total))
                }
            }
        }
    }
    return destPath
}

/** A download as an Observable: subscribes on the IO scheduler and emits the file path. */
class ObservableCall(private val work: ((Progress) -> Unit)?.() -> String) : Observable<String>() {
    private var progress: ((Progress) -> Unit)? = null

    fun onMainProgress(consumer: Consumer<Progress>): ObservableCall = apply {
        progress = { p -> AndroidSchedulers.mainThread().scheduleDirect { consumer.accept(p) } }
    }

    override fun subscribeActual(observer: Observer<in String>) {
        Observable.fromCallable { progress.work() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}

/** A download as a Flow emitting the file path; onProgress adds a progress callback. */
class CallFlow(private val work: ((Progress) -> Unit)?.() -> String) : Flow<String> {
    fun onProgress(progress: suspend (Progress) -> Unit): Flow<String> = flow {
        val cb: (Progress) -> Unit = { p -> runBlocking { progress(p) } }
        emit(cb.work())
    }.flowOn(Dispatchers.IO)

    override suspend fun collect(collector: FlowCollector<String>) {
        flow { emit(null.work()) }.flowOn(Dispatchers.IO).collect(collector)
    }
}
