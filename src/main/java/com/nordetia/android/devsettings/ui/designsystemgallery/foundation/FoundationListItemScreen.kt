/*
 * Renders a gallery screen where a developer configures one sample list item and sees it update
 * live. FoundationListItemScreen owns every piece of state: the sheet visibility, the three enum
 * selections and a single toggle flag. It passes the selections down to the bottom sheet as values
 * plus setter callbacks, and to ListItemBuilder for display. Chip taps in the sheet write straight
 * into screen state, so the preview behind the sheet recomposes at once. The generic
 * ListItemOptions builds each chip group from an enum's entries. The Leading, Condition and
 * Trailing builders map one enum value each to a slot of the ListItem.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.chip.FilterChip
import com.nordetia.android.designsystem.component.control.Checkbox
import com.nordetia.android.designsystem.component.control.RadioButton
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.dimension
import kotlin.enums.EnumEntries

/**
 * An android.resource URI pointing at a bundled drawable, parsed into a Uri when the AVATAR
 * leading option is shown.
 */
const val PROFILE_AVATAR_URL = "android.resource://com.nordetia.android/drawable/ic_placeholder_avatar"
/**
 * Used both as the top app bar title and as the preview item's headline.
 */
const val headlineText = "List Item"
const val supportLineText = "Supporting text"
/**
 * Shown only for Condition.THREEPLUSLINES; it is longer than supportLineText, so it can wrap past
 * one supporting line.
 */
const val supportLineTextThreePlusLines =
    "Supporting line text lorem ipsum dolor sit amet, consectetur"

/**
 * Hosts the state for the whole gallery; the bottom sheet and the preview only receive values and
 * callbacks from here. onBack is invoked from the top bar's back action.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun FoundationListItemScreen(onBack: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    var showBottomSheet by remember { mutableStateOf(false) }
    // The selections live here rather than inside the sheet, so they survive the sheet closing and
    // reopening. They start as NONE, ONELINE and NONE, which is a headline-only item.
    var selectedLeading by remember { mutableStateOf(Leading.NONE) }
    var selectedCondition by remember { mutableStateOf(Condition.ONELINE) }
    var selectedTrailing by remember { mutableStateOf(Trailing.NONE) }
    val listState = rememberLazyListState()
    // One flag shared by the Switch, RadioButton and Checkbox trailing variants. Switching from
    // TOGGLE to CHECKBOX keeps the checked look, because all three read this value.
    var isListItemToggleOn by remember { mutableStateOf(false) }
    // Inverts the shared flag whatever the control reports, so each trailing control just flips it
    // on every tap.
    val tapToggle = { isListItemToggleOn = !isListItemToggleOn }

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.dimension.sixteen
                ),
                title = headlineText,
                action = TopAppBarAction.BACK,
                onActionClick = { onBack() }
            ) {}
        },
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = MaterialTheme.dimension.eight),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Scaffold inner padding is applied only to this button, as its top and bottom
            // padding, not to the Column or the LazyColumn.
            val topPadding = paddingValue.calculateTopPadding()
            // Adds a sixteen dimension on top of the Scaffold's bottom inset to space the button
            // from the preview list below.
            val bottomPadding = paddingValue.calculateBottomPadding() + MaterialTheme.dimension.sixteen
            OutlinedButton(
                text = { Text("Select List Item") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.dimension.twentySix,
                        top = topPadding,
                        end = MaterialTheme.dimension.twentySix,
                        bottom = bottomPadding),
                onClick = { showBottomSheet = true },
            )
            // The sheet is composed only while this flag is true. Dismissing it sets the flag
            // false, which removes it from composition, while sheetState is kept in the screen.
            if (showBottomSheet) {
                ShowSelectListItemBottomSheet(
                    sheetState = sheetState,
                    selectedLeading = selectedLeading,
                    selectedCondition = selectedCondition,
                    selectedTrailing = selectedTrailing,
                    onLeadingChipClicked = { selectedLeading = it },
                    onConditionChipClicked = { selectedCondition = it },
                    onTrailingChipClicked = { selectedTrailing = it },
                    onDismiss = {
                        showBottomSheet = false
                    },
                )
            }

            // A single-item lazy list holding the preview; listState is remembered in the screen,
            // so its scroll position lasts across recompositions.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                item {
                    ListItemBuilder(
                        selectedLeading,
                        selectedCondition,
                        selectedTrailing,
                        isListItemToggleOn,
                        tapToggle
                    )
                }
            }
        }
    }
}

/**
 * Stateless sheet: it shows the current selections and reports taps through the callbacks, leaving
 * every change to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShowSelectListItemBottomSheet(
    sheetState: SheetState,
    selectedLeading: Leading,
    selectedCondition: Condition,
    selectedTrailing: Trailing,
    onLeadingChipClicked: (Leading) -> Unit,
    onConditionChipClicked: (Condition) -> Unit,
    onTrailingChipClicked: (Trailing) -> Unit,
    onDismiss: () -> Unit
) {
    // The swipe or scrim dismissal, the header action and the Close button all route to the same
    // onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
    ) {
        // A ListItem forms the sheet header; its trailing slot gets onDismiss through
        // showSelectListItemBottomSheetAction.
        ListItem(
            headlineContent = { Text(text = "Select List Item", style = MaterialTheme.typography.titleLarge) },
            trailingContent = {
                showSelectListItemBottomSheetAction(onDismiss)
            })
        // The three option groups are spaced by the forty dimension and aligned to the top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.forty, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            ListItemOptions(
                label = "Leading (Left side of list)",
                selectedListItemParam = selectedLeading,
                enumEntries = Leading.entries,
                onClick = onLeadingChipClicked
            )
            ListItemOptions(
                label = "Condition (# of copy lines)",
                selectedListItemParam = selectedCondition,
                enumEntries = Condition.entries,
                onClick = onConditionChipClicked
            )
            ListItemOptions(
                label = "Trailing (Right Side of List)",
                selectedListItemParam = selectedTrailing,
                enumEntries = Trailing.entries,
                onClick = onTrailingChipClicked
            )
            // fillMaxSize gives the Box the remaining sheet height, and it centers the Close
            // button inside that space.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                OutlinedButton(
                    text = { Text("Close") },
                    onClick = onDismiss,
                )
            }
        }
    }
}

/**
 * Composes the preview item from the three selections. Each slot delegates to a builder that may
 * emit nothing, as for NONE or ONELINE. A divider is drawn under the item.
 */
@Composable
private fun ListItemBuilder(
    leadingSelected: Leading,
    conditionSelected: Condition,
    trailingSelected: Trailing,
    isListItemToggleOn: Boolean,
    onToggle: () -> Unit
) {
    //List item
    ListItem(
        headlineContent = { Text(headlineText) },
        modifier = Modifier.fillMaxWidth(),
        supportingContent = {
            SupportingContentBuilder(conditionSelected)
        },
        leadingContent = {
            LeadingContentBuilder(leadingSelected)
        },
        trailingContent = {
            TrailingContentBuilder(trailingSelected, isListItemToggleOn, onToggle)
        }
    )
    // Drawn after the ListItem, so it separates the preview from the rest of the list.
    HorizontalDivider()
}

/**
 * NONE emits nothing, so the leading slot has no content. AVATAR loads PROFILE_AVATAR_URL, and
 * ICON shows the sparkle drawable.
 */
@Composable
private fun LeadingContentBuilder(leading: Leading) {
    when (leading) {
        Leading.NONE -> {}
        // The URI is parsed again each time this branch recomposes.
        Leading.AVATAR -> NetworkProfileAvatar(
            imageUri = Uri.parse(PROFILE_AVATAR_URL)
        )

        Leading.ICON -> Icon(
            painterResource(R.drawable.ic_sparkle),
            ""
        )
    }
}

/**
 * ONELINE emits nothing, so the item shows only the headline. TWOLINES adds the short supporting
 * text, and THREEPLUSLINES adds the longer one.
 */
@Composable
private fun SupportingContentBuilder(condition: Condition) {
    when (condition) {
        Condition.ONELINE -> {}
        Condition.TWOLINES -> Text(text = supportLineText, style = MaterialTheme.typography.bodyMedium)
        Condition.THREEPLUSLINES -> Text(
            text = supportLineTextThreePlusLines,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * checked and onToggle are used only by the TOGGLE, RADIO and CHECKBOX branches. NONE and ICON
 * ignore them.
 */
@Composable
private fun TrailingContentBuilder(
    trailing: Trailing,
    checked: Boolean,
    onToggle: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The "100+" label is emitted before the when, so it appears for every Trailing value,
        // NONE included.
        Text("100+")
        // For example, with trailing = RADIO and checked = false, the row shows "100+" and an
        // unchecked RadioButton. Tapping it calls onToggle, which flips the screen flag to true
        // and redraws the row as checked.
        when (trailing) {
            Trailing.NONE -> {}
            Trailing.TOGGLE -> Switch(
                checked = checked,
                onCheckedChange = { onToggle() }
            )

            // This RadioButton takes a no-argument callback, so onToggle is passed directly rather
            // than wrapped in a lambda.
            Trailing.RADIO -> RadioButton(
                checked = checked,
                onCheckedChange = onToggle
            )

            Trailing.ICON -> Icon(
                painterResource(R.drawable.ic_sparkle),
                ""
            )

            Trailing.CHECKBOX -> Checkbox(
                checked = checked,
                onCheckedChange = { onToggle() }
            )
        }
    }
}

/**
 * Builds a labeled group of filter chips, one per enum entry, in declaration order. FlowRow wraps
 * the chips onto new lines when they exceed the width. Passing the enum's entries and its current
 * value keeps the function generic over Leading, Condition and Trailing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T : Enum<T>> ListItemOptions(
    label: String,
    selectedListItemParam: T,
    enumEntries: EnumEntries<T>,
    onClick: (T) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.five, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Text(label, modifier = Modifier.padding(horizontal = MaterialTheme.dimension.sixteen))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.dimension.sixteen),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight, Alignment.Start)
        ) {
            // Enum equality is identity, so only the entry equal to the current value is marked
            // selected. With Leading.AVATAR current, only the AVATAR chip is selected.
            enumEntries.forEach { param ->
                val isSelected = param == selectedListItemParam
                // Tapping the chip that is already selected sends the same value back. The state
                // write then makes no change.
                FilterChip(
                    text = { listItemOptionsLabel(param) },
                    selected = isSelected,
                    onClick = { onClick(param) },
                    leadingIcon = { listItemOptionsIcon(isSelected) }
                )
            }
        }
    }
}
