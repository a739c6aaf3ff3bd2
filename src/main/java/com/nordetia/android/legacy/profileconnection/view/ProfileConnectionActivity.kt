/*
 * Runs a WebView flow for connecting profiles. onCreate builds the toolbar, subscribes to the view
 * model's event stream, and then starts the view model with a callback, so events can reach
 * handleProfileSessionEvent by either path. A start event loads its URL in a JavaScript-enabled
 * WebView, and every resource URL that WebView loads goes back to the view model; a message event
 * shows a snackbar.
 */
package com.nordetia.android.legacy.profileconnection.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityProfileConnectionBinding
import com.nordetia.android.legacy.extensions.hideItem
import com.nordetia.android.legacy.extensions.showItem
import com.nordetia.android.legacy.extensions.showSnackbar
import com.nordetia.android.legacy.profileconnection.viewmodel.ProfileConnectionViewModel
import com.nordetia.android.legacy.profileconnection.viewmodel.ProfileSessionEvent
import com.nordetia.android.legacy.rx.SproutDisposableManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ProfileConnectionActivity : Hilt_ProfileConnectionActivity() {

    @Inject
    lateinit var disposableManager: SproutDisposableManager
    private val viewModel: ProfileConnectionViewModel by viewModels()
    lateinit var binding: ActivityProfileConnectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the screen slides in from the right when it opens;
        // finish plays the reverse slide.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)
        if (!isFinishing) {
            binding = ActivityProfileConnectionBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setupToolbar()
            setupListeners()
            initViewModel()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_connection, menu)
        return true
    }

    /**
     * Home and done return the superclass result, and any other id returns false. Only done sets
     * RESULT_OK, so every other way out leaves the default cancelled result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.done_button -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> return false
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViewModel() {
        // This runs in lifecycleScope, so the initialize call is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.initialize(::handleProfileSessionEvent) }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.profileConnectionToolbar.toolbar)

        supportActionBar?.setTitle(R.string.connect_profiles_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.profileConnectionToolbar.toolbarIcon.isVisible = false
    }

    private fun setupListeners() {
        // The stream is subscribed before initViewModel runs, so it is already observed when
        // initialization starts; an error is logged and closes the screen.
        viewModel.sessionEventObservable
            .subscribe({ event: ProfileSessionEvent ->
                handleProfileSessionEvent(event)
            }, { error ->
                Timber.e(error, "Error with subscription to events observable in profile connection view model")
                finish()
            })
            .safeSubscribe()
    }

    private fun handleProfileSessionEvent(event: ProfileSessionEvent) {
        return when (event) {
            is ProfileSessionEvent.StartSessionEvent -> startSession(event.url)
            is ProfileSessionEvent.DisplaySnackbarMessage -> {
                hideLoadingSpinner()
                this@ProfileConnectionActivity.showSnackbar(event.messageId)
            }
        }
    }

    private fun startSession(url: String) {
        hideLoadingSpinner()
        setupWebView()
        InstrumentInjector.trackWebView(binding.webView)
        binding.webView.loadUrl(url)
    }

    private fun hideLoadingSpinner() {
        // Swaps the loading item for the done button. Both event types call it, so the user can
        // leave once any result arrives.
        binding.profileConnectionToolbar.toolbar.hideItem(R.id.loading_button)
        binding.profileConnectionToolbar.toolbar.showItem(R.id.done_button)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Clearing the cache and history keeps pages and back navigation from an earlier session
        // out of this one.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()

        // The user agent changes only if it contains exactly "; wv)"; for example, "(Linux;
        // Android; wv)" becomes "(Linux; Android)".
        binding.webView.settings.apply {
            javaScriptEnabled = true
            // Remove the '; wv' marker
            userAgentString = userAgentString.replace("; wv)", ")")
            domStorageEnabled = true
        }

        InstrumentInjector.setWebViewClient(binding.webView, object : WebViewClient() {
            // Returning true stops the WebView's own navigation; the URL is instead tracked and
            // loaded explicitly in the same view. With a null view nothing loads, but navigation
            // is still cancelled.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.let {
                    val url = request?.url.toString()
                    InstrumentInjector.trackWebView(view)
                    view.loadUrl(url)
                }
                Timber.i("WebView ShouldOverrideUrlLoading: \n${request?.url}")
                return true
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                url?.let {
                    // This is called for every resource, not only page navigations, so the view
                    // model sees each subresource URL too.
                    viewModel.handleAuthUrlCallback(it)
                }
            }
        })
    }

    private fun Disposable.safeSubscribe() {
        // Disposal of the subscription is left to disposableManager.
        disposableManager.add(this)
    }

}
