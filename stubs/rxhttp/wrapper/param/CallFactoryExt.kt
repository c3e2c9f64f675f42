// Stand-in for RxHttp's generated code (rxhttp-compiler output for the app's @Parser(name = "Response") ResponseParser): rxhttp.wrapper.param.toResponse.
package rxhttp.wrapper.param

import com.dream.http.proccsor.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

/** The reply's envelope Data as T, through the app's ResponseParser. */
inline fun <reified T> CallFactory.toResponse(): Await<T> = toAwait(object : ResponseParser<T>() {})
