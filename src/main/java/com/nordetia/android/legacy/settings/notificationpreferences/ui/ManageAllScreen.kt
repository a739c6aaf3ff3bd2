/*
 * Renders a settings list in which each row shows a notification type's label and its current bulk
 * state, with a dropdown that offers the other state. ManageAllScreen turns state.rowItems into
 * ManageAllRowItem rows in a LazyColumn. Each row keeps its own menu-open flag in remembered
 * Compose state. Choosing the menu entry only calls the row's onClick, so the displayed value
 * changes only when the caller supplies a new ManageAllState.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.repository.SettingsRepository

/**
 * Stateless: it draws whatever rowItems it receives, and all changes flow back through each item's
 * onClick.
 */
@Composable
fun ManageAllScreen(
    state: ManageAllState,
) {
    // Rows are composed lazily, so only rows on screen hold their remembered menu state.
    LazyColumn {
        // Each item holds the label string resource, the current repository state shown as the
        // row's value, and the action that toggles that type.
        items(state.rowItems) { item ->
            ManageAllRowItem(item.title, item.state, item.onClick)
        }
    }
}

@Composable
private fun ManageAllRowItem(
    @StringRes labelRes: Int,
    rowState: SettingsRepository.State,
    onClick: () -> Unit
) {
    // The flag is per row and survives recomposition, but it resets to closed if the row leaves
    // composition, for example when it is scrolled out of the list.
    var expanded by remember { mutableStateOf(false) }
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(MaterialTheme.dimension.sixteen),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(labelRes))
        // The Box is the menu's anchor, so the DropdownMenu opens at the value text rather than at
        // the row's start. Tapping the value while the menu is open closes it again.
        Box(
            Modifier.clickable {
                expanded = !expanded
            },
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Shows the row's current state, so an AllOn row displays the AllOn string and its
                // menu offers AllOff.
                Text(stringResource(rowState.stateStringRes))
                Icon(
                    Icons.Default.ArrowDropDown,
                    stringResource(R.string.dropdown_arrow_icon)
                )
            }
            // The dismiss callback covers taps outside the menu and back presses, and it only
            // closes the menu without calling onClick.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
                Modifier.background(MaterialTheme.colorScheme.surface),
            ) {
                // The menu lists the state that the row's toggle sets: all on from all off, else
                // all off; choosing it reports the click and closes the menu.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(
                                if (rowState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn.stateStringRes
                                else SettingsRepository.State.AllOff.stateStringRes
                            )
                        )
                    },
                    onClick = {
                        onClick()
                        expanded = false
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun ManageAllRowItemPreview() {
    SproutTheme {
        // The trailing lambda is the no-op onClick; with AllOn, the menu would show the AllOff
        // option.
        ManageAllRowItem(
            labelRes = R.string.comments,
            rowState = SettingsRepository.State.AllOn,
        ) {
        }
    }
}
