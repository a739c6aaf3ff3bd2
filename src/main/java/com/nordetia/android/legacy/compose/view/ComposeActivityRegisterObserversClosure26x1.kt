/*
 * Registers the compose screen's observers: when invoked with a scope, it launches one child
 * coroutine per observer and returns as soon as all are started. Five inline coroutines collect
 * view-model flows and copy each emitted value onto a binding view's visibility, selection state
 * or click listener. The remaining observers are separate block classes, and one of them also
 * receives the media launcher.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts every compose screen observer as its own child coroutine of the given scope.
 */
internal class ComposeActivityRegisterObserversClosure26x1(
    private val activity: ComposeActivity,
    private val getMediaAssetItems: ActivityResultLauncher<Intent>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because launch does not suspend, invoke finishes right after starting every child, and the
     * launch order does not set which observer sees a value first.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x1(activity))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x2(activity))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x3(activity))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x4(activity))
        scope.launch {
            activity.composeViewModel
                .showAssetLibrary
                .collect { show ->
                    if (show) {
                        activity.binding.attachAssetLibraryButton.visibility = View.VISIBLE
                        // Each true emission replaces any earlier listener, so repeated true
                        // values never stack handlers.
                        activity.binding.attachAssetLibraryButton.setOnClickListener { activity.onAssetLibrarySelected() }
                    } else {
                        activity.binding.attachAssetLibraryButton.visibility = View.GONE
                        // Clearing the listener as well as hiding the button stops a hidden button
                        // from calling onAssetLibrarySelected.
                        activity.binding.attachAssetLibraryButton.setOnClickListener(null)
                    }
                }
        }
        scope.launch {
            activity.composeViewModel
                .showCharCount
                .collect { showCharCount ->
                    activity.binding.composeTextCounter.visibility =
                        if (showCharCount) View.VISIBLE else View.GONE
                }
        }
        scope.launch {
            activity.composeViewModel
                .instagramOptionsState
                .collect { instagram ->
                    activity.binding.instagramOptions.visibility =
                        if (instagram.isVisible) View.VISIBLE else View.GONE
                    // Selection follows hasSelection separately from visibility. For example,
                    // isVisible false with hasSelection true gives a view that is GONE but still
                    // selected.
                    activity.binding.instagramOptions.isSelected = instagram.hasSelection
                }
        }
        scope.launch {
            activity.composeViewModel
                .tikTokState
                .collect { tik ->
                    activity.binding.tiktokOptions.visibility =
                        if (tik.isVisible) View.VISIBLE else View.GONE
                    // This uses the same rule as the Instagram options: visibility and selection
                    // are applied independently.
                    activity.binding.tiktokOptions.isSelected = tik.hasSelection
                }
        }
        scope.launch {
            activity.composeViewModel
                .allowsLocations
                .collect { allowsLocations ->
                    activity.binding.location.visibility =
                        if (allowsLocations) View.VISIBLE else View.GONE
                }
        }
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x10(activity))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x11(activity))
        // This is the only observer block that is given getMediaAssetItems.
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x12(activity, getMediaAssetItems))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x13(activity))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x14(activity))
        scope.launch(block = ComposeActivityRegisterObserversClosure26x1x15(activity))
    }
}
