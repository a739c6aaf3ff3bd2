/*
 * Composable that embeds an Android WebView with JavaScript enabled, hands URL-override decisions
 * to the caller and loads the given URL when the view is created.
 */
package com.nordetia.android.designsystem.component

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.designsystem.annotation.DesignSystem

@DesignSystem
@Composable
fun WebView(url: String, shouldOverrideUrlLoading: (WebView?, WebResourceRequest?) -> Boolean) {
    // With only a factory, this runs when the view is created, so a later url or callback passed
    // on recomposition is not applied.
    AndroidView(factory = {
        WebView(it).apply {
            settings.javaScriptEnabled = true
            InstrumentInjector.setWebViewClient(this, object : WebViewClient() {
                // Returning true from the caller's callback stops the WebView from loading that
                // request itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ) = shouldOverrideUrlLoading(view, request)
            })
            InstrumentInjector.trackWebView(this)
            loadUrl(url)
        }
    })
}
