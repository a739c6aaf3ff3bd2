/*
 * Snackbar action for a finished download: it opens the saved file in an app that views images and
 * grants that app read access to the URI.
 */
package com.nordetia.android.fulllscreenviews

import android.content.Intent
import com.nordetia.android.fulllscreenviews.events.FullScreenEvent
import com.nordetia.android.util.SproutSnackbar

class FullScreenImageActivitySetupListenersInlinedObserveLambda1x1(private val event: FullScreenEvent, private val observer: FullScreenImageActivitySetupListenersInlinedObserveClosure) : SproutSnackbar.ActionCallback {
    override fun onActionClicked() {
        // The cast requires a DownloadSuccessEvent; any other event type throws
        // ClassCastException.
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .setDataAndType((event as FullScreenEvent.DownloadSuccessEvent).uritoFile, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        observer.activity.startActivity(intent)
    }
}
