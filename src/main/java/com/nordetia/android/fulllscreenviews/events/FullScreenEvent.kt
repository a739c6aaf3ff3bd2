/*
 * Models every UI action the full-screen view model can ask the activity to perform. Stateless
 * signals are singleton objects, while events that need data carry it as constructor properties.
 */
package com.nordetia.android.fulllscreenviews.events

import android.net.Uri

import androidx.annotation.StringRes

import com.google.android.exoplayer2.SimpleExoPlayer
import com.nordetia.android.common.adapters.ImagePagerAdapter
import com.nordetia.android.common.views.OnSwipeTouchListener

sealed class FullScreenEvent {

    /**
     * messageId is a string resource for the snackbar text, and uritoFile is the downloaded file
     * that the snackbar action refers to.
     */
    class DownloadSuccessEvent(@StringRes val messageId: Int,
                               val uritoFile: Uri) : FullScreenEvent()

    class ShowErrorEvent(@StringRes val errorMessageId: Int) : FullScreenEvent()

    /**
     * A singleton, so the same instance is posted each time this signal is sent.
     */
    object DelayActivityEnterTransition : FullScreenEvent()

    class SetupImageEvent(val imagePagerAdapter: ImagePagerAdapter,
                          val startingPositionIndex: Int,
                          val swipeTouchListener: OnSwipeTouchListener) : FullScreenEvent()

    class SetupVideoEvent(val exoPlayer: SimpleExoPlayer,
                          val progressPosition: Long,
                          val isVideoGif: Boolean = false) : FullScreenEvent()

    object SwipeUp : FullScreenEvent()
    object SwipeDown : FullScreenEvent()
}
