/*
 * Shows one Instagram hashtag inbox message: it reads the message from the launch intent, hands it
 * to the view model, then binds the view model's LiveData streams to the image, text, counts and
 * repost button. Taps are sent to the view model, which answers with UI events that this activity
 * turns into navigation, a web link, the compose screen or a snackbar. The view model must be
 * initialized before observers and listeners are attached. The repost spinner is turned on here
 * before the request and off again only when a Repost or ShowErrorMessage event arrives.
 */
package com.nordetia.android.legacy.feeds.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.databinding.InstagramHashtagDetailActivityBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.extensions.openWebLink
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.feeds.viewmodel.InstagramHashtagDetailViewModel
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.regram.util.RegramUtil
import com.nordetia.android.legacy.util.AndroidPermissionsCheckUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class InstagramHashtagDetailActivity : Hilt_InstagramHashtagDetailActivity() {

    companion object {
        const val EXTRA_INBOX_MESSAGE = "extra_inbox_message"

        @JvmStatic
        fun getLaunchIntent(origin: Context, message: InboxMessage): Intent {
            return Intent(origin, InstagramHashtagDetailActivity::class.java).putExtra(EXTRA_INBOX_MESSAGE, message)
        }
    }

    /**
     * Activity-scoped view model from the viewModels delegate, so it keeps its state across
     * configuration changes.
     */
    private val viewModel: InstagramHashtagDetailViewModel by viewModels()

    /**
     * Assigned in onCreate before setup runs; every later method reads views through it.
     */
    lateinit var binding: InstagramHashtagDetailActivityBinding

    /**
     * Hilt fills the injected fields during super.onCreate, so they are usable only after that
     * call.
     */
    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var regramUtil: RegramUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InstagramHashtagDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup()
        logScreenViewEvent()
    }

    private fun setup() {
        // A missing extra yields null and takes the finish branch, so no observer or listener is
        // ever attached.
        intent.getParcelableExtra<InboxMessage>(EXTRA_INBOX_MESSAGE)?.let {
            // Runs before the observers below are registered, so they attach to LiveData that
            // already belongs to this message.
            viewModel.initialize(inboxMessage = it)

            setupToolbar()
            setupObservers()
            setupClickListeners()
            setupUIEventListners()
        } ?: run {
            Timber.e("No inbox message guid provided to Instagram hashtag Detail Activity.")
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupToolbarTitle(hashtag: String) {
        supportActionBar?.title = getString(R.string.post_with_hashtag, hashtag)
    }

    private fun setupObservers() {
        // One loader is built and captured by the media URL observer for all later loads.
        val imageLoader = imageLoaderFactory.from(this)

        viewModel.isVideoLiveData().observe(this) {
            binding.videoOverlay.isVisible = it
        }

        viewModel.getMediaUrlLiveData().observe(this) { urlString ->
            if (viewModel.isVideoLiveData().value == true) {
                // A URL that toMediaUri cannot convert is skipped, leaving the view without media.
                urlString.toMediaUri()?.let { uri ->
                    imageLoader.loadVideoThumbnail(binding.hashtagImageView, uri)
                }
            } else {
                urlString.toMediaUri()?.let { uri ->
                    imageLoader.loadImage(
                        binding.hashtagImageView,
                        uri,
                        R.color.neutral_200,
                        true
                    )
                }
            }
        }

        viewModel.getDescriptionTextLiveData().observe(this) { text ->
            binding.hashtagDescriptionTextView.text = text
        }

        viewModel.getHashtagLiveData().observe(this) { text ->
            setupToolbarTitle(text)
            binding.hashtagTextView.text = getString(R.string.discovered_via_hashtag, text)
        }

        // A null like count leaves its views as they are, and nothing here hides them again once
        // shown.
        viewModel.getHashtagLikesLiveData().observe(this) { likes ->
            likes?.let {
                binding.apply {
                    hashtagMetaDataView.isVisible = true
                    hashtagLikeCountTextView.isVisible = true
                    hashtagLikeCountTextView.text = it
                }
            }
        }

        viewModel.getHashtagCommentsLiveData().observe(this) { comments ->
            comments?.let {
                binding.apply {
                    // The metadata container is shared with the likes row, so either count being
                    // present makes it visible.
                    hashtagMetaDataView.isVisible = true
                    hashtagCommentCountTextView.isVisible = true
                    hashtagCommentCountTextView.text = it
                }
            }
        }

        viewModel.getAllowRepostLiveData().observe(this) {
            binding.repostButton.isVisible = it
        }
    }

    private fun setupClickListeners() {
        binding.hashtagImageView.setOnClickListener {
            viewModel.showMediaFullscreen()
        }

        binding.openInInstagramButton.setOnClickListener {
            viewModel.openInInstagram()
        }

        binding.repostButton.setOnClickListener {
            // The lambda runs only on the permission-granted path, so a denial neither shows the
            // spinner nor reposts.
            AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
                this,
                AndroidPermissionsCheckUtil.PermUseCase.ACCESS_EXTERNAL_MEDIA,
                getString(R.string.device_permissions_rationale_attach_media)
            ) {
                // Shown before the request; the Repost and ShowErrorMessage branches below are the
                // only places it is hidden.
                toggleRepostProgressBar(true)
                viewModel.repost()
            }
        }
    }

    private fun setupUIEventListners() {
        viewModel.getUiEventLiveData().observe(
            this,
            EventObserver {
                // Each branch handles one event type sent back by the view model after a click or
                // a repost.
                when (it) {
                    is InstagramHashtagUIEvent.ShowImage -> {
                        // The thumbnail view is passed along with the URL as the source view for
                        // the full-screen screen.
                        FullScreenImageActivity.startFullScreenSingleImageActivity(
                            this,
                            it.imageUrl,
                            binding.hashtagImageView
                        )
                    }
                    is InstagramHashtagUIEvent.ShowVideo -> {
                        FullScreenImageActivity.startFullScreenVideoActivity(
                            this,
                            it.videoUrl,
                            FullScreenImageActivity.MediaType.VIDEO,
                            0
                        )
                    }
                    is InstagramHashtagUIEvent.OpenInInstagram -> {
                        this.openWebLink(it.url)
                    }
                    is InstagramHashtagUIEvent.Repost -> {
                        // Starts the compose screen with no extras, so any repost content has to
                        // come from the view model's repost call.
                        val intent = Intent(this, ComposeActivity::class.java)
                        startActivity(intent)
                        toggleRepostProgressBar(false)
                    }
                    is InstagramHashtagUIEvent.ShowErrorMessage -> {
                        // A failed repost also clears the spinner so the button can be used again.
                        SproutSnackbar.showWithFallback(this, it.message)
                        toggleRepostProgressBar(false)
                    }
                }
            }
        )
    }

    private fun logScreenViewEvent() {
        // Logged once per onCreate, so a configuration change that recreates the activity logs
        // another screen view.
        val event = Event.Builder("Screen View").name("Instagram Hashtag Detail")
            .section("Feeds")
            .source("Navigation")
            .build()

        analyticsProvider.log(event)
    }

    private fun toggleRepostProgressBar(show: Boolean) {
        // Delegates to the repost button itself, which shows or hides its own progress indicator.
        binding.repostButton.toggleProgressBar(show)
    }
}
