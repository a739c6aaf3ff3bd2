/*
 * Hosts an Android WebView inside Compose with JavaScript enabled and passes every URL-loading
 * decision to the caller's callback. The view is built once in the AndroidView factory. There, its
 * client is set and the view is tracked through InstrumentInjector before the URL is loaded.
 */
package com.nordetia.android.ui.component

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.fullstory.instrumentation.InstrumentInjector

@DesignSystem
@Composable
internal fun WebView(
    url: String,
    shouldOverrideUrlLoading: (WebView, request: WebResourceRequest) -> Boolean,
) {
    AndroidView(
        factory = { context ->
            val newWebView = WebView(context)
            newWebView.settings.javaScriptEnabled = true
            InstrumentInjector.setWebViewClient(newWebView, object : WebViewClient() {
                // Returning true stops the WebView from loading the request, while false lets it
                // load normally.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // delegate to the caller-supplied callback, not this override
                    return shouldOverrideUrlLoading.invoke(view, request)
                }
            })

            InstrumentInjector.trackWebView(newWebView)

            newWebView.loadUrl(url)
            newWebView
        },
    )
}
