/*
 * Shows one Instagram hashtag post carried in an InboxMessage intent extra. onCreate reads the
 * message and hands it to the view model, then subscribes to its LiveData streams, which fill in
 * the media, description, hashtag, counts and repost button. Clicks are forwarded to the view
 * model, which answers through uiEventLiveData; those events open fullscreen media, a web link,
 * the compose screen or a snackbar. The repost button's progress bar is switched on once the save
 * permission is granted and switched off when a Repost or ShowErrorMessage event arrives.
 */
package com.nordetia.android.feeds.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure18
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.feeds.viewmodel.InstagramHashtagDetailViewModel
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.regram.util.RegramUtil
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.WebUtils
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView
import javax.inject.Inject
import timber.log.Timber

class InstagramHashtagDetailActivity: SproutBaseActivity() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var regramUtil: RegramUtil

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * The view model is created lazily on first access, using the two closures for the activity's
     * store and injected factory, so it must not be touched before injection has run.
     */
    internal val viewModel: InstagramHashtagDetailViewModel by ViewModelLazy(
        InstagramHashtagDetailViewModel::class,
        InjectableActivityClosure18(this),
        InjectableActivityBindViewModelClosure(this)
    )

    companion object {

        @JvmStatic
        fun getLaunchIntent(origin: Context, message: InboxMessage): Intent {
            // The literal key must stay identical to EXTRA_INBOX_MESSAGE, or setup() finds no
            // message and closes the screen.
            return Intent(origin, InstagramHashtagDetailActivity::class.java)
                .putExtra("extra_inbox_message", message)
        }

        const val EXTRA_INBOX_MESSAGE = "extra_inbox_message"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instagram_hashtag_detail_activity)
        setup()
        // This runs even when setup() has called finish(), so a screen view is logged for a launch
        // without a message too.
        logScreenViewEvent()
    }

    private fun setup() {
        val inboxMessage = intent.getParcelableExtra<InboxMessage>(EXTRA_INBOX_MESSAGE)

        // Every initialisation step depends on the message, so when it is absent nothing is wired
        // and the activity only finishes.
        if (inboxMessage != null) {
            // Initialising before the observers are attached means any values already posted are
            // delivered as soon as observation starts.
            viewModel.initialize(inboxMessage)
            setupToolbar()
            setupObservers()
            setupClickListeners()
            setupUIEventListners()

        } else {
            Timber.e("No inbox message guid provided to Instagram hashtag Detail Activity.")
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The action bar is null if the layout's toolbar could not be installed, so both flags are
        // skipped rather than crashing.
        with(supportActionBar) {
            if (this != null) {
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupToolbarTitle(hashtag: String) {
        // For example, a hashtag of "sunset" is substituted into the post_with_hashtag format to
        // build the title.
        supportActionBar?.title = getString(R.string.post_with_hashtag, hashtag)
    }

    private fun setupObservers() {
        val imageLoader = imageLoaderFactory.from(this)

        viewModel.isVideoLiveData.observe(this, Observer{ isVideo ->
            if (isVideo) {
                findViewById<ImageView>(R.id.video_overlay).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.video_overlay).visibility = View.GONE
            }
        })

        viewModel.mediaUrlLiveData.observe(this, Observer { mediaUrl ->
            if (viewModel.isVideoLiveData.value == true) {
                // A URL that toMediaUri cannot turn into a Uri leaves the view without any loaded
                // media.
                mediaUrl.toMediaUri()?.let { uri ->
                    imageLoader.loadVideoThumbnail(
                        findViewById(R.id.hashtag_image_view),
                        uri
                    )
                }
            } else {
                mediaUrl.toMediaUri()?.let { uri ->
                    imageLoader.loadImage(
                        findViewById(R.id.hashtag_image_view),
                        uri,
                        placeholderResId = R.color.neutral_200,
                        isCircle = true
                    )
                }
            }
        })

        viewModel.descriptionTextLiveData.observe(this, Observer { description ->
            findViewById<TextView>(R.id.hashtag_description_text_view).text = description
        })

        viewModel.hashtagLiveData.observe(this, Observer { hashtag ->
            setupToolbarTitle(hashtag)
            findViewById<TextView>(R.id.hashtag_text_view).text = getString(R.string.discovered_via_hashtag, hashtag)
        })

        // A null count leaves the views in their layout state; this observer only ever makes them
        // visible and never hides them again.
        viewModel.hashtagLikesLiveData.observe(this, Observer { likes ->
            if (likes != null) {
                findViewById<LinearLayout>(R.id.hashtag_meta_data_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.hashtag_like_count_text_view).apply {
                    visibility = View.VISIBLE
                    text = likes
                }
            }
        })

        viewModel.hashtagCommentsLiveData.observe(this, Observer { comments ->
            if (comments != null) {
                // Likes and comments share this container, so either non-null count is enough to
                // show it.
                findViewById<LinearLayout>(R.id.hashtag_meta_data_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.hashtag_comment_count_text_view).apply {
                    visibility = View.VISIBLE
                    text = comments
                }
            }
        })

        viewModel.allowRepostLiveData.observe(this, Observer { allowRepost ->
            findViewById<FilledButtonView>(R.id.repost_button).visibility = if (allowRepost) View.VISIBLE else View.GONE
        })

    }


    private fun setupClickListeners() {

        findViewById<ImageView>(R.id.hashtag_image_view).setOnClickListener {
            viewModel.showMediaFullscreen()
        }

        findViewById<Button>(R.id.open_in_instagram_button).setOnClickListener {
            viewModel.openInInstagram()
        }

        // The repost runs only inside the granted callback; if permission is refused, no progress
        // is shown and the view model is never asked to repost.
        findViewById<FilledButtonView>(R.id.repost_button).setOnClickListener {
            AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
                this,
                AndroidPermissionsCheckUtil.PermUseCase.SAVE_IMAGE,
                getString(R.string.device_permissions_rationale_attach_media),
                object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                    override fun onPermissionGranted() {
                        // The progress bar is started here and cleared only by the Repost or
                        // ShowErrorMessage handlers below.
                        toggleRepostProgressBar(true)
                        viewModel.repost()
                    }
                }
            )
        }

    }

    private fun setupUIEventListners() {
        // Navigation and messages come from view-model events rather than directly from the click
        // handlers, so the view model decides which media type or URL to open.
        viewModel.uiEventLiveData.observe(this, EventObserver { instagramHashtagUIEvent ->
            when (instagramHashtagUIEvent) {
                is InstagramHashtagUIEvent.ShowImage -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(this, instagramHashtagUIEvent.imageUrl, findViewById(R.id.hashtag_image_view))
                }
                is InstagramHashtagUIEvent.ShowVideo -> {
                    FullScreenImageActivity.startFullScreenVideoActivity(this, instagramHashtagUIEvent.videoUrl, FullScreenImageActivity.MediaType.VIDEO, 0L)
                }
                is InstagramHashtagUIEvent.OpenInInstagram -> {
                    WebUtils.openWebLink(this, instagramHashtagUIEvent.url)
                }
                is InstagramHashtagUIEvent.Repost -> {
                    // The compose screen is opened with a bare intent carrying no extras, then the
                    // button's progress bar is cleared.
                    startActivity(Intent(this, ComposeActivity::class.java))
                    toggleRepostProgressBar(false)
                }
                is InstagramHashtagUIEvent.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(this, instagramHashtagUIEvent.message)
                    toggleRepostProgressBar(false)
                }
                else -> {}
            }
        })
    }

    private fun logScreenViewEvent() {
        val event = Event.Builder("Screen View")
            .name("Instagram Hashtag Detail")
            .section("Feeds")
            .source("Navigation")
            .build()
        analyticsProvider.log(event)
    }

    /**
     * Because the button is looked up each time, this works from both the permission callback and
     * the event observer without keeping a reference.
     */
    internal fun toggleRepostProgressBar(showProgress: Boolean) {
        val toggleView = findViewById<FilledButtonView>(R.id.repost_button)
        toggleView.toggleProgressBar(showProgress)
    }

    override fun getScreenTitle(): String {
        // The runtime class name is returned, so a subclass would report its own name.
        return this::class.java.simpleName
    }

}
