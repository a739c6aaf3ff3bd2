/*
 * Wraps the Material 3 segmented button so that its shape comes from the button's position in its
 * row, and previews four such buttons. The preview keeps the selected index in remembered state.
 * Each click writes to that state, and the recomposition that follows redraws which button is
 * selected.
 */
package com.nordetia.android.designsystem.component.button.segmentedbutton

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults

/**
 * Holds no selection state, so the caller passes selected and handles onClick. Index and count go
 * only to SproutButtonDefaults.segmentedButtonShapes, and the default icon follows selected.
 */
@DesignSystem
@Composable
fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(
    label: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    index: Int,
    count: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = { SegmentedButtonDefaults.Icon(selected) }
) = SegmentedButton(
    selected = selected,
    onClick = onClick,
    shape = SproutButtonDefaults.segmentedButtonShapes(index, count),
    modifier = modifier,
    enabled = enabled,
    icon = icon,
    label = label
)

@Preview
@Composable
fun PreviewSegmentedButton() {
    // Starts with the first option selected and survives recomposition.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val options = listOf("Label", "Label", "Label", "Label")

    SingleChoiceSegmentedButtonRow() {
        // For example, the third option passes index 2 with count 4.
        options.forEachIndexed { index, option ->
            SegmentedButton(
                label = { Text(option) },
                selected = index == selectedIndex.intValue,
                onClick = remember(index) { { selectedIndex.intValue = index } },
                index = index,
                count = options.size
            )
        }
    }
}
