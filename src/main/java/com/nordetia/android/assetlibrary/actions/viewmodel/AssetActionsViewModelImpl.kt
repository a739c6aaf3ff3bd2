/*
 * Turns a chosen asset action into work and UI events for the asset currently held in the
 * repository's clicked-asset LiveData. Both exposed LiveData objects are the repository's own
 * references, so their state is shared with anything else that writes to the repository. Edit and
 * send-to-compose post an event at once. Delete posts a confirmation dialog whose callback runs
 * the deletion later. Download runs on the IO scheduler and posts a success or error message back
 * on the main thread. Every user-facing outcome reaches the view through
 * repository.uiEventLiveData, wrapped in Event.
 */
package com.nordetia.android.assetlibrary.actions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.getMediaType
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.common.livedata.Event
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class AssetActionsViewModelImpl @Inject constructor(
    private val repository: AssetLibraryRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) : ViewModel(),
    AssetActionsViewModel {

    /**
     * These properties hold the repository's own LiveData instances, so observers here see every
     * value the repository publishes.
     */
    override val canSendToComposeLiveData: LiveData<Boolean> = repository.canSendToCompose
    override val clickedAssetLiveData: LiveData<AssetLibraryViewModel.ClickedAssetData> = repository.clickedAssetLiveData

    override fun onActionClicked(action: AssetLibraryRepository.Action) {
        // If no asset has been clicked yet, the value is null and the action is silently ignored.
        clickedAssetLiveData.value?.let { clickedAsset ->
            val asset = clickedAsset.asset
            when (action) {
                AssetLibraryRepository.Action.EDIT -> {
                    // Setting LiveData.value directly must happen on the main thread, so
                    // onActionClicked has to be called from it.
                    repository.uiEventLiveData
                        .value =
                            Event(
                                AssetLibraryUIEvent.OpenEditView(
                                    asset.id,
                                    clickedAsset.sharedElementTransitions,
                                    asset.assetType != AssetEntityDTO.Type.GIF
                                )
                            )
                }
                // Nothing is deleted at this point: the lambda travels inside the dialog event and
                // runs only if the dialog invokes it.
                AssetLibraryRepository.Action.DELETE -> AssetLibraryUIEvent.ShowAssetDeleteDialog(
                    asset.name,
                    R.string.delete_asset,
                    R.string.delete_asset_description
                ) {
                    // Success and failure are only logged, and neither outcome posts a UI event.
                    repository.deleteAssetCompletable(asset)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                            {
                                Timber.i("Asset Library - Successfully deleted asset: $asset")
                            },
                            {
                                Timber.e(it, "Asset Library - Failed to delete asset: $asset")
                            })
                }.let {
                    repository.uiEventLiveData.value = Event(it)
                }
                AssetLibraryRepository.Action.DOWNLOAD -> {
                    // The download runs on ioScheduler and its callbacks run on
                    // mainThreadScheduler. This is required because both callbacks set
                    // LiveData.value.
                    repository.downloadAssetSingle(asset)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                            { uri ->
                                repository.uiEventLiveData.value = Event(
                                    AssetLibraryUIEvent.ShowAssetDownloadedMessage(
                                        R.string.asset_action_success_download,
                                        uri,
                                        asset.getMediaType().type
                                    )
                                )
                            },
                            { throwable ->
                                Timber.e(throwable, "Asset Library - Could not download asset: $asset")
                                // The user sees only a generic error string, and the throwable
                                // goes to the log.
                                repository.uiEventLiveData.value = Event(
                                    AssetLibraryUIEvent.ShowErrorMessage(
                                        R.string.something_went_wrong_title
                                    )
                                )
                            })
                }
                AssetLibraryRepository.Action.SEND_TO_COMPOSE -> {
                    // Analytics are logged before the compose event is posted. The first argument
                    // is always false here, and IMAGE and GIF share the second flag. For example,
                    // a GIF asset logs (false, true, false, false).
                    AssetLibraryAnalyticsEvent.ActionSendToComposeAnalyticsEvent(
                        false,
                        asset.assetType == AssetEntityDTO.Type.IMAGE || asset.assetType == AssetEntityDTO.Type.GIF,
                        asset.assetType == AssetEntityDTO.Type.VIDEO,
                        asset.assetType == AssetEntityDTO.Type.TEXT
                    ).also { analyticsProvider.log(it) }
                    // Compose starts with a one-element list holding only this asset's id.
                    repository.uiEventLiveData
                        .value = Event(AssetLibraryUIEvent.StartCompose(listOf(asset.id)))
                }
            }
        }
    }
}
