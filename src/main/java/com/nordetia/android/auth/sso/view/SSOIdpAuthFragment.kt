package com.nordetia.android.auth.sso.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordetia.android.R
import com.nordetia.android.auth.sso.viewmanager.SSOIdpAuthViewManager
import com.nordetia.android.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.common.di.InjectableFragment
import javax.inject.Inject
import timber.log.Timber

class SSOIdpAuthFragment : InjectableFragment() {

    override val layoutResourceId = R.layout.sso_idp_auth_view
    override val screenTitle: String
        get() = javaClass.simpleName

    @Inject lateinit var cookieManager: CookieManager
    @Inject lateinit var hostContext: SSOActivity

    /**
     * Source of both the view manager and the redirect handler in setup.
     */
    internal val viewModel: SSOViewModel by bindViewModelFromParent()

    /**
     * Lazy with no locking, because it is first read inside setupObservers, whose LiveData.observe
     * call must run on the main thread.
     */
    private val viewManager: SSOIdpAuthViewManager by lazy(LazyThreadSafetyMode.NONE) {
        viewModel.idpViewManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Each emitted URL is loaded into the WebView. LiveData sends its latest value to a new
     * observer, so a re-created view reloads the current initiation URL.
     */
    internal fun setupObservers() {
        viewManager.initiationDataLiveData.observe(viewLifecycleOwner) { request ->
            Timber.d("SSO WebView Request: $request")
            requireView().findViewById<WebView>(R.id.web_view).loadUrl(request)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(callback: () -> Unit) {
        // Clear cache and history
        clearCookiesAndCache()

        // Enable JavaScript
        requireView().findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true

        // Intercept the SSO callback redirect and hand it to the view model
        requireView().findViewById<WebView>(R.id.web_view).webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Timber.d("SSO WebView: redirect to :$url")
                    if (url?.startsWith("nordetia://sso") == true) {
                        val uri = Uri.parse(url)
                        viewModel.onIdpAuthenticated(uri)
                        return true
                    }
                    return false
                }
            }

        // Clear cookies before running the callback
        cookieManager.removeAllCookies {
            cookieManager.flush()
            callback()
        }
    }

    private fun clearCookiesAndCache() {
        // Passing true also removes the cache files on disk, not just the in-memory cache.
        requireView().findViewById<WebView>(R.id.web_view).clearCache(true)
        requireView().findViewById<WebView>(R.id.web_view).clearHistory()
    }

    /**
     * Order matters: the cache and history are cleared, JavaScript and the redirect client are
     * set, and the page is loaded only from the cookie callback.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        // Clear cache and history
        clearCookiesAndCache()

        // Enable JavaScript
        requireView().findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true

        // Intercept the SSO callback redirect and hand it to the view model
        requireView().findViewById<WebView>(R.id.web_view).webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Timber.d("SSO WebView: redirect to :$url")
                    // A null url makes the safe call yield null, which is not equal to true, so it
                    // falls through to false.
                    if (url?.startsWith("nordetia://sso") == true) {
                        val uri = Uri.parse(url)
                        viewModel.onIdpAuthenticated(uri)
                        return true
                    }
                    return false
                }
            }

        // Clear cookies, then start observing
        cookieManager.removeAllCookies {
            // Writes the cookie removal to persistent storage before observing starts.
            cookieManager.flush()
            // The callback is asynchronous and may run after the view is destroyed; without this
            // check, requireView and viewLifecycleOwner in setupObservers would throw.
            if (view != null) setupObservers()
        }
    }
}
