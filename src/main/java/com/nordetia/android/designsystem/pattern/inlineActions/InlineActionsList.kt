/*
 * Renders one message's row of inline action buttons: four fixed icon slots (reply, like, tag,
 * complete) followed by an overflow menu. InlineActionsList passes each slot's state, the message
 * guid and the shared disabled flag to InlineActionItem, which either reserves empty space or
 * draws an InlineActionIcon, and to OverflowMenuItem, which opens a dropdown of text entries. Each
 * tap reports back through that item's own onActionTapped callback with its action type and the
 * message guid. The disabled flag turns buttons off without changing any item state.
 */
package com.nordetia.android.designsystem.pattern.inlineActions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.nordetia.android.core.inlineActions.ui.IconActionUIStateParameterProvider
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionItemState
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.legacy.models.Action

@Composable
@DesignSystem
fun InlineActionsList(
    inlineActionsListState: InlineActionsListState,
    messageGuid: String,
    modifier: Modifier = Modifier,
    disabled: Boolean = false
) {
    // SpaceBetween spreads the five slots across the full width, and because absent slots still
    // take a 24-dimension Spacer, the remaining buttons keep their positions.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order of these calls fixes the left-to-right order on screen.
        InlineActionItem(
            inlineActionsListState.replyAction,
            messageGuid,
            disabled
        )
        InlineActionItem(
            inlineActionsListState.likeAction,
            messageGuid,
            disabled
        )
        InlineActionItem(
            inlineActionsListState.tagAction,
            messageGuid,
            disabled
        )
        InlineActionItem(
            inlineActionsListState.completeAction,
            messageGuid,
            disabled
        )
        OverflowMenuItem(
            inlineActionsListState.overflowActions,
            messageGuid,
            disabled
        )
    }
}

@Composable
private fun OverflowMenuItem(
    overflowActionItemStates: List<InlineActionItemState.OverflowActionItemState>,
    messageGuid: String,
    disabled: Boolean
) {
    if (overflowActionItemStates.isNotEmpty()) {
        // The expanded flag is remembered only inside the non-empty branch, so if the list becomes
        // empty the state is dropped and the menu starts collapsed when entries return.
        var menuExpanded by remember { mutableStateOf(false) }
        Box(contentAlignment = Alignment.TopStart) {
            // The button toggles the menu; when disabled is true it cannot open it, though an
            // already open menu stays until dismissed.
            IconButton(
                icon = {
                    Icon(
                        painterResource(id = com.nordetia.android.R.drawable.ic_more),
                        contentDescription = stringResource(com.nordetia.android.R.string.inline_action_with_menu),
                    )
                },
                onClick = { menuExpanded = !menuExpanded },
                enabled = !disabled
            )

            // Placed in the same Box as the button, so the menu is anchored to the more icon.
            DropdownMenu(
                expanded = menuExpanded, onDismissRequest = { menuExpanded = false }
            ) {
                overflowActionItemStates.forEach {
                    // The menu can only be tapped while open, so toggling here closes it before
                    // the entry's callback runs.
                    DropdownMenuItem(
                        onClick = {
                            menuExpanded = !menuExpanded
                            it.onActionTapped.invoke(
                                it.actionType,
                                messageGuid
                            )
                        },
                        text = {
                            overflowActionItemText(it)
                        }
                    )
                }
            }
        }
    } else {
        // Same size as an empty icon slot, so a row without overflow entries keeps the same
        // spacing.
        Spacer(modifier = Modifier.size(MaterialTheme.dimension.twentyFour))
    }
}

/**
 * Draws the list inside the theme for each state the parameter provider supplies, with a fixed
 * guid and the default enabled setting.
 */
@Composable
private fun InlineActionsListPreview(@PreviewParameter(IconActionUIStateParameterProvider::class) inlineActions: InlineActionsListState) {
    SproutTheme {
        InlineActionsList(
            inlineActionsListState = inlineActions,
            messageGuid = "1"
        )
    }
}

@Composable
private fun InlineActionItem(
    state: InlineActionItemState.IconActionItemState?,
    messageGuid: String,
    disabled: Boolean
) {
    // A null state means this action is not offered, but its slot is still kept.
    if (state == null) {
        Spacer(modifier = Modifier.size(MaterialTheme.dimension.twentyFour))
    } else {
        // With disabled true the icon is off regardless of state; with disabled false,
        // state.isEnabled decides.
        InlineActionIcon(
            executedIcon = state.executedIcon,
            notExecutedIcon = state.notExecutedIcon,
            type = state.actionType,
            onActionTapped = state.onActionTapped,
            hasExecuted = state.hasExecuted,
            messageGuid = messageGuid,
            enabled = if (disabled) false else state.isEnabled
        )
    }
}

@Composable
private fun InlineActionIcon(
    executedIcon: Int,
    notExecutedIcon: Int,
    type: Action.Type,
    onActionTapped: (Action.Type, String) -> Unit,
    hasExecuted: Boolean,
    messageGuid: String,
    enabled: Boolean
) {
    // hasExecuted picks between the two drawable resource ids, while both share one content
    // description.
    IconButton(
        icon = {
            Icon(
                painter = painterResource(
                    id = if (hasExecuted) {
                        executedIcon
                    } else {
                        notExecutedIcon
                    }
                ),
                contentDescription = stringResource(com.nordetia.android.R.string.inline_action_with_icon),
            )
        },
        onClick = { onActionTapped(type, messageGuid) },
        enabled = enabled
    )
}

@Composable
private fun overflowActionItemText(state: InlineActionItemState.OverflowActionItemState) {
    // actionStringId is a string resource id resolved in the current locale.
    Text(stringResource(state.actionStringId))
}
