/*
 * Collects the view model's asset library start flow, so each non-null rule set opens the asset
 * library through the getMediaAssetItems launcher; the collect call suspends for as long as the
 * flow runs.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kotlinx.coroutines.CoroutineScope

class ComposeActivityRegisterObserversClosure26x1x12(
    private val activity: ComposeActivity,
    private val getMediaAssetItems: ActivityResultLauncher<Intent>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.startAssetLibraryFlow.collect(AssetRuleSetCollector(getMediaAssetItems, activity))
    }
}
