/*
 * Wraps each response from the injected OkHttp client so that reading its body reports progress in
 * percent. execute runs the call synchronously and swaps in a ProgressResponseBody. That body's
 * lazily built source counts bytes as the consumer reads them and reports to the shared
 * progressEmitter field, so each call reports to the emitter set most recently.
 */
package com.nordetia.android.legacy.media

import io.reactivex.FlowableEmitter
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import javax.inject.Inject

/**
 * Runs requests through the app's client and reports how much of each response body has been read,
 * in percent, to the emitter set last.
 */
class ClientProgressWrapper @Inject constructor(private val client: OkHttpClient) {

    /**
     * Null until setProgressEmitter is called; reads still work then but report nothing.
     */
    private var progressEmitter: FlowableEmitter<Int>? = null

    fun setProgressEmitter(emitter: FlowableEmitter<Int>) {
        progressEmitter = emitter
    }

    fun execute(request: Request): Response {
        val response = client.newCall(request).execute()
        // A response without a body is returned unchanged and reports no progress.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body)).build()
    }

    private inner class ProgressResponseBody(private val body: ResponseBody) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                private var read = 0L
                private var lastProgress = -1

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    val total = body.contentLength()
                    if (count != -1L) read += count
                    // An unknown length (-1) or an empty body reports nothing, which also avoids
                    // dividing by zero.
                    if (total > 0) {
                        // Example: with a total of 2000 and 500 bytes read, this gives 500 * 100 /
                        // 2000 = 25; end of stream (-1) reports 100.
                        val progress = if (count == -1L) 100 else (read * 100 / total).toInt()
                        // Only changes are emitted, so many small reads within one percent send a
                        // single value.
                        if (progress != lastProgress) {
                            lastProgress = progress
                            progressEmitter?.onNext(progress)
                        }
                    }
                    return count
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
