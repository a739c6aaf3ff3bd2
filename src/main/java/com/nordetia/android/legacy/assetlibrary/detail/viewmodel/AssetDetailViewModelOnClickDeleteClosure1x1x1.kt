/*
 * Deletes the held asset through the repository and, only when that succeeds, emits an exit event
 * that carries a success message. A failed delete sends no event.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import kotlinx.coroutines.CoroutineScope

internal class AssetDetailViewModelOnClickDeleteClosure1x1x1(
    private val model: AssetDetailViewModel,
    private val asset: AssetEntityDTO
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deleteResult = model.repository.deleteAsset(asset)
        if (deleteResult.isSuccess) {
            // postValue may be called from any thread, and the event reaches observers later on
            // the main thread.
            model._uiEventsLiveData.postValue(
                AssetDetailUIEvent.ExitWithMessage(R.string.asset_action_success_delete)
            )
        }
    }
}
