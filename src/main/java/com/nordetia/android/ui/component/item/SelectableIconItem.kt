/*
 * Draws one selectable list row: a title and subtitle cut to one line, a network profile avatar,
 * and a trailing control picked from the item's state and the selection type. The row keeps its
 * own selected flag, seeded from isSelected. A tap on the row, the radio button or the checkbox
 * updates that flag first and then passes the new value to onItemSelected. An item that is not
 * valid shows an error icon in place of any control. Four previews show the single, multi, none
 * and invalid cases.
 */
package com.nordetia.android.ui.component.item

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Item
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.ui.dimension

/**
 * Sample item shared by the previews below; the invalid preview copies it and replaces only its
 * state.
 */
val PREVIEW_ICON_ITEM = Item.IconItem(
    id = 1,
    state = Item.State(true, true),
    title = Label.Literal("Profile name 1"),
    subTitle = Label.Literal("Facebook page"),
    iconUrl = "https://picsum.photos/200",
    iconPlaceholder = R.drawable.ic_facebook_circle,
)

/**
 * onItemSelected receives the value after the toggle, not the value before it, and isSelected only
 * sets the starting value.
 */
@Composable
@DesignSystem
fun SelectableIconItem(
    modifier: Modifier = Modifier,
    iconItem: Item.IconItem,
    selectionType: Group.Selection,
    onItemSelected: (isSelected: Boolean) -> Unit,
    isSelected: Boolean = false,
) {
    // remember has no key here, so the flag is seeded from isSelected once; a different isSelected
    // passed on a later recomposition does not reset it.
    var selected by remember { mutableStateOf(isSelected) }

    // Tapping the row flips the flag and reports it: starting from false, the first tap sends true
    // and the second sends false. The lambda is rebuilt when isSelected or onItemSelected changes,
    // so it calls the current callback.
    val itemClick = remember(isSelected, onItemSelected) {
        {
            selected = !selected
            onItemSelected(selected)
        }
    }

    ListItem(
        headlineContent = {
            Text(
                text = iconItem.title.getDisplayName(LocalContext.current.resources),
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        },
        modifier = modifier
            .clickable(onClick = itemClick),
        overlineContent = null,
        supportingContent = {
            Text(
                text = iconItem.subTitle.getDisplayName(LocalContext.current.resources),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        },
        leadingContent = {
            NetworkProfileAvatar(Uri.parse(iconItem.iconUrl), badge = iconItem.badge)
        },
        trailingContent = {
            if (!iconItem.state.isValid) {
                // For an invalid item this icon replaces every selection control whatever
                // selectionType is, yet the row stays clickable and still flips the flag and calls
                // onItemSelected.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_triangle),
                    contentDescription = stringResource(id = R.string.error_icon_content_description),
                    modifier = modifier.padding(MaterialTheme.dimension.twelve),
                    tint = MaterialTheme.colorScheme.error,
                )
            } else {
                when (selectionType) {
                    // No trailing control is shown, but a tap on the row still toggles the flag
                    // and reports it.
                    Group.Selection.NONE -> {}

                    Group.Selection.SINGLE -> {
                        // A tap on this radio button toggles rather than only selects, so tapping
                        // one that is already selected reports false. Nothing here clears the
                        // other rows in a group.
                        val selectableClick = remember(onItemSelected) {
                            {
                                selected = !selected
                                onItemSelected(selected)
                            }
                        }

                        RadioButton(
                            selected = selected,
                            onClick = selectableClick,
                        )
                    }

                    Group.Selection.MULTI -> {
                        // The checkbox passes its requested value, the opposite of checked, and it
                        // is stored as is, so the result matches a tap on the row.
                        val selectableChange = remember(onItemSelected) {
                            { newState: Boolean ->
                                selected = newState
                                onItemSelected(selected)
                            }
                        }
                        Checkbox(
                            checked = selected,
                            onCheckedChange = selectableChange,
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
private fun SelectableIconItemSingleSelectPreview() {
    SproutTheme {
        // isSelected is left at its default of false, so the radio button starts empty.
        SelectableIconItem(
            iconItem = PREVIEW_ICON_ITEM,
            selectionType = Group.Selection.SINGLE,
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SelectableIconItemMultiSelectPreview() {
    SproutTheme {
        SelectableIconItem(
            iconItem = PREVIEW_ICON_ITEM,
            selectionType = Group.Selection.MULTI,
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SelectableIconItemNoSelectPreview() {
    SproutTheme {
        SelectableIconItem(
            iconItem = PREVIEW_ICON_ITEM,
            selectionType = Group.Selection.NONE,
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SelectableIconItemInvalidPreview() {
    SproutTheme {
        // isValid is false, so the error icon shows even though the selection type is NONE.
        SelectableIconItem(
            iconItem = PREVIEW_ICON_ITEM.copy(
                state = Item.State(isValid = false),
            ),
            selectionType = Group.Selection.NONE,
            onItemSelected = {},
        )
    }
}
