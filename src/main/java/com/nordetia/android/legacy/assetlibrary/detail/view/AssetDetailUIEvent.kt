package com.nordetia.android.legacy.assetlibrary.detail.view

import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.core.util.Pair
import com.nordetia.android.legacy.models.Tag

sealed class AssetDetailUIEvent {
    /**
     * Start the Select Tags view with the given [selectedTags].
     */
    data class StartSelectTagsView(val selectedTags: List<Tag>): AssetDetailUIEvent()

    /**
     * Start the asset editor view for the given [assetId], using the given [sharedElementPairs]
     * for transition info. The [shouldDelayEnterTransition] value will indicate if the enter
     * transition of the editor view should be delayed.
     */
    data class ShowEditView(val assetId: Int,
                            val sharedElementPairs: List<Pair<View, String>>,
                            val shouldDelayEnterTransition: Boolean): AssetDetailUIEvent()

    /**
     * Start the compose flow for the given [assetId].
     */
    data class StartCompose(val assetId: Int): AssetDetailUIEvent()

    /**
     * Start the image fullscreen view for the given [imageUrl], using the [canDownload] value
     * to control the ability to download the image in the fullscreen view.
     */
    data class StartImageFullscreenView(val imageUrl: String, val canDownload: Boolean): AssetDetailUIEvent()

    /**
     * Start the video fullscreen view for the given [videoUrl], using the video's [currentProgress]
     * to control its playback location when opening fullscreen.
     */
    data class StartVideoFullscreenView(val videoUrl: String, val currentProgress: Long): AssetDetailUIEvent()

    /**
     * Dismiss any visible keyboards.
     */
    object DismissKeyboard: AssetDetailUIEvent()

    /**
     * Exit current view. Transition out will have [withAnimation] if true.
     */
    data class Exit(val withAnimation: Boolean = true): AssetDetailUIEvent()

    /**
     * Exit the current view and display a message with [messageId] resource.
     */
    data class ExitWithMessage(@StringRes val messageId: Int): AssetDetailUIEvent()

    /**
     * Show a dialog to the user offering the ability to delete the given [assetName]. The dialog
     * shows [titleResId] and [messageResId], and [onDeleteConfirm] is invoked once the user
     * confirms the delete.
     */
    data class ShowAssetDeleteDialog(val assetName: String,
                                     @StringRes val titleResId: Int,
                                     @StringRes val messageResId: Int,
                                     val onDeleteConfirm: () -> Unit): AssetDetailUIEvent()

    /**
     * Show that the asset with [assetUri] and [mimeType] has been downloaded, using the
     * [messageResId] message.
     */
    data class ShowAssetDownloadedMessage(@StringRes val messageResId: Int,
                                          val assetUri: Uri,
                                          val mimeType: String): AssetDetailUIEvent()

    /**
     * Show an error message with [messageId] resource.
     */
    data class ShowErrorMessage(@StringRes val messageId: Int): AssetDetailUIEvent()
}
