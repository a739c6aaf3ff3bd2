/*
 * Holds the state of a full-screen media viewer and turns user actions into FullScreenEvent values
 * on a LiveData that the screen observes. setup must run first: it reads the launch bundle, builds
 * the swipe listener, and then either fills the pager adapter for images or creates a player for
 * video and GIF. onClickedDownloadImage depends on the mediaUrls that setup filled, downloads in
 * viewModelScope and reports the outcome as an event. onCleared releases the audio manager and the
 * disposables.
 */
package com.nordetia.android.fulllscreenviews.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.adapters.ImagePagerAdapter
import com.nordetia.android.common.views.OnSwipeTouchListener
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.fulllscreenviews.analytics.FullScreenAnalyticsEvent
import com.nordetia.android.fulllscreenviews.di.FullScreenImageViewModalModule
import com.nordetia.android.fulllscreenviews.events.FullScreenEvent
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.audio.SproutAudioManager
import com.nordetia.android.media.image.ImageDownloader
import com.nordetia.android.rx.SproutDisposableManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class FullScreenViewModel @Inject constructor(
    private val imageDownloadManager: ImageDownloader,
    private val disposableManager: SproutDisposableManager,
    private val fullScreenEventLiveData: MutableLiveData<FullScreenEvent>,
    @FullScreenImageViewModalModule.TransitionImageKey val transitionImageKey: String,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val audioManager: SproutAudioManager
) : ViewModel() {
    /**
     * Stays UNKNOWN when the bundle has no type, and setup then skips all media-specific work.
     */
    var mediaType: FullScreenImageActivity.MediaType = FullScreenImageActivity.MediaType.UNKNOWN

    var mediaUrls: List<String> = emptyList()

    var canDownload: Boolean = false
    var startingPositionIndex: Int = 0
    var pageChanged = false
    /**
     * Start position handed to SetupVideoEvent; it is 0 when the bundle lacks the key, because
     * getLong defaults to 0.
     */
    var progressPosition = 0L
    var imagePagerAdapter: ImagePagerAdapter? = null

    /**
     * Read-only view for observers; only this class posts events through fullScreenEventLiveData.
     */
    val eventLiveData: LiveData<FullScreenEvent> = fullScreenEventLiveData

    /**
     * Assigned only in setup; reading it before setup throws UninitializedPropertyAccessException.
     */
    lateinit var swipeTouchListener: OnSwipeTouchListener

    override fun onCleared() {
        audioManager.cleanUp()
        disposableManager.resetAndReuse()
        super.onCleared()
    }

    fun setup(context: Context, bundle: Bundle, adapter: ImagePagerAdapter) {
        // getParcelable returns null for a missing key, so an absent type falls back to UNKNOWN.
        mediaType = bundle.getParcelable("extra_media_item_type") ?: FullScreenImageActivity.MediaType.UNKNOWN
        startingPositionIndex = bundle.getInt("extra_item_position")
        mediaUrls = bundle.getStringArrayList("extra_media_items") ?: emptyList()
        progressPosition = bundle.getLong("extra_video_progress_position")
        canDownload = bundle.getBoolean("extra_can_download")

        this.imagePagerAdapter = adapter

        swipeTouchListener = object : OnSwipeTouchListener(context) {
            override fun onSwipeUp() {
                fullScreenEventLiveData.value = FullScreenEvent.SwipeUp
            }

            override fun onSwipeDown() {
                fullScreenEventLiveData.value = FullScreenEvent.SwipeDown
            }

        }
        when (mediaType) {
            FullScreenImageActivity.MediaType.IMAGE -> {
                // This event is set before the adapter is filled and SetupImageEvent follows. An
                // observer that is not yet active receives only the latest value, not both.
                fullScreenEventLiveData.value = FullScreenEvent.DelayActivityEnterTransition
                adapter.setImageUrls(mediaUrls)
                adapter.setStartingPosition(startingPositionIndex)
                fullScreenEventLiveData.value =
                    FullScreenEvent.SetupImageEvent(adapter, startingPositionIndex, swipeTouchListener)
            }
            FullScreenImageActivity.MediaType.VIDEO, FullScreenImageActivity.MediaType.GIF -> {
                // Only the first URL is played, so an empty list throws IndexOutOfBoundsException
                // here.
                val sproutExoPlayer = exoPlayerFactory.get(mediaUrls[0], false)
                val isGif = mediaType == FullScreenImageActivity.MediaType.GIF
                fullScreenEventLiveData.value =
                    FullScreenEvent.SetupVideoEvent(sproutExoPlayer, progressPosition, isGif)
                // A GIF starts at once without audio focus. A video waits for the audio manager's
                // gain callback to start playing.
                if (isGif) {
                    sproutExoPlayer.playWhenReady = true
                } else {
                    // Playback follows audio focus: resume on gain, pause on loss
                    audioManager.register(
                        { sproutExoPlayer.playWhenReady = true },
                        { sproutExoPlayer.playWhenReady = false }
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * position indexes mediaUrls, so it must be below mediaUrls.size. Otherwise the lookup throws
     * before any download starts.
     */
    fun onClickedDownloadImage(position: Int) {
        analyticsProvider.log(
            FullScreenAnalyticsEvent(
                downloadClicked = true,
                downloadCount = true,
                fromFullScreen = true
            )
        )
        val imageUrl = mediaUrls[position]

        // The coroutine is cancelled when the view model is cleared. Any exception from download
        // becomes a ShowErrorEvent instead of escaping the coroutine.
        viewModelScope.launch {
            try {
                val storageUri = imageDownloadManager.download(imageUrl)
                val event = FullScreenEvent.DownloadSuccessEvent(R.string.image_download_successfully, storageUri)
                fullScreenEventLiveData.value = event
            } catch (ex: Exception) {
                Timber.e(ex, "Error in downloading image...")
                fullScreenEventLiveData.value = FullScreenEvent.ShowErrorEvent(R.string.download_failure)
            }
        }
    }
}
