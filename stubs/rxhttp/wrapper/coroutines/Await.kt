// Stand-in for RxHttp (liujingxing, not served): the awaitable a request returns.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
