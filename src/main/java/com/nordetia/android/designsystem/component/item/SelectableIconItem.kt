/*
 * Renders one list row with a network profile avatar, a one-line title and subtitle, and a
 * trailing control chosen by validity and selection type. The row keeps its own selected flag,
 * which the selected parameter seeds. A tap on the row, radio button or checkbox updates that flag
 * first and then reports the new value through onItemSelected. The four previews show each
 * trailing-content case.
 */
package com.nordetia.android.designsystem.component.item

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.component.control.Checkbox
import com.nordetia.android.designsystem.component.control.RadioButton
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.data.Group

/**
 * The parent hears about each toggle through the callback. It can reset the shown state only by
 * passing a different selected value.
 */
@Composable
@DesignSystem
fun SelectableIconItem(
    modifier: Modifier = Modifier,
    avatarUri: Uri,
    badgeResId: Int,
    title: String,
    subTitle: String,
    isValid: Boolean,
    selectionType: Group.Selection = Group.Selection.SINGLE,
    onItemSelected: (Boolean) -> Unit,
    selected: Boolean = false,
) {
    // The value of selected seeds this state, and the item then owns it. A later change to
    // selected resets it because remember is keyed on selected, and callers learn taps through
    // onItemSelected.
    var isSelected by remember(selected) { mutableStateOf(selected) }

    // Both Text slots use maxLines 1 with an ellipsis, so long titles and subtitles are cut off
    // rather than wrapping the row.
    ListItem(
        headlineContent = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
        },
        modifier = modifier.clickable {
            // The flag flips before the callback runs, so onItemSelected receives the new state. A
            // row starting unselected reports true on its first tap and false on its second.
            isSelected = !isSelected
            onItemSelected(isSelected)
        },
        supportingContent = {
            Text(
                text = subTitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
        },
        leadingContent = {
            NetworkProfileAvatar(
                uri = avatarUri,
                networkBadgeIconResId = badgeResId,
            )
        },
        trailingContent = {
            if (isValid.not()) {
                // An invalid item shows only this error icon in place of any control. The row's
                // clickable still flips the state and calls onItemSelected.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_triangle),
                    contentDescription = stringResource(id = R.string.error_icon_content_description),
                    modifier = modifier.padding(MaterialTheme.dimension.twelve),
                    tint = MaterialTheme.colorScheme.error,
                )
            } else {
                // Only a valid item reaches this branch, and selectionType alone decides which
                // control mirrors isSelected.
                when (selectionType) {
                    Group.Selection.SINGLE -> {
                        // onClick flips the state rather than forcing it to true, so tapping an
                        // already selected radio button deselects it and reports false. This
                        // matches a row tap.
                        RadioButton(
                            selected = isSelected,
                            onClick = {
                                isSelected = !isSelected
                                onItemSelected(isSelected)
                            },
                        )
                    }

                    Group.Selection.MULTI -> {
                        // The checkbox hands over its requested checked value, which is stored and
                        // then reported. This branch sets the state, while the other paths flip
                        // it.
                        Checkbox(
                            checked = isSelected,
                            onCheckedChange = {
                                isSelected = it
                                onItemSelected(isSelected)
                            },
                        )
                    }

                    // No trailing control is drawn, but tapping the row still toggles the hidden
                    // state and calls onItemSelected.
                    Group.Selection.NONE -> {}
                }
            }
        },
    )
}

/**
 * None of the previews passes selected, so each one starts unselected.
 */
@Preview(heightDp = 240)
@Composable
private fun SelectableIconItemSingleSelectPreview() {
    SproutTheme {
        SelectableIconItem(
            avatarUri = Uri.EMPTY,
            badgeResId = 0,
            title = "Title",
            subTitle = "SubTitle",
            isValid = true,
            selectionType = Group.Selection.SINGLE,
            onItemSelected = {},
        )
    }
}

/**
 * Same inputs as the single-select preview, with a checkbox instead of a radio button.
 */
@Preview(heightDp = 240)
@Composable
private fun SelectableIconItemMultiSelectPreview() {
    SproutTheme {
        SelectableIconItem(
            avatarUri = Uri.EMPTY,
            badgeResId = 0,
            title = "Title",
            subTitle = "SubTitle",
            isValid = true,
            selectionType = Group.Selection.MULTI,
            onItemSelected = {},
        )
    }
}

/**
 * Shows the row with an empty trailing slot.
 */
@Preview(heightDp = 240)
@Composable
private fun SelectableIconItemNoSelectPreview() {
    SproutTheme {
        SelectableIconItem(
            avatarUri = Uri.EMPTY,
            badgeResId = 0,
            title = "Title",
            subTitle = "SubTitle",
            isValid = true,
            selectionType = Group.Selection.NONE,
            onItemSelected = {},
        )
    }
}

/**
 * isValid is false, so the error icon appears even though selectionType is SINGLE.
 */
@Preview(heightDp = 240)
@Composable
private fun SelectableIconItemInvalidPreview() {
    SproutTheme {
        SelectableIconItem(
            avatarUri = Uri.EMPTY,
            badgeResId = 0,
            title = "Title",
            subTitle = "SubTitle",
            isValid = false,
            selectionType = Group.Selection.SINGLE,
            onItemSelected = {},
        )
    }
}
