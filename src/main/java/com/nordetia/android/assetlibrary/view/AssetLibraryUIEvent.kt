/*
 * Closed set of one-off events for the asset library screen; being sealed, a when over it can be
 * exhaustive. Payload-free events are singleton objects, while the rest are data classes carrying
 * resource ids, asset ids or callbacks.
 */
package com.nordetia.android.assetlibrary.view

import android.net.Uri
import android.view.View
import androidx.core.util.Pair

sealed class AssetLibraryUIEvent {

  object ScrollToTop : AssetLibraryUIEvent()

  data class ExitWithError(
    val errorResId: Int
  ) : AssetLibraryUIEvent()

  object ShowActionsModalSheet : AssetLibraryUIEvent()
  object ShowSortByModalSheet : AssetLibraryUIEvent()

  data class ToggleFABVisibility(
    val show: Boolean
  ) : AssetLibraryUIEvent()

  /**
   * Each pair ties a view to a name for a shared-element transition; View uses identity equality,
   * so two such events are equal only when they hold the same view instances.
   */
  data class OpenDetailView(
    val assetId: Int,
    val sharedElementTransitions: List<Pair<View, String>>,
    val shouldDelayEnterTransition: Boolean
  ) : AssetLibraryUIEvent()

  data class OpenEditView(
    val assetId: Int,
    val sharedElementTransitions: List<Pair<View, String>>,
    val shouldDelayEnterTransition: Boolean
  ) : AssetLibraryUIEvent()

  data class ShowAssetDownloadedMessage(
    val messageResId: Int,
    val assetUri: Uri,
    val mimeType: String
  ) : AssetLibraryUIEvent()

  data class ShowErrorMessage(
    val messageId: Int
  ) : AssetLibraryUIEvent()

  data class ShowBulkAssetsDownloadedMessage(
    val messageResId: Int,
    val numDownloadedAssets: Int,
    val totalSelectedAssets: Int
  ) : AssetLibraryUIEvent()

  /**
   * The generated equals compares onDeleteConfirm by reference, so events rebuilt with a new
   * lambda never compare equal.
   */
  data class ShowAssetDeleteDialog(
    val assetName: String,
    val titleResId: Int,
    val messageResId: Int,
    val onDeleteConfirm: () -> Unit
  ) : AssetLibraryUIEvent()

  data class ShowAssetBulkDeleteDialog(
    val titleResId: Int,
    val messageResId: Int,
    val numAssetsToDelete: Int,
    val onDeleteConfirm: () -> Unit
  ) : AssetLibraryUIEvent()

  /**
   * The ids keep the order they were given in.
   */
  data class StartCompose(
    val assetIdsInOrder: List<Int>
  ) : AssetLibraryUIEvent()

  data class FinishAttachWithSelectedIds(
    val assetIdsInOrder: List<Int>
  ) : AssetLibraryUIEvent()
}
