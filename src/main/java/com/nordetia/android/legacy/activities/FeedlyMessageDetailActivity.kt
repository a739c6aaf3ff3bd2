/*
 * Shows one Feedly RSS message in a WebView and offers toolbar actions to compose, share or open
 * it in a browser. The message comes from the launching intent on first creation and from saved
 * state afterwards, under the same key. It is held in feedlyMessage, which every other method
 * reads. For an unread message, onBaseDataLoaded sends a mark-as-read command; its
 * MarkAsReadHandler then clears the local unread flag and posts a change event on the shared bus.
 */
package com.nordetia.android.legacy.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.databinding.FeedlyMessageBinding
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.rss.detail.FeedlyDetailViewModel
import com.nordetia.android.legacy.models.FeedlyActionCommand
import com.nordetia.android.legacy.models.FeedlyMessage
import com.nordetia.android.legacy.otto.BusProvider
import com.nordetia.android.legacy.otto.events.FeedlyMessageChangedEvent
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.util.SproutBaseApiHandler
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class, and HasAndroidInjector also exposes the injected dagger-android
 * injector to children that use that injection style.
 */
@AndroidEntryPoint
class FeedlyMessageDetailActivity : Hilt_FeedlyMessageDetailActivity(), HasAndroidInjector {

    companion object {
        /**
         * One key serves both the launching intent extra and the saved instance state, so
         * loadDataFromBundle reads either source the same way.
         */
        const val INTENT_EXTRA_FEEDLY_MESSAGE: String = "intent_extra_feedly_message"
    }

    /**
     * ViewModel used to hand the composed message over to the compose screen
     */
    private val viewModel by viewModels<FeedlyDetailViewModel>()

    lateinit var binding: FeedlyMessageBinding

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var publishingManager: PublishingManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    /**
     * Stays null when the chosen bundle lacks the key; every reader uses safe calls.
     */
    private var feedlyMessage: FeedlyMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeedlyMessageBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        // A fresh start reads the intent extras. A recreation reads the state onSaveInstanceState
        // wrote from the current message, so a cleared unread flag survives.
        if (savedInstanceState == null) {
            loadDataFromBundle(intent.extras)
        } else {
            loadDataFromBundle(savedInstanceState)
        }

        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setTitle(getString(R.string.feedly_post))
        }
        // Returning false lets the WebView follow links itself instead of passing them to another
        // app.
        InstrumentInjector.setWebViewClient(binding.feedlyMessageContent, object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: WebResourceRequest): Boolean {
                return false
            }
        })
        InstrumentInjector.trackWebView(binding.feedlyMessageContent)
        binding.feedlyMessageContent.loadUrl(feedlyMessage?.original ?: "")

        // Must run after loadDataFromBundle, since it checks the loaded message's unread flag.
        onBaseDataLoaded()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(INTENT_EXTRA_FEEDLY_MESSAGE, feedlyMessage)
    }

    private fun loadDataFromBundle(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            feedlyMessage = savedInstanceState.getParcelable(INTENT_EXTRA_FEEDLY_MESSAGE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this.finish()
            R.id.menu_feedly_compose -> {
                // String templates print null literally, so a missing message gives "null - null".
                val message = "${feedlyMessage?.title} - ${feedlyMessage?.original}"
                // The intent below carries only the ACTION_SEND action and no text extra; the text
                // goes to the view model first.
                viewModel.invokeCreateMessageEvent(message)
                val intent = Intent(applicationContext, ComposeActivity::class.java)
                intent.action = Intent.ACTION_SEND
                startActivity(intent)
                logEvent("Compose")
            }
            R.id.menu_feedly_share -> {
                val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, feedlyMessage?.title + " - " + feedlyMessage?.original)
                startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
                logEvent("External Share")
            }
            R.id.menu_feedly_launch_browser -> {
                val webpage = Uri.parse(feedlyMessage?.original)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
                logEvent("Open in Browser")
            }
            else -> return false
        }

        // Handled items return true; unknown ids return false without calling super.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.feedly_message, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Public so MarkAsReadHandler can build the event from the activity's current message.
     */
    fun produceFeedlyMessageChangedEvent() = FeedlyMessageChangedEvent(feedlyMessage)

    /**
     * Marks an unread message as read on the server and refreshes the options menu
     */
    private fun onBaseDataLoaded() {
        // Skips the request when the message is null or its unread flag is not true.
        if (feedlyMessage?.unread == true) {
            // Using the activity as owner ties the observer to its lifecycle. Each emitted global
            // data builds and sends a new command with that emission's access token.
            globalDataRepository.globalDataLiveData.observe(this) { globalData ->
                val markAsRead = MarkAsReadHandler(this, authRepository)
                val command = FeedlyActionCommand(this, markAsRead, authRepository)
                command.accessToken = globalData.accessToken
                command.setAction(feedlyMessage?.actions?.markRead)
                command.request(1)
            }
        }
        // Runs whether or not a request was sent, so the menu is rebuilt once the message is
        // loaded.
        invalidateOptionsMenu()
    }


    private fun logEvent(name: String) {
        val event = Event.Builder("Message Action")
                .name(name)
                .method("Detail Button")
                .screenName("RSS Detail")
                .section("Feeds")
                .build()
        Analytics.getProvider().log(event)
    }

    class MarkAsReadHandler(private val activity: FeedlyMessageDetailActivity, authRepository: AuthRepository) : SproutBaseApiHandler(activity, authRepository) {
        override fun onSuccess(data: Any?) {
            // Updates the in-memory copy first, so the posted event and any later saved state both
            // report the message as read.
            activity.feedlyMessage?.unread = false
            BusProvider.getInstance().post(activity.produceFeedlyMessageChangedEvent())
        }
    }
}
