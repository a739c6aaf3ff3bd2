/*
 * Wraps the Material3 TooltipBox so that an IconButton showing icon is the anchor and a
 * RichTooltip is the popup. state is shared by both: the button's click launches state.show in
 * scope, and the box uses the same state to decide visibility. modifier is applied to the tooltip,
 * not to the button.
 */
package com.nordetia.android.designsystem.component.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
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
 * A rich tooltip anchored to an icon button: a click on the icon shows it in [scope]. It holds an
 * optional title, the text, and optional action and button rows below the text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@DesignSystem
@Composable
fun IconRichTooltip(
    state: TooltipState,
    icon: AnchorIcon,
    text: @Composable () -> Unit,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    richTooltipTitle: (@Composable () -> Unit)? = null,
    richTooltipAction: (@Composable () -> Unit)? = null,
    richTooltipButtons: (@Composable () -> Unit)? = null,
) {
    // The rich-tooltip position provider places the popup relative to the anchor button.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            RichTooltip(
                modifier = modifier,
                title = richTooltipTitle,
                action = if (richTooltipAction == null && richTooltipButtons == null) null else {
                    {
                        // The action slot is null when both action and buttons are null, so
                        // RichTooltip draws none; otherwise one lambda emits action, then buttons,
                        // into the one slot.
                        richTooltipAction?.invoke()
                        // show is a suspend function, which is why the click launches it in the
                        // passed scope instead of calling it.
                        richTooltipButtons?.invoke()
                    }
                },
                text = text,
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
