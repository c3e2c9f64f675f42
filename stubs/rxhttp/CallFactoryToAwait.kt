// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.CallFactoryToAwaitKt, a request with a parser as an Await.
package rxhttp

import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = AwaitImpl(this, parser)
