/*
 * Hosts a WebView for connecting profiles: it creates the view model, listens for session events,
 * and loads the session URL it receives into a configured WebView. Events arrive on two paths, an
 * Rx observable subscribed in setupListeners and a callback passed to initialize, and both route
 * to the same handlers. A start event loads the URL, while a message event swaps the spinner for
 * the done button and shows a snackbar. Every resource the WebView loads is passed back to the
 * view model.
 */
package com.nordetia.android.profileconnection.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure36
import com.nordetia.android.extensions.hideItem
import com.nordetia.android.extensions.showItem
import com.nordetia.android.extensions.showSnackbar
import com.nordetia.android.profileconnection.viewmodel.ProfileConnectionViewModel
import com.nordetia.android.profileconnection.viewmodel.ProfileSessionEvent

import kotlinx.android.synthetic.main.activity_profile_connection.*
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileConnectionActivity : SproutBaseActivity() {

    /**
     * Created on first access; the two closures supply the store that keeps it across
     * configuration changes and the factory that builds it.
     */
    internal val viewModel: ProfileConnectionViewModel by ViewModelLazy(
        ProfileConnectionViewModel::class,
        InjectableActivityClosure36(this),
        InjectableActivityBindViewModelClosure(this)
    )

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the enter-from-right animation applies to this activity's
        // opening.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, no layout is inflated and
        // nothing subscribes or initializes.
        if (!isFinishing) {
            setContentView(R.layout.activity_profile_connection)
            setupToolbar()
            // Listeners come before initViewModel so the observable subscription exists before
            // initialization can emit.
            setupListeners()
            initViewModel()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_connection, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item maps to -1 and so reaches the else branch, returning false; home and done
        // both fall through to super after acting.
        when (item?.itemId ?: -1) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.done_button -> {
                // RESULT_OK tells the calling screen that the done button was used.
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {
                return false
            }

        }

        return super.onOptionsItemSelected(item)
    }

    private fun initViewModel() {
        // Tied to the activity lifecycle, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.initialize { event ->
                when (event) {
                    is ProfileSessionEvent.StartSessionEvent -> startSession(event.url)
                    is ProfileSessionEvent.DisplaySnackbarMessage -> {
                        hideLoadingSpinner()
                        showSnackbar(event.messageId)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.connect_profiles_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar_icon.visibility = View.GONE
    }

    private fun setupListeners() {
        safeSubscribe(
            viewModel.sessionEventObservable.subscribe(
                { event ->
                    when (event) {
                        is ProfileSessionEvent.StartSessionEvent -> startSession(event.url)
                        is ProfileSessionEvent.DisplaySnackbarMessage -> {
                            hideLoadingSpinner()
                            showSnackbar(event.messageId)
                        }
                    }
                }, { 
                    // An error terminates an Rx stream, so no further events could arrive; the
                    // screen logs it and closes.
                    Timber.e(it, "Error with subscription to events observable in profile connection view model")
                    finish()
                }
            )
        )
    }

    internal fun startSession(url: String) {
        hideLoadingSpinner()
        // The WebView is reconfigured on each start, clearing cache and history so a new session
        // begins without earlier pages.
        setupWebView()
        web_view.loadUrl(url)
    }

    /**
     * Update the toolbar with a button/text to allow for a finished clickable action
     */
    internal fun hideLoadingSpinner() {
        toolbar.hideItem(R.id.loading_button)
        // The done button then lets the user leave with RESULT_OK through onOptionsItemSelected.
        toolbar.showItem(R.id.done_button)
    }

    // Sets up webview settings
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        web_view.clearCache(true)
        web_view.clearHistory()

        // Enable JS for profile connection webviews
        web_view.settings.javaScriptEnabled = true
        // Drop the WebView marker from the user agent
        web_view.settings.userAgentString = web_view.settings.userAgentString.replace("; wv)", ")")
        // Enable DOM storage
        web_view.settings.domStorageEnabled = true
        // If you click a new link, make sure the same webview gets the redirect
        web_view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                // Returning true after loading the URL here keeps every navigation inside this
                // WebView instead of handing it to another app.
                view?.loadUrl(url)
                Timber.i("WebView ShouldOverrideUrlLoading: \n$url")
                return true
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // Called for every resource, including scripts and images, so the view model
                // receives many URLs besides any callback; a null URL is skipped.
                super.onLoadResource(view, url)

                // Pass each loaded URL to the view model to handle the auth callback
                url?.run { viewModel.handleAuthUrlCallback(this) }
            }
        }
    }
}
