package com.nordetia.android.designsystem.component.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * # Overview
 * Tooltips provide on-hover information or actions for a UI element.
 *
 * # Checklist
 * - [ ] Short contextual text with avoid absolutism
 * - [ ] ALWAYS describe Icon when function is: "Edit, Help, Info, Copy, Warning, Error"
 */

@OptIn(ExperimentalMaterial3Api::class)
@DesignSystem
@Composable
public fun IconPlainTooltip(
    state: TooltipState,
    icon: AnchorIcon,
    text: @Composable () -> Unit,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) {

    // The tooltip shows only when the anchor button is clicked, not on long press alone. show()
    // suspends, so it is launched in the caller's scope rather than called from the click lambda.
    // The modifier styles the tooltip bubble, not the anchor button.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(
                modifier = modifier,
                content = text,
            )
        },
        state = state,
        content = {
            IconButton(
                icon = { icon.Icon() },
                onClick = { scope.launch { state.show() } },
            )
        },
    )
}
