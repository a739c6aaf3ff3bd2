/*
 * Collects the edit ViewModel's showTags flow and, for each emitted value, switches the select
 * tags button between visible and gone.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import android.view.View

import com.nordetia.android.legacy.assetlibrary.detail.viewmodel.AssetDetailEditViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Collector for AssetDetailEditViewModel.showTags
 *
 * Shows or hides the select tags button
 *
 */
internal class AssetDetailEditActivitySetupObserversClosure1x8x1(
    private val model: AssetDetailEditViewModel,
    private val activity: AssetDetailEditActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow keeps emitting, so this runs until the calling coroutine
        // is cancelled or the flow completes.
        model.showTags.collect {
            activity.binding.assetLibraryDetailEditView.selectTagsButton.visibility =
                if (it) View.VISIBLE else View.GONE
        }
    }
}
