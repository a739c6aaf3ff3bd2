/*
 * Keeps the scrollable media view in step with the selected media frames and shows it only while
 * the list is non-empty.
 */
package com.nordetia.android.legacy.compose.view

import android.view.View

import kotlinx.coroutines.CoroutineScope

class FeedFragmentRegisterObserversClosure1x1x1x5(
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.selectedMediaFrames
            .collect { value ->
                fragment.binding.scrollableMediaView.apply {
                    visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
                    // The list is submitted even when it is empty, so a hidden view still receives
                    // the cleared list.
                    submitMedia(value)
                }
            }
    }
}
