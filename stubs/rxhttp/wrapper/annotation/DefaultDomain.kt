// Stand-in for RxHttp (liujingxing, not served): marks the base URL that relative request paths join.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class DefaultDomain
