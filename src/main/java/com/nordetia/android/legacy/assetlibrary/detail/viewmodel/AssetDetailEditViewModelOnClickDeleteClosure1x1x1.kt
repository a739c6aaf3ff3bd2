/*
 * Deletes the held asset through the repository and reports the outcome to the view as a UI event:
 * a plain exit on success, an exit with an error message on failure.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import kotlinx.coroutines.CoroutineScope

internal class AssetDetailEditViewModelOnClickDeleteClosure1x1x1(
    private val model: AssetDetailEditViewModel,
    private val dto: AssetEntityDTO
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deleteResult = model.repository.deleteAsset(dto)
        if (deleteResult.isSuccess) {
            // Setting value directly must happen on the main thread.
            model._uiEventsLiveData.value = AssetDetailUIEvent.Exit(false)
        }

        // A Result is either success or failure, so exactly one of the two events is set.
        deleteResult.exceptionOrNull()?.let {
            model._uiEventsLiveData.value =
                AssetDetailUIEvent.ExitWithMessage(R.string.asset_action_error_delete)
        }
    }
}
