/*
 * Lists every one-off action the asset detail screen can be told to perform, such as messages,
 * navigation to other views, a delete dialog, hiding the keyboard and exiting. Because the class
 * is sealed, a `when` over these events can cover all cases without an else branch.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.net.Uri
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.models.Tag

sealed class AssetDetailUIEvent {
    data class ExitWithMessage(val messageId: Int) : AssetDetailUIEvent()
    data class ShowAssetDownloadedMessage(
        val messageResId: Int,
        val assetUri: Uri,
        val mimeType: String
    ) : AssetDetailUIEvent()

    data class ShowErrorMessage(val messageId: Int) : AssetDetailUIEvent()
    data class StartCompose(val assetId: Int) : AssetDetailUIEvent()
    /**
     * Each pair holds a view, which may be null, and its transition name.
     */
    data class ShowEditView(
        val assetId: Int,
        val sharedElementPairs: List<Pair<View?, String>>,
        val shouldDelayEnterTransition: Boolean
    ) : AssetDetailUIEvent()

    data class StartImageFullscreenView(val imageUrl: String, val canDownload: Boolean) : AssetDetailUIEvent()
    data class StartVideoFullscreenView(val videoUrl: String, val currentProgress: Long) : AssetDetailUIEvent()
    data class StartSelectTagsView(val selectedTags: List<Tag>) : AssetDetailUIEvent()
    /**
     * Equality of two instances also compares the lambda, which for Kotlin lambdas is reference
     * identity.
     */
    data class ShowAssetDeleteDialog(
        val assetName: String,
        val titleResId: Int,
        val messageResId: Int,
        val onDeleteConfirm: () -> Unit
    ) : AssetDetailUIEvent()

    object DismissKeyboard : AssetDetailUIEvent()
    /**
     * `Exit()` with no argument means exit with animation.
     */
    data class Exit(val withAnimation: Boolean = true) : AssetDetailUIEvent()
}
