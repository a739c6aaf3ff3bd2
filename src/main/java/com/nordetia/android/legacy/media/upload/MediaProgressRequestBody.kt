/*
 * Wraps an upload body so that writing it reports progress. writeTo streams contentBody through a
 * counting sink. Each change in percentage launches the suspend callback in a scope on the given
 * main dispatcher, so callbacks run there while the write goes on in the calling thread.
 */
package com.nordetia.android.legacy.media.upload

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Sends [contentBody] as it is and reports the percentage written to [progressCallback] under
 * [uploadJobTag], each time the percentage changes.
 */
class MediaProgressRequestBody(
    private val contentBody: RequestBody,
    private val progressCallback: suspend (uploadJobTag: String, progress: Int) -> Unit,
    private val uploadJobTag: String,
    dispatchers: CoroutineDispatchers,
) : RequestBody() {

    private val scope = CoroutineScope(dispatchers.main)

    override fun contentType(): MediaType? = contentBody.contentType()

    override fun contentLength(): Long = contentBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastProgress = -1
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // An unknown (-1) or zero length skips reporting, which also avoids dividing by
                // zero.
                if (total > 0) {
                    // Example: with a total of 1000, writes of 300 and then 700 bytes report 30
                    // and then 100.
                    val progress = (written * 100 / total).toInt()
                    if (progress != lastProgress) {
                        lastProgress = progress
                        // Launching keeps the write from waiting on the callback, so a report can
                        // arrive after writeTo has returned.
                        scope.launch { progressCallback(uploadJobTag, progress) }
                    }
                }
            }
        }.buffer()
        contentBody.writeTo(countingSink)
        // Flushing pushes bytes still held by the buffered wrapper through the counting sink into
        // sink, so the last percentage is counted before writeTo returns.
        countingSink.flush()
    }
}
