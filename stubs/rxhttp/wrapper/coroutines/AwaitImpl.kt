// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.coroutines.AwaitImpl, runs the call on OkHttp and parses the reply.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

internal class AwaitImpl<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>,
) : Await<T> {

    /** A non-2xx status fails with an IOException before the parser sees the body. */
    override suspend fun await(): T {
        val call = callFactory.newCall()
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching {
                        response.use {
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
                            parser.onParse(it)
                        }
                    }
                    result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
                }
            })
        }
    }
}
