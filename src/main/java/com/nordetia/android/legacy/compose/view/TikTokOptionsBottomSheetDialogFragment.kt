/*
 * Hosts a Compose bottom sheet in a dialog fragment, reading switch states from an activity-scoped
 * view model and giving the sheet local copies plus callbacks to dismiss and to save through the
 * view model.
 */
package com.nordetia.android.legacy.compose.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.nordetia.android.designsystem.common.models.SwitchUiState
import com.nordetia.android.designsystem.foundation.SproutTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TikTokOptionsBottomSheetDialogFragment : Hilt_TikTokOptionsBottomSheetDialogFragment() {

    /**
     * activityViewModels shares one instance with the hosting activity, so saved options outlive
     * this sheet.
     */
    private val tikTokOptionsViewModel: TikTokOptionsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Updates pause while the lifecycle is below STARTED; each new checked value from the
            // view model resets its local copy, because the remember below is keyed on it.
            val disableCommentState by tikTokOptionsViewModel.tikTokScreenUiState.collectAsStateWithLifecycle()

            // Local copies keep only the checked value so edits stay in the sheet until saved
            val copiedSwitchStateList = listOf(
                disableCommentState.disableCommentState,
                disableCommentState.disableDuetState,
                disableCommentState.disableStitchState,
            ).map { switchState ->
                remember(switchState.value.checked) { mutableStateOf(SwitchUiState(checked = switchState.value.checked, onCheckedChange = {})) }
            }

            SproutTheme {
                // Indexes follow the listOf order above: 0 comment, 1 duet, 2 stitch; reordering
                // either side swaps which switch the sheet edits.
                TikTokOptionsBottomSheet(
                    state = TikTokScreenUiState(
                        disableCommentState = copiedSwitchStateList[0],
                        disableDuetState = copiedSwitchStateList[1],
                        disableStitchState = copiedSwitchStateList[2],
                    ),
                    dismiss = remember(this) { ::dismiss },
                    setTikTokOptions = remember(tikTokOptionsViewModel) { tikTokOptionsViewModel::setTikTokOptionsState },
                    showBottomSheet = remember { mutableStateOf(true) },
                )
            }

        }
        // Remembered copies are lost whenever the fragment view is recreated.
        return composeView
    }
}
