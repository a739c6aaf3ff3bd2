package com.nordetia.android.legacy.assetlibrary.view

import android.net.Uri
import android.view.View
import androidx.core.util.Pair

// Any event the AssetLibrary UI needs to handle: errors, delete confirmation dialogs, etc
sealed class AssetLibraryUIEvent {

    /*******************************
     * Feed UI input requests
     ********************************/

    // Show a modal sheet with options to choose how to sort the asset feed
    object ShowSortByModalSheet : AssetLibraryUIEvent()

    // Show a modal sheet with options for various post/asset actions
    object ShowActionsModalSheet : AssetLibraryUIEvent()

    // Shows or hides the AssetLibrary's FAB
    data class ToggleFABVisibility(val show: Boolean) : AssetLibraryUIEvent()

    // Requests the Feed UI to scroll its list to the top.
    object ScrollToTop : AssetLibraryUIEvent()

    /*******************************
     * Feed UI navigation
     ********************************/
    // View asset in detail view screen
    data class OpenDetailView(
        val assetId: Int,
        val sharedElementTransitions: List<Pair<View, String>>,
        val shouldDelayEnterTransition: Boolean
    ) : AssetLibraryUIEvent()

    // Edit an asset
    data class OpenEditView(
        val assetId: Int,
        val sharedElementTransitions: List<Pair<View, String>>,
        val shouldDelayEnterTransition: Boolean
    ) : AssetLibraryUIEvent()

    // Finish the attach flow with the selected assets
    data class FinishAttachWithSelectedIds(val assetIdsInOrder: List<Int>) : AssetLibraryUIEvent()

    // Start compose flow with the selected assets
    data class StartCompose(
        val assetIdsInOrder: List<Int>
    ) : AssetLibraryUIEvent()

    // Fail and exit with an error message
    data class ExitWithError(val errorResId: Int) : AssetLibraryUIEvent()

    /*******************************
     * Feed UI events requiring UI interaction
     ********************************/

    // Confirmation dialog for deleting a single asset
    data class ShowAssetDeleteDialog(
        val assetName: String,
        val titleResId: Int,
        val messageResId: Int,
        val onDeleteConfirm: () -> Unit
    ) : AssetLibraryUIEvent()

    // Confirmation dialog for deleting several assets
    data class ShowAssetBulkDeleteDialog(
        val titleResId: Int,
        val messageResId: Int,
        val numAssetsToDelete: Int,
        val onDeleteConfirm: () -> Unit
    ) : AssetLibraryUIEvent()

    // Display an error message
    data class ShowErrorMessage(val messageId: Int) : AssetLibraryUIEvent()

    // Display a downloaded message for a single asset
    data class ShowAssetDownloadedMessage(
        val messageResId: Int,
        val assetUri: Uri,
        val mimeType: String
    ) : AssetLibraryUIEvent()

    // Display a downloaded message for several assets
    data class ShowBulkAssetsDownloadedMessage(
        val messageResId: Int,
        val numDownloadedAssets: Int,
        val totalSelectedAssets: Int
    ) : AssetLibraryUIEvent()
}
