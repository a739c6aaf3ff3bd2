/*
 * Turns each FullScreenEvent from observed LiveData into a call on the full-screen activity.
 * Download results and errors become snackbars, one event postpones the enter transition, and the
 * rest set up the image pager or video player or handle swipes.
 */
package com.nordetia.android.fulllscreenviews

import android.app.Activity
import android.content.Context

import androidx.lifecycle.Observer

import com.nordetia.android.R
import com.nordetia.android.fulllscreenviews.events.FullScreenEvent
import com.nordetia.android.util.SproutSnackbar

class FullScreenImageActivitySetupListenersInlinedObserveClosure<T>(private val fullScreenImageActivity: FullScreenImageActivity): Observer<T> {
    override fun onChanged(event: T) {
        // The unchecked cast means this observer must only be registered on a LiveData of
        // FullScreenEvent; any other value throws ClassCastException.
        val fullScreenEvent: FullScreenEvent = event as FullScreenEvent
        // Each of the seven subclasses has its own branch.
        when (fullScreenEvent) {
            is FullScreenEvent.DownloadSuccessEvent -> {
                // The "Open" action gets a callback built from the event, which carries the saved
                // file's Uri, and from this observer.
                SproutSnackbar.showWithCallback(fullScreenImageActivity.context as Activity, fullScreenImageActivity.getString(fullScreenEvent.messageId), fullScreenImageActivity.getString(R.string.open), 0, FullScreenImageActivitySetupListenersInlinedObserveLambda1x1(fullScreenEvent, this))
            }
            is FullScreenEvent.ShowErrorEvent -> {
                SproutSnackbar.showWithFallback(fullScreenImageActivity as Context, fullScreenEvent.errorMessageId);
            }
            is FullScreenEvent.DelayActivityEnterTransition -> {
                fullScreenImageActivity.postponeEnterTransition();
            }
            is FullScreenEvent.SetupImageEvent -> { fullScreenImageActivity.setupImage(fullScreenEvent.imagePagerAdapter, fullScreenEvent.startingPositionIndex, fullScreenEvent.swipeTouchListener); }
            is FullScreenEvent.SetupVideoEvent -> { fullScreenImageActivity.setupVideo(fullScreenEvent.exoPlayer, fullScreenEvent.progressPosition, fullScreenEvent.isVideoGif); }
            is FullScreenEvent.SwipeUp -> { fullScreenImageActivity.handleSwipeUp(); }
            is FullScreenEvent.SwipeDown -> { fullScreenImageActivity.handleSwipeDown(); }
        }
    }
}
