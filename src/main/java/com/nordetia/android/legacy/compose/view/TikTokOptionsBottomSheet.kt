/*
 * Shows a modal bottom sheet with three TikTok switches (comments, duets, stitches) and returns
 * their values when the user saves. TikTokOptionsBottomSheet is visible only while the shared
 * showBottomSheet flag is true. TikTokOptions edits the three MutableState<SwitchUiState> objects
 * from state in place. Tapping the trailing image clears the flag, passes the three stored values
 * to setTikTokOptions, then calls dismiss. Closing the sheet any other way clears the flag and
 * calls dismiss without calling setTikTokOptions, but switch edits already written to state stay
 * there.
 */
package com.nordetia.android.legacy.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.common.models.SwitchUiState
import com.nordetia.android.designsystem.foundation.dimension

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TikTokOptionsBottomSheet(
    state: TikTokScreenUiState,
    dismiss: () -> Unit,
    setTikTokOptions: (Boolean, Boolean, Boolean) -> Unit,
    showBottomSheet: MutableState<Boolean>,
) {
    // Remembered before the visibility check, so the same sheet state is kept while the sheet is
    // hidden and shown again.
    val sheetState = rememberModalBottomSheetState()

    // Visibility depends only on this flag, so both close paths must set it to false or the sheet
    // would stay composed.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet.value = false
                dismiss()
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.dimension.sixteen)
                    .height(MaterialTheme.dimension.sixtyFour),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.tik_tok_options),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge,
                )
                // This image works as the save button, which is why its content description uses
                // the save string.
                Image(
                    painterResource(R.drawable.trailing_icon),
                    contentDescription = stringResource(R.string.save),
                    modifier = Modifier
                        .clickable {
                            // The values passed are the stored "disable" flags, not the "allow"
                            // values the switches show. For example, if the comments switch shows
                            // on, the first argument is false.
                            showBottomSheet.value = false
                            setTikTokOptions(
                                state.disableCommentState.value.checked,
                                state.disableDuetState.value.checked,
                                state.disableStitchState.value.checked,
                            )
                            dismiss()
                        },
                )
            }
            // The same state objects are passed down, so toggling a switch writes straight into
            // state before any save.
            TikTokOptions(
                state.disableCommentState,
                state.disableDuetState,
                state.disableStitchState,
            )
        }
    }
}

@Composable
fun TikTokOptions(
    allowCommentsChecked: MutableState<SwitchUiState>,
    allowDuetsChecked: MutableState<SwitchUiState>,
    allowStitchesChecked: MutableState<SwitchUiState>,
) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.dimension.sixteen,
                end = MaterialTheme.dimension.sixteen,
                bottom = MaterialTheme.dimension.sixteen,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of this list sets the row order and matches the argument order used by
        // setTikTokOptions.
        val items = listOf(
            R.string.allow_comments to allowCommentsChecked,
            R.string.allow_duets to allowDuetsChecked,
            R.string.allow_stitches to allowStitchesChecked,
        )
        // Example: turning off the "allow duets" switch calls onCheckedChange with false, so the
        // stored checked becomes true, meaning duets are disabled.
        items.forEach { (textRes, checkedState) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.dimension.fiftySix),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(textRes))
                // The switch shows "allow", while the state holds the inverse ("disable") flag.
                Switch(
                    checked = !checkedState.value.checked,
                    onCheckedChange = { isChecked ->
                        checkedState.value = checkedState.value.copy(checked = !isChecked)
                    },
                )
            }
        }
    }
