/*
 * Holds state for a full-screen media viewer and reports setup, gesture and download outcomes to
 * the screen through one LiveData of FullScreenEvent. setup must run first: it reads the launch
 * bundle, builds the swipe listener and, by media type, either fills the image pager adapter or
 * creates a player. A GIF player starts at once, while a video player is started and paused
 * through callbacks registered with the audio manager. Download clicks index into the same URL
 * list setup stored, and onCleared releases the audio manager and disposables.
 */
package com.nordetia.android.legacy.fulllscreenviews.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.common.adapters.ImagePagerAdapter
import com.nordetia.android.legacy.common.views.OnSwipeTouchListener
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.legacy.fulllscreenviews.analytics.FullScreenAnalyticsEvent
import com.nordetia.android.legacy.fulllscreenviews.events.FullScreenEvent
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.audio.SproutAudioManager
import com.nordetia.android.legacy.media.image.ImageDownloader
import com.nordetia.android.legacy.rx.SproutDisposableManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class FullScreenViewModel @Inject constructor(
    private val imageDownloadManager: ImageDownloader,
    private val disposableManager: SproutDisposableManager,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val audioManager: SproutAudioManager,
) : ViewModel() {

    var mediaUrls: List<String> = emptyList()
    var mediaType: MediaType = MediaType.UNKNOWN
    var canDownload = false
    var startingPositionIndex: Int = 0
    var imagePagerAdapter: ImagePagerAdapter? = null
    /**
     * Set by the page listener when a page is selected and cleared once scrolling settles, so zoom
     * is reset only after a real page change.
     */
    var pageChanged = false
    /**
     * Playback position to resume from, read from the bundle, and 0 when the key is absent.
     */
    var progressPosition: Long = 0
    /**
     * Assigned in setup, so reading it before setup throws UninitializedPropertyAccessException.
     */
    lateinit var swipeTouchListener: OnSwipeTouchListener

    private val fullScreenEventLiveData = MutableLiveData<FullScreenEvent>()
    val eventLiveData: LiveData<FullScreenEvent> = fullScreenEventLiveData

    override fun onCleared() {
        audioManager.cleanUp()
        disposableManager.resetAndReuse()
        super.onCleared()
    }

    fun setup(context: Context, bundle: Bundle, adapter: ImagePagerAdapter) {
        // A missing type falls back to UNKNOWN, which sends setup to the empty branch below, so no
        // media is configured.
        mediaType = bundle.getParcelable("extra_media_item_type")
            ?: MediaType.UNKNOWN
        startingPositionIndex = bundle.getInt("extra_item_position")
        // The GIF and video branches read the first URL, so those types need at least one entry
        // here.
        mediaUrls = bundle.getStringArrayList("extra_media_items") ?: emptyList()
        progressPosition = bundle.getLong("extra_video_progress_position")
        canDownload = bundle.getBoolean("extra_can_download")
        imagePagerAdapter = adapter
        // Swipes are not handled here; they are only forwarded to the screen as SwipeUp or
        // SwipeDown events.
        swipeTouchListener = object : OnSwipeTouchListener(context) {
            override fun onSwipeUp() {
                fullScreenEventLiveData.value = FullScreenEvent.SwipeUp
            }

            override fun onSwipeDown() {
                fullScreenEventLiveData.value = FullScreenEvent.SwipeDown
            }
        }
        when (mediaType) {
            MediaType.IMAGE -> {
                // Two values are set back to back; setValue dispatches synchronously, so an active
                // observer sees both, but an inactive one later receives only SetupImageEvent.
                fullScreenEventLiveData.value = FullScreenEvent.DelayActivityEnterTransition
                adapter.imageUrls = mediaUrls
                adapter.startingPosition = startingPositionIndex
                fullScreenEventLiveData.value = FullScreenEvent.SetupImageEvent(adapter, startingPositionIndex, swipeTouchListener)
            }
            MediaType.GIF,
            MediaType.VIDEO -> {
                // Only the first URL is played for GIF and video.
                val exoPlayer = exoPlayerFactory.get(mediaUrls[0], false)
                val isVideoGif = mediaType == MediaType.GIF
                fullScreenEventLiveData.value = FullScreenEvent.SetupVideoEvent(exoPlayer, progressPosition, isVideoGif)
                // GIFs start immediately with no audio-manager registration, while videos wait for
                // the audio manager to call the start callback and pause on the stop callback.
                if (isVideoGif) {
                    exoPlayer.playWhenReady = true
                } else {
                    audioManager.register(
                        { exoPlayer.playWhenReady = true },
                        { exoPlayer.playWhenReady = false }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * The analytics event is logged before the download begins, so it is recorded even when the
     * download fails.
     */
    fun onClickedDownloadImage(position: Int) {
        analyticsProvider.log(FullScreenAnalyticsEvent(
            typeImage = true,
            sectionImageViewer = true,
            methodSavedToDevice = true
        ))
        // position must be a valid index into mediaUrls; an out-of-range value throws here,
        // outside the try block.
        val url = mediaUrls[position]
        // Any exception from the download, including a null result failing the non-null assertion,
        // is logged and turned into a ShowErrorEvent.
        viewModelScope.launch {
            try {
                val uriToFile = imageDownloadManager.download(url)
                // setValue is allowed here because viewModelScope runs on the main dispatcher.
                fullScreenEventLiveData.setValue(FullScreenEvent.DownloadSuccessEvent(R.string.image_download_successfully, uriToFile!!))
            } catch (exception: Exception) {
                Timber.e(exception, "Error in downloading image...")
                fullScreenEventLiveData.setValue(FullScreenEvent.ShowErrorEvent(R.string.download_failure))
            }
        }
    }
}
