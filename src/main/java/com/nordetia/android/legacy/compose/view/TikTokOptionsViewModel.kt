/*
 * Turns the three stored TikTok posting options into Compose switch state and writes new values
 * back to the same repository. Reads go through tikTokScreenUiState, which is collected in
 * viewModelScope. Writes go through setTikTokOptionsState.
 */
package com.nordetia.android.legacy.compose.view

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.designsystem.common.models.SwitchUiState
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TikTokOptionsViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {
    /**
     * Collection starts eagerly, so the value is the all-unchecked default until the repository
     * first emits. Each emission builds new MutableState holders instead of updating the previous
     * ones.
     */
    val tikTokScreenUiState: StateFlow<TikTokScreenUiState> =
        publishingManager.tikTokOptionsRepository.tikTokOptions.map {
            // The order here fixes the indices used below: 0 is comment, 1 is duet and 2 is
            // stitch. Each switch gets an empty change handler.
            val switches = listOf(
                it.disableComment,
                it.disableDuet,
                it.disableStitch
            ).map { isChecked ->
                mutableStateOf(SwitchUiState(checked = isChecked, onCheckedChange = {}))
            }
            TikTokScreenUiState(
                disableCommentState = switches[0],
                disableDuetState = switches[1],
                disableStitchState = switches[2]
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            TikTokScreenUiState()
        )

    fun setTikTokOptionsState(
        disableComment: Boolean,
        disableDuet: Boolean,
        disableStitch: Boolean
    ) {
        // The three setters run in sequence in one coroutine on the default dispatcher, so
        // collectors may see states where only some options have changed.
        viewModelScope.launch(dispatchers.default) {
            publishingManager.tikTokOptionsRepository.setDisableComment(disableComment)
            publishingManager.tikTokOptionsRepository.setDisableDuet(disableDuet)
            publishingManager.tikTokOptionsRepository.setDisableStitch(disableStitch)
        }
    }
}
