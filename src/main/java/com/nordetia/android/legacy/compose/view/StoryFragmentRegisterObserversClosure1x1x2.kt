package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.asFlow

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

// Keeps the connected profile ids in sync with the selected networks.
internal class StoryFragmentRegisterObserversClosure1x1x2(
    private val fragment: StoryFragment,
    private val cpIds: AtomicReference<IntArray?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Maps the networks to their cpId values in list order, so an empty selection stores an empty
     * array. The LiveData is collected as a flow until the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.selectedNetworks.asFlow().collect { networks ->
            cpIds.set(networks.map { network -> network.cpId }.toIntArray())
        }
    }
}
