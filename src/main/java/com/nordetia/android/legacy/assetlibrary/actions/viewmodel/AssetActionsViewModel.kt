/*
 * Carries out the action picked for the clicked asset in the asset library. The clicked asset and
 * the send-to-compose flag live in the repository, and this view model hands them out as they are.
 * Each action reads the clicked asset and reports back through the repository's UI events, adding
 * its own work: a confirmed delete, a download, an analytics log for compose, or an edit request.
 * With no clicked asset, an action does nothing.
 */
package com.nordetia.android.legacy.assetlibrary.actions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.getMediaType
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.legacy.common.livedata.Event
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class AssetActionsViewModel @Inject constructor(
    private val repository: AssetLibraryRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
) : ViewModel() {

    /**
     * This is the repository's own LiveData object, so every screen that observes it sees the same
     * value.
     */
    val canSendToComposeLiveData: LiveData<Boolean> =
        repository.canSendToCompose

    val clickedAssetLiveData: LiveData<AssetLibraryViewModel.ClickedAssetData> =
        repository.clickedAssetLiveData

    fun onActionClicked(action: AssetLibraryRepository.Action) {
        // The action is dropped silently when no asset has been clicked yet.
        val data = clickedAssetLiveData.value ?: return
        val asset = data.asset
        when (action) {
            // Delete only asks for confirmation at this point. The dialog event carries the
            // asset's name, the title and description strings, and the callback that performs the
            // delete.
            AssetLibraryRepository.Action.DELETE -> {
                repository.setUIEvent(
                    AssetLibraryUIEvent.ShowAssetDeleteDialog(
                        asset.name,
                        R.string.delete_asset,
                        R.string.delete_asset_description,
                        {
                            // The delete runs only when the dialog invokes this callback. It is
                            // launched outside viewModelScope, so it still runs if this ViewModel
                            // is cleared before the dialog is confirmed.
                            @OptIn(DelicateCoroutinesApi::class)
                            GlobalScope.launch {
                                // The outcome is only logged, with no UI event after a delete.
                                repository.deleteAsset(asset)
                                    .onSuccess {
                                        Timber.i("Asset Library - Successfully deleted asset: $asset")
                                    }.onFailure {
                                        Timber.e(
                                            it,
                                            "Asset Library - Failed to delete asset: $asset"
                                        )
                                    }
                            }
                        }
                    )
                )
            }

            AssetLibraryRepository.Action.DOWNLOAD -> {
                // Unlike the delete, the download runs in viewModelScope, so it is cancelled if
                // this view model is cleared before it finishes.
                viewModelScope.launch {
                    repository.downloadAsset(asset)
                        .onSuccess {
                            // The success message gets the download's result value along with the
                            // asset's media type.
                            repository.postUIEvent(
                                AssetLibraryUIEvent.ShowAssetDownloadedMessage(
                                    R.string.asset_action_success_download,
                                    it,
                                    asset.getMediaType().type
                                )
                            )
                        }.onFailure {
                            Timber.e(it, "Asset Library - Could not download asset: $asset")
                            // Every download failure shows the same generic error title.
                            repository.postUIEvent(
                                AssetLibraryUIEvent.ShowErrorMessage(R.string.something_went_wrong_title)
                            )
                        }
                }
            }

            AssetLibraryRepository.Action.SEND_TO_COMPOSE -> {
                // Each asset is counted once, by its type. An IMAGE or GIF asset gives counts of
                // 1, 0, 0; a VIDEO gives 0, 1, 0; a TEXT gives 0, 0, 1; any other type gives all
                // zeros. The first argument is always false here.
                val eventForAnalytics = AssetLibraryAnalyticsEvent.ActionSendToComposeAnalyticsEvent(
                    false,
                    if (asset.assetType == AssetEntityDTO.Type.IMAGE || asset.assetType == AssetEntityDTO.Type.GIF) 1 else 0,
                    if (asset.assetType == AssetEntityDTO.Type.VIDEO) 1 else 0,
                    if (asset.assetType == AssetEntityDTO.Type.TEXT) 1 else 0,
                )

                // The event is logged before compose is requested. The request always holds a
                // one-item list with this asset's id.
                analyticsProvider.log(eventForAnalytics)
                repository.setUIEvent(AssetLibraryUIEvent.StartCompose(listOf(asset.id)))
            }

            // The last flag is true for every asset type except GIF: an IMAGE gives true, a GIF
            // gives false. The transitions come from the click data, not from the asset.
            AssetLibraryRepository.Action.EDIT -> {
                repository.setUIEvent(
                    AssetLibraryUIEvent.OpenEditView(
                        asset.id,
                        data.sharedElementTransitions,
                        asset.assetType != AssetEntityDTO.Type.GIF
                    )
                )
            }
        }
    }
}
