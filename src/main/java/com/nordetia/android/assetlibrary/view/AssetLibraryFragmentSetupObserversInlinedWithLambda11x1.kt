/*
 * Handles the snackbar action shown after an asset download. It opens the downloaded asset's URI
 * with its MIME type through ACTION_VIEW and grants the receiving activity read access to that
 * URI.
 */
package com.nordetia.android.assetlibrary.view

import android.content.Intent

import com.nordetia.android.util.SproutSnackbar

internal class AssetLibraryFragmentSetupObserversInlinedWithLambda11x1(private val parent: AssetLibraryFragment, private val event: AssetLibraryUIEvent) : SproutSnackbar.ActionCallback {
    override fun onActionClicked() {
        // The event is cast to ShowAssetDownloadedMessage, so this listener must only be built for
        // that event type; any other type throws here.
        val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType((event as AssetLibraryUIEvent.ShowAssetDownloadedMessage).assetUri, event.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        parent.startActivity(intent)
    }
}
