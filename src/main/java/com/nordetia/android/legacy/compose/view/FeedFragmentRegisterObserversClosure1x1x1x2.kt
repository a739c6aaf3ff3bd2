/*
 * Mirrors the selectedNetworks LiveData, collected as a flow, into the shared cpIds holder that
 * the media picker collector reads at launch time.
 */
package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.asFlow

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

class FeedFragmentRegisterObserversClosure1x1x1x2(
    private val fragment: FeedFragment,
    private val cpIds: AtomicReference<IntArray?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each emission replaces the whole array, so an empty selection stores an empty array.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Keeps the ids of the selected networks for the media picker
        fragment.composeViewModel.selectedNetworks.asFlow()
            .collect { value ->
                cpIds.set(value.map { it.cpId }.toIntArray())
            }
    }
}
