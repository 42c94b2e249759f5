// Stand-in for RxHttp (liujingxing, not served): download progress (percent, bytes so far, total bytes).
package rxhttp.wrapper.entity

class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
